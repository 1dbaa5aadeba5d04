/*
 * Shows a bottom sheet for switching between the worker and contractor identity, highlights the
 * current one and reports the choice. The caller sets curIdentityType and the listener before
 * showing. onCreateView reads curIdentityType once, when it binds the views, so a later set does
 * not recolour a sheet that is already open. onStart sizes the window each time the dialog starts,
 * and onDestroyView releases the ButterKnife bindings made in onCreateView.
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
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;

/**
 * 切换身份：当前身份 0 工人 1 包工头；选择后回调 1 工人 2 包工头
 */
public class ChangeIdentityDialog extends BaseDialogFragment {

    @BindView(R.id.tv_changeidentity_worker)
    MyTextView tvWorker;
    @BindView(R.id.tv_changeidentity_contractor)
    MyTextView tvContractor;
    /**
     * Holds the bindings made in onCreateView; onDestroyView unbinds them once for each created
     * view.
     */
    Unbinder unbinder;

    /**
     * Read only in onCreateView: 1 highlights the contractor option, and any other value,
     * including the default 0, highlights the worker option.
     */
    private int curIdentityType;
    private OnWorkerIdentityChangeListener onWorkerIdentityChangeListener;

    public void setCurIdentityType(int curIdentityType) {
        this.curIdentityType = curIdentityType;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Full width, content height, pinned to the bottom edge; 0.5 dims the activity behind it,
        // and a touch outside closes it.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setDimAmount(0.5f);
        win.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_change_identity, container);
        unbinder = ButterKnife.bind(this, view);
        //当前身份高亮
        (curIdentityType == 1 ? tvContractor : tvWorker).setTextColor(ResourceUtils.getColor(R.color.dark_yellow));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_changeidentity_worker, R.id.tv_changeidentity_contractor, R.id.tv_changeidentity_cancel})
    public void onViewClicked(View view) {
        // The callback uses a different scale from curIdentityType: worker answers 1 and
        // contractor answers 2. Cancel matches no case and only falls through to dismiss.
        switch (view.getId()) {
            case R.id.tv_changeidentity_worker:
                if (onWorkerIdentityChangeListener != null) onWorkerIdentityChangeListener.resetIdentity(1);
                break;
            case R.id.tv_changeidentity_contractor:
                if (onWorkerIdentityChangeListener != null) onWorkerIdentityChangeListener.resetIdentity(2);
                break;
        }
        // Runs for all three buttons after the listener has been told, so the sheet closes
        // whatever was picked.
        dismiss();
    }

    public void setOnWorkerIdentityChangeListener(OnWorkerIdentityChangeListener onWorkerIdentityChangeListener) {
        this.onWorkerIdentityChangeListener = onWorkerIdentityChangeListener;
    }

    public interface OnWorkerIdentityChangeListener {
        void resetIdentity(int identityType);
    }
}
