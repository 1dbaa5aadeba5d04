/*
 * Screen for entering and submitting real-name identity data, either for the logged-in user or,
 * when the intent carries a positive juniorworkerid, for that junior worker. initData decides
 * whether to prefill from the server. The front and back card photos are picked from the album and
 * uploaded, and the returned URLs are kept in sFaceUrl and sBackUrl; the front URL is also sent to
 * a card scan that fills in name, number, address and sex. The shared field imgPosi records which
 * photo the pending upload belongs to, so it must be set before the album opens. Submitting reads
 * the edit fields, validates them, saves, posts an event and closes the screen.
 */
package com.zenmerel.yidiantiangong.minemodel.ui;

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
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.RealnameCerityBean;
import com.zenmerel.yidiantiangong.bean.UploadImgBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.ImgSelectUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.ConfirmDialog;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * @Description 实名认证
 */
public class RealnameCertificateActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.btn_certificate_submit)
    MyTextView btnSubmit;
    @BindView(R.id.tv_certificate_name)  // 姓名
            MyEditText editName;
    @BindView(R.id.tv_certificate_idcardnum)  // 身份证号
            MyEditText editCardnum;
    @BindView(R.id.rich_certificate_boy)
    RichText richBoy;
    @BindView(R.id.rich_certificate_girl)
    RichText richGirl;
    @BindView(R.id.tv_certificate_address)
    MyEditText editAddress;
    @BindView(R.id.ll_certificate_idcard_loadtouxiang)
    LinearLayout lltouxiang;
    @BindView(R.id.img_certificate_idcard_touxiang)
    ImageView imgTouxiang;
    @BindView(R.id.ll_certificate_idcard_loadback)
    LinearLayout llLoadback;
    @BindView(R.id.img_certificate_idcard_back)
    ImageView imgBack;

    /**
     * Logged-in user's id, read in initData; loading and saving use it unless juniorworkerid is
     * positive.
     */
    private int userId;
    /**
     * Values sent on submit. They are filled by the prefill load or the card scan, but
     * saveCertifyInfo re-reads name, number and address from the edit fields, so only the two URLs
     * and antSex carry over as set here.
     */
    private String sName;
    private String sIdCard;
    private String sAddress;
    /**
     * Server URL of the uploaded front photo. An empty or null value blocks submission, and a
     * failed scan resets it to empty.
     */
    private String sFaceUrl;
    private String sBackUrl;
    private RealnameCerityBean realnameCerityBean;  // 认证资料
    /**
     * Set by the click handler before the album opens. Both upload callbacks read it to decide
     * whether the returned URL and the follow-up step belong to the front (1) or the back (2).
     */
    private int imgPosi = 0;  // 0--无 1--正面 2--反面
    /**
     * Sent unchanged as the gender argument on submit; defaults to 0 until a load, scan or tap
     * changes it.
     */
    private int antSex = 0;  // 0--男 1--女
    /**
     * Stays 0 when the intent has no extras or no such key, because Bundle.getInt returns 0 for a
     * missing key. A positive value switches both loading and saving to that id.
     */
    private int juniorworkerid = 0;  // 下级代理商id
    private int juniorAuthStatus = 0;  // 下级代理商状态

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realname_certificate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setText("实名认证");
    }

    /**
     * Chooses whose record to prefill. Example: with no extras, juniorworkerid stays 0 and the
     * user's own auth status is checked, loading only for 1, 2 or 3. With juniorworkerid 42 and
     * juniorAuthStatus 3, nothing is loaded, because the junior branch accepts only 1 and 2.
     */
    @Override
    protected void initData() {
        userId = UserInfoUtils.getInstance().getUserId();

        // 下级代理商id
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            juniorworkerid = bundle.getInt("juniorworkerid");
            juniorAuthStatus = bundle.getInt("juniorAuthStatus");
        }

        if (juniorworkerid == 0) {
            // 不是下级代理商的情况
            int authStatus = UserInfoUtils.getInstance().getAuthStatus();
            switch (authStatus) {
                case 1:
                case 2:
                case 3:
                    getCeritifyInfo(userId);
                    break;
            }
        } else if (juniorworkerid > 0) {
            switch (juniorAuthStatus) {
                case 1:
                case 2:
                    getCeritifyInfo(juniorworkerid);
                    break;
            }
        }
    }

    // 获取实名认证
    private void getCeritifyInfo(int userId) {
        // Fetches the stored record for the given id and copies it into the edit fields, the
        // submit values, the sex toggle and both image views. Because both URLs are restored, a
        // prefilled record can be resubmitted without uploading the photos again.
        RetrofitHelper.getApiUserService()
                .getCertifyNameInfo(userId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<RealnameCerityBean>() {
                    @Override
                    public void onSuccess(RealnameCerityBean realnameCerityBean) {
                        RealnameCertificateActivity.this.realnameCerityBean = realnameCerityBean;  // 认证资料

                        editName.setTextObject(realnameCerityBean.getName());  // 姓名
                        editCardnum.setTextObject(realnameCerityBean.getIDCardNumber());  // 身份证号
                        editAddress.setTextObject(realnameCerityBean.getAddress());  // 籍贯
                        // Overwrites the cached auth status with the loaded record's status, only
                        // when that record is the logged-in user's own.
                        if (juniorworkerid == 0) {
                            UserInfoUtils.getInstance().setAuthStatus(realnameCerityBean.getAuthStatus());  // 修改实名认证状态
                        }

                        sName = realnameCerityBean.getName();
                        sIdCard = realnameCerityBean.getIDCardNumber();
                        sAddress = realnameCerityBean.getAddress();
                        antSex = realnameCerityBean.getGender();
                        sFaceUrl = realnameCerityBean.getPositiveIDCardImageUrl();  // 面部照片
                        sBackUrl = realnameCerityBean.getNegativeIDCardImageUrl();  // 背面照片

                        // Any gender other than 1 is shown as male, which matches the 0 default of
                        // antSex.
                        if (realnameCerityBean.getGender() == 1) {
                            // 1-女性
                            richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_yellow));
                            richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_white));
                        } else {
                            // 0-男性
                            richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_white));
                            richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_yellow));
                        }

                        // 面部照片
                        imgTouxiang.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().displayRound(imgTouxiang, realnameCerityBean.getPositiveIDCardImageUrl());

                        // 背面照片
                        imgBack.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().displayRound(imgBack, realnameCerityBean.getNegativeIDCardImageUrl());
                    }
                });
    }

    // 保存上传的照片
    private void uploadCardImg(String imgPaths, String path) {
        // Uploads one chosen image and keeps the first returned URL as the front or back URL,
        // according to imgPosi. It is called with the thumbnail path as imgPaths and the original
        // path as path, and the thumbnail is what gets displayed. The front image is shown only
        // after the scan succeeds, while the back image is shown from the local path as soon as
        // the upload succeeds.
        MultipartBody.Part part = ImgSelectUtils.getInstance().getMultipartBodyPart(imgPaths, path);  // 构建Part图片

        RetrofitHelper.getApiCommenService()
                .uploadImg(part)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<UploadImgBean>>() {
                    @Override
                    public void onSuccess(List<UploadImgBean> uploadImgBeans) {
                        // imgPosi is read when the response arrives, not when the upload started.
                        // The scan and the preview start only once the new URL is stored.
                        if (imgPosi == 1) {  // 面部照片时扫描身份证
                            sFaceUrl = uploadImgBeans.get(0).getUrl();
                            saomiaoCard(sFaceUrl, imgPaths);
                        } else if (imgPosi == 2) {  // 背面照片时显示图片
                            sBackUrl = uploadImgBeans.get(0).getUrl();
                            imgBack.setVisibility(View.VISIBLE);
                            GlideImageLoader.getInstance().displayRound(imgBack, imgPaths);
                        }
                    }
                });
    }

    // 扫描身份证
    private void saomiaoCard(String imgUrl, String imgPaths) {
        // Sends the uploaded front URL to the card scan with side "face" and overwrites name,
        // number, address and sex with the result. On error, sFaceUrl is cleared and the front
        // view is hidden, so submission stays blocked until a front photo has been scanned.
        RetrofitHelper.getApiCommenService()
                .scanIdCard(imgUrl, "face")
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        sName = commonBean.getName();
                        sIdCard = commonBean.getNum();
                        sAddress = commonBean.getAddress();

                        imgTouxiang.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().displayRound(imgTouxiang, imgPaths);

                        editName.setText(sName);  // 姓名
                        editCardnum.setText(sIdCard);  // 身份证号
                        editAddress.setText(sAddress);  // 籍贯

                        // Sex arrives as text. Only an exact "女" selects female (antSex 1);
                        // anything else, including null, selects male.
                        if (TextUtils.equals("女", commonBean.getSex())) {  // 女
                            antSex = 1;
                            richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_yellow));
                            richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_white));
                        } else {
                            // 男 0-男性 1-女性
                            antSex = 0;
                            richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_white));
                            richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_yellow));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        sFaceUrl = "";
                        imgTouxiang.setVisibility(View.GONE);
                    }
                });
    }

    @OnClick({R.id.btn_certificate_submit, R.id.ll_common_back, R.id.rich_certificate_boy, R.id.rich_certificate_girl,
            R.id.ll_certificate_idcard_loadtouxiang, R.id.img_certificate_idcard_touxiang, R.id.ll_certificate_idcard_loadback,
            R.id.img_certificate_idcard_back})
    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_certificate_submit:  // 提交
                // Saving happens only in the dialog's confirm callback, not on the button tap
                // itself.
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setStrContent("请确定提交的信息真实有效,平台审核通过后,您的信息将会被修改.");
                confirmDialog.show(getSupportFragmentManager(), "confirmDialog");
                confirmDialog.setOnConfimrClickListener(new ConfirmDialog.OnConfimrClickListener() {
                    @Override
                    public void onConfirm() {
                        saveCertifyInfo();
                    }
                });
                break;
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.rich_certificate_boy:  // 男
                antSex = 0;  // 0--男 1--女
                richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_white));
                richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_yellow));
                break;
            case R.id.rich_certificate_girl:  // 女
                antSex = 1;  // 0--男 1--女
                richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_yellow));
                richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_white));
                break;
            case R.id.ll_certificate_idcard_loadtouxiang:  // 面部照片
            case R.id.img_certificate_idcard_touxiang:
                // imgPosi must be set before enterAlbum, because uploadCardImg reads it only when
                // the upload returns.
                imgPosi = 1;
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 0, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String thumbnailPath, String originalPath) {
                        uploadCardImg(thumbnailPath, originalPath);
                    }
                });
                break;
            case R.id.ll_certificate_idcard_loadback:  // 背面照片
            case R.id.img_certificate_idcard_back:
                imgPosi = 2;
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 0, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String thumbnailPath, String originalPath) {
                        uploadCardImg(thumbnailPath, originalPath);
                    }
                });
                break;
        }
    }

    /**
     * Reads the three text fields, then checks the front URL, the back URL, the name, the number
     * and the address in that order, and stops at the first failure. Example: with both photos
     * uploaded but an empty address, only the address toast is shown and no request is sent.
     */
    private void saveCertifyInfo() {
        sName = editName.getText().toString();  // 姓名
        sIdCard = editCardnum.getText().toString();  // 身份证号
        sAddress = editAddress.getText().toString();  // 籍贯

        if (TextUtils.isEmpty(sFaceUrl)) {
            ToastUtils.showShort("请上传身份证正面照！");
            return;
        }

        if (TextUtils.isEmpty(sBackUrl)) {
            ToastUtils.showShort("请上传身份证反面照！");
            return;
        }

        // 姓名验证
        if (StringUtils.isErrorName(sName)) {
            return;
        }

        // 身份证号码验证
        if (TextUtils.isEmpty(sIdCard)) {
            ToastUtils.showShort("身份证号不能为空！");
            return;
        }

        // 籍贯验证
        if (TextUtils.isEmpty(sAddress)) {
            ToastUtils.showShort("籍贯不能为空！");
            return;
        }

        // Example: juniorworkerid 42 saves under id 42, while 0 saves under the logged-in userId.
        int userid = juniorworkerid > 0 ? juniorworkerid : userId;  // 判断是不是下级代理商

        RetrofitHelper.getApiUserService()
                .saveCertifyNameInfo(userid, sName, sAddress, antSex, sIdCard, sFaceUrl, sBackUrl)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtils.showShort(baseResponse.getMessage());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        // The event is posted and the screen closed in onFinish, once the request
                        // ends: 599 for a junior worker's record and 501 for the user's own.
                        if (juniorworkerid > 0) {
                            EventBusUtils.getInstance().post(new EventInfo(599));
                        } else {
                            EventBusUtils.getInstance().post(new EventInfo(501));
                        }

                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clears the image picker's cache for this context before the activity is torn down.
        ImgSelectUtils.getInstance().clearCache(mBaseContext);
        super.onDestroy();
    }
}
