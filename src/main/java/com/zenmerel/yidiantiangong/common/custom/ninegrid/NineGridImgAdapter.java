/*
 * Adapter holding image paths or links for a grid. Each cell is a 100 dp tall image loaded through
 * GlideImageLoader, with an optional delete icon in the top-end corner. setImgs and insertAllImg
 * replace the whole list, removeImg drops one entry, and each then refreshes the grid. The delete
 * icon only reports its position to OnGridimgRemoveListener, and the listener decides whether to
 * call removeImg.
 */
package com.zenmerel.yidiantiangong.common.custom.ninegrid;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 宫格图片（网络链接或本地路径），可显示删除按钮
 */
public class NineGridImgAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * setImgs copies entries into this list, so later changes to the caller's list don't show
     * here. getmDatas returns this list itself, and changes made through it do not call
     * notifyDataSetChanged.
     */
    private final List<String> mDatas = new ArrayList<>();
    private boolean showRemove;
    private OnGridimgRemoveListener onGridimgRemoveListener;

    public NineGridImgAdapter(Context context) {
        mContext = context;
    }

    /**
     * No refresh is triggered here, so the change shows only in cells built after the next
     * refresh.
     */
    public void setShowRemove(boolean showRemove) {
        this.showRemove = showRemove;
    }

    public void setOnGridimgRemoveListener(OnGridimgRemoveListener onGridimgRemoveListener) {
        this.onGridimgRemoveListener = onGridimgRemoveListener;
    }

    /**
     * Package-private, so only classes in this package, such as GridImgUtils, can load a list of
     * links.
     */
    void setImgs(List<String> imgs) {
        mDatas.clear();
        mDatas.addAll(imgs);
        notifyDataSetChanged();
    }

    /**
     * 以选择器返回的完整列表替换当前图片
     */
    public void insertAllImg(List<LocalMedia> list) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : list) {
            // Uses the compressed file when the media was compressed, otherwise the original path.
            paths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
        setImgs(paths);
    }

    public void removeImg(int position) {
        // Later items move down one position; the refresh rebuilds the cells so their positions
        // match again.
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public List<String> getmDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a new cell.
        FrameLayout item = new FrameLayout(mContext);
        ImageView img = new ImageView(mContext);
        item.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100));
        GlideImageLoader.getInstance().display(img, mDatas.get(position));
        if (showRemove) {
            ImageView remove = new ImageView(mContext);
            remove.setImageResource(android.R.drawable.ic_delete);
            // The listener captures this call's position, which stays correct because every
            // refresh builds new cells.
            remove.setOnClickListener(v -> {
                if (onGridimgRemoveListener != null) {
                    onGridimgRemoveListener.deleteImg(position);
                }
            });
            item.addView(remove, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return item;
    }

    public interface OnGridimgRemoveListener {
        void deleteImg(int position);
    }
}
