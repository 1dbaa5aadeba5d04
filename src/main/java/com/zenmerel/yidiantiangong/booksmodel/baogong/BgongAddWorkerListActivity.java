/*
 * Lets the user pick workers for a recruitment and submit them as a group; the recruitment is
 * identified by an integer read from the launching intent. The worker list comes from the books
 * service, filtered by optional search text or an optional work-type code. Each request stores
 * those filters in fields so pull-to-refresh can repeat it, and a successful response records the
 * group id the server returns and merges rows whose sign id is above one into the selected list.
 * The adapter's check callbacks add to or remove from that same list, keyed by worker id. On
 * confirm the selection is filtered, turned into JSON with the first kept entry as leader, and
 * posted with the recruitment and group ids.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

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
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.findjobmodel.adapter.BgongSigninListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class BgongAddWorkerListActivity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.rich_common_right)
    RichText richCommonRight;
    @BindView(R.id.edit_baogongaddworker_search)
    MyEditText editSearch;
    @BindView(R.id.tv_baogongaddworker_worktype)
    MyTextView tvWorktype;
    @BindView(R.id.rel_baogongaddworker_worktype)
    RelativeLayout relWorktype;
    @BindView(R.id.ll_baogongaddworker_topcontainer)
    LinearLayout llTopcontainer;
    @BindView(R.id.btn_baogongaddworker_confirm)
    MyTextView btnConfirm;
    @BindView(R.id.btn_baogongaddworker_mamagerteam)
    MyTextView btnMamagerteam;
    @BindView(R.id.recy_baogongaddworker)
    LRecyclerView mRecyclerView;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;

    /**
     * Read from the intent extra "bgDetailsRecruitId" and sent with both the list request and the
     * submit request.
     */
    private int recruitId;//招工标识
    /**
     * Looked up by id in initView and handed to MyRecyclerUtils with every set of results.
     */
    private View emptyView;

    /**
     * Overwritten from the response map on every successfully parsed list fetch and sent with the
     * submit, so a submit before any fetch succeeds sends 0.
     */
    private int groupId;//通过网络获得
    private BgongSigninListAdapter signinListAdapter;//招工签约人员列表适配器
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Last search text given to requestData; the refresh listener replays it together with
     * workTypeCode.
     */
    private String editContent;//编辑框内容
    private String workTypeCode;//工种标识

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgong_addworker_list;
    }

    /**
     * Selection that survives list reloads: filtered searches only add to it, and it is cleared
     * only when an unfiltered fetch returns a non-empty list. Entries stay unique by worker id
     * because every add goes through indexInCollect.
     */
    private List<TeamSigninListBean.DataBean> workidList = new ArrayList<>();//当前已经选中的工人集合，用来提交请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the title and turns the right button into a reset action, then builds the list only
     * when intent extras exist, because initRecy also sends the first request, which needs
     * recruitId.
     */
    @Override
    protected void initView() {
        emptyView = findViewById(R.id.empty_baogongaddworker);
        tvCommonMiddletitle.setTextObject("添加工人");
        richCommonRight.setmDrawable(null);
        richCommonRight.setVisibility(View.VISIBLE);
        richCommonRight.setTextObject("重置");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recruitId = bundle.getInt("bgDetailsRecruitId");
            initRecy();
        }
    }

    @Override
    protected void initData() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isEditSearch = false;
                // Returning true only for a non-empty search consumes the action; in every other
                // case the keyboard keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//软键盘搜索回调
                    String searchContent = editSearch.getText().toString();
                    if (TextUtils.isEmpty(searchContent)) {
                        ToastUtils.showShort("搜索内容不能为空");
                    } else {
                        isEditSearch = true;
                        KeyboardUtils.hideSoftInput(editSearch);//隐藏小键盘
                        //先清空工种，然后根据编辑框的内容搜索
                        tvWorktype.setTextObject("");
                        tvWorktype.setHint("选择工种");
                        // Old rows are removed before the request so results for the new text do
                        // not mix with them; workidList is kept because the search text is
                        // non-empty.
                        clearList();
                        requestData(searchContent, "");
                    }
                }
                return isEditSearch;
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(mBaseContext, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Heights under 100 are treated as the keyboard being closed, so the search box
                // loses focus; the listener is removed in onDestroy.
                if (height < 100) {
                    editSearch.clearFocus();
                }
            }
        });
    }

    /**
     * Wraps the sign-in adapter in an LRecyclerViewAdapter with pull-to-refresh on and load-more
     * off, so every request replaces the whole list. It then sends the unfiltered first request
     * and connects the adapter's check callbacks to workidList.
     */
    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        signinListAdapter = new BgongSigninListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(signinListAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, mBaseContext, R.dimen.item_padding_15);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(true);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                clearList();
                requestData(editContent, workTypeCode);
            }
        });

        requestData("", "");//开始加载网络数据

        signinListAdapter.setOnWorkerCheckstatusUpdateListener(new BgongSigninListAdapter.OnWorkerCheckstatusUpdateListener() {
            @Override
            public void addWorker(TeamSigninListBean.DataBean dataBean) {
                //先判断这个id是否已经存在了workidList
                int isExistIndex = indexInCollect(dataBean);
                // A second add for the same worker id is ignored, so re-checking a row cannot
                // duplicate it.
                if (isExistIndex == -1) {
                    workidList.add(dataBean);
                    ToastUtils.showShort(workidList.size() + "");
                }
            }

            @Override
            public void removeWorker(TeamSigninListBean.DataBean dataBean) {
                //先判断这个id是否已经存在了workidList
                int isExistIndex = indexInCollect(dataBean);
                // Removing a worker that is not in the selection does nothing.
                if (isExistIndex != -1) {
                    workidList.remove(isExistIndex);
                    ToastUtils.showShort(workidList.size() + "");
                }
            }
        });
    }

    //判断当前标识id是否存在
    private int indexInCollect(TeamSigninListBean.DataBean data) {
        // Linear search by worker id that returns the position in workidList or -1; an empty list
        // returns -1 without reading the argument. For example, with selected ids [7, 12], worker
        // 12 yields 1.
        int findIndex = -1;
        if (!CollectionUtils.isEmpty(workidList)) {
            int size = workidList.size();
            int currentWorkerId = data.getWorkerId();
            for (int i = 0; i < size; i++) {
                int workerId = workidList.get(i).getWorkerId();
                if (workerId == currentWorkerId) {
                    findIndex = i;
                    break;
                }
            }
        }
        return findIndex;
    }

    /**
     * The filters are stored before the call, so a refresh during or after the request repeats
     * this exact query.
     */
    private void requestData(String searchContent, String workType) {
        editContent = searchContent;
        workTypeCode = workType;

        RetrofitHelper.getApiBooksService().bgongAddWorker(recruitId, editContent, workTypeCode)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            TeamSigninListBean responseBean = GsonUtils.fromJson(response, TeamSigninListBean.class);
                            //获取groupId
                            groupId = responseBean.getMap().getGroupId();
                            // When the list is empty or null, the selection is left as it is and
                            // only the adapter is updated.
                            List<TeamSigninListBean.DataBean> data = responseBean.getData();
                            if (!CollectionUtils.isEmpty(data)) {
                                //如果没有搜索内容和工种内容，清空已选择对象集合
                                if (TextUtils.isEmpty(searchContent) && TextUtils.isEmpty(workType)) {
                                    workidList.clear();
                                }

                                int size = data.size();
                                for (int i = 0; i < size; i++) {
                                    TeamSigninListBean.DataBean dataBean = data.get(i);
                                    // Rows with a sign id above one are preselected and merged
                                    // without duplicates; for example, sign ids 0, 1 and 5 add
                                    // only the third row.
                                    if (dataBean.getSignId() > 1) {
                                        int isExistIndex = indexInCollect(dataBean);
                                        if (isExistIndex == -1) {
                                            workidList.add(dataBean);
                                        }
                                    }
                                }
                            }

                            //开始执行适配最新数据
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, signinListAdapter, data);
                        } catch (Exception e) {
                            // A parse failure, such as a response without a map, is shown as a
                            // toast and the pull-to-refresh state is ended so the list is not left
                            // refreshing.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            mRecyclerView.refreshComplete(20);
                        }
                    }
                });
    }

    //清空list，和适配器列表
    private void clearList() {
        MyRecyclerUtils.getInstance().clearData(signinListAdapter, mLRecyclerViewAdapter);
    }

    //获取工种结果
    private void checkWorkType() {
        // Fetches the "worktype" list each time the row is tapped and shows it in a single-column
        // picker. Picking an option clears the search box and runs a fresh query filtered only by
        // that option's code.
        RetrofitHelper.getApiJobsService().getWorktypeList("worktype")
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<WorktypeListBean>>() {
                    @Override
                    public void onSuccess(List<WorktypeListBean> response) {
                        OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, response, "选择工种", new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 is the picked index into the same response list the
                                // picker was built from.
                                WorktypeListBean data = response.get(options1);
                                tvWorktype.setText(data.getPickerViewText());
                                String code = data.getCode();

                                //编辑框内容置为空
                                editSearch.setText("");
                                editSearch.setHint("姓名/手机号");
                                editSearch.clearFocus();
                                //执行搜索操作
                                clearList();
                                requestData("", code);
                            }
                        }).show();
                    }
                });
    }

    //提交新增工人结果
    private void commitSignManInfo() {
        // An empty selection only shows a prompt and sends nothing.
        if (CollectionUtils.isEmpty(workidList)) {
            ToastUtils.showShort("请先选择工人");
        } else {
            List<TeamSigninTempBean> tempBeanList = new ArrayList<>();
            int size = workidList.size();
            for (int i = 0; i < size; i++) {
                TeamSigninListBean.DataBean dataBean = workidList.get(i);
                // Only entries with sign id at least one and auth status 2 are sent. Sign id
                // exactly 1 goes out as a null id and larger values go out as the id, so sign ids
                // 1 and 9 give ids null and 9.
                if (dataBean.getSignId() >= 1 && dataBean.getAuthStatus() == 2) {//过滤（未签约）未认证用户
                    TeamSigninTempBean tempBean = new TeamSigninTempBean();
                    if (dataBean.getSignId() == 1) {
                        tempBean.setId(null);
                    } else {
                        tempBean.setId(dataBean.getSignId());
                    }
                    // Every kept entry starts as a non-leader; the first one is promoted after the
                    // loop.
                    tempBean.setLeader(0);
                    tempBean.setWorkerId(dataBean.getWorkerId());
                    tempBean.setName(dataBean.getName());
                    tempBeanList.add(tempBean);
                }
            }

            //过滤后没有可提交的工人
            if (tempBeanList.isEmpty()) {
                // Filtering can drop every entry, for example when no selected worker has auth
                // status 2, so this case shows the same prompt as an empty selection.
                ToastUtils.showShort("请先选择工人");
                return;
            }

            //第一个下标的人设置为代表人
            tempBeanList.get(0).setLeader(1);

            // The whole list goes to the server as one JSON string parameter alongside recruitId
            // and groupId.
            String jsonList = GsonUtils.toJson(tempBeanList);
            if (!TextUtils.isEmpty(jsonList)) {
                RetrofitHelper.getApiBooksService().commitBgongAddworkerInfo(recruitId, groupId, jsonList)
                        .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                        .subscribe(new MyObserver<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                            }

                            @Override
                            public void onFinish() {
                                // When the request finishes, a sticky event with code 239 is
                                // posted before the page closes, so a screen that registers later
                                // can still receive it.
                                super.onFinish();

                                //开始发送eventBus
                                EventBusUtils.getInstance().postSticky(new EventInfo(239));
                                finish();//关闭当前页面
                            }
                        });
            } else {
                ToastUtils.showShort("获取报名信息失败");
            }
        }
    }

    @OnClick({R.id.ll_common_back, R.id.rich_common_right, R.id.rel_baogongaddworker_worktype, R.id.btn_baogongaddworker_confirm, R.id.btn_baogongaddworker_mamagerteam})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_common_back:
                this.finish();
                break;
            // Reset clears both filters on screen and reloads unfiltered, which also clears
            // workidList when the reloaded list is non-empty.
            case R.id.rich_common_right:
                //重置编辑框和工种
                tvWorktype.setTextObject("");
                tvWorktype.setHint("选择工种");
                editSearch.setText("");
                editSearch.setHint("姓名/手机号");
                editSearch.clearFocus();

                //执行重置原始列表的操作
                clearList();
                requestData("", "");
                break;
            case R.id.rel_baogongaddworker_worktype:
                checkWorkType();
                break;
            case R.id.btn_baogongaddworker_confirm:
                commitSignManInfo();
                break;
            case R.id.btn_baogongaddworker_mamagerteam:
                //跳转到管理班组界面
                RouteUtil.forwardTeam();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the keyboard listener that initData registered on this activity.
        KeyboardUtils.unregisterSoftInputChangedListener(mBaseContext.getWindow());
        super.onDestroy();
    }
}
