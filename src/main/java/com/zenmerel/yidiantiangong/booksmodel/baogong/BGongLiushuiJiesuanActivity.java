/*
 * Shows one wage-settlement record: a header with contractor, amount and applicant, and a list of
 * workers below it. initView grabs the empty-state view and sets the title. initData reads the
 * record id from the intent extras and, only when extras exist, runs initRecy, which configures
 * the list and then calls requestData. The response's apply info goes to loadInfo for the header,
 * and its worker list goes to MyRecyclerUtils.loadMoreData together with the adapter and empty
 * view. Any exception in that handler is shown as a toast and the list's load is marked complete.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.BgongLiushuiJiesuanBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.BGongLiushuiJiesuanAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class BGongLiushuiJiesuanActivity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.rel_bgongliushui_jiesuan_top)
    RelativeLayout relBgongliushuiJiesuanTop;
    @BindView(R.id.rel_bgongliushui_jiesuan_middle)
    RelativeLayout relBgongliushuiJiesuanMiddle;
    @BindView(R.id.recy_bgongliushui_jiesuan)
    LRecyclerView mRecyclerView;
    @BindView(R.id.tv_bgongliushui_jiesuan_mingxi)
    MyTextView tvBgongliushuiJiesuanMingxi;
    @BindView(R.id.tv_bgongliushui_jiesuan_key)
    LinearLayout tvBgongliushuiJiesuanKey;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;
    @BindView(R.id.tv_bgongliushui_jiesuan_tittle)
    MyTextView tvTittle;
    @BindView(R.id.tv_bgongliushui_jiesuan_code)
    MyTextView tvCode;
    @BindView(R.id.tv_bgongliushui_jiesuan_settle)
    MyTextView tvSettle;
    @BindView(R.id.tv_bgongliushui_jiesuan_leader)
    MyTextView tvLeader;
    @BindView(R.id.tv_bgongliushui_jiesuan_time)
    MyTextView tvTime;

    /**
     * Record id from the "bgongliushuiId" extra; 0 when the key is absent, because Bundle.getInt
     * defaults to 0.
     */
    private int bundleInt;
    /**
     * Wrapper around adapter and the object LRecyclerView is actually given; stays null until
     * initRecy runs.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private View emptyView;
    /**
     * Inner adapter that loadMoreData fills with the worker list.
     */
    private BGongLiushuiJiesuanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        //内容页
        return R.layout.activity_bgongliushui_jiesuan;
    }

    @Override
    protected void initView() {
        // Located with findViewById because it is not among the bound fields.
        emptyView = findViewById(R.id.empty_bgongliushui_jiesuan);
        tvCommonMiddletitle.setTextObject("结算工资详情");
    }

    @Override
    protected void initData() {
        // Without extras the list is not set up and no request is sent, so the screen shows only
        // its title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundleInt = bundle.getInt("bgongliushuiId");
            initRecy();
        }
    }

    //初始化recy布局
    private void initRecy() {
        // The list must be wired before requestData, since the success handler writes into adapter
        // and mRecyclerView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new BGongLiushuiJiesuanAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //设置recy属性
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, mBaseContext, R.dimen.item_padding_15);
        // Paging and pull-to-refresh are off: the request has no page argument and fetches the
        // full list in one call.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        requestData();
    }

    private void requestData() {
        RetrofitHelper.getApiBooksService().getBgongLiushuiJiesuan(bundleInt)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BgongLiushuiJiesuanBean>() {
                    @Override
                    public void onSuccess(BgongLiushuiJiesuanBean result) {
                        try {
                            // A null result throws here and lands in the catch below, so the
                            // header stays unfilled and a toast appears.
                            BgongLiushuiJiesuanBean.ApplyInfoBean applyInfo = result.getApplyInfo();
                            List<BgongLiushuiJiesuanBean.WorkerListBean> labourList = result.getWorkerList();

                            //加载头部信息
                            loadInfo(applyInfo);

                            //加载recy数据
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, labourList);
                        } catch (Exception e) {
                            // Reports the exception as a toast, then tells the recycler the load
                            // has finished.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            mRecyclerView.refreshComplete(20);
                        }
                    }
                });
    }


    //加载头部信息
    private void loadInfo(BgongLiushuiJiesuanBean.ApplyInfoBean bean) {
        // A null apply info leaves the header as laid out, while the caller still loads the worker
        // list afterwards.
        if (bean == null)
            return;
        //标题
        tvTittle.setTextObject(bean.getContractorName());
        //编号
        tvCode.setTextObject("编号：" + bean.getContractorCode());
        //本次结算工资
        double num100 = TransformUtils.num100(bean.getApplyAmount());
        // Example: 3 workers and a num100 result of 1500.0 read "本次结算工资3人 共1500.0元"; the space
        // before 共 is intended.
        String text = "本次结算工资" + bean.getApplyWorkerNum() + "人" +
                " 共" + num100 + "元";
        tvSettle.setTextObject(text);
        //申请人
        tvLeader.setTextObject("申请人：" + bean.getApplyUserName());
        //结算时间
        tvTime.setTextObject(bean.getApplyTime());
    }

    @OnClick({R.id.ll_common_back})
    public void onViewClicked() {
        // Back-row click closes this screen; the binding class attaches it through a debouncing
        // listener.
        finish();
    }
}
