/*
 * Shows promotion rewards as two swipeable pages, in progress at index 0 and completed at index 1,
 * each a PromoteRewardFragment in a ViewPager under two text tabs. Both tab taps and page swipes
 * end in showFindType. That method keeps curFragIndex equal to the visible page, restyles the two
 * tabs and moves the pager. The title is set in initView and the pager is built in initData.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.base.adapter.BaseFragmentAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.fragment.PromoteRewardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广业绩奖励
 */
public class PromoteRewardActivity extends BaseActivity {


    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.tab_promotereward_doing)
    MyTextView tabDoing;
    @BindView(R.id.tab_promotereward_complete)
    MyTextView tabComplete;
    @BindView(R.id.viewpage_promotereward)
    ViewPager mViewPager;
    //viewpager
    private List<BaseFragment> mFragments;
    //当前 fragment 的index
    private int curFragIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promote_reward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("推广业绩");
    }

    @Override
    protected void initData() {
        initViewpage();
    }

    private void initViewpage() {
        // The order of adding fixes the page positions: the in-progress fragment at 0 and the
        // completed one at 1, matching the cases in showFindType.
        mFragments = new ArrayList<>();
        // The argument passed to newInstance is the same number as the fragment's page position.
        PromoteRewardFragment doingFragment = PromoteRewardFragment.newInstance(0);
        PromoteRewardFragment completeFragment = PromoteRewardFragment.newInstance(1);

        mFragments.add(doingFragment);
        mFragments.add(completeFragment);

        BaseFragmentAdapter myFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(myFragmentAdapter);
        // With only two pages, a limit of 2 keeps both fragments' views alive when switching
        // rather than rebuilding them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe lands here with the new position; a tab tap also lands here because of
                // the setCurrentItem call inside showFindType.
                showFindType(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showFindType(int position) {
        //判断当前点击的Tab是否为当前显示的Tab，如果是，返回；否则，设置当前Tab为选中状态
        if (curFragIndex == position) {
            return;
        }
        curFragIndex = position;
        // Positions other than 0 and 1 update curFragIndex but change neither the tabs nor the
        // pager.
        switch (position) {
            case 0:
                // The selected tab gets the ts16 size and the rounded background, and the other
                // tab gets ts14 and no background. Sizes are passed with COMPLEX_UNIT_PX, so
                // getDimen's result is applied as a pixel value.
                tabDoing.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts16_textsize));
                tabDoing.setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_alpha_round4));
                tabComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts14_textsize));
                tabComplete.setBackground(null);
                mViewPager.setCurrentItem(0, true);
                break;
            case 1:
                tabDoing.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts14_textsize));
                tabDoing.setBackground(null);

                tabComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts16_textsize));
                tabComplete.setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_alpha_round4));
                mViewPager.setCurrentItem(1, true);
                break;
        }
    }


    @OnClick({R.id.ll_common_back, R.id.tab_promotereward_doing, R.id.tab_promotereward_complete})
    public void onViewClicked(View view) {
        // Returns without acting when DoubleUtils reports a rapid repeat click; this check comes
        // on top of the debouncing listener the binding installs.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.tab_promotereward_doing:
                showFindType(0);
                break;
            case R.id.tab_promotereward_complete:
                showFindType(1);
                break;
            default:
                break;
        }
    }


}
