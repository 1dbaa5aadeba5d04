/*
 * Shows the workers who can be signed up for the job passed in as "pubId", lets the user filter
 * them by a name/phone search or a work type, set a commission per worker, and submit the chosen
 * workers together with one contact person. Every filter change calls clearList() and then
 * requestData(), so the list is always rebuilt from page 1. The commission picker writes the fee
 * and the remaining salary into the adapter's row data. Sign-up reads the selected workers from
 * the adapter, asks for a contact through two chained dialogs, then posts all of them as JSON and
 * closes the page.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.TeamSigninListBean;
import com.zenmerel.yidiantiangong.bean.TeamSigninTempBean;
import com.zenmerel.yidiantiangong.bean.TestBean;
import com.zenmerel.yidiantiangong.bean.WorktypeListBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.CheckLinkmanDialog;
import com.zenmerel.yidiantiangong.dialogfragment.LinkmanListDialog;
import com.zenmerel.yidiantiangong.findjobmodel.adapter.TeamSigninListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class TeamSignInActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.btn_teamsignin_baoming)
    MyTextView btnBaoming;
    @BindView(R.id.recy_teamsignin)
    LRecyclerView mRecyclerView;
    @BindView(R.id.edit_teamsignin_search)
    MyEditText editSearch;
    @BindView(R.id.tv_teamsignin_worktype)
    MyTextView tvWorktype;
    @BindView(R.id.rel_teamsignin_worktype)
    RelativeLayout relWorktype;
    @BindView(R.id.ll_teamsignin_topcontainer)
    LinearLayout llTeamsigninTopcontainer;
    @BindView(R.id.rich_common_right)
    RichText richCommonRight;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;

    /**
     * pubId comes from the intent extras; groupId is only read from UserInfoUtils when the sign-up
     * button is tapped, and commitSignManInfo later relies on that value.
     */
    private int pubId, groupId;  // 班组id
    /**
     * The last filter values sent by requestData; a search and a work type are never sent
     * together, because each path passes "" for the other one.
     */
    private String editContent, workTypeCode;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private TeamSigninListAdapter teamSigninListAdapter;
    /**
     * Paging state: clearList puts pageIndex back to 1 and curCount back to 0, and each response
     * overwrites pageTotal and totalCount.
     */
    private int pageIndex = 1, totalCount = 20, curCount = 0, pageTotal = 0;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_sign_in;
    }

    @Override
    protected void initView() {
        emptyView = findViewById(R.id.empty_team_signin);

        tvCommonMiddletitle.setTextObject("班组工人队伍");

        // Only when extras are present are the reset label, pubId, the list and the search
        // listener set up; otherwise only the title is set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            richCommonRight.setTextObject("重置");
            richCommonRight.setVisibility(View.VISIBLE);
            richCommonRight.setmDrawable(null);

            // Bundle.getInt returns 0 when the key is missing, so the request then goes out with
            // pubId 0.
            pubId = extras.getInt("pubId");

            initRecy();
            editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action is handled; other actions return false so
                    // the default handling still happens.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String searchEdit = editSearch.getText().toString();

                        if (TextUtils.isEmpty(searchEdit)) {
                            ToastUtils.showShort("搜索内容不能为空");
                            return false;
                        } else {
                            KeyboardUtils.hideSoftInput(editSearch);  // 隐藏键盘

                            // A text search replaces the work-type filter, so the type label goes
                            // back to its hint before the request is sent with an empty work-type
                            // code.
                            tvWorktype.setTextObject("");
                            tvWorktype.setHint("选择工种");

                            clearList();     // 清空数据
                            requestData(searchEdit, "");

                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    //清空数据
    private void clearList() {
        // Empties both the inner adapter and the wrapper, so the next response starts from an
        // empty list rather than being added to old rows.
        MyRecyclerUtils.getInstance().clearData(teamSigninListAdapter, mLRecyclerViewAdapter);
        pageIndex = 1;  // 页码重置为1
        curCount = 0;   // 已经展示的数量，每次搜索都需要重置现在展示的条目数为0
    }

    @Override
    protected void initData() {

        // Fills the commission choices 0, 5, 10, 15, 20, 25 and 30, which the per-row picker
        // offers by index.
        for (int i = 0; i < 7; i++) {
            TestBean fb = new TestBean();
            fb.setFeeMoney(i * 5);
            feeList.add(fb);
        }
    }


    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        teamSigninListAdapter = new TeamSigninListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(teamSigninListAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, mBaseContext, R.dimen.item_padding_15);

        // With load-more and pull-to-refresh both off, only the page that requestData fetches is
        // shown, and pageIndex is never moved past 1 here.
        mRecyclerView.setLoadMoreEnabled(false);   // 禁止加载更多
        mRecyclerView.setPullRefreshEnabled(false);  //禁止下拉刷新

        teamSigninListAdapter.setOnFeeChekcListener(new TeamSigninListAdapter.OnFeeChekcListener() {
            @Override
            public void checkFee(final int position) {
                // position is the row's index in the adapter's data list, not in the wrapper,
                // which may add its own rows.
                OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, feeList,
                        "选择提成金额", new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                TestBean fb = feeList.get(options1);

                                TeamSigninListBean.DataBean dataBean = teamSigninListAdapter.getDataList().get(position);
                                dataBean.setFee(fb.getFeeMoney());

                                // The salary is the row's total minus the chosen fee; for example
                                // a total of 200 with the option at index 3 (fee 15) stores 185.
                                int fee = dataBean.getTotalSalary() - fb.getFeeMoney();
                                dataBean.setSalary(fee);

                                // The data position is mapped to the wrapper's position before
                                // refreshing; "feemoney" is passed as a payload, so the adapter's
                                // bind receives it for that row.
                                mLRecyclerViewAdapter.notifyItemChanged(
                                        mLRecyclerViewAdapter.getAdapterPosition(false, position), "feemoney");
                            }
                        }).show();
            }
        });

        // First load with no search text and no work type.
        requestData("", "");
    }


    private void requestData(final String editParam, final String workParam) {
        this.editContent = editParam;
        this.workTypeCode = workParam;

        // The filter is stored before the call, so editContent and workTypeCode always describe
        // the last request made, even if it fails.
        RetrofitHelper.getApiJobsService().teamSigninListInfo(pubId, editParam, workParam, pageIndex)
                .compose(RxUtil.<BaseResponse<String>>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            TeamSigninListBean tslb = GsonUtils.fromJson(response, TeamSigninListBean.class);
                            // 页码和总条目
                            pageTotal = tslb.getPage().getPageCount();
                            totalCount = tslb.getPage().getTotalCount();

                            int totalSalary = tslb.getMap().getTotalSalary();
                            // The total from the response's map is handed to the adapter as its
                            // default price.
                            teamSigninListAdapter.setDefaultPrice(totalSalary);

                            List<TeamSigninListBean.DataBean> data = tslb.getData();
                            // An empty or null page adds nothing to curCount, but it is still
                            // passed on so MyRecyclerUtils can use the empty view.
                            if (!CollectionUtils.isEmpty(data)) {
                                curCount += data.size();  // 统计展示在RecyclerView的条目数
                            }

                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView,
                                    teamSigninListAdapter, data);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            mRecyclerView.refreshComplete(20);
                        }
                    }
                });
    }


    @OnClick({R.id.ll_common_back, R.id.btn_teamsignin_baoming,  // 报名
            R.id.rel_teamsignin_worktype,    // 工种的选择
            R.id.rich_common_right})         // 重置条件
    public void onViewClicked(View view) {
        // Taps are ignored whenever DoubleUtils.isFastDoubleClick() returns true.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_teamsignin_baoming:  // 报名

                groupId = UserInfoUtils.getInstance().getGroupId();
                // A group id of 0 or less stops sign-up before any dialog is shown.
                if (groupId <= 0) {
                    ToastUtils.showShort("未获取班组id");
                    return;
                }
                baoming();
                break;
            case R.id.rel_teamsignin_worktype:    // 工种的选择
                checkWorkType();
                break;
            // Reset clears both filters and reloads from page 1 with no search text and no work
            // type.
            case R.id.rich_common_right:     // 重置
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(editSearch);

                // 重置工种内容
                tvWorktype.setTextObject("");
                tvWorktype.setHint("选择工种");

                // 重置编辑框
                editSearch.setText("");
                editSearch.setHint("姓名/手机号");
                editSearch.clearFocus();

                // 清空列表数据
                clearList();
                requestData("", "");
                break;
        }
    }

    /**
     * Fetches the work-type list each time the selector is tapped and offers it in a single-column
     * picker.
     */
    private void checkWorkType() {
        // 网络请求获取工种信息
        RetrofitHelper.getApiJobsService().getWorktypeList("worktype")  // 筛选工种
                .compose(RxUtil.<BaseResponse<List<WorktypeListBean>>>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<WorktypeListBean>>() {
                    @Override
                    public void onSuccess(final List<WorktypeListBean> response) {
                        // 弹出选择工种的弹窗
                        OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext,
                                response, "选择工种", new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        // options1 indexes the same response list the picker was
                                        // built from, so the chosen bean is read straight from it.
                                        WorktypeListBean wlb = response.get(options1);
                                        tvWorktype.setText(wlb.getPickerViewText());

                                        workTypeCode = wlb.getCode();

                                        // Choosing a type clears any search text, the reverse of
                                        // the search path, which clears the type.
                                        editSearch.setText("");   // 重置编辑框内容
                                        editSearch.setHint("姓名/手机号");
                                        editSearch.clearFocus();

                                        clearList();   // 清空数据
                                        requestData("", workTypeCode);
                                    }
                                }).show();
                    }
                });
    }


    /**
     * Reads the workers selected in the adapter and the adapter's contact index, then opens the
     * contact confirmation dialog.
     */
    private void baoming() {
        final List<TeamSigninTempBean> tempBeanList = teamSigninListAdapter.getTempBeanList();
        final int leaderPosi = teamSigninListAdapter.getLeaderPosi();

        if (CollectionUtils.isEmpty(tempBeanList)) {
            ToastUtils.showShort("请先选择报名工人");
            return;
        }

        final CheckLinkmanDialog checkLinkmanDialog = new CheckLinkmanDialog();

        // 现在有联系人，就显示联系人的名字；没有就显示默认报名集合的第一个名字
        if (leaderPosi >= tempBeanList.size()) {
            checkLinkmanDialog.setLinkManNmae(tempBeanList.get(0).getName());
            checkLinkmanDialog.setLinkPosi(0);
        } else {
            checkLinkmanDialog.setLinkManNmae(tempBeanList.get(leaderPosi).getName());
            checkLinkmanDialog.setLinkPosi(leaderPosi);
        }

        checkLinkmanDialog.show(getSupportFragmentManager(), "checkLinkmanDialog");
        // The listener is set after show(); it is only called on later user actions, so it is in
        // place before they can happen.
        checkLinkmanDialog.setOnCheckLinkmanListener(new CheckLinkmanDialog.OnCheckLinkmanListener() {
            @Override
            public void onSelectMan() {
                LinkmanListDialog linkmanListDialog = new LinkmanListDialog();
                // The same tempBeanList is shared with the list dialog, so the position it reports
                // can be used to index this list directly.
                linkmanListDialog.setmDataList(tempBeanList);
                linkmanListDialog.show(getSupportFragmentManager(), "linkmanListDialog");

                linkmanListDialog.setOnClickLinkmanListener(new LinkmanListDialog.OnClickLinkmanListener() {
                    @Override
                    public void clcikMan(int posi) {
                        // 根据posi刷新名字
                        checkLinkmanDialog.refhreLinkName(posi, tempBeanList.get(posi).getName());
                    }
                });
            }

            @Override
            public void onConfirm(int posi) {
                // posi is the contact position chosen in the confirmation dialog.
                commitSignManInfo(posi);
            }
        });
    }

    // 提交批量报名
    private void commitSignManInfo(int leaderPosi) {
        // The selected workers are read from the adapter again, and the chosen contact is marked
        // on that list before it is serialised.
        List<TeamSigninTempBean> tempBeanList = teamSigninListAdapter.getTempBeanList();
        // 判断提交的数据中联系人
        TeamSigninTempBean tstBean = tempBeanList.get(leaderPosi);
        // Only the chosen contact is set to 1 here; the other beans keep whatever leader value
        // they already had.
        tstBean.setLeader(1);  // 赋值成联系人，然后转成json即可

        String json = GsonUtils.toJson(tempBeanList);
        if (TextUtils.isEmpty(json)) {
            ToastUtils.showShort("获取报名信息失败");
            return;
        }
        LogUtils.e("json++" + json);

        // Sends the job id, the group id read at sign-up and the JSON array of workers.
        RetrofitHelper.getApiJobsService().commitSigninInfo(pubId, groupId, json)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Posts event 237 and closes the page in onFinish; onSuccess does nothing
                        // with the response.
                        EventBusUtils.getInstance().post(new EventInfo(237));
                        // 关闭当前的页面
                        finish();
                    }
                });
    }


    // 测试的金额
    private List<TestBean> feeList = new ArrayList<>();
}
