/*
 * Screens extending this class get a fixed onCreate order: layout, view binding, initView,
 * initData, and last EventBus registration. onDestroy unregisters before the rest of teardown.
 * Every activity result is also handed to the shared image-select helper. showLoginDialog clears
 * the stored user and offers a one-button prompt that routes to login, and a fragment tag keeps it
 * from being added twice.
 */
package com.zenmerel.yidiantiangong.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.ImgSelectUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.BarUtils;
import com.zenmerel.yidiantiangong.dialogfragment.PromptResultDialog;

/**
 * Base of every screen: sets the layout, binds the views, then runs initView and initData.
 * Screens with @Subscribe methods are on the EventBus from onCreate to onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The same tag is used by the lookup and by show, so at most one login dialog is attached at a
     * time.
     */
    private static final String LOGIN_DIALOG_TAG = "loginDialog";

    /**
     * Set to this in onCreate, so subclasses hold a BaseActivity-typed reference; it is null
     * before onCreate runs.
     */
    protected BaseActivity mBaseContext;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseContext = this;
        // setContentView must come before ButterKnife.bind, which looks up the annotated views in
        // the inflated layout; binding first would fail for required views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // initView runs before initData, so data loading can assume the views are already set up.
        initView();
        initData();
        EventBusUtils.getInstance().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on whatever its request code, after super has had it, so image
        // picks started from any screen come back through here.
        ImgSelectUtils.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps events from reaching this screen while it is
        // torn down.
        EventBusUtils.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * The session has expired: the stored login is cleared and the dialog leads to the login page.
     */
    public void showLoginDialog() {
        // If a dialog with this tag is already added, the call does nothing, so repeated calls
        // neither stack dialogs nor clear the user again.
        if (getSupportFragmentManager().findFragmentByTag(LOGIN_DIALOG_TAG) != null) {
            return;
        }
        // The user is cleared before the dialog shows, so the session is gone whether or not the
        // button is tapped.
        UserInfoUtils.getInstance().clearUserBean();
        PromptResultDialog dialog = new PromptResultDialog();
        dialog.setStrContent("登录已失效，请重新登录");
        dialog.setStrCommit("去登录");
        dialog.setOnPromptResultClickListener(new PromptResultDialog.OnPromptResultClickListener() {
            @Override
            public void clickResult() {
                RouteUtil.forwardLogin();
            }
        });
        dialog.show(getSupportFragmentManager(), LOGIN_DIALOG_TAG);
    }

    /**
     * The layout draws under a transparent status bar.
     */
    protected void setStatusBarAlpha() {
        BarUtils.transparentStatusBar(this);
    }

    protected void setStatusBarColor(int color) {
        BarUtils.setStatusBarColor(this, color);
    }
}
