/*
 * Shows a QR code image encoded from a fixed string literal. initView sets the title and calls
 * showQrcode. showQrcode encodes the text into a square bitmap half the screen width wide inside
 * an RxJava chain. The project's scheduler helper sets the threads, and the image loader then
 * displays the bitmap in imgQrcode.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class TeamCodeActivity extends BaseActivity {


    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.img_teamcode_qrcode)
    ImageView imgQrcode;
    /**
     * Bound to the layout, but nothing in this class writes to it.
     */
    @BindView(R.id.tv_teamcode_numbercode)
    MyTextView tvNumbercode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("班组码");
        showQrcode();
    }

    @Override
    protected void initData() {

    }

    private void showQrcode() {
        // The encoded text is a constant here, not read from the intent or a server response.
        Observable.just("yd123456789")
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String qrcode) throws Exception {
                        // Side length example: on a screen 1080 pixels wide the bitmap is 540 by
                        // 540 pixels.
                        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qrcode, ScreenUtils.getScreenWidth()/2);
                        return bitmap;
                    }
                })
                .compose(RxUtil.<Bitmap>rxSchedulerHelper(mBaseContext,false))
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // Runs after the scheduler helper, and it is the only place imgQrcode gets
                        // its image.
                        GlideImageLoader.getInstance().displayBitmap(bitmap, imgQrcode);
                    }
                });
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }
}
