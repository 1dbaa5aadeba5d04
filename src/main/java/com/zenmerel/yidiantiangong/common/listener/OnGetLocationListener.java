/*
 * Callback for a location request: success, or failure with an error code and message.
 */
package com.zenmerel.yidiantiangong.common.listener;

public interface OnGetLocationListener {
    void locationSuccess();
    void locationFail(int errcode, String error);
}
