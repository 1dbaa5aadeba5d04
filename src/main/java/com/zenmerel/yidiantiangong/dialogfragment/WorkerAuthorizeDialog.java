/*
 * Asks the user to confirm a gate access change for a worker, words the question by
 * authorizeState, and reports only a confirm. The caller sets authorizeState and the listener
 * before showing, and onCreateView picks the text once. Cancel and confirm both close the dialog,
 * but only confirm calls confirmAuthorize. That call takes no argument, so the caller must know
 * which action was meant.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;

/**
 * 确认闸机授权：进出场申请状态为1时销权，否则授权
 */
public class WorkerAuthorizeDialog extends BaseDialogFragment {

    @BindView(R.id.tv_workerauthorize_content)
    MyTextView tvContent;
    Unbinder unbinder;

    /**
     * 1 asks to revoke gate access on leaving; any other value, including the default 0, asks to
     * grant access on entry.
     */
    private int authorizeState;
    private OnAuthorizeListener onAuthorizeListener;

    public void setAuthorizeState(int authorizeState) {
        this.authorizeState = authorizeState;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = (int) (0.84 * ScreenUtils.getScreenWidth());
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setDimAmount(0.3f);
        win.setWindowAnimations(R.style.BottmoDialogAnim);
        // Centred at 84% of screen width, e.g. 1080 px gives 907 px; outside touches are ignored.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_worker_authorize, container);
        unbinder = ButterKnife.bind(this, view);
        tvContent.setTextObject(authorizeState == 1 ? "确定为该工人离场闸机销权吗？" : "确定为该工人进场闸机授权吗？");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_workerauthorize_cancel, R.id.tv_workerauthorize_sure})
    public void onViewClicked(View view) {
        // Dismissed before the callback, for both buttons.
        dismiss();
        // Without a listener, confirm behaves like cancel.
        if (view.getId() == R.id.tv_workerauthorize_sure && onAuthorizeListener != null) {
            onAuthorizeListener.confirmAuthorize();
        }
    }

    public void setOnAuthorizeListener(OnAuthorizeListener onAuthorizeListener) {
        this.onAuthorizeListener = onAuthorizeListener;
    }

    public interface OnAuthorizeListener {
        void confirmAuthorize();
    }
}
