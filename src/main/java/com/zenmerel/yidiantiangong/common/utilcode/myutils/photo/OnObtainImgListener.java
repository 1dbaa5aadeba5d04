package com.zenmerel.yidiantiangong.common.utilcode.myutils.photo;

/**
 * The picked image: its file path and its mime type (what getMultipartBodyPart takes).
 */
public interface OnObtainImgListener {
    void getNeedPath(String path, String mimeType);
}
