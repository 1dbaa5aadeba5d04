/*
 * Shows a back row, a title and a horizontal list of three fixed poster drawables handed to
 * PosterAdapter.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.adapter.PosterAdapter;

import java.util.Arrays;

/**
 * 推广海报
 */
public class PosterActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.rv_poster)
    RecyclerView rvPoster;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("推广海报");
    }

    @Override
    protected void initData() {
        // Horizontal and not reversed, so the first drawable sits at the start of the row.
        rvPoster.setLayoutManager(new LinearLayoutManager(mBaseContext, LinearLayoutManager.HORIZONTAL, false));
        // The list is fixed at three drawable ids; adding a poster means adding an id here.
        rvPoster.setAdapter(new PosterAdapter(mBaseContext,
                Arrays.asList(R.drawable.icon_poster1, R.drawable.icon_poster2, R.drawable.icon_poster3)));
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }
}
