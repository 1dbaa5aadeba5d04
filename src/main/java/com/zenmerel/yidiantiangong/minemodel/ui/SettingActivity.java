/*
 * Settings screen that routes every row through one click handler: going back, opening the
 * password-reset flow, showing web pages, toggling push, opening the about page, logging out and
 * checking for a newer version. The push switch and initData share one stored flag in
 * UserInfoUtils. initData draws the switch icon from that flag and, separately, prompts when
 * system notifications are off. Turning push on needs system notifications to be enabled; turning
 * it off does not. The version check asks the server for its version number and compares it with
 * the installed version code.
 */
package com.zenmerel.yidiantiangong.minemodel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.VersionBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.AppUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.NotificationUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.PermissionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.ConfirmDialog;
import com.zenmerel.yidiantiangong.dialogfragment.UpdateVersionDialog;
import com.zenmerel.yidiantiangong.jpushmodel.JPushUtils;
import com.zenmerel.yidiantiangong.loginmodel.ui.ForgetpswVerifyphoneActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

public class SettingActivity extends BaseActivity {
    /**
     * These views are injected through SettingActivity_ViewBinding, so each field is null before
     * binding and again after unbind.
     */
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.rel_setting_updatepsw)
    RelativeLayout relSettingUpdatepsw;
    @BindView(R.id.rel_setting_hetong)
    RelativeLayout relSettingHetong;
    /**
     * The switch is a plain ImageView, so its on/off state is shown only by swapping the yellow
     * and gray drawables, never by a checked property.
     */
    @BindView(R.id.switch_setting_tuisong)
    ImageView switchTuisong;
    @BindView(R.id.rel_setting_aboutus)
    RelativeLayout relSettingAboutus;
    @BindView(R.id.btn_setting_exit)
    MyTextView btnSettingExit;
    @BindView(R.id.rel_setting_checkversion)
    RelativeLayout relCheckversion;
    @BindView(R.id.btn_setting_fuwuxieyi)
    MyTextView btnSettingFuwuxieyi;
    @BindView(R.id.btn_setting_yinsi)
    MyTextView btnSettingYinsi;

    private String mUrl = "http://3g.163.com/links/4636";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setText("设置");
    }

    @Override
    protected void initData() {
        /**
         * 获取通知栏权限是否开通
         */
        if (UserInfoUtils.getInstance().isOpenPush()) {
            GlideImageLoader.getInstance().display(switchTuisong, R.drawable.icon_switch_yellow);
        } else {
            GlideImageLoader.getInstance().display(switchTuisong, R.drawable.icon_switch_gray);
        }

        // This prompt appears on every initData call while system notifications are off, whatever
        // the stored flag is. Confirming only opens the app's notification settings and leaves the
        // stored flag unchanged.
        if (!NotificationUtils.areNotificationsEnabled()) {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setStrContent("请开启通知栏权限");
            confirmDialog.show(getSupportFragmentManager(), "confirmDialog");
            confirmDialog.setOnConfimrClickListener(new ConfirmDialog.OnConfimrClickListener() {
                @Override
                public void onConfirm() {
                    PermissionUtils.launchAppNotificSettings();
                }
            });
        }

    }


    @OnClick({R.id.ll_common_back, R.id.rel_setting_updatepsw, R.id.rel_setting_hetong, R.id.switch_setting_tuisong,
            R.id.rel_setting_aboutus, R.id.btn_setting_exit, R.id.rel_setting_checkversion, R.id.btn_setting_fuwuxieyi, R.id.btn_setting_yinsi})
    public void onViewClicked(View view) {
        // The click is dropped when DoubleUtils reports a fast repeat, on top of the debouncing
        // listener that the binding class wraps around each view.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Each id listed in the @OnClick annotation has a case here. A new clickable view needs
        // both its id in the annotation and a case in this switch.
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.rel_setting_updatepsw:
                ActivityUtils.startActivity(ForgetpswVerifyphoneActivity.class);
                break;
            case R.id.rel_setting_hetong:
                RouteUtil.forwardWebview(4);
                break;
            // The toggle reads the stored flag, not the icon, to decide the direction.
            case R.id.switch_setting_tuisong:
                if (UserInfoUtils.getInstance().isOpenPush()) {
                    // When turning off, the flag and icon are updated before push is unregistered
                    // and stopped.
                    UserInfoUtils.getInstance().setOpenPush(false);
                    GlideImageLoader.getInstance().display(switchTuisong, R.drawable.icon_switch_gray);
                    JPushUtils.getsInstance().unRegisterPush();
                    JPushUtils.getsInstance().stopJPush();
                } else {
                    // When turning on with system notifications disabled, only the dialog is
                    // shown. The flag stays false and the icon stays gray, so the user has to tap
                    // again after enabling notifications.
                    if (!NotificationUtils.areNotificationsEnabled()) {
                        ConfirmDialog confirmDialog = new ConfirmDialog();
                        confirmDialog.setStrContent("请开启通知栏权限");
                        confirmDialog.show(getSupportFragmentManager(), "confirmDialog");
                        confirmDialog.setOnConfimrClickListener(new ConfirmDialog.OnConfimrClickListener() {
                            @Override
                            public void onConfirm() {
                                PermissionUtils.launchAppNotificSettings();
                            }
                        });
                    } else {
                        UserInfoUtils.getInstance().setOpenPush(true);
                        JPushUtils.getsInstance().registerPush();
                        JPushUtils.getsInstance().startJPush();
                        GlideImageLoader.getInstance().display(switchTuisong, R.drawable.icon_switch_yellow);
                    }
                }
                break;
            case R.id.rel_setting_aboutus:
                ActivityUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.btn_setting_exit:
                // The stored user is cleared before routing to login.
                UserInfoUtils.getInstance().clearUserBean();
                RouteUtil.forwardLogin();
                break;
            case R.id.rel_setting_checkversion:
                getVersionInfo();
                break;
            case R.id.btn_setting_fuwuxieyi:
                    RouteUtil.forwardWebview(2);
                break;
            case R.id.btn_setting_yinsi:
                RouteUtil.forwardWebview(7);
                break;
        }
    }

    /**
     * 获取版本信息
     */
    private void getVersionInfo() {
        // Only onSuccess is overridden, so network and server errors are left to MyObserver's own
        // handling.
        RetrofitHelper.getApiCommenService().checkVersionInfo(1)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean bean) {
                        String version = bean.getVersion();
                        // An empty or null version string ends the check with a failure toast, and
                        // no dialog is shown.
                        if (TextUtils.isEmpty(version)) {
                            ToastUtils.showShort("获取版本号失败");
                            return;
                        }
                        // The server version is compared as an integer with the installed version
                        // code. For example, a server value "12" against an installed code of 11
                        // opens the update dialog, while a server value of 11 or lower shows the
                        // up-to-date toast.
                        int i = Integer.parseInt(version);
                        int versionCode = AppUtils.getAppVersionCode();
                        if (i > versionCode) {
                            UpdateVersionDialog updateVersionDialog = new UpdateVersionDialog();
                            updateVersionDialog.setStrContent(bean.getDescription());
                            // The forced-upgrade value, description and file URL are passed to the
                            // dialog unchanged. The dialog decides how they are used.
                            updateVersionDialog.setForceUpdate(bean.getForcedUpgrade());
                            updateVersionDialog.setUploadUrl(bean.getFileUrl());
                            updateVersionDialog.show(getSupportFragmentManager(), "updateVersionDialog");

                        } else {
                            ToastUtils.showShort("当前已经是最新版本了");

                        }
                    }


                });
    }

}
