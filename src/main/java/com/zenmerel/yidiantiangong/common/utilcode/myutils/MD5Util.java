/*
 * Computes the MD5 digest of a string as 32 lowercase hex characters. It returns an empty string
 * for null or empty input, or when MD5 is unavailable.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5加密
 */

public class MD5Util {
    public static String md5(String decript) {
        if (TextUtils.isEmpty(decript)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII text hashes according to
            // that encoding.
            byte[] bytes = digest.digest(decript.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // 获取低八位有效值
                int i = b & 0xff;
                // 将整数转化为16进制 int变16进制是toHexString
                String hexString = Integer.toHexString(i);
                // toHexString drops leading zeros: byte 0x0a gives "a", which becomes "0a", so the
                // 16 digest bytes always give 32 characters.
                if (hexString.length() == 1) {
                    // 如果是一位的话，补0
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
