package com.zenmerel.yidiantiangong.common.utilcode.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hands on to com.blankj.utilcode.util.PhoneUtils; dadianhua opens the dialer from a screen.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static void dial(String phoneNumber) {
        com.blankj.utilcode.util.PhoneUtils.dial(phoneNumber);
    }

    /**
     * 打电话: opens the phone dialer with the number filled in.
     */
    public static void dadianhua(String phone, AppCompatActivity activity) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("暂无联系电话");
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
