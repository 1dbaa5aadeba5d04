/*
 * Shows the details of one workload confirmation record. initView reads the record id from the
 * intent and requests a typed BgongLiushuiConfirmBean from the books API service. loadInfo then
 * fills the title, confirmer, time, project, category, prices, quantities and work content. Money
 * and quantity values pass through TransformUtils.num100 and get a yuan or unit-name suffix, and
 * the work images are shown in a nine-cell grid.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.BgongLiushuiConfirmBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.ninegrid.GridImgUtils;
import com.zenmerel.yidiantiangong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

public class BGongLiushuiConfirmActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.grid_bgongliushui_confirm_adjust)
    NineGridLayout gridAdjust;
    @BindView(R.id.tv_bgongliushui_confirm_tittle)
    MyTextView tvTittle;
    @BindView(R.id.tv_bgongliushui_confirm_adjustman)
    MyTextView tvAdjustman;
    @BindView(R.id.tv_bgongliushui_confirm_time)
    MyTextView tvTime;
    @BindView(R.id.tv_bgongliushui_confirm_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.tv_bgongliushui_confirm_leibie)
    MyTextView tvLeibie;
    @BindView(R.id.tv_bgongliushui_confirm_danjia)
    MyTextView tvDanjia;
    @BindView(R.id.tv_bgongliushui_confirm_gongchegnnum)
    MyTextView tvGongchegnnum;
    @BindView(R.id.tv_bgongliushui_confirm_zongyusuan)
    MyTextView tvZongyusuan;
    @BindView(R.id.tv_bgongliushui_confirm_workload)
    MyTextView tvWorkload;
    @BindView(R.id.tv_bgongliushui_confirm_worksalary)
    MyTextView tvWorksalary;
    @BindView(R.id.tv_bgongliushui_confirm_workloadthis)
    MyTextView tvWorkloadthis;
    @BindView(R.id.tv_bgongliushui_confirm_worksalarythis)
    MyTextView tvWorksalarythis;
    @BindView(R.id.tv_bgongliushui_confirm_teamlead)
    MyTextView tvTeamlead;
    @BindView(R.id.tv_bgongliushui_confirm_workcontent)
    MyTextView tvWorkcontent;

    /**
     * Set from the intent extra; 0 if the key is absent.
     */
    private int liushuiId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgongliushui_confirm;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("确认工作量详情");

        Bundle extras = getIntent().getExtras();
        // Without extras no request is made and every field keeps its layout default.
        if (extras != null) {
            liushuiId = extras.getInt("bgongliushuiId");
            requestData();
        }
    }

    @Override
    protected void initData() {

    }

    private void requestData() {
        // Unlike the attendance screen, the observer receives an already parsed bean rather than a
        // JSON string.
        RetrofitHelper.getApiBooksService().getBgongLiushuiConfirm(liushuiId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BgongLiushuiConfirmBean>() {
                    @Override
                    public void onSuccess(BgongLiushuiConfirmBean bean) {
                        // Any exception thrown while filling the views is shown as a toast, and
                        // fields filled before the failure keep their new text.
                        try {
                            loadInfo(bean);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    private void loadInfo(BgongLiushuiConfirmBean bean) {
        // A null bean leaves the whole screen unchanged.
        if (bean == null) {
            return;
        }

        // Read once and reused as the suffix for the unit price and the three quantity lines.
        String unitCodeName = bean.getUnitCodeName();

        tvTittle.setTextObject(bean.getContractorName());
        tvAdjustman.setTextObject("调整人：" + bean.getConfirmUserName());
        tvTime.setTextObject(bean.getConfirmTime());
        tvProjectname.setTextObject(bean.getProjectName());
        // Category and leaf category code names are joined with "-", e.g. "A" and "B" show as
        // "A-B".
        tvLeibie.setTextObject(bean.getContractorTypeCodeName() + "-" + bean.getContractorLeafTypeCodeName());
        // Each amount goes through TransformUtils.num100 before its suffix is added, so any change
        // to what that method returns changes all seven numeric fields at once.
        tvDanjia.setTextObject(TransformUtils.num100(bean.getUnitPrice()) + "元/" + unitCodeName);
        tvGongchegnnum.setTextObject(TransformUtils.num100(bean.getQuantity()) + unitCodeName);
        tvZongyusuan.setTextObject(TransformUtils.num100(bean.getAmount()) + "元");

        // The confirmed totals carry their label in the text itself, while the current workload
        // and price fields hold only the value and suffix.
        tvWorkload.setTextObject("已确认工作量：" + TransformUtils.num100(bean.getConfirmWorkload()) + unitCodeName);
        tvWorksalary.setTextObject("已确认工程款：" + TransformUtils.num100(bean.getConfirmPrice()) + "元");
        tvWorkloadthis.setTextObject(TransformUtils.num100(bean.getNowWorkload()) + unitCodeName);
        tvWorksalarythis.setTextObject(TransformUtils.num100(bean.getNowPrice()) + "元");


        tvTeamlead.setTextObject(bean.getLeaderName());
        tvWorkcontent.setTextObject(bean.getWorkerContent());

        String workImgs = bean.getWorkImgs();
        // The image field is passed on unchanged; GridImgUtils decides how the string is split and
        // how the grid is filled.
        GridImgUtils.getInstance().showGirdImg(mBaseContext, workImgs, gridAdjust);
    }

    /**
     * The back bar only closes the screen.
     */
    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }
}
