/*
 * Converts raw numbers into display units and parses strings leniently. The numN methods divide by
 * N through ComputeUtils.chu at two decimals. The parsers return 0 for null or empty text without
 * a toast, and for text that fails to parse they toast through MyExceptionUtils and then return 0.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils.compute;

import android.text.TextUtils;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;

public class TransformUtils {
    /**
     * 100分
     */
    public static double num100(double d) {
        return ComputeUtils.chu(d, 100);
    }

    /**
     * 10分
     */
    public static double num10(double d) {
        return ComputeUtils.chu(d, 10);
    }

    /**
     * 1000分
     */
    public static double num1000(double d) {
        // The result still keeps two places: 12345 becomes 12.35, and num100000(12345) gives 0.12.
        return ComputeUtils.chu(d, 1000);
    }

    /**
     * 十万分
     */
    public static double num100000(double d) {
        return ComputeUtils.chu(d, 100000);
    }

    public static double strToDouble(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return 0d;
            }
            return Double.parseDouble(str);
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        }
        return 0d;
    }

    public static int strToInteger(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return 0;
            }
            return Integer.parseInt(str);
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        }
        return 0;
    }

    /**
     * 字符串百分数转换float 50% --> 0.5, 5.2 --> 5.2
     */
    public static float charPercentToFloat(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return 0f;
            }
            if(str.contains("%")) {
                // Only the text before the first % is read, so "50%" gives 0.5 and "12.5%x" gives
                // 0.125.
                return Float.parseFloat(str.split("%")[0]) / 100f;
            }
            return Float.parseFloat(str);
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        }
        return 0f;

    }
    
}
