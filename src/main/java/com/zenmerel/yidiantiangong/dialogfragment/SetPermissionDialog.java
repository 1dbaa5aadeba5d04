/*
 * Tells the user that a permission is needed and offers two ways out. Closing the dialog notifies
 * an optional OnPermissionCancelListener. The settings button opens a system settings screen
 * through the hosting BaseActivity with request code 1132, so that activity can react when the
 * user returns. Callers set the message, the location flag and the listener before the dialog is
 * shown. Touching outside does not dismiss it.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.constant.ConfigConstant;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;

public class SetPermissionDialog extends BaseDialogFragment {

    @BindView(R.id.img_setPermission_close)
    ImageView imgSetPermissionClose;
    @BindView(R.id.tv_setPermission_content)
    MyTextView tvContent;
    @BindView(R.id.btn_setPermission_exit)
    MyTextView btnSetPermissionExit;
    @BindView(R.id.btn_setPermission_tosetting)
    MyTextView btnSetPermissionTosetting;

    Unbinder unbinder;
    private String strContent ="请前往设置页面。";
    private OnPermissionCancelListener onPermissionCancelListener;
    private boolean isClickDismiss =false;
    /**
     * When true, the settings button opens the location-source settings screen on API 23 and
     * above, instead of the app details screen.
     */
    private boolean isToLocation =false;
    public void setToLocation(boolean toLocation) {
        isToLocation = toLocation;
    }

    public void setClickDismiss(boolean clickDismiss) {
        isClickDismiss = clickDismiss;
    }

    /**
     * Null or empty text is ignored; the value is read only once, in onCreateView.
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
        // The width is 84% of the screen width, truncated to an int; on a 1080-pixel screen 907.2
        // becomes 907 pixels.
        params.width = (int) (0.84 * ScreenUtils.getScreenWidth());
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.4f);//背景遮罩
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // 点击dialog外部时不关闭
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
        View view = inflater.inflate(R.layout.dialog_setpermission, container);
        unbinder = ButterKnife.bind(this, view);
        canotBack();
        tvContent.setText(strContent);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.img_setPermission_close, R.id.btn_setPermission_exit, R.id.btn_setPermission_tosetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_setPermission_close:
            case R.id.btn_setPermission_exit:
                // The dialog is dismissed before the callback, so the listener runs while the
                // dialog is already closing; with no listener set, closing does nothing more.
                dismiss();
                if (onPermissionCancelListener !=null){
                    onPermissionCancelListener.cancelPermiss();
                }

                break;
            case R.id.btn_setPermission_tosetting:
                dismiss();
                // Every branch passes the same request code 1132, so the host's result handler
                // cannot tell from the code which settings screen was opened.
                if (isToLocation){
                    if (Build.VERSION.SDK_INT < 23) { // 6.0以下打开应用设置页
                        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        ((BaseActivity) getActivity()).startActivityForResult(i,ConfigConstant.PERMISSSCODE);
                    } else { // 6.0及以上打开定位设置页
                        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        ((BaseActivity) getActivity()).startActivityForResult(i,ConfigConstant.PERMISSSCODE);
                    }
                }else {
//                    app系统权限界面，选择是否打开权限
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    ((BaseActivity) getActivity()).startActivityForResult(i,ConfigConstant.PERMISSSCODE);
                }


                break;
        }
    }


    public void setOnPermissionCancelListener(OnPermissionCancelListener onPermissionCancelListener) {
        this.onPermissionCancelListener = onPermissionCancelListener;
    }

    /**
     * Called only from the close and exit paths, never when the user chooses to go to settings.
     */
    public interface OnPermissionCancelListener{
        void cancelPermiss();
    }
}
