/*
 * Shows salary settlement details for one application. applyId and businessType from the launching
 * intent's extras go to getIndexBgongDetailsSalarydetails, whose reply arrives already mapped to
 * IndexBgongSalaryDetailsBean. The unpaid and paid totals are passed through TransformUtils.num100
 * into two text views, and the pay list fills a recycler built in initRecy. The recycler is set up
 * and the request made only when extras exist; otherwise nothing happens and no message is shown.
 */
package com.zenmerel.yidiantiangong.indexmodel.baogong;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.index.IndexBgongSalaryDetailsBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.indexmodel.adapter.IndexBgongSalarydetailsAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class BgongLaborSalarydetailsActivity extends BaseActivity {


    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.recy_only_list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.tv_index_salarydetails_unsettlement)
    MyTextView tvUnsettlement;
    @BindView(R.id.tv_index_salarydetails_settlement)
    MyTextView tvSettlement;

    /**
     * Found in initView and handed to MyRecyclerUtils only when the pay list has entries.
     */
    private View emptyView;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private IndexBgongSalarydetailsAdapter adapter;
    /**
     * Both ids fall back to 0 through Bundle.getInt when their extra key is absent, and that 0 is
     * still sent.
     */
    private int applyId;
    private int businessType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        emptyView = findViewById(R.id.empty_onlylist);
        tvCommonMiddletitle.setTextObject("工资结算详情");
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras the recycler gets no adapter and no request is sent, and nothing tells
        // the user.
        if (bundle != null) {
            applyId = bundle.getInt("applyId");
            businessType = bundle.getInt("businessType");
            initRecy();
        }
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new IndexBgongSalarydetailsAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        // The full pay list comes in one reply, so paging and pull refresh are off.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        requestData();
    }

    private void requestData() {
        RetrofitHelper.getApiBooksService().getIndexBgongDetailsSalarydetails(applyId, businessType)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<IndexBgongSalaryDetailsBean>() {
                    @Override
                    public void onSuccess(IndexBgongSalaryDetailsBean indexBgongSalaryDetailsBean) {
                        // A null bean leaves both totals and the list as they were.
                        if (indexBgongSalaryDetailsBean == null) return;

                        // Both amounts go through the same num100 conversion before display.
                        tvUnsettlement.setTextObject(TransformUtils.num100(indexBgongSalaryDetailsBean.getUnpay()));
                        tvSettlement.setTextObject(TransformUtils.num100(indexBgongSalaryDetailsBean.getPayed()));

                        List<IndexBgongSalaryDetailsBean.PayListBean> dataList = indexBgongSalaryDetailsBean.getPayList();

                        // An empty or null pay list skips loadMoreData entirely, so emptyView is
                        // never passed on and the totals are the only content shown.
                        if (!CollectionUtils.isEmpty(dataList)) {
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, dataList);
                        }

                    }
                });
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        // The back row only closes this screen.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgonglabor_salarydetails;
    }
}
