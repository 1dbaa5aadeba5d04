/*
 * Shows a two-page login screen: a ViewPager holds the password-login fragment at index 0 and the
 * code-login fragment at index 1, with a text tab for each above it. A tab click and a swipe both
 * end in showFindType, which enlarges and bolds the label of the chosen page, shrinks the other,
 * and moves the pager to that page. A tab click calls showFindType, which moves the pager;
 * onPageSelected then calls showFindType a second time, and that call sets the same styles and the
 * same page again. The close icon finishes the activity.
 */
package com.zenmerel.yidiantiangong.loginmodel.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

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
import com.zenmerel.yidiantiangong.loginmodel.fragment.LoginCodeFragment;
import com.zenmerel.yidiantiangong.loginmodel.fragment.LoginPswFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 登陆页面
 */
public class LoginActivity extends BaseActivity {

    /**
     * Butter Knife fills these fields in LoginActivity_ViewBinding, and the three clickable views
     * route their clicks to onViewClicked.
     */
    @BindView(R.id.img_login_close)
    ImageView imgLoginClose;
    @BindView(R.id.tab_login_pswlogin)
    MyTextView tabPswlogin;
    @BindView(R.id.tab_login_codelogin)
    MyTextView tabCodelogin;
    @BindView(R.id.viewpage_login_type)
    ViewPager mViewPager;

    /**
     * 账号登录和手机快捷登录
     */
    List<BaseFragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setStatusBarAlpha();
        // No page-change event fires for the pager's first page, so this sets the starting tab
        // styles by hand, matching showFindType(0).
        tabPswlogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts20_textsize));
        tabPswlogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tabCodelogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts14_textsize));
        tabCodelogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    protected void initData() {
        initViewpage();
    }

    private void initViewpage() {

        // The order of the adds fixes the page indices: 0 is password login and 1 is code login.
        // showFindType and the tab cases in onViewClicked both rely on this order.
        mFragments = new ArrayList<>();

        LoginPswFragment pswFragment = LoginPswFragment.newInstance();
        LoginCodeFragment codeFragment = LoginCodeFragment.newInstance();

        mFragments.add(pswFragment);
        mFragments.add(codeFragment);

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(mBaseContext
                .getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so text typed on one page
        // stays when the user switches to the other.
        mViewPager.setOffscreenPageLimit(2);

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
                // A swipe reaches this point, so the tab styling keeps up with the visible page.
                showFindType(position);
            }
        });

    }

    @OnClick({R.id.img_login_close, R.id.tab_login_pswlogin, R.id.tab_login_codelogin})
    public void onViewClicked(View view) {

        // A click that DoubleUtils reports as a fast repeat is dropped before any action runs.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.img_login_close:
                finish();
                break;
            case R.id.tab_login_codelogin:
                // A tab click selects its own page: the code tab selects index 1 and the password
                // tab selects index 0.
                showFindType(1);
                break;
            case R.id.tab_login_pswlogin:
                showFindType(0);
                break;
            default:
                break;
        }
    }

    /**
     * i is the page index. The chosen tab is set to ts20 and bold, the other to ts14 and normal,
     * and the dimen value is applied as raw pixels. Any index other than 0 or 1 changes nothing.
     */
    private void showFindType(int i) {

        switch (i) {
            case 0:
                tabPswlogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts20_textsize));
                tabPswlogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabCodelogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts14_textsize));
                tabCodelogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mViewPager.setCurrentItem(0, true);
                break;

            case 1:
                tabPswlogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts14_textsize));
                tabPswlogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabCodelogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts20_textsize));
                tabCodelogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mViewPager.setCurrentItem(1, true);
                break;

            default:
                break;

        }
    }
}
