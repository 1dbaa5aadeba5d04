/*
 * Binds the password-login fragment's views into its fields and gives three buttons a debouncing
 * listener that forwards the clicked view to onViewClicked, where the fragment switches on the id.
 * The two edit fields are bound without listeners. Each button is also stored here so that unbind
 * can remove its listener after the fragment's references are cleared.
 */
package com.zenmerel.yidiantiangong.loginmodel.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

@SuppressWarnings("all")
public class LoginPswFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value marks a binding that has
     * already been cleared.
     */
    private LoginPswFragment target;
    /**
     * These three references exist only so unbind can remove the listeners.
     */
    private View btnPswloginLoginView;
    private View btnPswloginForgetView;
    private View btnPswloginRegisterView;

    /**
     * A fragment has no window, so its inflated root is passed in as the source to search.
     */
    public LoginPswFragment_ViewBinding(final LoginPswFragment target, View source) {
        this.target = target;

        View view;
        // A layout missing either id fails here at bind time, and the description string names the
        // field in the error.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_pswlogin_phone, "field 'editPhone'", MyEditText.class);
        target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_pswlogin_psw, "field 'editPsw'", MyEditText.class);

        // Each button repeats lookup, cast, store and listen, and every listener forwards the
        // clicked view so onViewClicked can switch on its id.
        view = Utils.findRequiredView(source, R.id.btn_pswlogin_login, "field 'btnPswloginLogin' and method 'onViewClicked'");
        target.btnPswloginLogin = Utils.castView(view, R.id.btn_pswlogin_login, "field 'btnPswloginLogin'", MyTextView.class);
        this.btnPswloginLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_pswlogin_forget, "field 'btnPswloginForget' and method 'onViewClicked'");
        target.btnPswloginForget = Utils.castView(view, R.id.btn_pswlogin_forget, "field 'btnPswloginForget'", MyTextView.class);
        this.btnPswloginForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_pswlogin_register, "field 'btnPswloginRegister' and method 'onViewClicked'");
        target.btnPswloginRegister = Utils.castView(view, R.id.btn_pswlogin_register, "field 'btnPswloginRegister'", MyTextView.class);
        this.btnPswloginRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        LoginPswFragment target = this.target;
        // A second unbind call fails here instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPhone = null;
        target.editPsw = null;
        target.btnPswloginLogin = null;
        target.btnPswloginForget = null;
        target.btnPswloginRegister = null;

        // Removing each listener drops its captured reference to the fragment before the stored
        // view is cleared.
        btnPswloginLoginView.setOnClickListener(null);
        btnPswloginLoginView = null;
        btnPswloginForgetView.setOnClickListener(null);
        btnPswloginForgetView = null;
        btnPswloginRegisterView.setOnClickListener(null);
        btnPswloginRegisterView = null;
    }
}
