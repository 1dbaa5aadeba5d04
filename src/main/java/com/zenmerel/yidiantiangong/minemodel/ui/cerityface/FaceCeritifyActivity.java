/*
 * Lets the user pick a face image, uploads it, and submits the address the server returns for face
 * certification. initData reads an optional juniorworkerid extra. A pick in onViewClicked hands
 * the chosen path to uploadCardImg, whose success callback stores faceUrl and shows the image.
 * submitFace then requires faceUrl and chooses between two saveFacecerity calls based on
 * juniorworkerid. So an upload must succeed before submitting does anything more than show a
 * toast.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.cerityface;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.UploadImgBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.ImgSelectUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import okhttp3.MultipartBody;

/**人脸识别认证*/

public class FaceCeritifyActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.img_facecerity_takephoto)
    ImageView imgTakephoto;
    @BindView(R.id.btn_facecerity_submit)
    MyTextView btnSubmit;

    /**
     * This is zero when the extra is absent, because Bundle.getInt defaults to 0. Only a positive
     * value switches submitFace to the two-argument saveFacecerity call.
     */
    private int juniorworkerid;//添加帮手时需要传该参数

    /**
     * This is null until an upload succeeds, and submitFace will not proceed while it is empty.
     * Each successful upload overwrites it.
     */
    private String faceUrl;//保存人脸后台返回的地址

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_ceritify;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("人脸识别认证");
    }

    @Override
    protected void initData() {
        // The extras bundle is null when the activity was started without any, and juniorworkerid
        // then keeps its default of 0.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null) {
            juniorworkerid=bundle.getInt("juniorworkerid");
        }
    }

    /**上传人脸图片*/
    private void uploadCardImg(final String imgPath, String imgName) {
        // Builds the multipart part from the local path and file name. The upload response is a
        // list, and only the first element's URL is kept.
        MultipartBody.Part part = ImgSelectUtils.getInstance().getMultipartBodyPart(imgPath, imgName);

        RetrofitHelper.getApiCommenService()
                .uploadImg(part)
                .compose(RxUtil.<List<UploadImgBean>>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<List<UploadImgBean>>() {
                    @Override
                    public void onSuccess(List<UploadImgBean> imgList) {
                        faceUrl = imgList.get(0).getUrl();
                        // The local file is previewed rather than the returned URL, and only after
                        // the upload succeeded. So a preview appears only for an image whose
                        // address was stored.
                        GlideImageLoader.getInstance().display(imgTakephoto, imgPath);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears ImgSelectUtils' cache for this context once the superclass teardown has run.
        ImgSelectUtils.getInstance().clearCache(mBaseContext);
    }

    @OnClick({R.id.ll_common_back, R.id.img_facecerity_takephoto, R.id.btn_facecerity_submit})
    public void onViewClicked(View view) {
        // Taps that DoubleUtils.isFastDoubleClick flags return here before any branch runs, so
        // they start no extra upload or submit.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.img_facecerity_takephoto:
                // The listener receives the chosen image's path and name and starts the upload at
                // once. Nothing is stored until that upload succeeds.
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext,2, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String path, String name) {
                        uploadCardImg(path, name);
                    }
                });
                break;
            case R.id.btn_facecerity_submit://提交
                submitFace();
                break;
        }
    }

    /**提交*/
    private void submitFace() {
        // Blocks a submit before any upload has succeeded. TextUtils.isEmpty treats both null and
        // an empty string as missing.
        if (TextUtils.isEmpty(faceUrl)) {
            ToastUtils.showShort("未获取人脸地址");
            return;
        }
        // Example: started with juniorworkerid 12, this branch sends faceUrl with 12, posts
        // EventInfo(598) and finishes. Started without the extra, the value is 0 and the else
        // branch runs.
        if (juniorworkerid>0) {//添加子账号时提交
            RetrofitHelper.getApiUserService()
                    .saveFacecerity( faceUrl,juniorworkerid)
                    .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext,true))
                    .subscribe(new MyObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            ToastUtils.showShort(baseResponse.getMessage());
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            //请求结束后发送刷新事件
                            EventBusUtils.getInstance().post(new EventInfo(598));
                            // The finish comes after the event post, so the event is sent before
                            // this screen closes.
                            finish();
                        }
                    });
        }else{
            RetrofitHelper.getApiUserService()
                    .saveFacecerity(faceUrl)
                    .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext,true))
                    .subscribe(new MyObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            //自己提交认证时更新认证状态
                            EventBusUtils.getInstance().post(new EventInfo(501));
                            // Sets the local face-auth flag to 1 and opens the completion screen,
                            // then finishes this one. Going back from the completion screen
                            // therefore skips this screen.
                            UserInfoUtils.getInstance().setFaceAuth(1);
                            ActivityUtils.startActivity(FaceCeritifyCompleteActivity.class);
                            finish();
                        }
                    });
        }

    }

}
