/*
 * Lists the workers of one piecework team and lets the user narrow the list by a name or phone
 * search or by a work type chosen from a picker. The user can also reset both filters, add
 * workers, and switch the adapter into a contact-person selection mode. initView reads the
 * recruitment id, team id and project status from the launching intent, builds the list and loads
 * it unfiltered. Every later load goes through requestData, which empties the adapter before
 * asking the server again. Search and work type are exclusive: choosing one clears the other on
 * screen and sends it as empty, and a sticky event with code 239 also resets the list.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.WorktypeListBean;
import com.zenmerel.yidiantiangong.bean.baogong.BgongWorkerAuthorizeListBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.BGongWorkerAuthorizeAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BgongWorkerListActivity extends BaseActivity {

    /**
     * Read from the extras in initView; stays 0 when the key is missing, which the add-worker
     * button treats as having no project.
     */
    private int bgongrecruitId;//项目招工id
    private int bgongTeamid;//班组id

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.rich_common_right)
    RichText richCommonRight;
    @BindView(R.id.edit_bgongsignin_search)
    MyEditText editSearch;//搜索
    @BindView(R.id.tv_bgongsignin_worktype)
    MyTextView tvWorktype;//选择工种
    @BindView(R.id.rel_bgongsignin_worktype)
    RelativeLayout relWorktype;//点击选择工种
    @BindView(R.id.ll_bgongsignin_topcontainer)
    LinearLayout llBgongsigninTopcontainer;
    @BindView(R.id.btn_bgongsignin_addworker)
    MyTextView btnAddworker;
    @BindView(R.id.btn_bgongsignin_checklinkman)
    MyTextView btnChecklinkman;
    @BindView(R.id.recy_bgongsignin_workerlis)
    LRecyclerView mRecyclerView;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;


    private View emptyView;

    /**
     * Wraps authorizeAdapter; both are created only in initRecy.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private BGongWorkerAuthorizeAdapter authorizeAdapter;

    /**
     * editContent and workTypeCode record the filters sent by the latest requestData call.
     */
    private String editContent;//搜索内容
    private String workTypeCode;//选择的工种代码

    /**
     * Values 4, 5 and 6 block adding workers, each with its own message; values below 4 allow it.
     */
    private int bgongProjectStatus;//项目状态

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgong_worker_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The empty-state view is looked up directly and later handed to MyRecyclerUtils along
        // with the parsed list.
        emptyView = findViewById(R.id.empty_bgongsignin);
        tvCommonMiddletitle.setTextObject("班组工人");

        // The right title slot becomes a text-only reset button; passing null removes its icon.
        richCommonRight.setVisibility(View.VISIBLE);
        richCommonRight.setTextObject("重置");
        richCommonRight.setmDrawable(null);

        Bundle bundle = getIntent().getExtras();
        // The list is set up and first loaded only when extras are present, since the adapter and
        // the request both use the ids.
        if (bundle != null) {
            bgongrecruitId = bundle.getInt("bgongrecruitId");
            bgongTeamid = bundle.getInt("bgongteamId");
            bgongProjectStatus = bundle.getInt("bgongProjectStatus");
            initRecy();
        }

        //软键盘搜索回调
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; other actions return false
                // so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String editName = editSearch.getText().toString();
                    if (TextUtils.isEmpty(editName)) {
                        ToastUtils.showShort("搜索内容不能为空");
                        // On empty input a toast is shown, no request is sent, and false is
                        // returned so the action is not consumed.
                        return false;
                    }
                    KeyboardUtils.hideSoftInput(editSearch);
                    // Clears the shown work type because the request below sends an empty work
                    // type, keeping the screen in step with the filter.
                    tvWorktype.setTextObject("");
                    tvWorktype.setHint("选择工种");
                    requestData(editName,"");
                    return true;
                }
                return false;
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(mBaseContext, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A keyboard height under 100 is taken as the keyboard closing, and focus is
                // cleared from the search box.
                if (height < 100) {
                    editSearch.clearFocus();
                }
            }
        });
    }

    //选择工种类型

    private void checkWorkType() {
        // Fetches the work-type list each time the picker is opened, then shows it as a
        // single-column picker.
        RetrofitHelper.getApiJobsService().getWorktypeList("worktype")
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<WorktypeListBean>>() {
                    @Override
                    public void onSuccess(List<WorktypeListBean> worktypeListBeanList) {
                        OptionsPickerUtils.getInstance().initSingleOptionPicker(
                                mBaseContext, worktypeListBeanList, "选择工种", new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        // options1 is the picked row, which indexes the same list
                                        // the picker was built from.
                                        WorktypeListBean worktypeListBean = worktypeListBeanList.get(options1);
                                        tvWorktype.setText(worktypeListBean.getPickerViewText());
                                        workTypeCode = worktypeListBean.getCode();
                                        // Picking a work type drops any search text, so the
                                        // request below filters by work type alone.
                                        editSearch.setText("");
                                        editSearch.setHint("姓名/手机号");
                                        editSearch.clearFocus();
                                        requestData("",workTypeCode);
                                    }
                                }).show();
                    }
                });
    }

    private void initRecy() {
        // Paging and pull-to-refresh are off, so each requestData call replaces the whole list in
        // one load.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        authorizeAdapter = new BGongWorkerAuthorizeAdapter(mBaseContext, bgongrecruitId, bgongTeamid);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(authorizeAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, mBaseContext, R.dimen.item_padding_15);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        requestData("","");
    }

    /**
     * Stores the filters and empties the list at once so stale rows don't linger during the
     * request, then loads the matching workers for bgongrecruitId; the team id is not sent here.
     */
    private void requestData(String editStr, String workType) {
        editContent = editStr;
        workTypeCode = workType;
        MyRecyclerUtils.getInstance().clearData(authorizeAdapter, mLRecyclerViewAdapter);

        RetrofitHelper.getApiBooksService()
                .getBgongProjectDetailsWorkerList(editStr,workType,bgongrecruitId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Parses the raw JSON body here; a malformed body or a failure while
                            // reading data ends in the catch block instead of crashing the
                            // callback.
                            List<BgongWorkerAuthorizeListBean.DataBean> dataBeanList = GsonUtils.fromJson(
                                    s, BgongWorkerAuthorizeListBean.class).getData();
                            MyRecyclerUtils.getInstance().loadMoreData(
                                    mRecyclerView, emptyView, authorizeAdapter, dataBeanList);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            // Ends the list's loading state after a failed parse so the list is
                            // not left waiting.
                            mRecyclerView.refreshComplete(20);
                        }

                    }
                });
    }

    @OnClick({R.id.ll_common_back, R.id.rel_bgongsignin_worktype, R.id.btn_bgongsignin_addworker,
            R.id.btn_bgongsignin_checklinkman, R.id.rich_common_right})
    public void onViewClicked(View view) {
        // Ignores a click when DoubleUtils reports it as too close to the previous one, on top of
        // the per-view debouncing in the binding.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.rel_bgongsignin_worktype://选择工人类型
                checkWorkType();
                break;
            case R.id.btn_bgongsignin_addworker://添加工人
                // No recruitment id was passed in, so there is no project to add workers to.
                if (bgongrecruitId <= 0) return;
                // Status 4 or above blocks adding; a status above 6 falls through the inner switch
                // with no message at all.
                if (bgongProjectStatus >= 4) {
                    switch (bgongProjectStatus) {
                        case 4:
                            ToastUtils.showShort("项目已提交结算申请");
                            break;
                        case 5:
                            ToastUtils.showShort("项目已结算");
                            break;
                        case 6:
                            ToastUtils.showShort("项目已结束");
                            break;
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("bgDetailsRecruitId", bgongrecruitId);
                    ActivityUtils.startActivity(bundle, BgongAddWorkerListActivity.class);
                }
                break;
            case R.id.btn_bgongsignin_checklinkman://选择联络人
                List<BgongWorkerAuthorizeListBean.DataBean> dataBeanList = authorizeAdapter.getDataList();
                // Selecting a contact needs at least two members, so an empty or single-entry list
                // only shows a toast.
                if (CollectionUtils.isEmpty(dataBeanList) || dataBeanList.size() == 1) {
                    ToastUtils.showShort("成员数量少于1人");
                    return;
                }

                // The button toggles the adapter's selection mode and its own label; only entering
                // the mode posts the sticky event with code 240.
                if (authorizeAdapter.isCheckLinkmanState()) {
                    authorizeAdapter.setCheckLinkmanState(false);
                    btnChecklinkman.setTextObject("选择联络人");
                } else {
                    authorizeAdapter.setCheckLinkmanState(true);
                    btnChecklinkman.setTextObject("确定");
                    EventBusUtils.getInstance().postSticky(new EventInfo(240));
                }
                break;
            case R.id.rich_common_right:
                resetList();
                break;

        }
    }

    //收到刷新通知后重置列表
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshList(EventInfo info) {
        // Being sticky, the event can also be delivered when it was posted before this activity
        // subscribed; codes other than 239 are ignored.
        if (info.getCode() == 239) {
            resetList();
        }
    }

    /**
     * Clears both filters on screen and reloads the full list; shared by the reset button and the
     * refresh event.
     */
    private void resetList(){
        //重置列表
        editSearch.setText("");
        editSearch.setHint("姓名/手机号");
        editSearch.clearFocus();
        tvWorktype.setTextObject("");
        tvWorktype.setHint("选择工种");
        requestData("","");
    }


    @Override
    protected void onDestroy() {
        // Removes the keyboard listener registered in initView so it does not outlive the screen.
        super.onDestroy();
        //解除注册软键盘收起监听
        KeyboardUtils.unregisterSoftInputChangedListener(mBaseContext.getWindow());
    }
}
