/*
 * Shows a presenter's certification result from a serialized PresenterInfoBean passed in the
 * launching intent under "presenterinfo". initView reads that bean, picks the title, tip text and
 * card background from its type and status, then fills in the real name, a masked certificate
 * number and the official head image. The back bar just finishes the activity.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.tuijianzhe;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.PresenterInfoBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;

/**
 * 推荐者认证信息
 */

public class PresenterResultActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.tv_presenterresult_tip)
    MyTextView tvTip;
    @BindView(R.id.img_presenterresult_cardbg)
    ImageView imgCardbg;
    @BindView(R.id.tv_presenterresult_name)
    MyTextView tvName;
    @BindView(R.id.tv_presenterresult_cardnum)
    MyTextView tvCardnum;
    @BindView(R.id.img_presenterresult_head)
    ImageView imgHead;
    private PresenterInfoBean infoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_presenter_result;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast assumes the extra was stored as a PresenterInfoBean. When the intent
            // carries no extras at all, every view keeps its layout defaults.
            infoBean = (PresenterInfoBean) bundle.getSerializable("presenterinfo");
            PresenterInfoBean.DataBean dataBean = infoBean.getData();
            int status = dataBean.getStatus();
            // Type picks the wording (1 personal, 2 company). Status 1 shows the in-progress tip
            // and background and status 2 the certified ones. Any other type or status leaves the
            // title, tip and background as laid out.
            if (dataBean.getType() == 1) {//个人
                tvCommonMiddletitle.setTextObject("个人雇主认证");
                switch (status) {
                    case 1:
                        tvTip.setTextObject("个人雇主认证中");
                        imgCardbg.setImageResource(R.drawable.icon_presenter_renzhengzhoong);
                        break;
                    case 2:
                        tvTip.setTextObject("个人雇主已认证");
                        imgCardbg.setImageResource(R.drawable.icon_presenter_yirenzheng);
                        break;
                }
            } else if (dataBean.getType() == 2) {//企业
                tvCommonMiddletitle.setTextObject("企业雇主认证");
                switch (status) {
                    case 1:
                        tvTip.setTextObject("企业雇主认证中");
                        imgCardbg.setImageResource(R.drawable.icon_presenter_renzhengzhoong);
                        break;
                    case 2:
                        tvTip.setTextObject("企业雇主已认证");
                        imgCardbg.setImageResource(R.drawable.icon_presenter_yirenzheng);
                        break;
                }
            }
            tvName.setTextObject("真实姓名:" + dataBean.getName());
            String iDCardNumber = dataBean.getIDCardNumber();
            // Numbers longer than 15 characters are masked. The first four characters and
            // everything from index 14 onward surround eight asterisks, so an 18-character number
            // shows characters 0–3 and 14–17. Shorter numbers are shown in full.
            if (iDCardNumber.length() > 15) {
                String substring = iDCardNumber.substring(0, 4);
                String substring2 = iDCardNumber.substring(14);
                tvCardnum.setTextObject("认证号码:" + substring + "********" + substring2);
            } else {
                tvCardnum.setTextObject("认证号码:" + iDCardNumber);
            }

            // The head image comes from the stored user info, not from the bean, and is drawn as a
            // circle.
            GlideImageLoader.getInstance().displayCiecleHead(imgHead, UserInfoUtils.getInstance().getOfficialHeadImage());
        }
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }
}
