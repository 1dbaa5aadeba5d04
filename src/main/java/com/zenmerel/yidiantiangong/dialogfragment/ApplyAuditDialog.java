/*
 * Bottom dialog fragment for reviewing a join request. It inflates its layout with ButterKnife
 * bindings and lays its window out full width at the bottom, with a dimmed backdrop and slide
 * animation. It reports agree or refuse to a listener set by the host. Every button first
 * dismisses the dialog, so cancel only closes it.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidiantiangong.R;

/**
 * 入队申请审核：同意/拒绝/取消
 */
public class ApplyAuditDialog extends BaseDialogFragment {

    /**
     * Bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private OnAuditClickListener onAuditClickListener;

    /**
     * The dialog and its window exist by onStart, so layout attributes are applied here, not in
     * onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        // A transparent background lets the layout's own shape show, while a dim of 0.5 darkens
        // what lies behind.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setDimAmount(0.5f);
        win.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the content view is set, since a window feature requested after that
        // throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_apply_audit, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the ButterKnife view references once the view is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_applyaudit_agree, R.id.tv_applyaudit_refuse, R.id.tv_applyaudit_cancel})
    public void onViewClicked(View view) {
        // Dismisses before dispatch, so the dialog closes even with no listener; cancel has no
        // case and only closes.
        dismiss();
        if (onAuditClickListener == null) return;
        switch (view.getId()) {
            case R.id.tv_applyaudit_agree:
                onAuditClickListener.agreeOption();
                break;
            case R.id.tv_applyaudit_refuse:
                onAuditClickListener.refuseOption();
                break;
        }
    }

    /**
     * The listener is not kept in the fragment's saved state, so after recreation it is null until
     * set again, and clicks then only dismiss.
     */
    public void setOnAuditClickListener(OnAuditClickListener onAuditClickListener) {
        this.onAuditClickListener = onAuditClickListener;
    }

    public interface OnAuditClickListener {
        void agreeOption();

        void refuseOption();
    }
}
