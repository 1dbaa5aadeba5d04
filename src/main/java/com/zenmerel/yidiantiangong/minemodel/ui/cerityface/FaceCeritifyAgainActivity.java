/*
 * Shows the face image currently on record and lets the user start re-certification. initData
 * requests the face info once, and the success callback loads the official head image into a
 * circular view. The update button opens CheckPhoneActivity with a checkphonetype extra of 1,
 * while the back row just closes the screen. No state is kept between these steps.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.cerityface;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.FaceCerityInfoBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.CheckPhoneActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**重新认证*/

public class FaceCeritifyAgainActivity extends BaseActivity {

    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.img_facecerity_again_head)
    ImageView imgHead;
    @BindView(R.id.btn_facecerity_again_update)
    MyTextView btnUpdate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faceceritify_again;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
    }

    @Override
    protected void initView() {
        setStatusBarAlpha();
        tvCommonalphaTitle.setTextObject("人脸识别认证");
    }

    @Override
    protected void initData() {
        // This runs each time the screen is created, so the image shows the server's record as of
        // that moment.
        getFaceInfo();
    }

    /**获取人脸识别信息*/
    private void getFaceInfo() {
        RetrofitHelper.getApiUserService()
                .getFacecerityInfo()
                .compose(RxUtil.<FaceCerityInfoBean>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<FaceCerityInfoBean>() {
                    @Override
                    public void onSuccess(FaceCerityInfoBean faceCerityInfoBean) {
                        // Only the official head image field of the response is used, and
                        // displayCiecleHead draws it as a circle. Nothing is shown if the request
                        // fails.
                        GlideImageLoader.getInstance().displayCiecleHead(imgHead,faceCerityInfoBean.getOfficialHeadImage());
                    }
                });
    }

    @OnClick({R.id.btn_facecerity_again_update, R.id.ll_commonalpha_back})
    public void onViewClicked(View view) {
        // Flagged fast repeat taps return here before either branch runs.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_facecerity_again_update:
                //修改人脸
                Bundle bundle = new Bundle();
                bundle.putInt("checkphonetype", 1);//人脸重新认证
                // This screen does not finish here, so it stays underneath CheckPhoneActivity and
                // is shown again on return.
                ActivityUtils.startActivity(bundle, CheckPhoneActivity.class);
                break;
            case R.id.ll_commonalpha_back:
                // Back only closes this screen and starts no request.
                finish();
                break;
        }
    }

}
