/*
 * Screen that lists workers for a contract-work sign-up and submits the chosen ones with one of
 * them marked as leader. initView reads the sign-up id from the intent extras and, only when
 * extras exist, builds the list and loads it unfiltered. The search box and the work-type picker
 * each reset the other filter, clear the list and call requestData, which remembers the filter
 * pair for pull-to-refresh and takes the group id from each parsed response. Submitting needs a
 * positive group id and a non-empty selection from the adapter, then goes through a
 * contact-confirm dialog before posting the list as JSON.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui.baogong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.TeamSigninListBean;
import com.zenmerel.yidiantiangong.bean.TeamSigninTempBean;
import com.zenmerel.yidiantiangong.bean.WorktypeListBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.CheckLinkmanDialog;
import com.zenmerel.yidiantiangong.dialogfragment.LinkmanListDialog;
import com.zenmerel.yidiantiangong.findjobmodel.adapter.BgongSigninListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class ContractorSigninActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.edit_baogongsignin_search)
    MyEditText editSearch;
    @BindView(R.id.tv_baogongsignin_worktype)
    MyTextView tvWorktype;
    @BindView(R.id.rel_baogongsignin_worktype)
    RelativeLayout relWorktype;
    @BindView(R.id.btn_baogongsignin_baoming)
    MyTextView btnBaoming;
    @BindView(R.id.recy_baogongsignin)
    LRecyclerView mRecyclerView;
    /**
     * Wraps signinListAdapter for the LRecyclerView; both are created in initRecy and are handed
     * to MyRecyclerUtils together whenever the list is cleared.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private BgongSigninListAdapter signinListAdapter;
    /**
     * Passed to MyRecyclerUtils.loadMoreData along with each response's data list.
     */
    private View emptyView;
    /**
     * Read from the bgongSigninId extra and left at 0 when the activity starts without extras; it
     * is sent with every list request and with the final submission.
     */
    private int signinId;
    /**
     * Last filters given to requestData; pull-to-refresh reuses them so a refreshed list keeps the
     * current text search or work-type filter.
     */
    private String editContent;
    private String workTypeCode;
    /**
     * Overwritten from map.groupId on each successfully parsed list response; it is 0 until then,
     * which makes the sign-up button show a toast instead of submitting.
     */
    private int groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractor_signin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        emptyView = findViewById(R.id.empty_baogong_signin);
        tvCommonMiddletitle.setTextObject("包工报名");
        // initRecy is only called from here, so without extras no adapter is created and no list
        // request is made.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            signinId = extras.getInt("bgongSigninId");
            //初始化信息列表
            initRecy();
        }
    }

    @Override
    protected void initData() {
        // Only the IME search action is handled; it returns true to consume the key, while an
        // empty query shows a toast and returns false.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = editSearch.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("搜索内容不能为空");
                    return false;
                }
                KeyboardUtils.hideSoftInput(editSearch);
                // A text search drops the work-type filter so the two never apply together; typing
                // abc leads to requestData("abc", "").
                tvWorktype.setTextObject("");
                tvWorktype.setHint("选择工种");
                clearList();
                requestData(text, "");
                flag = true;
            }
            return flag;
        });
        //获取软键盘高度
        KeyboardUtils.registerSoftInputChangedListener(mBaseContext, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height < 100) {
                    editSearch.clearFocus();
                }
            }
        });
    }

    @OnClick({R.id.ll_common_back, R.id.rel_baogongsignin_worktype, R.id.btn_baogongsignin_baoming})
    public void onViewClicked(View view) {
        // Rapid repeat taps, as judged by DoubleUtils, are ignored, so the work-type request or
        // the submission flow is not started twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.rel_baogongsignin_worktype:
                checkWorkType();
                break;
            case R.id.btn_baogongsignin_baoming:
                // groupId is only set once a list response parses, so this blocks sign-up before
                // any successful load.
                if (groupId <= 0) {
                    ToastUtils.showShort("未获取班组id");
                    return;
                }
                //报名
                baoming();
                break;
        }
    }

    /**
     * Takes the workers currently selected in the adapter and preselects the first one (position
     * 0) as the contact; the user can switch through LinkmanListDialog, and confirming submits
     * with whichever position the dialog holds.
     */
    private void baoming() {
        List<TeamSigninTempBean> tempBeanList = signinListAdapter.getTempBeanList();
        if (CollectionUtils.isEmpty(tempBeanList)) {
            ToastUtils.showShort("请先选择报名工人");
            return;
        }
        CheckLinkmanDialog checkLinkmanDialog = new CheckLinkmanDialog();
        checkLinkmanDialog.setLinkManNmae(tempBeanList.get(0).getName());
        checkLinkmanDialog.setLinkPosi(0);
        checkLinkmanDialog.show(getSupportFragmentManager(), "checkLinkmanDialog");
        checkLinkmanDialog.setOnCheckLinkmanListener(new CheckLinkmanDialog.OnCheckLinkmanListener() {
            @Override
            public void onSelectMan() {
                LinkmanListDialog dialog = new LinkmanListDialog();
                dialog.setmDataList(tempBeanList);
                dialog.show(getSupportFragmentManager(), "linkmanListDialog");
                dialog.setOnClickLinkmanListener(new LinkmanListDialog.OnClickLinkmanListener() {
                    @Override
                    public void clcikMan(int position) {
                        // Updates the confirm dialog with the picked index and name, so a later
                        // onConfirm receives that index into the same tempBeanList.
                        checkLinkmanDialog.refhreLinkName(position, tempBeanList.get(position).getName());
                    }
                });
            }

            @Override
            public void onConfirm(int position) {
                commitSignManInfo(position, tempBeanList);
            }
        });
    }

    /*提交参与人信息*/
    private void commitSignManInfo(int position, List<TeamSigninTempBean> list) {
        // Sets the leader flag on the chosen entry of the given list before it is serialised, so
        // the mark is carried in the JSON sent to the server.
        list.get(position).setLeader(1);
        String json = GsonUtils.toJson(list);
        if (TextUtils.isEmpty(json)) {
            ToastUtils.showShort("获取报名信息失败");
            return;
        }
        LogUtils.e("json++" + json);
        RetrofitHelper.getApiJobsService().commitBgongSigninInfo(signinId, groupId, json)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        EventBusUtils.getInstance().post(new EventInfo(238));
                        finish();
                    }
                });
    }

    private void clearList() {
        MyRecyclerUtils.getInstance().clearData(signinListAdapter, mLRecyclerViewAdapter);
    }

    /**
     * Fetches the work-type list on every tap and opens a single-column picker over it; the
     * selected options1 indexes that same response list.
     */
    private void checkWorkType() {
        RetrofitHelper.getApiJobsService().getWorktypeList("worktype")
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<WorktypeListBean>>() {
                    @Override
                    public void onSuccess(List<WorktypeListBean> response) {
                        OptionsPickerUtils.getInstance()
                                .initSingleOptionPicker(mBaseContext, response, "选择工种", new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        WorktypeListBean beanItem = response.get(options1);
                                        tvWorktype.setText(beanItem.getPickerViewText());
                                        String itemCode = beanItem.getCode();
                                        // Picking a work type clears the text search, mirroring
                                        // the search handler, then reloads with only the type
                                        // code.
                                        editSearch.setText("");
                                        editSearch.setHint("姓名/手机号");
                                        editSearch.clearFocus();
                                        clearList();
                                        requestData("", itemCode);
                                    }
                                }).show();
                    }
                });
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        signinListAdapter = new BgongSigninListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(signinListAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //设置条目间距
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, mBaseContext, R.dimen.item_padding_15);
        // Load-more is off, so new rows arrive only through requestData calls from refresh,
        // search, the picker or the initial load below.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                clearList();
                // Repeats the filters stored by the most recent requestData call.
                requestData(editContent, workTypeCode);
            }
        });
        //刷新接口
        requestData("", "");
    }

    /*刷新接口*/
    private void requestData(String editContent, String workTypeCode) {
        // The filters are stored before the request is made, so a later refresh repeats them even
        // if this request fails.
        this.editContent = editContent;
        this.workTypeCode = workTypeCode;
        RetrofitHelper.getApiJobsService().bgongSigninListInfo(signinId, editContent, workTypeCode)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The body arrives as a raw string and is parsed here; any exception
                            // while parsing or reading map and data is shown as a toast and the
                            // refresh indicator is stopped.
                            TeamSigninListBean bean = GsonUtils.fromJson(response, TeamSigninListBean.class);
                            groupId = bean.getMap().getGroupId();
                            List<TeamSigninListBean.DataBean> dataList = bean.getData();
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, signinListAdapter, dataList);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            mRecyclerView.refreshComplete(20);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Make sure you clean up after yourself
        KeyboardUtils.unregisterSoftInputChangedListener(mBaseContext.getWindow());
        super.onDestroy();

    }
}
