/*
 * Shows the contractor's account book screen. It has a header with the user's round head image and
 * name, two tabs over a two-page ViewPager of BooksContractorListFragment lists, and a button that
 * opens the identity-change dialog. initData fills the header and builds the pager, and the header
 * is read again each time the fragment becomes visible. Tab clicks and page swipes both go through
 * showFindType, which keeps curFragIndex, the tab styling and the pager's current page in step.
 */
package com.zenmerel.yidiantiangong.mainmodel.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.base.adapter.BaseFragmentAdapter;
import com.zenmerel.yidiantiangong.booksmodel.fragment.BooksContractorListFragment;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.AppbarScrollHelp;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.dialogfragment.ChangeIdentityDialog;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名 BooksContractorFragment
 * @描述 账本
 */
public class BooksContractorFragment extends BaseFragment {


    @BindView(R.id.img_booksbaogong_head)
    ImageView imgHead;
    @BindView(R.id.tv_booksbaogong_username)
    MyTextView tvUsername;
    @BindView(R.id.btn_booksbaogong_change)
    MyTextView btnChange;
    @BindView(R.id.tab_booksbaogong_zaijian)
    MyTextView tabZaijian;
    @BindView(R.id.tab_booksbaogong_wangong)
    MyTextView tabWangong;
    @BindView(R.id.appbar_books_baogong)
    AppBarLayout appbarBooksBaogong;
    @BindView(R.id.viewpage_booksbaogong_type)
    ViewPager mViewPager;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    /**
     * Pages of the ViewPager in order: index 0 pairs with the zaijian tab and index 1 with the
     * wangong tab.
     */
    private List<BaseFragment> mFragments;
    /**
     * Index of the page whose tab is styled as selected. It starts at 0, so showFindType(0) does
     * nothing until another page has been picked, and the first tab's initial look comes from the
     * layout.
     */
    private int curFragIndex = 0;
    public static BooksContractorFragment newInstance() {
        Bundle args = new Bundle();
        BooksContractorFragment fragment = new BooksContractorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_books_contractor;
    }


    @Override
    protected void initView(View rootView) {
        setInterceptBack(true);
        tvCommonMiddletitle.setText("账本");
        // INVISIBLE rather than GONE hides the back control but keeps its space, so the middle
        // title does not shift.
        llCommonBack.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        showBaseBookInfo();
        initViewpage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The header is refreshed only when the fragment becomes visible again, so a name or head
        // image changed in UserInfoUtils elsewhere shows up without rebuilding the fragment.
        if(!hidden){
            showBaseBookInfo();
        }
    }

    private void showBaseBookInfo() {
        GlideImageLoader.getInstance().displayCiecleHead(imgHead, UserInfoUtils.getInstance().getOfficialHeadImage());
        tvUsername.setTextObject(UserInfoUtils.getInstance().getName() + "的账本");
    }

    @OnClick({R.id.btn_booksbaogong_change, R.id.tab_booksbaogong_zaijian, R.id.tab_booksbaogong_wangong})
    public void onViewClicked(View view) {
        // A click that follows the previous one too quickly is ignored, so one tap cannot open the
        // dialog twice or switch tabs twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_booksbaogong_change:
                showChangeDialog();
                break;
            case R.id.tab_booksbaogong_zaijian:
                // The zaijian tab maps to page 0 and the wangong tab to page 1, matching the order
                // of mFragments.
                showFindType(0);
                break;
            case R.id.tab_booksbaogong_wangong:
                showFindType(1);
                break;
            default:
                break;
        }
    }

    /**
     * 描述:滚动至顶部
     */
    public void scrollToTop() {
        appbarBooksBaogong.setExpanded(true);
    }

    private void showChangeDialog() {
        ChangeIdentityDialog identityDialog = new ChangeIdentityDialog();
        // Tells the dialog that the current identity is type 1.
        identityDialog.setCurIdentityType(1);
        identityDialog.show(mBaseContext.getSupportFragmentManager(), "identityDialog");
        identityDialog.setOnWorkerIdentityChangeListener(new ChangeIdentityDialog.OnWorkerIdentityChangeListener() {
            @Override
            public void resetIdentity(int identityType) {
                // Choosing type 1 asks MainActivity to jump to its THIRD page, which requires
                // mBaseContext to be a MainActivity; this branch leaves the dialog open. Any other
                // choice only dismisses the dialog.
                if(identityType == 1){
                    ((MainActivity)mBaseContext).jumpToIndex(MainActivity.THIRD);
                }else{
                    identityDialog.dismiss();
                }
            }
        });
    }


    private void initViewpage() {
        mFragments = new ArrayList<>();
        // Page 0 is built with argument 1 and page 1 with argument 0, so the list argument is the
        // reverse of the page index.
        BooksContractorListFragment fragment1 = BooksContractorListFragment.newInstance(1);
        BooksContractorListFragment fragment2 = BooksContractorListFragment.newInstance(0);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(),mFragments);
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both list fragments alive, so switching tabs
        // does not rebuild either one.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes reach showFindType too. When a tab click started the change, curFragIndex
                // already equals i, so the call returns at once and the setCurrentItem →
                // onPageSelected round trip does not loop.
                showFindType(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        AppbarScrollHelp.fixScroll(appbarBooksBaogong);
    }


    private void showFindType(int fragIndex) {
        // Skipping an unchanged index avoids restyling and also ends the re-entrant call that
        // comes from onPageSelected.
        if(curFragIndex == fragIndex){
            return;
        }
        // The index is updated before setCurrentItem so the nested showFindType call from
        // onPageSelected sees it and returns.
        curFragIndex = fragIndex;
        switch (curFragIndex){
            case 0:
                // The selected tab gets the 16 size and the rounded white background, and the
                // other tab gets the 14 size and no background. Sizes are applied as raw pixel
                // values.
                tabZaijian.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts16_textsize));
                tabZaijian.setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_alpha_round4));
                tabWangong.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts14_textsize));
                tabWangong.setBackground(null);
                mViewPager.setCurrentItem(0, true);
                break;
            case 1:
                tabZaijian.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts14_textsize));
                tabZaijian.setBackground(null);
                tabWangong.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts16_textsize));
                tabWangong.setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_alpha_round4));
                mViewPager.setCurrentItem(1, true);
                break;
            default:
                break;
        }
    }

}
