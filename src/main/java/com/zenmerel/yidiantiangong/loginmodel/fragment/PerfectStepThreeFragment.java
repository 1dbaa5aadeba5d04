/*
 * Runs the third profile step, where bank name, card number and opening branch are entered by hand
 * or filled from a scanned photo of a card. Picking an image calls uploadCardImg, which uploads it
 * and keeps the returned URL in sFaceUrl; when the upload finishes, saomiaoBank sends that URL to
 * the scan service and writes the recognised bank name and number into the fields. Saving reads
 * the fields again, requires name and number, sends them with perfectInfoThree, and calls the
 * host's goNext on success. The skip button finishes the host activity without saving.
 */
package com.zenmerel.yidiantiangong.loginmodel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.UploadImgBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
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

public class PerfectStepThreeFragment extends BaseFragment {
    @BindView(R.id.tv_stepone_tips)
    MyTextView tvSteponeTips;
    @BindView(R.id.btn_stepthree_nextstep)
    MyTextView btnStepthreeNextstep;
    @BindView(R.id.btn_stepthree_jump)
    MyTextView btnStepthreeJump;
    @BindView(R.id.edit_stepthree_bankname)
    MyEditText editBankname;
    @BindView(R.id.edit_stepthree_bankcardnum)
    MyEditText editBankcardnum;
    @BindView(R.id.edit_stepthree_bankkaihu)
    MyEditText editBankkaihu;
    @BindView(R.id.img_stepthree_album)
    ImageView imgAlbum;
    /**
     * Null until set by the host; completeStepThree checks for null before calling goNext.
     */
    private OnNextStepListener onNextStepListener;
    /**
     * Filled by the scan result and overwritten from the edit fields on save, so any hand edits
     * made after a scan are what gets submitted.
     */
    private String sBankName;
    private String sBankNum;

    public void setOnNextStepListener(OnNextStepListener onNextStepListener) {
        this.onNextStepListener = onNextStepListener;
    }

    public PerfectStepThreeFragment() {

    }

    public static PerfectStepThreeFragment newInstance() {

        Bundle args = new Bundle();

        PerfectStepThreeFragment fragment = new PerfectStepThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        //文字着色
        SpanUtils.with(tvSteponeTips)
                .append("tips:")
                .setForegroundColor(ResourceUtils.getColor(R.color.red))
                .append("完善信息后才能使用钱包功能哦")
                .create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_perfect_stepthree;
    }

    @OnClick({R.id.img_stepthree_album, R.id.btn_stepthree_nextstep, R.id.btn_stepthree_jump})
    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) {//防止重复点击的
            return;
        }
        switch (view.getId()) {
            case R.id.img_stepthree_album://上传图片
                // The album helper returns the chosen image's path and name, which go straight to
                // uploadCardImg.
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 0, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String needPath, String imgName) {
                        uploadCardImg(needPath, imgName);
                    }
                });
                break;
            case R.id.btn_stepthree_nextstep://保存
                completeStepThree();
                break;
            case R.id.btn_stepthree_jump://跳过
                // Finishing the host activity ends the flow without sending anything from this
                // step.
                mBaseContext.finish();
                break;
            default:
                break;
        }
    }



    /*
     *******************扫描*******************
     */
    private String sFaceUrl;

    /**
     * 上传图片 获取银行卡信息
     */
    private void uploadCardImg(String imagePath, String fileName) {
        // Cleared before uploading so the check in onFinish reflects only this upload.
        sFaceUrl = null;
        MultipartBody.Part part = ImgSelectUtils.getInstance().getMultipartBodyPart(imagePath, fileName);
        //常规上传
        RetrofitHelper.getApiCommenService()
                .uploadImg(part)
                .compose(RxUtil.<List<UploadImgBean>>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<UploadImgBean>>() {
                    @Override
                    public void onSuccess(List<UploadImgBean> response) {
                        // Only the first returned entry's URL is used for the scan.
                        sFaceUrl = response.get(0).getUrl();
                    }

                    // The scan is chained from onFinish; the stored URL is cleared before each
                    // upload, so a failed upload does not scan an older image.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // sFaceUrl is empty whenever onSuccess did not store a URL for this
                        // upload, so no scan request is sent then.
                        if (!TextUtils.isEmpty(sFaceUrl)) {
                            saomiaoBank(sFaceUrl);
                        } else {
                            ToastUtils.showShort("未获取图片地址");
                        }

                    }
                });
    }

    /**
     * 扫描银行卡
     */
    private void saomiaoBank(String sFaceUrl) {
        RetrofitHelper.getApiCommenService()
                .scanBankcard(sFaceUrl, 0)
                .compose(RxUtil.<CommonBean>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        // The scan result replaces both the stored strings and the visible text;
                        // the user can still correct the fields before saving.
                        sBankName = commonBean.getBANK_NAME();
                        sBankNum = commonBean.getBANK_CARD_ID();

                        editBankname.setText(sBankName);
                        editBankcardnum.setText(sBankNum);

                    }
                });


    }

    /**
     * 完成第三步
     */
    private void completeStepThree() {
        // The values are taken from the edit fields at save time, not from the scan result, so
        // manual input and scanned input are handled alike.
        sBankName = editBankname.getText().toString();
        sBankNum = editBankcardnum.getText().toString();
        // The opening branch is sent as typed and is not validated, so it may be empty.
        String sBankKai = editBankkaihu.getText().toString();

        //银行卡
        if (TextUtils.isEmpty(sBankName)) {
            ToastUtils.showShort("请先输入银行名称");
            return;
        }
        if (TextUtils.isEmpty(sBankNum)) {
            ToastUtils.showShort("请先输入银行卡号");
            return;
        }
        // The step number 3 is passed first; the first step calls perfectInfo with 1.
        RetrofitHelper.getApiLoginService()
                .perfectInfoThree(3, sBankName, sBankNum, sBankKai)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(this, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    // The host advances only when the request succeeds.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (onNextStepListener != null) {
                            onNextStepListener.goNext();
                        }
                    }
                });

    }

    /**
     * Left empty; all work here starts from the click handlers.
     */
    @Override
    protected void initData() {

    }
}
