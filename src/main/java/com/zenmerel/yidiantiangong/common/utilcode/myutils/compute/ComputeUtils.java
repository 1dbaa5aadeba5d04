/*
 * Decimal helpers for display and money-style arithmetic. Sums, differences, products and
 * quotients are done in BigDecimal built from each double's short decimal text, then rounded
 * half-up and returned as a double or a String. Failures caught inside the arithmetic are toasted
 * through MyExceptionUtils and replaced by "error" or 0. The formatting methods use DecimalFormat
 * or NumberFormat, so their output follows the default locale.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils.compute;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ComputeUtils {

    /**
     * Decimal places kept by the add, subtract and multiply helpers and by chu(double, double).
     */
    private static final int DEF_DIV_SCALE = 2;

    /**
     * 向下取整到小数点后两位,若整数则不显示.00
     *
     * @return decimalDouble(0.249) // 0.24
     *         decimalDouble(0.251) // 0.25
     *         decimalDouble(00) //0
     *         decimalDouble(3) //3
     */
    public static String decimalDouble(double number) {
        if(number == 0) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("#.##");
        // FLOOR rounds toward negative infinity, so 0.249 gives "0.24" but -0.241 gives "-0.25";
        // "#.##" drops trailing zeros, so 2.50 prints as "2.5".
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(number);
    }

    /**
     * 精确到小数点后两位
     */
    public static Double decimalDouble(String number) {
        // An unparsable string throws NumberFormatException here, uncaught. The "#.00" pattern
        // rounds with DecimalFormat's default HALF_EVEN and has no required integer digit, so
        // "0.5" formats as ".50", which parseDouble reads as 0.5; "3.14159" gives 3.14.
        BigDecimal bdNum = new BigDecimal(number);
        DecimalFormat dun = new DecimalFormat("#.00");
        Double result = Double.parseDouble(dun.format(bdNum));
        return result;
    }

    /**
     * 按默认数字格式格式化
     */
    public static String decimalFloat0(Float number) {
        // The default locale's instance groups thousands and keeps at most three fraction digits
        // by default.
        NumberFormat formater = NumberFormat.getInstance();
        return formater.format(number);
    }

    /**
     * 浮点数相加
     */
    public static String jia(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        try {
            // String.valueOf on the double drops trailing zeros: 0.1 plus 0.2 is exactly 0.3 here,
            // and 2.50 comes back as "2.5".
            return String.valueOf(b1.add(b2).setScale(DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue());
        }catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return "error";
        }
    }

    /**
     * 浮点数相加
     */
    public static double jia2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        try {
            // Same arithmetic as jia, but returns the double, with 0 instead of "error" on
            // failure.
            return b1.add(b2).setScale(DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
        }catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return 0d;
        }
    }

    /**
     * 浮点数相减
     */
    public static String jian(String v1, String v2) {
        // The strings are parsed as given, so "5" minus "1.255" is 3.745, which rounds half-up to
        // "3.75".
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        try {
            return String.valueOf(b1.subtract(b2).setScale(DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue());
        }catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return "error";
        }
    }

    /**
     * 浮点数相减
     */
    public static double jian(double v1, double v2) {
        // Double.toString gives the short decimal form, as in jian(String, String) and jia,
        // so halfway cases round the same way.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        try {
            return b1.subtract(b2).setScale(DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
        }catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return 0d;
        }
    }

    /**
     * 浮点数相乘
     */
    public static double cheng(double v1, double v2) {
        // Built from the short decimal forms, so 1.005 * 1 rounds to 1.01.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).setScale(DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double cheng(String v1, double v2) {
        // v2 enters through its exact binary value rather than Double.toString, so cheng("1",
        // 1.005) yields 1.0, while cheng(1, 1.005) yields 1.01.
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double chu(double v1, double v2) {
        // Two-place quotient, for example chu(2, 3) = 0.67.
        return chu(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 浮点数相除
     * @param v1 被除数
     * @param v2 除数
     * @param scale 保留的小数位数
     * @return 两个参数的商
     */
    public static double chu(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        try {
            // divide already rounds to scale, so setScale leaves the value as it is. A zero
            // divisor throws ArithmeticException, which is toasted and turned into 0, so chu(10,
            // 0) returns 0.
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return 0d;
        }
    }

}
