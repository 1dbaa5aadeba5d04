/*
 * Uses the WeChat Open SDK object kept in MyApplication.mWxApi to start a WeChat login and to
 * share an image or a web page to a chat or to the timeline. Each entry point checks that WeChat
 * is installed, showing a toast and returning if not, then builds an SDK request and sends it with
 * sendReq. shareWeixin decodes the app logo on a background thread and hands it to shareWepage on
 * the main thread. Both share paths turn a bitmap into PNG thumbnail bytes with bmpToByteArray and
 * tag the request with a time-based transaction string.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.bean.TestBean;
import com.zenmerel.yidiantiangong.common.applicate.MyApplication;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

/*****
 * Description:微信登录分享的工具类
 ****/
public class WechatUtils {

    /**
     * Context passed to the WeChat API factory in shareWepage.
     */
    private AppCompatActivity mContext;

    private WechatUtils() {

    }

    /**
     * Returns the lazily built single instance; the holder class creates it on the first call.
     */
    public static WechatUtils getInstance() {
        return WechatUtils.LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final WechatUtils INSTANCE = new WechatUtils();
    }

    /*****
     *  微信登录
     ****/
    public void login(AppCompatActivity context) {

        //判断是否安装微信
        if (!MyApplication.mWxApi.isWXAppInstalled()) {
            // Nothing is sent when WeChat is missing; the user only sees this toast.
            ToastUtils.showShort("您手机尚未安装微信，请安装后再登录");
            return;
        }
        if (MyApplication.mWxApi == null) {
            MyApplication.mWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        }
        // The app is registered with the SDK before every login request.
        MyApplication.mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();

        // The scope "snsapi_userinfo" asks for permission to read the user's profile; WeChat
        // returns the state string unchanged in its response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_xb_live_state";

        MyApplication.mWxApi.sendReq(req);
    }

    /*****
     *  分享图片到朋友圈
     ****/
    public void shareImgToPYQ(Activity context, Bitmap bitmap, int shareType) {
        //判断是否安装微信
        if (!MyApplication.mWxApi.isWXAppInstalled()) {
            ToastUtils.showShort("您手机尚未安装微信");
            return;
        }
        if (MyApplication.mWxApi == null) {
            MyApplication.mWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        }

        // The image object is built from the full bitmap, and a 100×100 thumbnail is scaled from
        // it. The caller's bitmap is then recycled, so the caller must not draw or reuse it after
        // this call.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        // The thumbnail is compressed to PNG bytes and recycled inside bmpToByteArray.
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // A shareType of 1 sends to a single chat and 2 to the timeline; any other value leaves
        // scene as the request object set it.
        switch (shareType) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }
        MyApplication.mWxApi.sendReq(req);
    }


    /*****
     * 分享网页到微信
     * @param context   上下文
     * @param shareType 微信分享到哪里去的标志 1:分享给单个朋友 2:分享到朋友圈
     ****/
    public void shareWeixin(final Activity context, final int shareType, final TestBean shareBean) {
        // The logo resource is decoded on a new thread, and the bitmap is delivered on the main
        // thread, where shareWepage builds and sends the request.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap thumb;
                thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo);
                emitter.onNext(thumb);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        shareWepage(shareType, shareBean, bitmap);
                    }
                });
    }

    /***** 分享网页
     * @param shareType 分享的方式
     * @param bmp       图标
     ****/
    private void shareWepage(final int shareType, final TestBean shareBean, Bitmap bmp) {
        if (!MyApplication.mWxApi.isWXAppInstalled()) {
            ToastUtils.showShort("您手机尚未安装微信");
            return;
        }
        if (MyApplication.mWxApi == null) {
            MyApplication.mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        }
        WXWebpageObject webpage = new WXWebpageObject();
        // The page URL, title and subtitle come from shareBean. The "" + prefix turns a null title
        // or subtitle into the text "null".
        webpage.webpageUrl = shareBean.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "" + shareBean.getShareTittle();
        msg.description = "" + shareBean.getShareSubTittle();
        // The logo bitmap is consumed here: it is compressed to PNG for the thumbnail and then
        // recycled.
        msg.thumbData = bmpToByteArray(bmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;

        switch (shareType) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }
        MyApplication.mWxApi.sendReq(req);
    }

    /*****
     *  用于区分不同类型的分享
     * @param type 区别页面的标示
     ***/
    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, so "webpage" at 12345 ms gives
        // "webpage12345"; a null type gives just "12345". Two requests of the same type in the
        // same millisecond get equal strings.
        return (type == null) ? String
                .valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /*****
     * Bitmap转换成byte[]
     ****/
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. Recycling happens only after
        // compression has copied the pixels into the stream.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            // A failure on close is shown as a toast, and the bytes already collected are still
            // returned.
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        }
        return result;
    }
}
