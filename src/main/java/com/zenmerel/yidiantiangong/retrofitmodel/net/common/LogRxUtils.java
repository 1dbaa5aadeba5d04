/*
 * Passes each network log message to LogUtils at error level.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.common;

import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;

/**
 * 网络请求日志
 */
public class LogRxUtils {

    public static void e(String msg) {
        LogUtils.e(msg);
    }
}
