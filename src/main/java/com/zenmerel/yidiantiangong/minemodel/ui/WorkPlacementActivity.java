/*
 * Work schedule screen with three swipeable tabs, each one a WorkingFragment built with a
 * different integer argument, shown in a ViewPager with a SlidingTabLayout strip. initView sets
 * the title and builds the tabs, initData does nothing, and the back button only finishes the
 * activity.
 */
package com.zenmerel.yidiantiangong.minemodel.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.base.adapter.BaseFragmentAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.minemodel.fragment.WorkingFragment;

import java.util.ArrayList;
import java.util.List;

public class WorkPlacementActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.tab_workplacement_type)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpage_workplacement_type)
    ViewPager mViewPager;

    /**
     * Titles are paired with mFragments by index, so title i labels fragment i. The two must stay
     * the same length and in the same order.
     */
    String[] mTitles = {"工作中", "未开始", "已结束"};
    List<BaseFragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_placement;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setText("工作安排");
        initTab();
    }

    @Override
    protected void initData() {


    }

    /**
     * 初始化TabLayout
     */
    private void initTab() {
        mFragments = new ArrayList<>();
        // The arguments 1, 2 and 3 follow the same order as mTitles.
        WorkingFragment workingFragment = WorkingFragment.newInstance(1);
        WorkingFragment workingFragment2 = WorkingFragment.newInstance(2);
        WorkingFragment workingFragment3 = WorkingFragment.newInstance(3);

        mFragments.add(workingFragment);
        mFragments.add(workingFragment2);
        mFragments.add(workingFragment3);

        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // The adapter is set before setViewPager, so the tab strip can build its tabs from the
        // adapter's pages and titles.
        mViewPager.setAdapter(baseFragmentAdapter);
        tabLayout.setViewPager(mViewPager);
        // A limit of 3 covers both neighbours of any page among three. For example, from page 0,
        // pages 1 and 2 are both within range, so no tab's fragment is destroyed when the user
        // swipes.
        mViewPager.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }
}
