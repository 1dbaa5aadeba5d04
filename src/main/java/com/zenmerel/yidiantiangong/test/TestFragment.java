/*
 * A fragment that shows the fragment_test layout, with one button that opens TestActivity; its
 * initView and initData hooks do nothing.
 */
package com.zenmerel.yidiantiangong.test;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;

public class TestFragment extends BaseFragment {

    @BindView(R.id.btn_test_jump)
    TextView btnTestJump;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Attaches an empty Bundle as the fragment's arguments, so getArguments is non-null for
     * instances made here.
     */
    public static TestFragment newInstance() {
        Bundle args = new Bundle();
        TestFragment fragment = new TestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    /**
     * Wired to the button's click listener by TestFragment_ViewBinding.
     */
    @OnClick(R.id.btn_test_jump)
    public void onViewClicked() {
        ActivityUtils.startActivity(TestActivity.class);
    }
}
