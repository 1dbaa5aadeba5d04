/*
 * Shows a centered confirmation dialog with one message and one button, and reports the button
 * press to an optional listener. Both texts come from setters. onCreateView inflates the layout,
 * binds the views and copies the two strings into them. onStart then sizes and styles the window,
 * and onDestroyView releases the bindings.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;

public class PromptResultDialog extends BaseDialogFragment {
    @BindView(R.id.tv_prompt_content)
    TextView tvPromptContent;
    @BindView(R.id.btn_prompt_sure)
    TextView btnPromptSure;
    Unbinder unbinder;

    /**
     * These are the default texts. The setters take effect only if called before onCreateView,
     * because the strings are copied into the views only there.
     */
    private String strContent="无";
    private String strCommit="确定";

    private OnPromptResultClickListener onPromptResultClickListener;

    public PromptResultDialog() {
    }

    public void setStrCommit(String strCommit) {
        this.strCommit = strCommit;
    }

    public void setStrContent(String strContent) {
        this.strContent = strContent;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window=getDialog().getWindow();
        WindowManager.LayoutParams wlp=window.getAttributes();
        //高度自适应,宽度为屏幕宽度的84%
        wlp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 84% of the screen, truncated: on a 1080-pixel-wide screen, 1080*0.84 =
        // 907.2 becomes 907.
        wlp.width= (int) (ScreenUtils.getScreenWidth()*0.84);
        //设置浮于中央
        wlp.gravity= Gravity.CENTER;
        window.setAttributes(wlp);
        //设置背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //背景变暗程度,数值为0-1，0为不变暗，1为全暗
        window.setDimAmount(0.4f);//保持背景半透明
        //设置动画
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs before inflation, because a window feature must be requested before the
        // dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题

        View view=inflater.inflate(R.layout.dialog_prompt_result,container);

        // The returned Unbinder is kept so onDestroyView can clear the bound view references.
        unbinder= ButterKnife.bind(this,view);

        //initView
        tvPromptContent.setText(strContent);
        btnPromptSure.setText(strCommit);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @OnClick(R.id.btn_prompt_sure)
    public void onViewClicked() {
        // The dialog dismisses first and then notifies; with no listener set, the press only
        // closes the dialog.
        dismiss();
        if (onPromptResultClickListener!=null){
            onPromptResultClickListener.clickResult();
        }
    }

    public void setOnPromptResultClickListener(OnPromptResultClickListener onPromptResultClickListener) {
        this.onPromptResultClickListener = onPromptResultClickListener;
    }

    public interface OnPromptResultClickListener{
        void clickResult();
    }
}
