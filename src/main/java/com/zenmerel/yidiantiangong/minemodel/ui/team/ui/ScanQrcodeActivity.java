/*
 * Runs a camera QR scanner and acts on the first decoded text according to the scantype extra.
 * initData reads scantype from the launching intent, with 0 when it is absent. onStart opens the
 * camera and starts detection, while onStop and onDestroy release the camera in step with the
 * lifecycle. On a successful scan the phone vibrates, then the text either goes to the attendance
 * endpoint (scantype 2) or is posted as a team-code event before the screen closes. A camera open
 * failure shows a toast and closes the screen.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

public class ScanQrcodeActivity extends BaseActivity implements QRCodeView.Delegate {


    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.zxingview)
    ZXingView mZXingView;

    /**
     * Read only in initData; only 2 takes the attendance path, and any other value, including the
     * 0 left when the extra is missing, takes the team-code path.
     */
    private int scantype; // 2考勤扫码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("扫码");
        // Without this delegate, scan results, brightness changes and camera errors would never
        // reach this activity.
        mZXingView.setDelegate(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            scantype = bundle.getInt("scantype");
        }
    }


    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        // Starting detection in onStart pairs with stopCamera in onStop, so returning to the
        // screen restarts both preview and detection.
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Example: with scantype 2 the screen closes only once the request completes; with 0 it
        // closes at once after posting event 582 carrying the text.
        if (scantype == 2) {
            kaoqin(result);
        } else {
            EventInfo eventInfo = new EventInfo(582);
            eventInfo.setTeamCode(result);
            EventBusUtils.getInstance().post(eventInfo);
            finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Appends the darkness hint only if it is not already there and strips it when light
        // returns, so repeated callbacks never stack copies.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts at the first occurrence of the hint, so any text appended after it is
                // dropped too.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showShort("扫码失败");
        finish();
    }


    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // A 500 ms vibration signals that a code was read.
        vibrator.vibrate(500);
    }


    /**
     * 扫码考勤
     */
    private void kaoqin(String qrcodeInfo) {
        LogUtils.e(qrcodeInfo);
        RetrofitHelper.getApiUserService()
                .scanAttend(qrcodeInfo)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, false))
                .subscribe(new MyObserver<String>() {


                    @Override
                    public void onSuccess(String returnJson) {
                        ToastUtils.showShort("扫码考勤成功");
                        // Posted as sticky, so a subscriber that registers after this screen
                        // closes still receives event 580.
                        EventBusUtils.getInstance().postSticky(new EventInfo(580));
                        finish();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // The base observer's error handling runs first, then the screen closes,
                        // so a failed attendance scan also leaves the scanner.
                        super.onError(ex);
                        finish();
                    }
                });
    }

}
