/*
 * Drives a mixed list in which each bean declares its own row kind through getItemType: a date
 * heading, a contract flow entry or a per-worker salary entry. The constructor registers one
 * layout per kind with the base adapter and resolves four text colors once. onBindItemHolder then
 * sends each position to the matching bind method. The flow and salary binders fill the money,
 * leader, project and status views, then attach a click listener to the row container. That
 * listener packs ids from the bean into a Bundle and opens a detail screen through ActivityUtils,
 * and for flow entries the bean's type decides which screen opens.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.baogong.BgongProjectDetailsLiushuiBean;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BGongLiushuiConfirmActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BGongLiushuiJiangchengActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BGongLiushuiJiesuanActivity;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidiantiangong.indexmodel.baogong.BgongLaborSalarydetailsActivity;

/**
 * des:包工流水列表适配器
 */
public class BGongLiushuiAdapter extends BaseMultiAdapter<BgongProjectDetailsLiushuiBean> {


    /**
     * View-type constants: a bean's getItemType must return one of these for its row to be bound,
     * and each is paired with a layout in the constructor.
     */
    public static final int LIUSHUI_TIME = 1;
    public static final int LIUSHUI_BGONG = 2;
    public static final int SALARYITEM_BGONG = 3;


    /**
     * Colors are looked up once here rather than on every bind, and the binders only read them.
     */
    private final int colorBlack;
    private final int colorRed;
    private final int colorBlue;
    private final int colorClassify;


    public BGongLiushuiAdapter(Context context) {
        super(context);
        // Each addItemType call ties a type constant to the layout used for rows of that type, so
        // a new row kind needs both a registration here and a case in onBindItemHolder.
        addItemType(LIUSHUI_TIME, R.layout.item_listcommon_date);
        addItemType(LIUSHUI_BGONG, R.layout.item_liushui_baogong);
        addItemType(SALARYITEM_BGONG, R.layout.item_indexbgong_details_salary);

        colorBlack = ResourceUtils.getColor(R.color.all_textcolor);
        colorRed = ResourceUtils.getColor(R.color.red);
        colorBlue = ResourceUtils.getColor(R.color.blue);
        colorClassify = ResourceUtils.getColor(R.color.classfy_textcolor);

    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        BgongProjectDetailsLiushuiBean bean = mDataList.get(position);
        int itemType = bean.getItemType();
        // An item type outside the three constants matches no case, so nothing is bound to that
        // row.
        switch (itemType) {
            case LIUSHUI_TIME:
                bindTime(holder, bean);
                break;
            case LIUSHUI_BGONG:
                bindBaogong(holder, bean);
                break;
            case SALARYITEM_BGONG:
                bindSalaryItem(holder, bean);
                break;
        }
    }

    /**
     * 绑定包工项目工资滴item
     *
     * @param holder 试图持有者
     * @param bean   javabean
     */
    private void bindSalaryItem(SuperViewHolder holder, final BgongProjectDetailsLiushuiBean bean) {
        RelativeLayout typeContainer = holder.getView(R.id.rel_bgonglabor_salary_typecontainer);
        MyTextView typeName = holder.getView(R.id.tv_bgonglabor_salary_type);
        LabortypeTextView confirmText = holder.getView(R.id.labor_bgonglabor_salary_type);
        MyTextView money = holder.getView(R.id.tv_bgonglabor_salary_price);
        MyTextView leader = holder.getView(R.id.tv_bgonglabor_salary_leader);
        MyTextView project = holder.getView(R.id.tv_bgonglabor_salary_projectname);
        MyTextView workearnings = holder.getView(R.id.tv_bgonglabor_salary_workload);
        MyTextView workername = holder.getView(R.id.tv_bgonglabor_salary_workername);
        // The salary is formatted through TransformUtils.num100 and prefixed with the yuan sign.
        money.setTextObject("¥" + TransformUtils.num100(bean.getSalary()));
        // SpanUtils applies a style to the most recently appended text, so only the value part
        // takes colorClassify and the label prefix keeps the view's default color. The same
        // pattern repeats for the next three fields.
        SpanUtils.with(leader)
                .append("班组长：")
                .append(bean.getLeaderName())
                .setForegroundColor(colorClassify)
                .create();

        SpanUtils.with(project)
                .append("项目：")
                .append(bean.getProjectName())
                .setForegroundColor(colorClassify)
                .create();

        // The unit text is appended directly after the num100-formatted workload, with no
        // separator between them.
        SpanUtils.with(workearnings)
                .append("结算工作量：")
                .append(TransformUtils.num100(bean.getWorkLoad()) + bean.getUnitText())
                .setForegroundColor(colorClassify)
                .create();

        SpanUtils.with(workername)
                .append("姓名：")
                .append(bean.getWorkerName())
                .setForegroundColor(colorClassify)
                .create();
        // The badge style is fixed at 8 for every payment state and only the text changes. A
        // payment status other than 0, 1 or 2 leaves the earlier text in place.
        confirmText.setLaborType(8);
        switch (bean.getPaymentStatus()) {
            case 0:
                confirmText.setTextObject("未支付");
                break;
            case 1:
                confirmText.setTextObject("部分支付");
                break;
            case 2:
                confirmText.setTextObject("全部支付");
                break;
        }
        // The listener captures bean, which is why the parameter is final. A tap opens
        // BgongLaborSalarydetailsActivity with the bean's values under the keys "applyId" and
        // "businessType".
        typeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("applyId", bean.getApplyId());
                bundle.putInt("businessType", bean.getBusinessType());
                ActivityUtils.startActivity(bundle, BgongLaborSalarydetailsActivity.class);
            }
        });
    }

    /**
     * 绑定时间
     */
    private void bindTime(SuperViewHolder holder, BgongProjectDetailsLiushuiBean bean) {
        // Date heading rows show only the bean's date title.
        MyTextView time = holder.getView(R.id.tv_common_datetime);
        time.setTextObject(bean.getDateTittle());

    }

    /**
     * 绑定包工
     */
    private void bindBaogong(SuperViewHolder holder, final BgongProjectDetailsLiushuiBean bean) {
        RelativeLayout typeContainer = holder.getView(R.id.rel_bgongliushui_typecontainer);
        LabortypeTextView confirmText = holder.getView(R.id.labor_bgongliushui_confirmstatus);
        MyTextView typeName = holder.getView(R.id.tv_bgongliushui_type);
        MyTextView money = holder.getView(R.id.tv_bgongliushui_price);
        MyTextView leader = holder.getView(R.id.tv_bgongliushui_leader);
        MyTextView projectName = holder.getView(R.id.tv_bgongliushui_projectname);
        // Unlike the salary rows, the leader and project labels here are built by plain
        // concatenation, with no span coloring.
        money.setTextObject("¥" + TransformUtils.num100(bean.getMoney()));
        leader.setTextObject("班组长：" + bean.getLeaderName());
        projectName.setTextObject("项目：" + bean.getProjectName());

        // Type picks the heading and the amount color: 0 shows a fixed workload-confirmation
        // heading in black, 1 shows the bean's own name in red and 2 shows a fixed settlement
        // heading in blue. Any other type changes neither, so the heading and color stay as they
        // were last set on these views.
        switch (bean.getType()) {
            case 0:
                typeName.setTextObject("确认工作量");
                money.setTextColor(colorBlack);
                break;
            case 1:
                typeName.setTextObject(bean.getName());
                money.setTextColor(colorRed);
                break;
            case 2:
                typeName.setTextObject("结算工资");
                money.setTextColor(colorBlue);
                break;
        }

        //设置结算工资的项数据
        if (bean.getType() == 2) {
            confirmText.setVisibility(View.VISIBLE);
            switch (bean.getStatus()) {
                case 0:
                    confirmText.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    confirmText.setTextObject("申请中");
                    confirmText.setLaborType(8);
                    break;
                case 2:
                    confirmText.setTextObject("申请通过");
                    confirmText.setLaborType(9);
                    break;
                case 3:
                    confirmText.setTextObject("申请拒绝");
                    confirmText.setLaborType(10);
                    break;
                // Statuses 4 and 5 share style 11 and differ only in their text.
                case 4:
                    confirmText.setTextObject("部分发放");
                    confirmText.setLaborType(11);
                    break;
                case 5:
                    confirmText.setTextObject("完全发放");
                    confirmText.setLaborType(11);
                    break;
            }
        } else {
            confirmText.setVisibility(View.INVISIBLE);
        }
        // Each flow row sends its own id and its needs id under fixed keys. The target screen is
        // chosen by type again at click time: 0 opens BGongLiushuiConfirmActivity, 1 opens
        // BGongLiushuiJiangchengActivity and 2 opens BGongLiushuiJiesuanActivity. Any other type
        // does nothing on tap.
        typeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("bgongliushuiId", bean.getId());
                bundle.putInt("bgongrecruitId", bean.getNeedsId());
                switch (bean.getType()) {
                    case 0:
                        ActivityUtils.startActivity(bundle, BGongLiushuiConfirmActivity.class);
                        break;
                    case 1:
                        ActivityUtils.startActivity(bundle, BGongLiushuiJiangchengActivity.class);
                        break;
                    case 2:
                        ActivityUtils.startActivity(bundle, BGongLiushuiJiesuanActivity.class);
                        break;
                }
            }
        });
    }
}
