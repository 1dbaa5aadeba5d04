/*
 * Shows a list of join applicants (avatar, name, phone, a check icon and a more-options icon) and
 * tracks a multi-selection as row positions. setShowCheck switches batch mode on and off; tapping
 * a check icon calls setSelectPosition. That method toggles the position, keeps the list sorted,
 * keeps the select-all flag in step with onSelectAllListener, and refreshes only that row with a
 * "check" payload. getSelectIds turns the selected positions into a comma-separated id string.
 * Positions index the current data list, so a selection kept across a data change would point at
 * other rows.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.groupteam.ApplyJoinListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemberApplyListAdapter extends ListBaseAdapter<ApplyJoinListBean> {
    /**
     * Mirrors the select-all button. setSelectAll, selectAll and cancleAll set it directly;
     * setSelectPosition flips it and reports the change through listener.
     */
    private boolean isSelectAll;
    private boolean showCheck = false;
    /**
     * Holds selected row positions, not ids. selectAll and setSelectPosition sort it ascending
     * after each change, so getSelectIds lists ids in row order.
     */
    private ArrayList<Integer> selectArrays = new ArrayList<>();
    public OnApplylistMoreClickListener onApplylistMoreClickListener;
    public onSelectAllListener listener;
    public MemberApplyListAdapter(Context context) {
        super(context);
    }

    /**
     * Clears the selection without notifying the adapter, so check icons on screen keep their old
     * look until the rows are rebound.
     */
    public void refreshOther(){
        selectArrays.clear();
        isSelectAll = false;
    }
    public String getSelectIds(){
        // With an empty selection it shows a toast and returns "", so callers must treat an empty
        // string as nothing to act on.
        if(selectArrays.size() == 0){
            ToastUtils.showShort("未选择操作项");
            return "";
        }
        StringBuilder builder = new StringBuilder();
        List<ApplyJoinListBean> dataList = getDataList();
        int size = selectArrays.size();
        for (int i = 0; i < size; i++) {
            // Every id is followed by a comma. For example, positions [0,2] with ids 7 and 9 build
            // "7,9,", and the substring below drops the last comma to give "7,9".
            builder.append(dataList.get(selectArrays.get(i)).getId() + ",");
        }
        return builder.substring(0,builder.length() - 1);
    }

    /**
     * Stores the caller's list itself, so later selection changes here modify that same list.
     */
    public void setSelectArrays(ArrayList<Integer> selectArrays) {
        this.selectArrays = selectArrays;
    }

    public void setListener(onSelectAllListener listener) {
        this.listener = listener;
    }

    public void setOnApplylistMoreClickListener(OnApplylistMoreClickListener onApplylistMoreClickListener) {
        this.onApplylistMoreClickListener = onApplylistMoreClickListener;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    /**
     * Leaving batch mode drops the selection and the select-all flag. A full refresh then shows or
     * hides every row's check icon.
     */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
        if(!showCheck){
            selectArrays.clear();
            isSelectAll = false;
        }
        notifyDataSetChanged();
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final ApplyJoinListBean item = getDataList().get(position);
        ImageView imgCheck = holder.getView(R.id.img_teamapply_check);
        ImageView imgHead = holder.getView(R.id.img_teamapply_head);
        MyTextView tvNameAndType = holder.getView(R.id.tv_teamapply_nameandtype);
        MyTextView tvPhone = holder.getView(R.id.tv_teamapply_phone);
        ImageView imgMoreOption = holder.getView(R.id.img_teamapply_moreoption);

        if (showCheck) {
            imgCheck.setVisibility(View.VISIBLE);
            // The int position is boxed for contains, so it matches Integer elements by value.
            if (selectArrays.contains(position)) {
                imgCheck.setImageResource(R.drawable.icon_check_circle_yellow);
            }else{
                imgCheck.setImageResource(R.drawable.icon_check_circle_white);
            }
        }else{
            imgCheck.setVisibility(View.GONE);
        }
        tvNameAndType.setTextObject(item.getName());
        tvPhone.setTextObject(item.getCellPhone());
        GlideImageLoader.getInstance().displayCircle(imgHead,item.getOfficialHeadImage());
        // The listener captures the position this row was bound with and toggles its selection.
        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectPosition(position);
            }
        });
        imgMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In batch mode the more-options menu does not open; a toast shows instead.
                if(showCheck){
                    ToastUtils.showShort("正在批量操作");
                }else{
                    if (onApplylistMoreClickListener != null) {
                        onApplylistMoreClickListener.openMore(position);
                    }
                }
            }
        });
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        final ApplyJoinListBean item = getDataList().get(position);
        ImageView imgCheck = holder.getView(R.id.img_teamapply_check);
        if (showCheck) {
            imgCheck.setVisibility(View.VISIBLE);
            if(selectArrays.contains(position)){
                imgCheck.setImageResource(R.drawable.icon_check_circle_yellow);
            }else{
                imgCheck.setImageResource(R.drawable.icon_check_circle_white);
            }
        }else{
            imgCheck.setVisibility(View.GONE);
        }
    }
    public interface OnApplylistMoreClickListener{
        void openMore(int position);
    }
    /**
     * Adds each missing index from 0 to size-1, so every row appears exactly once, however many
     * rows were already selected.
     */
    public void selectAll(){
        int size = getDataList().size();
        for (int i = 0; i < size; i++) {
            if (!selectArrays.contains(i)) {
                selectArrays.add(i);
            }
        }
        Collections.sort(selectArrays);
        notifyDataSetChanged();
        isSelectAll = true;
    }
    public void cancleAll(){
        selectArrays.clear();
        notifyDataSetChanged();
        isSelectAll = false;
    }

    /**
     * Compares counts only, which relies on selectArrays holding distinct positions that all lie
     * inside the data list.
     */
    public boolean isSelectAllData() {
        return mDataList.size() == selectArrays.size();
    }
    /**
     * The parameter is an Integer, not an int, so remove(position) below calls remove(Object) and
     * deletes that value, not the element at that index.
     */
    public void setSelectPosition(Integer position) {
        if (selectArrays.contains(position)) {
            selectArrays.remove(position);
            //因为已经选中，所以当前未全选状态，如果isSelectAll为true，则改为false，改变CheckBox按钮状态
            if (isSelectAll) {
                isSelectAll = false;
                if (listener != null) {
                    listener.cancleSelectAll();
                }
            }

        } else {
            // If this addition completes the selection, the flag turns on and the listener is
            // told, so the select-all button shows the checked state.
            selectArrays.add(position);
            //如果当前状态不是全选状态并且所有项已经选全了，则应该将全选按钮改为全选状态
            if (!isSelectAll && isSelectAllData()) {
                isSelectAll = true;
                if (listener != null) {
                    listener.selectAll();
                }
            }
        }
        Collections.sort(selectArrays);
        // The "check" payload routes the refresh to the partial bind, which repaints only the
        // check icon.
        notifyItemChanged(position,"check");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_team_member_apply;
    }

    public interface onSelectAllListener{
        void selectAll();
        void cancleSelectAll();
    }
}
