/*
 * Announces a new version with its notes and, on confirm, opens the download address in another
 * app. The caller sets strContent, forceUpdate and uploadUrl before showing. When forceUpdate is
 * 1, the cancel view is hidden, back is blocked through canotBack, and confirm leaves the dialog
 * open, so the user cannot get past it. Any other value gives an ordinary prompt that can be
 * closed.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
 * 新版本提示：立即更新时用浏览器下载安装包；强制更新(1)时不能关闭
 */
public class UpdateVersionDialog extends BaseDialogFragment {

    @BindView(R.id.tv_updateversion_content)
    MyTextView tvContent;
    @BindView(R.id.tv_updateversion_cancel)
    MyTextView tvCancel;
    Unbinder unbinder;

    private String strContent;
    /**
     * Only 1 counts as forced; 0 or any other value makes the update optional.
     */
    private int forceUpdate;
    private String uploadUrl;

    public void setStrContent(String strContent) {
        this.strContent = strContent;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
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
        // Outside touches never close the dialog, whether the update is forced or not.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_update_version, container);
        unbinder = ButterKnife.bind(this, view);
        tvContent.setTextObject(strContent);
        if (forceUpdate == 1) {
            tvCancel.setVisibility(View.GONE);
            // Installs a key listener that swallows back; it needs the dialog to exist, which it
            // does here in onCreateView.
            canotBack();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_updateversion_cancel, R.id.tv_updateversion_sure})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_updateversion_sure) {
            // Opens whatever app handles the URL through ACTION_VIEW.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uploadUrl)));
            // For a forced update the dialog stays up, so the user finds it again on returning.
            if (forceUpdate == 1) return;
        }
        dismiss();
    }
}
