/*
 * Loads one salary-application record and lets the user submit the application with a remark.
 * initData reads bgongrecruitId from the intent extras, sets up a vertical list and fetches the
 * details for that id. The response is split into four row beans, itemType 0 to 3, for
 * BgongApplysalaryAdapter. Pressing the submit button reads the worker list from the adapter and
 * the remark from the fourth row. It then posts them with the same id and closes the
 * screen when the request completes.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.ApplySalaryInfoBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.BgongApplysalaryAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class ApplysalaryActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.btn_salary_apply)
    MyTextView btnSalaryApply;
    @BindView(R.id.recy_salaryapply)
    RecyclerView recySalaryapply;


    /**
     * Stays 0 until initData runs; the same value keys both the detail fetch and the submit.
     */
    private int bgongrecruitId;
    /**
     * Stays null until the detail fetch succeeds, so submitting does nothing before then.
     */
    private BgongApplysalaryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applysalary;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("易点劳务");
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is fetched, the adapter stays null and the submit button has no
        // effect.
        if (bundle != null) {
            bgongrecruitId = bundle.getInt("bgongrecruitId");
            initRecy();
        }
    }

    private void initRecy() {
        // The layout manager is set before the fetch, so rows can lay out as soon as the adapter
        // arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBaseContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recySalaryapply.setLayoutManager(layoutManager);

        getSalaryDetailsInfo();
    }

    private void getSalaryDetailsInfo(){
        RetrofitHelper.getApiBooksService()
                .getBongApplysalaryDetailsInfo(bgongrecruitId)
                .compose(RxUtil.<ApplySalaryInfoBean>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<ApplySalaryInfoBean>() {
                    @Override
                    public void onSuccess(ApplySalaryInfoBean t) {
                        // Each row bean gets one itemType and only the part of the response it
                        // needs. Types 0, 2 and 3 share the same contractor info, and type 1 gets
                        // the worker list.
                        List<ApplySalaryInfoBean> list = new ArrayList<>();
                        ApplySalaryInfoBean bean1 = new ApplySalaryInfoBean();
                        bean1.setItemType(BgongApplysalaryAdapter.APPLY_INFO);
                        bean1.setContractorInfo(t.getContractorInfo());
                        list.add(bean1);
                        ApplySalaryInfoBean bean2 = new ApplySalaryInfoBean();
                        bean2.setItemType(BgongApplysalaryAdapter.APPLY_WEIJIESUAN);
                        bean2.setWorkerList(t.getWorkerList());
                        list.add(bean2);
                        ApplySalaryInfoBean bean3 = new ApplySalaryInfoBean();
                        bean3.setItemType(BgongApplysalaryAdapter.APPLY_MINGXI);
                        bean3.setContractorInfo(t.getContractorInfo());
                        list.add(bean3);
                        ApplySalaryInfoBean bean4 = new ApplySalaryInfoBean();
                        bean4.setItemType(BgongApplysalaryAdapter.APPLY_BEIZU);
                        bean4.setContractorInfo(t.getContractorInfo());
                        list.add(bean4);

                        // A new adapter is built on every successful load and replaces any earlier
                        // one.
                        adapter = new BgongApplysalaryAdapter(mBaseContext, list, recySalaryapply);
                        recySalaryapply.setAdapter(adapter);
                        recySalaryapply.smoothScrollToPosition(0);
                    }
                });
    }

    @OnClick({R.id.ll_common_back, R.id.btn_salary_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_salary_apply:
                // Guards against a submit before the details have loaded.
                if(adapter == null) return;
                // the row at adapter position 3 holds the remark input
                RecyclerView.ViewHolder holder4 = recySalaryapply.findViewHolderForAdapterPosition(3);
                View view4 = holder4 == null ? null : holder4.itemView;
                if(view4 != null)
                {
                    MyEditText edit_applysarlary_beizu = view4.findViewById(R.id.edit_applysarlary_beizu);
                    // Trims the remark, so input made only of spaces is sent as an empty string.
                    commitApply(edit_applysarlary_beizu.getText().toString().trim());
                }else
                {
                    // If the remark row is not attached, the application is sent with an empty
                    // remark.
                    commitApply("");
                }

                break;
        }
    }

    /**
     * The adapter serializes the worker list, so submitting reflects its current state; remark may
     * be empty but never null.
     */
    private void commitApply(String remark)
    {
        //工人列表
        String workerList = adapter.getWorkerListStr();

        RetrofitHelper.getApiBooksService().commitApplySalary(bgongrecruitId,  workerList,  remark)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        // The toast is shown only in the success callback.
                        ToastUtils.showShort("提交申请成功");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The screen is closed in MyObserver's completion callback rather than
                        // right after the toast.
                        ApplysalaryActivity.this.finish();
                    }
                });
    }


}
