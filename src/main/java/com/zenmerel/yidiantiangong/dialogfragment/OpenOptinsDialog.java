/*
 * Shows a bottom sheet of actions (edit, xiafa, remove and cancel) for an item and passes the
 * choice to a listener. onCreateView only inflates and binds the layout. onStart stretches the
 * window across the bottom with a transparent background and lets outside touches close it. Every
 * button closes the dialog first; then edit, xiafa or remove calls the matching listener method if
 * a listener is set.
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class OpenOptinsDialog extends BaseDialogFragment {

    @BindView(R.id.btn_openoption_edit)
    MyTextView btnOpenoptionEdit;//编辑
    @BindView(R.id.btn_openoption_xiafa)
    MyTextView btnOpenoptionXiafa;//下发
    @BindView(R.id.btn_openoption_remove)
    MyTextView btnOpenoptionRemove;//移除
    @BindView(R.id.btn_openoption_cancel)
    MyTextView btnOpenoptionCancel;//取消
    Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The height follows the content; the width spans the screen and gravity pins the sheet to
        // the bottom.
        lp.height= WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width= WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity= Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setDimAmount(0.5f); //设置昏暗度
        win.setWindowAnimations(R.style.BottmoDialogAnim);//设置进出动画
        getDialog().setCanceledOnTouchOutside(true);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        View inflate = inflater.inflate(R.layout.dialog_open_option,container);
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.btn_openoption_edit, R.id.btn_openoption_remove, R.id.btn_openoption_xiafa, R.id.btn_openoption_cancel})
    public void onViewClicked(View view) {
        // Dismiss runs for every button before the switch. The cancel id matches no case, so
        // cancel only closes the sheet.
        dismiss();
        switch (view.getId()) {
            case R.id.btn_openoption_edit:
                // The listener is optional; without one, every button only dismisses.
                if (onTeamOptionClickListener != null) {
                    onTeamOptionClickListener.editOption();
                }
                break;
            case R.id.btn_openoption_xiafa:
                if (onTeamOptionClickListener != null) {
                    onTeamOptionClickListener.xiafaOption();
                }
                break;
            case R.id.btn_openoption_remove:
                if (onTeamOptionClickListener != null) {
                    onTeamOptionClickListener.deleteOption();
                }
                break;
        }
    }

    private OnTeamOptionClickListener onTeamOptionClickListener;

    public void setOnTeamOptionClickListener(OnTeamOptionClickListener onTeamOptionClickListener) {
        this.onTeamOptionClickListener = onTeamOptionClickListener;
    }

    /**
     * One method per action button; cancel has no callback.
     */
    public interface OnTeamOptionClickListener {
        void editOption();
        void xiafaOption();
        void deleteOption();
    }
}
