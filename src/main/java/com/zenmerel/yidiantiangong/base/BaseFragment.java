/*
 * Pages extending this class inflate and bind their layout in onCreateView and release the binding
 * in onDestroyView, so view fields are valid only between those two calls. The host must be a
 * BaseActivity; it is cast in onAttach and used both for the back dispatcher and to finish the
 * screen. A disabled back callback is added in onCreate, and setInterceptBack turns the
 * double-press exit on or off.
 */
package com.zenmerel.yidiantiangong.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

/**
 * Base of every page: inflates the layout, binds the views, then runs initView and initData.
 * Pages with @Subscribe methods are on the EventBus from onCreate to onDestroy.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Milliseconds allowed between the two back presses.
     */
    private static final long EXIT_INTERVAL = 2000;

    protected BaseActivity mBaseContext;
    private Unbinder unbinder;
    /**
     * Time of the last counted press; it starts at 0, so the first press always falls outside the
     * window.
     */
    private long lastBackTime;

    /**
     * Once enabled, back must be pressed twice within two seconds to leave the screen.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            long now = System.currentTimeMillis();
            // Example: a press at 10000 ms stores that time and shows a toast; a press at 11500
            // gives 1500 < 2000 and finishes the host. A press at 12500 instead gives 2500, so it
            // restarts the count and toasts again.
            if (now - lastBackTime < EXIT_INTERVAL) {
                mBaseContext.finish();
            } else {
                lastBackTime = now;
                ToastUtils.showShort("再按一次退出程序");
            }
        }
    };

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        mBaseContext = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is tied to this fragment's lifecycle, so it acts only while the fragment is
        // started and is removed when the fragment is destroyed.
        mBaseContext.getOnBackPressedDispatcher().addCallback(this, backCallback);
        EventBusUtils.getInstance().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the fragment can outlive its view, for example on the back
        // stack, and get a new view and binding later.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        EventBusUtils.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * The callback is off by default; true sends this page's back presses through the double-press
     * check, and false leaves them to the activity.
     */
    protected void setInterceptBack(boolean intercept) {
        backCallback.setEnabled(intercept);
    }
}
