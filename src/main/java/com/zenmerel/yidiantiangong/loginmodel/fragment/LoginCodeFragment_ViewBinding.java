/*
 * Binds the SMS-login fragment's views into its fields and gives four clickable views a debouncing
 * listener that forwards to onViewClicked with the clicked view. Because every listener passes
 * that view, the fragment tells the buttons apart by their ids. Each clickable view is also kept
 * in a field of its own so unbind can detach its listener after the fragment's fields are cleared.
 */
package com.zenmerel.yidiantiangong.loginmodel.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.TimerTextView;

@SuppressWarnings("all")
public class LoginCodeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value marks a binding that has
     * already been cleared.
     */
    private LoginCodeFragment target;
    /**
     * These four references exist only so unbind can remove the listeners; the fragment's own
     * fields are cleared separately.
     */
    private View timerCodeloginView;
    private View btnCodeloginLoginView;
    private View btnCodeloginXieyiView;
    private View btnCodeloginDefaultView;

    /**
     * Only the two-argument form exists, because a fragment has no window, so the fragment's
     * inflated root is passed in as the source.
     */
    public LoginCodeFragment_ViewBinding(final LoginCodeFragment target, View source) {
        this.target = target;

        View view;
        // The same lookup, cast, store and listen sequence repeats for each clickable view, and
        // all four forward to onViewClicked, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.timer_codelogin, "field 'timerCodelogin' and method 'onViewClicked'");
        target.timerCodelogin = Utils.castView(view, R.id.timer_codelogin, "field 'timerCodelogin'", TimerTextView.class);
        this.timerCodeloginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_codelogin_login, "field 'btnCodeloginLogin' and method 'onViewClicked'");
        target.btnCodeloginLogin = Utils.castView(view, R.id.btn_codelogin_login, "field 'btnCodeloginLogin'", MyTextView.class);
        this.btnCodeloginLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_codelogin_xieyi, "field 'btnCodeloginXieyi' and method 'onViewClicked'");
        target.btnCodeloginXieyi = Utils.castView(view, R.id.btn_codelogin_xieyi, "field 'btnCodeloginXieyi'", MyTextView.class);
        this.btnCodeloginXieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The two edit fields are fetched and cast in one step and get no listeners, so unbind
        // only nulls them.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_codelogin_phone, "field 'editPhone'", MyEditText.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_codelogin_code, "field 'editCode'", MyEditText.class);

        // This button gets a listener like the others even though onViewClicked has no case for
        // its id.
        view = Utils.findRequiredView(source, R.id.btn_codelogin_default, "field 'btnCodeloginDefault' and method 'onViewClicked'");
        target.btnCodeloginDefault = Utils.castView(view, R.id.btn_codelogin_default, "field 'btnCodeloginDefault'", MyTextView.class);
        this.btnCodeloginDefaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        LoginCodeFragment target = this.target;
        // A second unbind call fails here instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timerCodelogin = null;
        target.btnCodeloginLogin = null;
        target.btnCodeloginXieyi = null;
        target.editPhone = null;
        target.editCode = null;
        target.btnCodeloginDefault = null;

        // Removing each listener drops its captured reference to the fragment before the stored
        // view reference is cleared.
        timerCodeloginView.setOnClickListener(null);
        timerCodeloginView = null;
        btnCodeloginLoginView.setOnClickListener(null);
        btnCodeloginLoginView = null;
        btnCodeloginXieyiView.setOnClickListener(null);
        btnCodeloginXieyiView = null;
        btnCodeloginDefaultView.setOnClickListener(null);
        btnCodeloginDefaultView = null;

    }
}
