package com.zenmerel.yidiantiangong.common.utilcode.util;

import android.text.TextUtils;
import android.widget.TextView;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;

import java.util.Locale;

/**
 * String checks and date texts. The isError* checks show their own toast and return true when
 * the input is not acceptable.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return com.blankj.utilcode.util.StringUtils.isEmpty(s);
    }

    /**
     * 短信验证码: 4 digits.
     */
    public static boolean isErrorCode(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入短信验证码");
            return true;
        }
        if (!code.matches("\\d{4}")) {
            ToastUtils.showShort("请先填写4位短信验证码");
            return true;
        }
        return false;
    }

    /**
     * 登录密码: 6 to 16 characters.
     */
    public static boolean isErrorPsw(String psw) {
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showShort("请输入密码");
            return true;
        }
        if (psw.length() < 6 || psw.length() > 16) {
            ToastUtils.showShort("请输入6-16位密码");
            return true;
        }
        return false;
    }

    /**
     * 姓名: 2 or more Chinese characters (· allowed between them).
     */
    public static boolean isErrorName(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请先输入姓名");
            return true;
        }
        if (!name.matches("[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]*[\\u4e00-\\u9fa5]")) {
            ToastUtils.showShort("请输入正确的姓名");
            return true;
        }
        return false;
    }

    /**
     * Shows the user's phone masked (138****0000) in the view and returns the real number.
     */
    public static String encryptPhone(TextView view) {
        String phone = UserInfoUtils.getInstance().getCellPhone();
        if (phone != null && phone.length() == 11) {
            view.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        } else {
            view.setText(phone);
        }
        return phone;
    }

    /**
     * "yyyy-MM"
     */
    public static String transformMonth(int year, int month) {
        return String.format(Locale.CHINA, "%d-%02d", year, month);
    }

    /**
     * "yyyy-MM-dd"
     */
    public static String transformDate(int year, int month, int day) {
        return String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day);
    }

    /**
     * The date part of "yyyy-MM-dd HH:mm:ss".
     */
    public static String subDateString(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        int space = dateTime.indexOf(' ');
        return space < 0 ? dateTime : dateTime.substring(0, space);
    }

    /**
     * The time part of "yyyy-MM-dd HH:mm:ss".
     */
    public static String subDateStringEnd(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        int space = dateTime.indexOf(' ');
        return space < 0 ? dateTime : dateTime.substring(space + 1);
    }
}
