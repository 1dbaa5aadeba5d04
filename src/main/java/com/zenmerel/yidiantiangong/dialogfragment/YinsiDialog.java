/*
 * Window setup is spread across the lifecycle. onCreateView removes the title and binds the views,
 * onStart sizes and styles the window once it exists, and onDestroyView releases the ButterKnife
 * binding. The agree callback is optional and is set from outside through setOnYinsiAgreeListener.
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
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;

/**
 * 首次启动的隐私协议：同意后记住(SHOWYINSI)并回调，不同意则退出
 */
public class YinsiDialog extends BaseDialogFragment {

    Unbinder unbinder;
    private OnYinsiAgreeListener onYinsiAgreeListener;

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 84% of the screen width, truncated to an int: on a 1080-pixel-wide screen,
        // 0.84 × 1080 = 907.2 becomes 907.
        lp.width = (int) (0.84 * ScreenUtils.getScreenWidth());
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setDimAmount(0.3f);
        win.setWindowAnimations(R.style.BottmoDialogAnim);
        // Touches outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the content view is inflated and attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_yinsi, container);
        unbinder = ButterKnife.bind(this, view);
        canotBack();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it runs twice, so this relies on onDestroyView running once per
        // onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_yinsi_cancel, R.id.tv_yinsi_sure})
    public void onViewClicked(View view) {
        dismiss();
        if (view.getId() == R.id.tv_yinsi_sure) {
            SPUtils.getInstance().put("SHOWYINSI", true);
            // The listener may be unset, but the preference is saved either way.
            if (onYinsiAgreeListener != null) onYinsiAgreeListener.agreeYinsi();
        } else {
            getActivity().finish();
        }
    }

    public void setOnYinsiAgreeListener(OnYinsiAgreeListener onYinsiAgreeListener) {
        this.onYinsiAgreeListener = onYinsiAgreeListener;
    }

    public interface OnYinsiAgreeListener {
        void agreeYinsi();
    }
}
