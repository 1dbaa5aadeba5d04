/*
 * Shows a paged list of booked job requests under a header row with buttons that start and stop
 * booking, and lets the user accept or refuse each entry. A status request from the header sets
 * the start button's width and texts, and while booking is active it loads page 1 of the list.
 * Starting and stopping booking both go to the server first and then animate the start button
 * between its full and reduced widths. pageIndex and pageTotal drive paging, and clearListData
 * resets them. The accepted-count label is updated from status replies, list pages, accept replies
 * and the updateList event handler.
 */
package com.zenmerel.yidiantiangong.findjobmodel.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.findjob.OrderjobListBean;
import com.zenmerel.yidiantiangong.common.constant.ConfigConstant;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.head.CommonListHead;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidiantiangong.findjobmodel.adapter.FindjobOrdermoduleAdapter;
import com.zenmerel.yidiantiangong.findjobmodel.ui.yuyue.AcceptOrderjobListActivity;
import com.zenmerel.yidiantiangong.findjobmodel.ui.yuyue.OrderjobDetailsActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约招工Fragment
 */
public class FindjobOrderFragment extends BaseFragment {
    
    /**
     * Set by the generated binding class. It is null before that binding runs and again after
     * unbind.
     */
    @BindView(R.id.recy_findjob_order)
    LRecyclerView mRecyclerView;
    
    private LRecyclerViewAdapter             mLRecyclerViewAdapter= null;
    private FindjobOrdermoduleAdapter        orderAdapter;
    /**
     * The 1-based page number sent with each list request. Load-more raises it, a failed request
     * lowers it again, and clearListData resets it to 1.
     */
    private int                              pageIndex            = 1;
    /**
     * The page count from the last list reply. It stays 0 until a reply arrives, so a load-more
     * before then marks the list as having no more.
     */
    private int                              pageTotal            = 0;
    private MyTextView                       tvAcceptjobNum;
    /**
     * The count shown in the accepted label. Server values replace it, and it is raised locally
     * after an accept.
     */
    private int                              curAcceptJobNums     = 0;
    
    private LinearLayout                     llAcceptContainer;
    private MyTextView                       tvTip;
    private MyTextView                       btnBeginOrder;
    private MyTextView                       btnCancelOrder;
    
    /**
     * Duration in milliseconds of both button animations.
     */
    private long                             animTime             = 300;
    private ValueAnimator                    startlAnimator;
    private ValueAnimator                    cancelAnimator;
    /**
     * Counts each time onHiddenChanged reports the fragment shown again. The status reload there
     * skips the first time.
     */
    private int                              enterCount           = 0;
    /**
     * Full button width in pixels. btnMinwidth is this minus changeWidth, which is one third of
     * it, and the start animation shrinks the button by exactly changeWidth.
     */
    private int                              btnMaxwidth          = 0;
    private int                              btnMinwidth          = 0;
    private int                              changeWidth          = 0;
    private boolean                          curAnimStatus        = false;
    
    public static FindjobOrderFragment newInstance(){
        Bundle bundle = new Bundle();
        FindjobOrderFragment fragment = new FindjobOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    protected int getLayoutId(){
        return R.layout.fragment_findjob_order;
    }
    
    @Override
    protected void initView(View rootView){
        // Example: on a 1080 px wide screen at density 3, 30 dp is 90 px, so btnMaxwidth is 990,
        // changeWidth is 330 and btnMinwidth is 660.
        btnMaxwidth = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(30);
        changeWidth = (int)((float)btnMaxwidth/3);
        btnMinwidth = btnMaxwidth-changeWidth;
    }
    
    @Override
    protected void initData(){
        initRecy();
    }
    
    /**
     * Sets up the list with a header row, then wires refresh, paging, item clicks and the
     * adapter's accept and refuse callbacks. Pull refresh starts disabled; only showTipInfo(true)
     * turns it on.
     */
    private void initRecy(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        orderAdapter = new FindjobOrdermoduleAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(orderAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);
        // The header is a list row built from its own layout, so initListHead finds its controls
        // by id instead of through the binding.
        CommonListHead listHead = new CommonListHead(mBaseContext, R.layout.head_findjob_order);
        mLRecyclerViewAdapter.addHeaderView(listHead);
        initListHead(listHead);
        
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(){
                // A refresh starts again from page 1 with an empty list before it requests data.
                clearListData();
                requestData();
            }
        });
        
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(){
                // Example: with pageTotal 3, load-more requests pages 2 and 3; once pageIndex is
                // 3, the next load-more marks the list as having no more.
                if (pageIndex<pageTotal){
                    pageIndex++;
                    requestData();
                }else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position){
                // The click position indexes the adapter's data list directly, and the same
                // position is passed on as detailposition.
                OrderjobListBean.DataBean bean = orderAdapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("detailId",bean.getId());
                bundle.putInt("detailposition",position);
                ActivityUtils.startActivity(bundle,OrderjobDetailsActivity.class);
            }
        });
        // The adapter reports each accept or refuse with the job id and the row position, and the
        // server is called before the row is removed.
        orderAdapter.setOnOrderjobResultListener(new FindjobOrdermoduleAdapter.OnOrderjobResultListener() {
            @Override
            public void acceptJob(int jobid, int curPosi){
                acceptCurJob(jobid,curPosi);
            }
            
            @Override
            public void refuseJob(int jobid, int curPosi){
                refuseCurJob(jobid,curPosi);
            }
        });
    }
    
    
    /**
     * Finds the header's controls and asks for the booking status right away, so the header
     * matches the server state as soon as it is built.
     */
    private void initListHead(CommonListHead head){
        tvTip = head.findViewById(R.id.tv_findwork_orderhead_tip);
        btnBeginOrder = head.findViewById(R.id.btn_findwork_orderhead_begin);
        btnCancelOrder = head.findViewById(R.id.btn_findwork_orderhead_cancel);
        
        tvAcceptjobNum = head.findViewById(R.id.tv_findwork_orderhead_acceptjobnum);
        llAcceptContainer = head.findViewById(R.id.ll_findwork_orderhead_acceptcontainer);
        getCurOrderStatus();
        
        // While booking is active, showTipInfo makes this button unclickable.
        btnBeginOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                askBeginOrder();
            }
        });
        
        btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                askCancelOrder();
            }
        });
        
        // Tapping the accepted-count area opens the accepted list in any booking state.
        llAcceptContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                ActivityUtils.startActivity(AcceptOrderjobListActivity.class);
            }
        });
        
    }
    
    /**
     * 获取当前预约招工的信息
     */
    private void getCurOrderStatus(){
        // Status 1 means booking is active: the button goes straight to the reduced width with the
        // active texts. Any other value gives full width and the idle texts.
        RetrofitHelper.getApiJobsService().getOrderjobStatus().compose(RxUtil.rxSchedulerHelper(mBaseContext,false)).subscribe(new MyObserver<CommonBean>() {
            // Starts at 0 for each request, so if onSuccess never runs, onFinish treats booking as
            // inactive and loads nothing.
            int curOrderstatus=0;
            @Override
            public void onSuccess(CommonBean response){
                curOrderstatus = response.getStatus();
                curAcceptJobNums = response.getAcceptNums();
                if (tvAcceptjobNum!=null) tvAcceptjobNum.setTextObject(curAcceptJobNums);
                else tvAcceptjobNum.setTextObject("零");
                if (curOrderstatus==1) {
                    // The width is set directly instead of animated, so the header shows the final
                    // state at once.
                    btnBeginOrder.getLayoutParams().width = btnMinwidth;
                    btnBeginOrder.requestLayout();
                    showTipInfo(true);
                }
                else {
                    btnBeginOrder.getLayoutParams().width = btnMaxwidth;
                    btnBeginOrder.requestLayout();
                    showTipInfo(false);
                }
            }
    
            @Override
            public void onFinish(){
                super.onFinish();
                // The list is emptied whatever the status, and page 1 is requested only while the
                // status is 1.
                clearListData();
                if (curOrderstatus==1) requestData();
            }
        });
        
    }
    
    /**
     * 开始预约招工
     */
    private void askBeginOrder(){
        // The shrink animation runs only on success, while onFinish clears the list and reloads it
        // from page 1.
        RetrofitHelper.getApiJobsService().askBeginOrderjob().compose(RxUtil.rxSchedulerHelper(mBaseContext,false)).subscribe(new MyObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response){
                beginOrderAnima();
            }
    
            @Override
            public void onFinish(){
                super.onFinish();
                clearListData();
                requestData();
            }
        });
    }
    
    /**
     * 取消预约招工
     */
    private void askCancelOrder(){
        // On success the button animates back to full width and the list is emptied. No new list
        // request follows here.
        RetrofitHelper.getApiJobsService().askCancelOrderjob().compose(RxUtil.rxSchedulerHelper(mBaseContext,true)).subscribe(new MyObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response){
                cancelOrderAnim();
                clearListData();
            }
        });
    }
    
    /**
     * 拒绝单个预约招工
     * @param jobid         招工预约的id
     * @param curPosi       当前预约招工在列表中的位置
     */
    private void refuseCurJob(int jobid, final int curPosi){
        RetrofitHelper.getApiJobsService().refuseJob(jobid).compose(RxUtil.rxSchedulerHelper(mBaseContext,true)).subscribe(new MyObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response){
            }
    
            @Override
            public void onFinish(){
                super.onFinish();
                // onFinish runs only after a successful reply, so the row goes once the refusal is
                // stored. curPosi is the position captured at click time, so an earlier removal can
                // shift which row it hits.
                orderAdapter.remove(curPosi);
            }
        });
    }
    
    
    /**
     * 接受单个预约招工
     * @param jobid         招工预约的id
     * @param curPosi       当前预约招工在列表中的位置
     */
    private void acceptCurJob(int jobid, final int curPosi){
        RetrofitHelper.getApiJobsService().acceptJob(jobid).compose(RxUtil.rxSchedulerHelper(mBaseContext,true)).subscribe(new MyObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response){
            }
    
            @Override
            public void onFinish(){
                // onFinish runs only after a successful reply, so the count goes up and the row is
                // removed once the accept is stored.
                super.onFinish();
                //刷新接单数量
                if (tvAcceptjobNum!=null) {
                    // Raised locally instead of fetched again. The next status or list reply
                    // overwrites it with the server's count.
                    curAcceptJobNums++;
                    tvAcceptjobNum.setTextObject(curAcceptJobNums);
                } else tvAcceptjobNum.setTextObject("零");
                orderAdapter.remove(curPosi);
            }
        });
    }
    
    /**
     * 加载预约招工的列表
     */
    private void requestData(){
        // The coordinates come from stored preferences, with configured defaults. The request
        // takes longitude before latitude.
        String latitude = SPUtils.getInstance().getString("LATITUDE", ConfigConstant.DEFAULTLATITUDE);
        String longitude = SPUtils.getInstance().getString("LONGITUDE", ConfigConstant.DEFAULTLONGITUDE);
        RetrofitHelper.getApiJobsService().getOrderjobList(longitude,latitude,pageIndex)
            .compose(RxUtil.rxSchedulerHelper(mBaseContext,true))
            .subscribe(new MyObserver<String>() {
                @Override
                public void onSuccess(String s){
                    // Any exception while reading the reply, such as a missing page or map object,
                    // is caught and shown as a toast, and the loading state ends with no rows
                    // added.
                    try {
                        OrderjobListBean bean = GsonUtils.fromJson(s, OrderjobListBean.class);
                        OrderjobListBean.PageBean pageBean = bean.getPage();
                        OrderjobListBean.MapBean mapBean = bean.getMap();
                        // pageTotal and the accepted count are refreshed from every page, not only
                        // the first.
                        pageTotal = pageBean.getPageCount();
                        curAcceptJobNums = mapBean.getAcceptNums();
                        if (tvAcceptjobNum!=null) tvAcceptjobNum.setTextObject(curAcceptJobNums);
                        else tvAcceptjobNum.setTextObject("零");
                        List<OrderjobListBean.DataBean> dataList = bean.getData();
                        // An empty page adds no rows and only ends the loading indicator.
                        if (CollectionUtils.isEmpty(dataList)) {
                            mRecyclerView.refreshComplete(0);
                            return;
                        }
                        // Rows are handed to the shared helper along with the adapter. Page 1
                        // starts from an empty list because every caller that resets to page 1
                        // first calls clearListData.
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,null,orderAdapter,dataList);
                    }catch (Exception e){
                        MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        mRecyclerView.refreshComplete(0);
                    }
                    
                }
                
                @Override
                public void onError(Throwable e){
                    super.onError(e);
                    // Stepping back lets the next load-more request the failed page again. For
                    // example, a failure on page 3 leaves pageIndex at 2, so the next load-more
                    // asks for page 3. The guard keeps 1 as the lowest value.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    mRecyclerView.refreshComplete(0);
                }
            });
    }
    
    
    /**
     * 取消预约工单的动画
     */
    private void cancelOrderAnim(){
        // Animates from the button's current width, not from btnMinwidth, so it carries on from
        // wherever the button is, such as partway through the start animation.
        cancelAnimator = ValueAnimator.ofInt(btnBeginOrder.getWidth(),btnMaxwidth);
        cancelAnimator.setDuration(animTime);
        cancelAnimator.setInterpolator(new LinearInterpolator());
        cancelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation){
                int width = (int) animation.getAnimatedValue();
                btnBeginOrder.getLayoutParams().width = width ;
                btnBeginOrder.requestLayout();
            }
        });
        cancelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation){
                super.onAnimationStart(animation);
            }
            
            @Override
            public void onAnimationEnd(Animator animation){
                super.onAnimationEnd(animation);
                // The idle texts appear only once the button reaches full width.
                showTipInfo(false);
            }
            
            @Override
            public void onAnimationCancel(Animator animation){
                super.onAnimationCancel(animation);
                // A cancelled animation still snaps the button to full width with the idle texts,
                // so hiding the fragment mid-animation leaves the final state.
                btnBeginOrder.getLayoutParams().width=btnMaxwidth;
                btnBeginOrder.requestLayout();
                showTipInfo(false);
            }
            
            @Override
            public void onAnimationRepeat(Animator animation){
                super.onAnimationRepeat(animation);
            }
        });
        cancelAnimator.start();
    }
    
    
    /**
     * 开始预约工单的动画
     */
    private void beginOrderAnima(){
        // Animates the amount removed, from 0 to changeWidth, and subtracts it from btnMaxwidth.
        // In the 990 px example the button shrinks from 990 to 660 over 300 ms, starting from full
        // width whatever its current width.
        startlAnimator = ValueAnimator.ofInt(0,changeWidth);
        startlAnimator.setDuration(animTime);
        startlAnimator.setInterpolator(new LinearInterpolator());
        startlAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation){
                int width = (int) animation.getAnimatedValue();
                btnBeginOrder.getLayoutParams().width = btnMaxwidth-width;
                btnBeginOrder.requestLayout();
            }
        });
        startlAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation){
                super.onAnimationStart(animation);
            }
    
            @Override
            public void onAnimationEnd(Animator animation){
                super.onAnimationEnd(animation);
                showTipInfo(true);
            }
    
            @Override
            public void onAnimationCancel(Animator animation){
                super.onAnimationCancel(animation);
                // As in the stop animation, a cancel snaps the button to its end state, here the
                // reduced width with the active texts.
                btnBeginOrder.getLayoutParams().width=btnMinwidth;
                btnBeginOrder.requestLayout();
                showTipInfo(true);
            }
    
            @Override
            public void onAnimationRepeat(Animator animation){
                super.onAnimationRepeat(animation);
            }
        });
        startlAnimator.start();
    }
    
    
    
    /**
     * 显示接单时的提示信息
     */
    private void showTipInfo(boolean isShow){
        // The active state makes the start button unclickable and enables pull refresh; the idle
        // state reverses both, so refresh is offered only while booking runs.
        if (isShow){
            tvTip.setTextObject("正在为您预约...");
            btnBeginOrder.setTextObject("预约中..");
            btnBeginOrder.setClickable(false);
            mRecyclerView.setPullRefreshEnabled(true);
        }else{
            tvTip.setTextObject("未开始预约");
            btnBeginOrder.setTextObject("开始预约");
            btnBeginOrder.setClickable(true);
            mRecyclerView.setPullRefreshEnabled(false);
        }
    }
    
    
    
    
    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        // Cancelling makes each animator's cancel listener set its end width and texts, and only
        // then are its update listeners removed.
        if (hidden) {
            if (startlAnimator!=null){
                startlAnimator.cancel();
                startlAnimator.removeAllUpdateListeners();
            }
            if (cancelAnimator!=null){
                cancelAnimator.cancel();
                cancelAnimator.removeAllUpdateListeners();
            }
        }
        else {
            enterCount++;
            // Only the second and later showings fetch the status again. enterCount is never
            // reset, so every later showing fetches it.
            if (enterCount>1) getCurOrderStatus();
        }
    }
    
    /**
     * Resets paging and empties the list through the shared helper. Every path that restarts at
     * page 1 calls this first.
     */
    private void clearListData(){
        pageIndex = 1;
        pageTotal = 0;
        MyRecyclerUtils.getInstance().clearData(orderAdapter,mLRecyclerViewAdapter);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(EventInfo eventInfo){
        // Code 244 does the same local count increase and row removal as an accept reply, and 245
        // only removes the row. Positions come from the event, and other codes are ignored.
        switch (eventInfo.getCode()){
            case 244:
                //接受成功刷新数量
                if (tvAcceptjobNum!=null) {
                    curAcceptJobNums++;
                    tvAcceptjobNum.setTextObject(curAcceptJobNums);
                } else tvAcceptjobNum.setTextObject("零");
                orderAdapter.remove(eventInfo.getCheckPosi());
                break;
            case 245:
                //拒绝后移除
                orderAdapter.remove(eventInfo.getCheckPosi());
                break;
        }
    }
}
