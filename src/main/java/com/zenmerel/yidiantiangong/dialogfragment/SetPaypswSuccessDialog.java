/*
 * Shows a centred, titleless message dialog with one button that only dismisses it. The text comes
 * from strContent, which callers may replace with setStrContent. This must happen before the view
 * is created, because onCreateView copies the text into tvContent only once. Window size,
 * background, dimming and animation are set in onStart, after the dialog window exists.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

public class SetPaypswSuccessDialog extends BaseDialogFragment {

    @BindView(R.id.tv_setpaypsw_content)
    MyTextView tvContent;

    @BindView(R.id.btn_setpaypsw_complete)
    MyTextView btnSetpaypswComplete;

    Unbinder unbinder;

    private String strContent ="设置成功";

    /**
     * Null or empty input is ignored and the default text stays; a call made after onCreateView
     * has already run does not change the text on screen.
     */
    public void setStrContent(String strContent) {
        if (! TextUtils.isEmpty(strContent)){
            this.strContent = strContent;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 80% of the screen width, truncated to an int; on a 1080-pixel-wide screen
        // this gives 864 pixels.
        params.width = (int) (0.8 * ScreenUtils.getScreenWidth());
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.4f);//背景遮罩
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // 点击dialog外部时关闭
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the layout is inflated into the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
        View view = inflater.inflate(R.layout.dialog_setpaypsw_success, container);
        unbinder = ButterKnife.bind(this, view);
        tvContent.setText(strContent);
        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, so the fields no longer hold the destroyed
        // view tree.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_setpaypsw_complete)
    public void onViewClicked() {
        dismiss();
    }
}
