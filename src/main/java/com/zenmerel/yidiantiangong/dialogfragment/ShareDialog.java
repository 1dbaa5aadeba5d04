/*
 * Shows a full-width bottom sheet with two share items and a cancel button, and reports the chosen
 * item to an optional OnShareTypeClickListener as an int code. Every tap dismisses the sheet
 * first. The listener then gets 1 for ll_share_wechat, 2 for ll_share_pengyouquan, and no call for
 * cancel. Layout parameters are applied in onStart, once the window exists.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;

public class ShareDialog extends BaseDialogFragment {

    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_pengyouquan)
    LinearLayout llSharePengyouquan;
    @BindView(R.id.btn_share_cancel)
    MyTextView btnShareCancel;

    private OnShareTypeClickListener onShareTypeClickListener;
    Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The height is fixed at 240 dp converted to pixels, for example 720 pixels at a density
        // of 3, instead of wrapping the content.
        params.height = SizeUtils.dp2px(240);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Bottom gravity with MATCH_PARENT width makes the sheet span the screen along its lower
        // edge.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.5f);//背景遮罩
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // 点击dialog外部时关闭
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
        View view = inflater.inflate(R.layout.dialog_share, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_share_pengyouquan, R.id.ll_share_wechat, R.id.btn_share_cancel})
    public void onViewClicked(View view) {
        // Dismissing before the switch means every branch runs while the dialog is already
        // closing, so the cancel case needs no code of its own.
        dismiss();
        switch (view.getId()) {
            case R.id.ll_share_pengyouquan:
                if (onShareTypeClickListener != null){
                    // A null listener makes the tap only close the sheet; the receiver must map
                    // the codes 1 and 2 to share targets itself.
                    onShareTypeClickListener.shareType(2);
                }
                break;
            case R.id.ll_share_wechat:
                if (onShareTypeClickListener != null){
                    onShareTypeClickListener.shareType(1);
                }
                break;
            case R.id.btn_share_cancel:
                break;
        }
    }

    /**
     * shareType is always 1 or 2, as sent by onViewClicked; cancelling sends no call at all.
     */
    public interface  OnShareTypeClickListener{
        void shareType(int shareType);
    }

    public void setOnShareTypeClickListener(OnShareTypeClickListener onShareTypeClickListener) {
        this.onShareTypeClickListener = onShareTypeClickListener;
    }
}
