/*
 * Sets the JPUSHMSGARRIVE preference to true whenever JPush delivers a custom message or a
 * notification. Every other broadcast action is ignored, and nothing here resets the flag.
 */
package com.zenmerel.yidiantiangong.jpushmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenmerel.yidiantiangong.common.constant.KeyValues;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送消息接收：收到自定义消息或通知时记下，消息页再显示时刷新列表
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())
                || JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            SPUtils.getInstance().put(KeyValues.JPUSHMSGARRIVE, true);
        }
    }
}
