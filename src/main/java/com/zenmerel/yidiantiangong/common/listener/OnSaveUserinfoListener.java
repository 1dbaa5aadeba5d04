/*
 * Callback with one method that signals a save has completed.
 */
package com.zenmerel.yidiantiangong.common.listener;

public interface OnSaveUserinfoListener {
    void saveComplete();

}
