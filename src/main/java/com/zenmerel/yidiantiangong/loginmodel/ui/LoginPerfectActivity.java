/*
 * Runs a three-step profile-completion wizard inside a NoScrollViewPager. Each step fragment moves
 * forward through its OnNextStepListener: step one goes to page 1, step two goes to page 2, and
 * step three finishes the activity. Each page selection calls showFindType, which records the step
 * in perfectPosi and highlights the matching indicator. The back button and the system back both
 * use perfectPosi to go back one page, or to finish the activity from the first page. Activity
 * results are passed on to steps two and three.
 */
package com.zenmerel.yidiantiangong.loginmodel.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.base.adapter.BaseFragmentAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.NoScrollViewPager;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.FinishActivityManager;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.loginmodel.fragment.OnNextStepListener;
import com.zenmerel.yidiantiangong.loginmodel.fragment.PerfectStepOneFragment;
import com.zenmerel.yidiantiangong.loginmodel.fragment.PerfectStepThreeFragment;
import com.zenmerel.yidiantiangong.loginmodel.fragment.PerfectStepTwoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 完善信息页面
 */
public class LoginPerfectActivity extends BaseActivity {

    @BindView(R.id.tv_loginperfect_first)
    MyTextView tvFirst;
    @BindView(R.id.tv_loginperfect_second)
    MyTextView tvSecond;
    @BindView(R.id.tv_loginperfect_third)
    MyTextView tvThird;
    @BindView(R.id.viewpage_loginperfect)
    NoScrollViewPager mViewPager;
    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;

    private List<BaseFragment> mFragments;
    /**
     * Index of the step on screen, from 0 to 2. Only showFindType changes it. It starts at 0 to
     * match the pager's first page, because no selection event fires for that page.
     */
    private int perfectPosi = 0;
    /**
     * These are loaded once in initView and reused by every showFindType call, so initView has to
     * run before any page is selected.
     */
    private int colorYellow, colorBlack;
    private Drawable drawableBlack, drawableWhite;

    /**
     * Steps two and three are kept in fields because onActivityResult passes results to them. Step
     * one needs no later access, so it stays local.
     */
    private PerfectStepTwoFragment stepTwoFragment;
    private PerfectStepThreeFragment stepThreeFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_perfect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonalphaTitle.setText("完善信息");
        colorYellow = ResourceUtils.getColor(R.color.yellow);
        colorBlack = ResourceUtils.getColor(R.color.black);
        drawableBlack = ResourceUtils.getDrawable(R.drawable.circle_black);
        drawableWhite = ResourceUtils.getDrawable(R.drawable.circle_white);

        // Asks FinishActivityManager to close any open SetLoginPswActivity as soon as this screen
        // is built.
        FinishActivityManager.getManager().finishActivity(SetLoginPswActivity.class);
    }

    @Override
    protected void initData() {
        initViewpage();
    }

    private void initViewpage() {

        mFragments = new ArrayList<>();

        PerfectStepOneFragment stepOneFragment = PerfectStepOneFragment.newInstance();
        stepTwoFragment = PerfectStepTwoFragment.newInstance();
        stepThreeFragment = PerfectStepThreeFragment.newInstance();

        mFragments.add(stepOneFragment);
        mFragments.add(stepTwoFragment);
        mFragments.add(stepThreeFragment);

        // Each step's goNext moves to the next index; the last step closes the wizard instead.
        stepOneFragment.setOnNextStepListener(new OnNextStepListener() {
            @Override
            public void goNext() {
                mViewPager.setCurrentItem(1, true);
            }
        });
        stepTwoFragment.setOnNextStepListener(new OnNextStepListener() {
            @Override
            public void goNext() {
                mViewPager.setCurrentItem(2, true);
            }
        });
        stepThreeFragment.setOnNextStepListener(new OnNextStepListener() {
            @Override
            public void goNext() {
                finish();
            }
        });


        BaseFragmentAdapter adapter = new BaseFragmentAdapter(mBaseContext
                .getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // A limit of 3 keeps all three step fragments alive, so earlier steps keep their input and
        // the fragments held for onActivityResult stay attached.
        mViewPager.setOffscreenPageLimit(3);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showFindType(position);
            }
        });

    }

    /**
     * The current step gets black text on the white circle, and the other two get yellow text on
     * the black circle. Example: for i = 1, tvSecond turns black on white, while tvFirst and
     * tvThird turn yellow on black. An index outside 0 to 2 still sets perfectPosi but leaves the
     * indicators as they are.
     */
    private void showFindType(int i) {
        perfectPosi = i;
        switch (i) {
            case 0:
                tvFirst.setTextColor(colorBlack);
                tvSecond.setTextColor(colorYellow);
                tvThird.setTextColor(colorYellow);
                tvFirst.setBackground(drawableWhite);
                tvSecond.setBackground(drawableBlack);
                tvThird.setBackground(drawableBlack);
                break;

            case 1:
                tvFirst.setTextColor(colorYellow);
                tvSecond.setTextColor(colorBlack);
                tvThird.setTextColor(colorYellow);
                tvFirst.setBackground(drawableBlack);
                tvSecond.setBackground(drawableWhite);
                tvThird.setBackground(drawableBlack);
                break;

            case 2:
                tvFirst.setTextColor(colorYellow);
                tvSecond.setTextColor(colorYellow);
                tvThird.setTextColor(colorBlack);
                tvFirst.setBackground(drawableBlack);
                tvSecond.setBackground(drawableBlack);
                tvThird.setBackground(drawableWhite);

                break;

            default:
                break;

        }
    }

    @OnClick(R.id.ll_commonalpha_back)
    public void onViewClicked() {
        backLast();
    }

    /**
     * super is not called, so the system back always goes through backLast and only finishes the
     * activity from the first step.
     */
    @Override
    public void onBackPressed() {
        backLast();
    }

    /**
     * Example: on step 2, back selects page 1, and onPageSelected sets perfectPosi to 1. The next
     * back selects page 0, and the one after that finishes the activity.
     */
    private void backLast() {
        if (perfectPosi == 2) {
            mViewPager.setCurrentItem(1, true);
        } else if (perfectPosi == 1) {
            mViewPager.setCurrentItem(0, true);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both fragments receive every result whatever its requestCode, so each one must tell
        // apart the requests it made itself.
        stepTwoFragment.onActivityResult(requestCode, resultCode, data);
        stepThreeFragment.onActivityResult(requestCode, resultCode, data);
    }
}
