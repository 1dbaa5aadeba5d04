/*
 * Shows the user's work types as icon cells in a RecyclerView, plus a hint row for the case with
 * no work type. refreshKindList swaps in a new list and redraws everything. getItemViewType
 * chooses the hint or normal layout from each bean's item type, and onCreateViewHolder inflates
 * the matching holder. Normal cells take their width from screen fractions computed once in the
 * constructor, pick a background by position and load an icon from the bean.
 */
package com.zenmerel.yidiantiangong.mainmodel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.bean.WorktypeListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SpanUtils;

import java.util.List;

public class WorkKindAdapter extends RecyclerView.Adapter {

    public static final int WORKIND_ITEM = 0; //item类型
    public static final int WORKIND_EMPTY = 1; //没有工种

    private Context mContext;
    private List<WorktypeListBean> mDatas;
    /**
     * Cell widths in px, set at construction by integer division. A 1080 px screen gives 360 and
     * 270. They are final and never recomputed.
     */
    private final int threeColumnWidth;
    private final int fourColumnWidth;

    public WorkKindAdapter(Context mContext) {
        this.mContext = mContext;
        threeColumnWidth = ScreenUtils.getScreenWidth() / 3;
        fourColumnWidth = ScreenUtils.getScreenWidth() / 4;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Every view type other than WORKIND_EMPTY gets the normal cell layout.
        if (viewType == WORKIND_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_workind_empty_container, parent, false);
            holder = new EmptyViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_workind_container, parent, false);
            holder = new WorkindHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorktypeListBean bean = mDatas.get(position);
        if (holder instanceof WorkindHolder) {
            WorkindHolder workindHolder = (WorkindHolder) holder;
            ViewGroup.LayoutParams lp = workindHolder.llContainer.getLayoutParams();
            // This cast assumes llContainer is the item root, so its params come from the
            // RecyclerView. The width is set on every bind because a recycled cell may come from a
            // list of a different size.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lp;
            // Three or fewer rows split the screen width into thirds, and four or more use
            // quarters. The count includes any hint-type rows in the list.
            if (mDatas.size() <= 3) {
                params.width = threeColumnWidth;
            } else {
                params.width = fourColumnWidth;
            }
            workindHolder.llContainer.setLayoutParams(params);
            workindHolder.tvName.setText(bean.getName());
            // With an empty code only the name is shown, on the default background and without an icon.
            if(TextUtils.isEmpty(bean.getCode())){
                workindHolder.imageBg.setImageResource(R.drawable.icon_worktype_bgyellow);
                // Clearing Glide drops any icon a recycled cell was still showing or loading.
                Glide.with(mContext).clear(workindHolder.imageView);
                return;
            }
            // Position picks the background: 1 is blue, 2 is red, and 0 and every position from 3
            // on are yellow.
            switch (position) {
                case 1:
                    workindHolder.imageBg.setImageResource(R.drawable.icon_worktype_bgblue);
                    break;
                case 2:
                    workindHolder.imageBg.setImageResource(R.drawable.icon_worktype_bgred);
                    break;
                case 0:
                default:
                    workindHolder.imageBg.setImageResource(R.drawable.icon_worktype_bgyellow);
                    break;
            }
            // The icon comes from getBak3. The code value only decides whether an icon is shown at
            // all.
            GlideImageLoader.getInstance().displayWorktype(workindHolder.imageView, bean.getBak3());
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // The hint text is rebuilt on each bind, with the second span, the link text, in blue.
            SpanUtils.with(emptyViewHolder.tvHint).append("您还未添加工种，")
                    .append("去设置工种").setForegroundColor(ResourceUtils.getColor(R.color.blue))
                    .create();
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until refreshKindList supplies a list, so getItemViewType and
        // onBindViewHolder are not reached while mDatas is null.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Only an item type equal to WORKIND_EMPTY maps to the hint row, and every other value is
        // treated as a normal cell.
        if (mDatas.get(position).getItemType() == WORKIND_EMPTY) {
            type = WORKIND_EMPTY;
        } else {
            type = WORKIND_ITEM;
        }
        return type;
    }

    /**
     * 刷新工种列表
     *
     * @param datas
     */
    public void refreshKindList(List<WorktypeListBean> datas) {
        // The caller's list is kept by reference, not copied, so later outside changes appear only
        // after another notify.
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Looks up the cell's views once at creation, so each bind can reuse them without searching
     * again.
     */
    public class WorkindHolder extends RecyclerView.ViewHolder {

        private LinearLayout llContainer;
        private MyTextView tvName;
        private ImageView imageView;
        private ImageView imageBg;

        public WorkindHolder(@NonNull View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(R.id.ll_workind_container);
            tvName = itemView.findViewById(R.id.tv_workind_kindname);
            imageView = itemView.findViewById(R.id.img_workind_kindname);
            imageBg = itemView.findViewById(R.id.img_workind_kindbgcontainer);

        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        private MyTextView tvHint;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHint = itemView.findViewById(R.id.tv_workind_empty_hint);
        }
    }
}
