/*
 * Asks the user to confirm the contact person before signing up, and lets them pick another one
 * without closing the dialog. The caller sets the name, the position and the listener before
 * showing. Tapping the name calls onSelectMan, and the caller then passes the new pick back
 * through refhreLinkName. Confirm closes the dialog and hands the stored position to onConfirm.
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
 * 报名前确认联系人：点名字换人，确定时回调联系人在报名列表中的位置
 */
public class CheckLinkmanDialog extends BaseDialogFragment {

    @BindView(R.id.tv_checklinkman_name)
    MyTextView tvName;
    Unbinder unbinder;

    private String linkManName;
    /**
     * Passed unchanged to onConfirm; the dialog never checks its range.
     */
    private int linkPosi;
    private OnCheckLinkmanListener onCheckLinkmanListener;

    public void setLinkManNmae(String linkManName) {
        this.linkManName = linkManName;
    }

    public void setLinkPosi(int linkPosi) {
        this.linkPosi = linkPosi;
    }

    /**
     * 重新选择联系人后刷新
     */
    public void refhreLinkName(int posi, String name) {
        linkPosi = posi;
        linkManName = name;
        // tvName is null before onCreateView binds it and after unbind, so at those times only the
        // fields change, and onCreateView later shows the stored name.
        if (tvName != null) tvName.setTextObject("联系人：" + name);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 84% of screen width, e.g. 1080 px wide gives (int) 907.2 = 907 px. A touch outside does
        // not close the dialog, so only the buttons do.
        lp.width = (int) (0.84 * ScreenUtils.getScreenWidth());
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setDimAmount(0.3f);
        win.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_check_linkman, container);
        unbinder = ButterKnife.bind(this, view);
        // A name that was never set shows as "联系人：null", because Java string joining turns null
        // into that text.
        tvName.setTextObject("联系人：" + linkManName);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_checklinkman_name, R.id.tv_checklinkman_cancel, R.id.tv_checklinkman_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_checklinkman_name:
                // Keeps the dialog open so refhreLinkName can update it in place.
                if (onCheckLinkmanListener != null) onCheckLinkmanListener.onSelectMan();
                break;
            case R.id.tv_checklinkman_cancel:
                dismiss();
                break;
            case R.id.tv_checklinkman_sure:
                // The dialog is dismissed first, then onConfirm gets linkPosi as last set by
                // setLinkPosi or refhreLinkName.
                dismiss();
                if (onCheckLinkmanListener != null) onCheckLinkmanListener.onConfirm(linkPosi);
                break;
        }
    }

    public void setOnCheckLinkmanListener(OnCheckLinkmanListener onCheckLinkmanListener) {
        this.onCheckLinkmanListener = onCheckLinkmanListener;
    }

    public interface OnCheckLinkmanListener {
        void onSelectMan();

        void onConfirm(int posi);
    }
}
