/*
 * Callback that reports a save succeeded or failed, with no details attached.
 */
package com.zenmerel.yidiantiangong.common.listener;

public interface OnSavebitmapGalleryListener {
    void saveSuccess();
    void saveFail();
}
