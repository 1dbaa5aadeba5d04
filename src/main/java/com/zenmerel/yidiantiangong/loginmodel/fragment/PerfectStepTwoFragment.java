/*
 * Second step of a profile-completion flow: the user uploads the front and back of an identity
 * card, the front image is scanned to fill the form, and the values are then submitted. A tap on
 * either photo area sets imgPosi and opens the album. The picked path goes to uploadCardImg, where
 * imgPosi decides whether the returned URL becomes sFaceUrl (followed by saomiaoCard) or sBackUrl.
 * completeStepTwo reads the edit texts, checks the stored URLs and fields in a fixed order, and
 * posts them. OnNextStepListener is told to advance on skip and when the submit call finishes.
 */
package com.zenmerel.yidiantiangong.loginmodel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.UploadImgBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.ImgSelectUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import okhttp3.MultipartBody;

public class PerfectStepTwoFragment extends BaseFragment {
    @BindView(R.id.tv_steptwo_name)
    MyEditText tvName;
    @BindView(R.id.rich_steptwo_boy)
    RichText richBoy;
    @BindView(R.id.rich_steptwo_girl)
    RichText richGirl;
    @BindView(R.id.tv_stepone_tips)
    MyTextView tvSteponeTips;
    @BindView(R.id.btn_steptwo_nextstep)
    MyTextView btnSteptwoNextstep;
    @BindView(R.id.btn_steptwo_jump)
    MyTextView btnSteptwoJump;
    @BindView(R.id.ll_steptwo_idcard_loadtouxiang)
    LinearLayout llLoadtouxiang;
    @BindView(R.id.img_steptwo_idcard_touxiang)
    ImageView imgTouxiang;
    @BindView(R.id.tv_steptwo_idcardnum)
    MyEditText tvIdcardnum;
    @BindView(R.id.tv_steptwo_address)
    MyEditText tvAddress;
    @BindView(R.id.img_steptwo_idcard_back)
    ImageView imgCardBack;
    @BindView(R.id.ll_steptwo_idcard_loadback)
    LinearLayout llSteptwoIdcardLoadback;
    /**
     * URLs returned by the upload service for the front and back images. An empty or null value
     * means that side still has to be uploaded, and completeStepTwo checks these two first.
     */
    private String sFaceUrl;
    private String sBackUrl;
    /**
     * sName, sIdCard and sAddress are filled by the scan and then overwritten from the edit texts
     * on submit, so the user's edits win. sSex is set only by a successful scan: "1" when the
     * scanned sex is 女 and "0" otherwise.
     */
    private String sName;
    private String sSex;
    private String sIdCard;
    private String sAddress;
    /**
     * Which card side the next upload is for: 1 is the front, 2 is the back, and 0 means no pick
     * yet. It is read when the upload reply arrives, not when the picker opens, so the latest tap
     * decides where a reply goes.
     */
    private int imgPosi = 0;
    /**
     * Every call site checks for null, so without a listener neither skip nor a finished submit
     * advances the flow.
     */
    private OnNextStepListener onNextStepListener;

    public void setOnNextStepListener(OnNextStepListener nextStepListener) {
        onNextStepListener = nextStepListener;
    }

    /**
     * Creates the fragment with an empty arguments bundle; nothing here reads arguments.
     */
    public static PerfectStepTwoFragment newInstance() {
        Bundle args = new Bundle();
        PerfectStepTwoFragment fragment = new PerfectStepTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View savedInstanceState) {
        // Builds the tip line from a red "tips:" prefix followed by the reminder text in the
        // default colour.
        SpanUtils.with(tvSteponeTips)
                .append("tips:").setForegroundColor(ResourceUtils.getColor(R.color.red))
                .append("完善信息后才能使用所有功能哦").create();
    }

    /**
     * Nothing is loaded up front; all data comes from the user's picks and the scan.
     */
    @Override
    protected void initData() {

    }

    /**
     * One handler serves all six bound views. The back image and its container share a branch, as
     * do the front image and its container, so tapping either area starts the same pick.
     */
    @OnClick({R.id.btn_steptwo_jump, R.id.btn_steptwo_nextstep, R.id.img_steptwo_idcard_back,
            R.id.ll_steptwo_idcard_loadback, R.id.img_steptwo_idcard_touxiang,
            R.id.ll_steptwo_idcard_loadtouxiang})
    public void onViewClicked(View view) {
        // 禁止双击事件
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Skip advances without checking or submitting anything.
            case R.id.btn_steptwo_jump:
                if (onNextStepListener != null) {
                    onNextStepListener.goNext();
                }
                break;

            case R.id.btn_steptwo_nextstep:
                completeStepTwo();
                break;

            case R.id.img_steptwo_idcard_back:
            case R.id.ll_steptwo_idcard_loadback:
                // 反面照
                imgPosi = 2;
                // The picker's callback passes the chosen path and its rotation to uploadCardImg,
                // which reads the imgPosi set just above.
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 0, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String imgPath, String imgRotate) {
                        uploadCardImg(imgPath, imgRotate);
                    }
                });
                break;

            case R.id.img_steptwo_idcard_touxiang:
            case R.id.ll_steptwo_idcard_loadtouxiang:
                // 正面照+扫描身份证
                imgPosi = 1;
                // This is the same picker as for the back side. Only imgPosi differs, so after
                // upload the URL goes to sFaceUrl and a scan follows.
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 0, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String imgPath, String imgRotate) {
                        uploadCardImg(imgPath, imgRotate);
                    }
                });
                break;
        }
    }

    // 提交第二步
    private void completeStepTwo() {
        // The edit texts are read fresh on each submit, so anything typed or corrected after a
        // scan replaces the scanned values.
        sName = tvName.getText().toString();
        sAddress = tvAddress.getText().toString();
        sIdCard = tvIdcardnum.getText().toString();
        // The checks stop at the first gap, in the order front, back, name, ID number, address,
        // and show one toast for that gap.
        if (TextUtils.isEmpty(sFaceUrl)) {
            ToastUtils.showShort("请先上传身份证正面照");
        } else if (TextUtils.isEmpty(sBackUrl)) {
            ToastUtils.showShort("请先上传身份证反面照");
        } else if (TextUtils.isEmpty(sName)) {
            ToastUtils.showShort("请先输入姓名");
        } else if (TextUtils.isEmpty(sIdCard)) {
            ToastUtils.showShort("请先输入身份证号");
        } else if (TextUtils.isEmpty(sAddress)) {
            ToastUtils.showShort("请先输入籍贯");
        } else {
            // Posts the name, ID number, sex, address and both URLs, with scheduling set up by
            // RxUtil.rxSchedulerHelper bound to this fragment.
            RetrofitHelper.getApiLoginService()
                    .perfectInfoTwo(2, sName, sIdCard, sSex, sAddress, sFaceUrl, sBackUrl)
                    .compose(RxUtil.rxSchedulerHelper(PerfectStepTwoFragment.this, true))
                    .subscribe(new MyObserver<BaseResponse>() {
                        // The reply body is not used; moving on is left to onFinish.
                        @Override
                        public void onSuccess(BaseResponse result) {

                        }

                        // onFinish runs only after a successful reply, so the flow moves on once
                        // step two is saved.
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (onNextStepListener != null) {
                                onNextStepListener.goNext();
                            }
                        }
                    });
        }
    }

    // 上传身份证照片
    private void uploadCardImg(final String imgPath, String imgRotate) {
        // Turns the picked file and its rotation into one multipart part and uploads it. Only the
        // entry at index 0 of the reply list is read.
        MultipartBody.Part part = ImgSelectUtils.getInstance().getMultipartBodyPart(imgPath, imgRotate);
        RetrofitHelper.getApiCommenService()
                .uploadImg(part)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<UploadImgBean>>() {
                    @Override
                    public void onSuccess(List<UploadImgBean> result) {
                        // The front is scanned and the back shown only once its new URL is stored.
                        if (imgPosi == 1) {
                            sFaceUrl = result.get(0).getUrl();
                            // 扫描身份证正面照
                            saomiaoCard(sFaceUrl, imgPath);
                        } else if (imgPosi == 2) {
                            // The back side needs no scan, so its preview is shown at once from
                            // the local path.
                            sBackUrl = result.get(0).getUrl();
                            imgCardBack.setVisibility(View.VISIBLE);
                            GlideImageLoader.getInstance().display(imgCardBack, imgPath);
                        }
                    }
                });
    }

    // 扫描身份证
    private void saomiaoCard(String url, final String imgPath) {
        // Asks the scan service to read the front image at its uploaded URL, passing "face" as the
        // side.
        RetrofitHelper.getApiCommenService()
                .scanIdCard(url, "face")
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean result) {
                        // Scanned values go into both the fields and the edit texts, so a submit
                        // without edits sends them unchanged.
                        sName = result.getName();
                        sIdCard = result.getNum();
                        sAddress = result.getAddress();
                        // The front preview appears only after a successful scan, whereas the back
                        // preview appears right after its upload.
                        imgTouxiang.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().display(imgTouxiang, imgPath);
                        tvName.setText(sName);
                        tvIdcardnum.setText(sIdCard);
                        tvAddress.setText(sAddress);
                        // Example: a sex of 女 sets sSex to "1" and marks the girl option yellow
                        // and the boy option white. Any other value, including null, sets "0" and
                        // marks them the other way round.
                        if (TextUtils.equals("女", result.getSex())) {
                            sSex = "1";
                            richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_yellow));
                            richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_white));
                        } else {
                            sSex = "0";
                            richGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_white));
                            richBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_yellow));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed scan drops the uploaded front URL and hides the preview, so
                        // completeStepTwo asks for the front photo again.
                        super.onError(e);
                        sFaceUrl = "";
                        imgTouxiang.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated for this fragment; every id bound in the binding class must exist in it.
        return R.layout.fragment_perfect_steptwo;
    }
}
