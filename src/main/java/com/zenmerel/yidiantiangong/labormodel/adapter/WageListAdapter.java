/*
 * Shows a wage list in which each TestBean row is either a date header or a wage entry, chosen by
 * the bean's item type. The constructor registers one layout per type with the base adapter.
 * onBindItemHolder reads the row's type and sends it to the matching bind method. Date headers get
 * a top gap except at the very top, and wage entries take their label, dot drawable and amount
 * colour from the attendance state.
 */
package com.zenmerel.yidiantiangong.labormodel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.TestBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;

/**
 * 描述：工资单适配器
 */
public class WageListAdapter extends BaseMultiAdapter<TestBean> {
    /**
     * These keys must match the values TestBean.getItemType returns; a bean with any other type is
     * left unbound by the switch in onBindItemHolder.
     */
    public static final int ITEM_DATE = 1;
    public static final int ITEM_INFO = 2;

    public WageListAdapter(Context mContext) {
        super(mContext);
        // Each type key is paired with its own layout, so adding a type needs both a registration
        // here and a case in onBindItemHolder.
        addItemType(ITEM_DATE, R.layout.item_listcommon_date);
        addItemType(ITEM_INFO, R.layout.item_wagelist_info);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder helper, int position) {
        // mDataList is the base adapter's list, indexed directly by the adapter position.
        TestBean item = mDataList.get(position);
        int itemType = item.getItemType();
        switch (itemType) {
            case ITEM_DATE:
                bindDate(helper, item, position);
                break;
            case ITEM_INFO:
                bindInfo(helper, item);
                break;
            default:
                break;
        }

    }

    private void bindDate(SuperViewHolder helper, TestBean item, int position) {
        LinearLayout llCommonDateContainer = helper.getView(R.id.ll_common_date_container);
        // Views are recycled, so the margin is set on every bind and reset to zero at position 0.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llCommonDateContainer.getLayoutParams();
        // For example, position 0 gets 0 and position 4 gets 10dp converted to pixels, so only
        // headers below the first are spaced from the row above.
        layoutParams.topMargin = position > 0 ? SizeUtils.dp2px(10f) : 0;
        llCommonDateContainer.setLayoutParams(layoutParams);
    }

    private void bindInfo(SuperViewHolder helper, TestBean item) {
        View  viewCircleWagelist = helper.getView(R.id.view_circle_wagelist);
        MyTextView tvWagelistState = helper.getView(R.id.tv_wagelist_state);
        MyTextView tvWagelistPricenum = helper.getView(R.id.tv_wagelist_pricenum);

        //考勤状态
        int attendanceState = item.getAttendanceState();
        // States 0, 1 and 2 each set the label, the dot background and the amount colour together;
        // any other value leaves the recycled views showing whatever they last held.
        switch (attendanceState) {
            case 0:
                tvWagelistState.setText("上班1个工");
                viewCircleWagelist.setBackground(ResourceUtils.getDrawable(R.drawable.circle_yellow));
                tvWagelistPricenum.setTextColor(ResourceUtils.getColor(R.color.all_textcolor));
                break;
            case 1:
                tvWagelistState.setText("扣款");
                viewCircleWagelist.setBackground(ResourceUtils.getDrawable(R.drawable.circle_red));
                tvWagelistPricenum.setTextColor(ResourceUtils.getColor(R.color.red));
                break;
            case 2:
                tvWagelistState.setText("结算");
                viewCircleWagelist.setBackground(ResourceUtils.getDrawable(R.drawable.circle_blue));
                tvWagelistPricenum.setTextColor(ResourceUtils.getColor(R.color.blue));
                break;
            default:
                break;
        }
    }
}
