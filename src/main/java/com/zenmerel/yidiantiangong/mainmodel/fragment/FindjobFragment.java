/*
 * Shows the find-job screen: a horizontal strip of the user's saved work types above a two-page
 * ViewPager, with two tab labels that switch between the pages. The work-type list is read as JSON
 * from SPUtils under "USERWORKTYPELIST", or falls back to one empty-state item. It is reloaded by
 * updateWorktype or replaced by an EventBus event with code 201. Page changes from swipes
 * (onPageSelected) and from tab clicks both go through showFindType, which restyles the tabs,
 * records curFragIndex and forwards visibility to orderFragment. initData must have run before any
 * tab switch, event or hide, because those paths use infoFragment and orderFragment.
 */
package com.zenmerel.yidiantiangong.mainmodel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.base.adapter.BaseFragmentAdapter;
import com.zenmerel.yidiantiangong.bean.WorktypeListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.AppbarScrollHelp;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.findjobmodel.fragment.FindjobInfoFragment;
import com.zenmerel.yidiantiangong.findjobmodel.fragment.FindjobOrderFragment;
import com.zenmerel.yidiantiangong.findjobmodel.ui.SelectWorktypeActivity;
import com.zenmerel.yidiantiangong.mainmodel.adapter.WorkKindAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindjobFragment extends BaseFragment {
    @BindView(R.id.appbar_findwork)
    AppBarLayout appbarFindwork;
    @BindView(R.id.recy_findwork_worktype)
    RecyclerView recyWorktype;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.rich_common_right)
    RichText tvCommonRight;
    @BindView(R.id.viewpage_findwork_type)
    ViewPager mViewPager;
    @BindView(R.id.tab_findwork_zhao)
    MyTextView tabZhao;
    @BindView(R.id.tab_findwork_yuyue)
    MyTextView tabYuyue;


    /**
     * Holds the two pages in ViewPager order: index 0 is infoFragment and index 1 is
     * orderFragment. showFindType relies on this order.
     */
    private List<BaseFragment> mFragments;
    private FindjobInfoFragment infoFragment;
    private FindjobOrderFragment orderFragment;

    private WorkKindAdapter workKindAdapter;
    /**
     * Item list handed to workKindAdapter. It is replaced outright by parsed JSON or by event
     * data, not only mutated.
     */
    private List<WorktypeListBean> worktypeLists;//工种列表
    /**
     * Starts at 0, matching the ViewPager's first page. An initial showFindType(0) therefore
     * returns early, and the starting tab styles come from the layout.
     */
    private int curFragIndex = 0;// 当前显示fragment

    public static FindjobFragment newInstance() {
        Bundle bundle = new Bundle();
        FindjobFragment fragment = new FindjobFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_findjob;
    }

    @Override
    protected void initView(View view) {
        setInterceptBack(true);
        llCommonBack.setVisibility(View.GONE);
        tvCommonMiddletitle.setText("找工作");
        tvCommonRight.setText("工种设置");
        tvCommonRight.setmDrawable(null);
        tvCommonRight.setVisibility(View.VISIBLE);

        // Horizontal orientation lays the work-type items out as a single scrolling row.
        LinearLayoutManager manager = new LinearLayoutManager(mBaseContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyWorktype.setLayoutManager(manager);
        initWorkTypeRecy();
    }

    @Override
    protected void initData() {
        initViewpage();
    }

    /**
     * 工种适配器
     */
    private void initWorkTypeRecy() {
        if (worktypeLists == null) {
            worktypeLists = new ArrayList<>();
        }

        // Clearing matters when updateWorktype runs again and the preference is still empty.
        // Without it, a second empty-state item would be appended to the reused list.
        if (worktypeLists.size()>0){
            worktypeLists.clear();
        }

        String worktypeJson = SPUtils.getInstance().getString("USERWORKTYPELIST", "");
        // A missing or empty preference yields a one-item list whose item type is WORKIND_EMPTY,
        // so the adapter has something to render. Otherwise the stored JSON array is parsed into a
        // new list.
        if (TextUtils.isEmpty(worktypeJson)) {
            WorktypeListBean bean = new WorktypeListBean();
            bean.setItemType(WorkKindAdapter.WORKIND_EMPTY);
            worktypeLists.add(bean);
        }else {
            worktypeLists = GsonUtils.parseList(worktypeJson,WorktypeListBean[].class);
        }

        // The adapter is created and attached only once. Later calls just refresh its data.
        if (workKindAdapter == null) {
            workKindAdapter = new WorkKindAdapter(mBaseContext);
            recyWorktype.setAdapter(workKindAdapter);
        }

        workKindAdapter.refreshKindList(worktypeLists);
    }

    /**
     * 招工和预约fragment的viewpage
     */
    private void initViewpage() {
        mFragments = new ArrayList<>();
        infoFragment = FindjobInfoFragment.newInstance();
        orderFragment = FindjobOrderFragment.newInstance();

        mFragments.add(infoFragment);
        mFragments.add(orderFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // With only two pages, this keeps both pages alive while the other one is showing.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                showFindType(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        AppbarScrollHelp.fixScroll(appbarFindwork);
    }

    @OnClick({R.id.tv_common_middletitle, R.id.rich_common_right,R.id.tab_findwork_zhao, R.id.tab_findwork_yuyue})
    public void onViewClicked(View view) {
        // Taps that DoubleUtils reports as a fast double click are dropped before any navigation
        // or tab switch.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.rich_common_right://工种设置
                ActivityUtils.startActivity(SelectWorktypeActivity.class);
                break;
            case R.id.tab_findwork_zhao:
                showFindType(0);
                break;
            case R.id.tab_findwork_yuyue:
                showFindType(1);
                break;
        }
    }

    /**
     * 切换招工和预约页面及标签样式
     *
     * @param curFragIndex 页面下标
     */
    private void showFindType(int curFragIndex) {
        // The early return stops re-entry. Tapping tab 1 sets curFragIndex to 1 before calling
        // setCurrentItem(1). That fires onPageSelected(1), which calls showFindType(1) and returns
        // here, so styling and forwarding run once.
        if (this.curFragIndex==curFragIndex){
            return;
        }
        this.curFragIndex = curFragIndex;
        switch (curFragIndex) {
            case 0:
                tabZhao.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts16_textsize));
                tabZhao.setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_alpha_round4));
                tabYuyue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts14_textsize));
                tabYuyue.setBackground(null);
                mViewPager.setCurrentItem(0,true);
                // The order page is told it is hidden when the info page takes over, and shown
                // again in case 1.
                orderFragment.onHiddenChanged(true);
                break;
            case 1:
                tabZhao.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts14_textsize));
                tabZhao.setBackground(null);
                tabYuyue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts16_textsize));
                tabYuyue.setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_alpha_round4));
                mViewPager.setCurrentItem(1,true);
                orderFragment.onHiddenChanged(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(EventInfo info) {
        // Code 201 carries a new work-type list. It replaces the current list, resets to the first
        // page, posts an event with code 501, and has the info page refresh.
        if (info.getCode() == 201) {
            worktypeLists = info.getWorktypeLists();
            workKindAdapter.refreshKindList(worktypeLists);
            showFindType(0);
            EventBusUtils.getInstance().post(new EventInfo(501));
            infoFragment.refreshWorkCode();
        }
    }

    /**
     * 更新最新工种
     */
    public void updateWorktype(){
        // Re-reads the stored list from preferences rather than taking data from the caller, then
        // refreshes the info page.
        initWorkTypeRecy();
        infoFragment.refreshWorkCode();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When this fragment becomes visible, the order page is told only if it is the current
        // page. When this fragment is hidden, the order page is always told it is hidden.
        if (!hidden) {
            if (curFragIndex==1) {
                orderFragment.onHiddenChanged(hidden);
            }
        }else {
            orderFragment.onHiddenChanged(hidden);
        }
    }
}
