package com.zenmerel.yidiantiangong.common.utilcode.myutils.photo;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The whole selection after picking several images.
 */
public interface OnObtainMultiImgListener {
    void getNeedPath(List<LocalMedia> list);
}
