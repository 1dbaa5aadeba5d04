/*
 * Shows a centred confirmation box with one message and two buttons, cancel and confirm. The
 * caller sets the message and an optional listener before the view is created. onCreateView binds
 * the views through ButterKnife and shows the message, and onStart sizes and styles the window. A
 * tap on either button ends in dismiss, and confirm notifies the listener first. The bound view
 * fields are valid only between onCreateView, which creates the unbinder, and onDestroyView, which
 * releases it.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;

public class ConfirmDialog extends BaseDialogFragment {

    Unbinder unbinder;
    @BindView(R.id.tv_confirm_content)
    MyTextView tvContent;
    @BindView(R.id.btn_confirm_cancel)
    MyTextView btnConfirmCancel;
    @BindView(R.id.btn_confirm_sure)
    MyTextView btnConfirmSure;


    /**
     * Fallback message, shown when no non-empty text was supplied.
     */
    private String strContent="无内容";//提示的内容

    /**
     * Null or empty text is ignored and keeps the current message. The value is read only in
     * onCreateView, so calling this once the view exists does not change the text on screen.
     */
    public void setStrContent(String strContent) {
        if (TextUtils.isEmpty(strContent)) return;
        this.strContent = strContent;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height=  WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 84% of the screen, truncated to int; a screen 1080 px wide gives 907 px.
        lp.width= (int) (0.84* ScreenUtils.getScreenWidth());
        lp.gravity= Gravity.CENTER;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setDimAmount(0.3f); //设置昏暗度
        win.setWindowAnimations(R.style.BottmoDialogAnim);//设置进出动画
        // Touches outside the box do not close it; the buttons do.
        getDialog().setCanceledOnTouchOutside(false);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        View inflate = inflater.inflate(R.layout.dialog_toconfirm,container);
        unbinder = ButterKnife.bind(this, inflate);
        canotBack();
        tvContent.setText(strContent);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.btn_confirm_cancel, R.id.btn_confirm_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_cancel:
                dismiss();
                break;
            case R.id.btn_confirm_sure:
                // The listener is optional; without one, confirm behaves like cancel and only
                // dismisses.
                if (onConfimrClickListener != null) {
                    onConfimrClickListener.onConfirm();
                }
                dismiss();
                break;
        }
    }


    private OnConfimrClickListener onConfimrClickListener;

    public void setOnConfimrClickListener(OnConfimrClickListener onConfimrClickListener) {
        this.onConfimrClickListener = onConfimrClickListener;
    }

    public interface OnConfimrClickListener {
        public void onConfirm();
    }
}
