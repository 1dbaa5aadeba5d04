package com.zenmerel.yidiantiangong.common.utilcode.util;

import android.content.Intent;
import android.provider.Settings;

/**
 * Hands on to com.blankj.utilcode.util.PermissionUtils. Callers name permission groups as
 * Manifest.permission_group values; these become blankj's group names, which it expands to the
 * group's permissions declared in the manifest.
 */
public final class PermissionUtils {
    private static final String GROUP_PREFIX = "android.permission-group.";

    private PermissionUtils() {
    }

    public static boolean isGranted(String... permissions) {
        return com.blankj.utilcode.util.PermissionUtils.isGranted(toBlankj(permissions));
    }

    public static com.blankj.utilcode.util.PermissionUtils permission(String... permissions) {
        return com.blankj.utilcode.util.PermissionUtils.permission(toBlankj(permissions));
    }

    /**
     * Opens the system notification settings of this app.
     */
    public static void launchAppNotificSettings() {
        String packageName = Utils.getApp().getPackageName();
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                .putExtra("app_package", packageName)
                .putExtra("app_uid", Utils.getApp().getApplicationInfo().uid)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    private static String[] toBlankj(String[] permissions) {
        String[] result = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            String p = permissions[i];
            result[i] = p.startsWith(GROUP_PREFIX) ? p.substring(GROUP_PREFIX.length()) : p;
        }
        return result;
    }

    public interface SimpleCallback extends com.blankj.utilcode.util.PermissionUtils.SimpleCallback {
    }
}
