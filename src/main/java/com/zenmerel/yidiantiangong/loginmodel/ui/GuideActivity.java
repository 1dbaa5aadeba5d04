/*
 * Intro screen built from a swipeable ViewPager2 with three indicator dots. initData builds the
 * page list and adapter and registers a callback that keeps the dots in step with the selected
 * page. The jump button opens login and closes this screen. Apart from the bound views, no state
 * is shared between methods.
 */
package com.zenmerel.yidiantiangong.loginmodel.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.loginmodel.adapter.GuideListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */

public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewpage_guide)
    ViewPager2 viewpageGuide;
    @BindView(R.id.btn_guide_jump)
    MyTextView btnGuideJump;
    @BindView(R.id.img_guide_circle1)
    ImageView imgCircle1;
    @BindView(R.id.img_guide_circle2)
    ImageView imgCircle2;
    @BindView(R.id.img_guide_circle3)
    ImageView imgCircle3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setStatusBarAlpha();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {

        // Three entries, one for each indicator dot. The list size is what ties the pages to the
        // three dots handled below.
        List<String> mDatas = new ArrayList<>();
        mDatas.add("");
        mDatas.add("");
        mDatas.add("");
        GuideListAdapter adapter = new GuideListAdapter();
        adapter.setmDatas(mDatas);
        viewpageGuide.setAdapter(adapter);

        // The selected page's dot is set to circle_yellow and the other two to circle_white_slide.
        // For example, swiping to position 1 lights imgCircle2 and dims imgCircle1 and imgCircle3.
        viewpageGuide.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A position other than 0, 1 or 2 matches no case and leaves the dots as they
                // were.
                switch (position){
                    case 0:
                        imgCircle1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.circle_yellow));
                        imgCircle2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.circle_white_slide));
                        imgCircle3.setImageDrawable(ResourceUtils.getDrawable(R.drawable.circle_white_slide));
                        break;
                    case 1:
                        imgCircle1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.circle_white_slide));
                        imgCircle2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.circle_yellow));
                        imgCircle3.setImageDrawable(ResourceUtils.getDrawable(R.drawable.circle_white_slide));
                        break;
                    case 2:
                        imgCircle1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.circle_white_slide));
                        imgCircle2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.circle_white_slide));
                        imgCircle3.setImageDrawable(ResourceUtils.getDrawable(R.drawable.circle_yellow));
                        break;
                }
            }
        });

    }

    /**
     * forwardLogin runs first, then finish removes the guide, so going back from login does not
     * land here.
     */
    @OnClick(R.id.btn_guide_jump)
    public void onViewClicked() {
        RouteUtil.forwardLogin();
        finish();
    }
}
