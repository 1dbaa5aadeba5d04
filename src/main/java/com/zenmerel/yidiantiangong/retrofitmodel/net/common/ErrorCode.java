/*
 * Holds the status strings compared against server results and builds error text. Only code "1"
 * gets the localized request-error prefix; any other code returns the server message unchanged.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.common;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.util.Utils;

//错误码和提示信息
public class ErrorCode {
    public static final String SUCCESS = "success";
    public static final String ERROR = "error";
    //用户信息过期或者用户在其他地方登录（跳到登录界面）
    public static final String RELOGIN = "relogin";

    /**
     * Passes an empty message, so code "1" yields the prefix, "1" and ",Error Message:" with
     * nothing after it. A null errorCode throws from the switch.
     */
    public static String getErrorMessage(String errorCode) {
        return getErrorMessage(errorCode,"");
    }

    public static  String getErrorMessage(String errorCode,String errCodeMsg) {
        switch (errorCode) {
            case "1":
                return getString(R.string.request_error) + errorCode + ",Error Message:"+errCodeMsg;
            default:
                return errCodeMsg;
        }
    }
    private static String getString(int stringID) {
        return  Utils.getApp().getString(stringID);
    }
}
