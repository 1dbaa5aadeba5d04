package com.zenmerel.yidiantiangong.base.adapter;

/**
 * A row of a BaseMultiAdapter; the type picks the row layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
