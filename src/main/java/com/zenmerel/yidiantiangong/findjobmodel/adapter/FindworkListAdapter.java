/*
 * Binds the job-search list, which mixes two row types in one adapter: day-labour postings and
 * contract postings, each with its own layout. The constructor registers both types with
 * BaseMultiAdapter, and onBindItemHolder reads each item's getItemType to pick the matching
 * binder. The day-labour binder toggles views based on sign-up state, job duration and team type,
 * while the contract binder only fills text fields.
 */
package com.zenmerel.yidiantiangong.findjobmodel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.findjob.JobsInfoListBean;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;

public class FindworkListAdapter extends BaseMultiAdapter<JobsInfoListBean.DataBean> {

    /**
     * These values must match what the bean's getItemType returns, since the same constant chooses
     * both the registered layout and the binder.
     */
    public static final int TYPE_DIANGONG = 0;
    public static final int TYPE_BAOGONG = 1;

    public FindworkListAdapter(Context context) {
        super(context);
        addItemType(TYPE_DIANGONG, R.layout.item_findwork_list);
        addItemType(TYPE_BAOGONG, R.layout.item_findwork_bgonglist);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder helper, int position) {
        JobsInfoListBean.DataBean dataBean = getDataList().get(position);
        // Any unrecognised type falls back to the day-labour binder.
        switch (dataBean.getItemType()) {
            case TYPE_DIANGONG:
                bindDiangong(helper, dataBean);
                break;
            case TYPE_BAOGONG:
                bindBaogong(helper, dataBean);
                break;
            default:
                bindDiangong(helper, dataBean);
                break;
        }
    }

    private void bindDiangong(SuperViewHolder helper, JobsInfoListBean.DataBean dataBean) {
        MyTextView tv_jobsinfo_projectname = helper.getView(R.id.tv_jobsinfo_projectname);
        LabortypeTextView type_jobsinfo_baoming = helper.getView(R.id.type_jobsinfo_baoming);
        LabortypeTextView type_jobsinfo_worktype = helper.getView(R.id.type_jobsinfo_worktype);
        LabortypeTextView type_jobsinfo_team = helper.getView(R.id.type_jobsinfo_team);
        MyTextView tv_jobsinfo_price = helper.getView(R.id.tv_jobsinfo_price);
        MyTextView tv_jobsinfo_needays = helper.getView(R.id.tv_jobsinfo_needays);
        LinearLayout ll_jobsinfo_shorttime = helper.getView(R.id.ll_jobsinfo_shorttime);
        MyTextView tv_jobsinfo_longtime = helper.getView(R.id.tv_jobsinfo_longtime);
        MyTextView tv_jobsinfo_startime = helper.getView(R.id.tv_jobsinfo_startime);
        MyTextView tv_jobsinfo_releasetime = helper.getView(R.id.tv_jobsinfo_releasetime);
        RichText rich_jobsinfo_distance = helper.getView(R.id.rich_jobsinfo_distance);

        //绑定数据
        tv_jobsinfo_projectname.setText(dataBean.getHeadLine());
        // The sign map is read without a null check, so every item must carry one. A signIn of 0
        // shows 未报名 with label type 0, and any other value shows 已报名 with label type 2.
        if (dataBean.getSignMap().getSignIn() == 0) {
            type_jobsinfo_baoming.setText("未报名");
            type_jobsinfo_baoming.setLaborType(0);
        } else {
            type_jobsinfo_baoming.setText("已报名");
            type_jobsinfo_baoming.setLaborType(2);
        }

        type_jobsinfo_worktype.setText(dataBean.getWorkTypeName());
        // Numbers go through String.valueOf because setText with a bare int would be taken as a
        // string resource id.
        tv_jobsinfo_price.setText(String.valueOf(dataBean.getWorkerPrice()));
        // A totalDay of 0 hides the short-term row and shows the long-term text instead. Any other
        // count, e.g. 15, shows the short-term row with 15 as the day count.
        if (dataBean.getTotalDay() == 0) {
            ll_jobsinfo_shorttime.setVisibility(View.GONE);
            tv_jobsinfo_longtime.setVisibility(View.VISIBLE);
        } else {
            ll_jobsinfo_shorttime.setVisibility(View.VISIBLE);
            tv_jobsinfo_longtime.setVisibility(View.GONE);
            tv_jobsinfo_needays.setText(String.valueOf(dataBean.getTotalDay()));
        }

        // The team tag is shown only when type equals 1.
        if (dataBean.getType() == 1) {
            type_jobsinfo_team.setVisibility(View.VISIBLE);
        } else {
            type_jobsinfo_team.setVisibility(View.GONE);
        }

        tv_jobsinfo_startime.setText(dataBean.getStartDay() + "开工");
        tv_jobsinfo_releasetime.setText(dataBean.getPublishTime());
        // Shows the bean's getDistance value as it is, unlike the other adapters, which format
        // getMinDistance.
        rich_jobsinfo_distance.setText("距离" + dataBean.getDistance() + "km");
    }

    private void bindBaogong(SuperViewHolder helper, JobsInfoListBean.DataBean dataBean) {
        MyTextView needsName = helper.getView(R.id.tv_jobsbgonginfo_needsname);
        MyTextView tv_jobsbgonginfo_price = helper.getView(R.id.tv_jobsbgonginfo_price);
        MyTextView tv_jobsbgonginfo_starttime = helper.getView(R.id.tv_jobsbgonginfo_starttime);
        LabortypeTextView type_jobsbgonginfo_worktype = helper.getView(R.id.type_jobsbgonginfo_worktype);
        MyTextView tv_jobsbgonginfo_projectname = helper.getView(R.id.tv_jobsbgonginfo_projectname);
        MyTextView tv_jobsbgonginfo_releasetime = helper.getView(R.id.tv_jobsbgonginfo_releasetime);
        RichText rich_jobsbgonginfo_distance = helper.getView(R.id.rich_jobsbgonginfo_distance);
        //绑定数据
        needsName.setTextObject(dataBean.getName());
        // The contract amount is passed through TransformUtils.num100 before display. The start
        // day is shown without the 开工 suffix used in the day-labour row.
        tv_jobsbgonginfo_price.setTextObject(TransformUtils.num100(dataBean.getAmount()));
        tv_jobsbgonginfo_starttime.setTextObject(dataBean.getStartDay());
        type_jobsbgonginfo_worktype.setTextObject(dataBean.getWorkTypeName());
        tv_jobsbgonginfo_projectname.setTextObject(dataBean.getProjectName());
        tv_jobsbgonginfo_releasetime.setTextObject(dataBean.getPublishTime());
        rich_jobsbgonginfo_distance.setTextObject("距离" + dataBean.getDistance() + "km");
    }
}
