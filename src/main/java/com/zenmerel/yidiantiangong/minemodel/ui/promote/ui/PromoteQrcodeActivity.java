/*
 * Shows the user's name and a QR code of their promotion link, and lets the user save or share
 * that image. loadQrcode encodes PROMOTEURL plus the user id into a square bitmap inside an Rx
 * chain and stores the result in bitmapCode. The save and share buttons both read that field, so
 * they can only use the code once encoding has finished.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.WechatUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.ImgSelectUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.ShareDialog;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.RetrofitConstant;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 我的推广码
 */

public class PromoteQrcodeActivity extends BaseActivity {


    /**
     * Bound from the layout ids, and the back, save and share ids are routed to onViewClicked.
     */
    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.img_promoteqrcode_code)
    ImageView imgCode;
    @BindView(R.id.tv_promoteqrcode_name)
    MyTextView tvName;
    @BindView(R.id.btn_promoteqrcode_save)
    MyTextView btnSave;
    @BindView(R.id.btn_promoteqrcode_share)
    MyTextView btnPromoteqrcodeShare;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_promote_qrcode;
    }

    @Override
    protected void initView() {
        tvCommonalphaTitle.setTextObject("推广码");
    }

    @Override
    protected void initData() {
        // The name comes straight from UserInfoUtils and is set before QR encoding starts.
        tvName.setTextObject(UserInfoUtils.getInstance().getName());
        //生成二维码
        loadQrcode();
    }

    private void loadQrcode() {
        // This is the same link the invite share in PromoteAchievementActivity sends.
        Observable.just(RetrofitConstant.PROMOTEURL + UserInfoUtils.getInstance().getUserId())
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {
                        // The side length is 240dp converted to pixels, so the code has the same
                        // physical size on screens of any density, and encoding runs wherever
                        // rxSchedulerHelper places the upstream work.
                        return QRCodeEncoder.syncEncodeQRCode(s, SizeUtils.dp2px(240));
                    }
                }).compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // The bitmap is kept so that save and share reuse it without encoding
                        // again.
                        bitmapCode = bitmap;
                        GlideImageLoader.getInstance().displayBitmap(bitmapCode,imgCode);
                    }
                });
    }

    /**
     * This stays null until the encoding callback runs.
     */
    private Bitmap bitmapCode;
    @OnClick({R.id.ll_commonalpha_back, R.id.btn_promoteqrcode_save, R.id.btn_promoteqrcode_share})
    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.ll_commonalpha_back:
                finish();
                break;
            case R.id.btn_promoteqrcode_save:
                //保存
                if (bitmapCode!=null){
                    // The file name is "tuiguangma" plus the user id, so each user's saves share
                    // one name inside the "yidianbitmap" argument.
                    ImgSelectUtils.getInstance().saveImageToGallery(mBaseContext,bitmapCode,"yidianbitmap","tuiguangma"+UserInfoUtils.getInstance().getUserId(),null);

                }else {
                    ToastUtils.showShort("二维码为空");
                }

                break;
            case R.id.btn_promoteqrcode_share:
                //分享
                final ShareDialog dialog = new ShareDialog();
                dialog.show(getSupportFragmentManager(), "shareDialog");
                dialog.setOnShareTypeClickListener(new ShareDialog.OnShareTypeClickListener() {
                    @Override
                    public void shareType(int shareType) {
                        // The dialog hands over bitmapCode as it stands at the moment the share
                        // type is tapped.
                        WechatUtils.getInstance().shareImgToPYQ(mBaseContext,bitmapCode,shareType);
                    }
                });
                break;
        }
    }
}
