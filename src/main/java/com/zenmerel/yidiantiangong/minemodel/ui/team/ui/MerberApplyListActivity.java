/*
 * Shows the pending join applications for one group, named by the "groupid" extra. The user can
 * approve or reject them one at a time through a dialog, or in batch through checkboxes. initView
 * reads the id and calls initRecy, which wires the adapter and its callbacks and fires the first
 * requestData. Every disposeApply call, whether it succeeds or fails, ends by clearing the list
 * and calling requestData again. The header's right-hand text doubles as the batch-mode switch,
 * and allowLastRefresh, set by any successful disposal, is read once in onDestroy to decide
 * whether to post a refresh event.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.groupteam.ApplyJoinListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.ApplyAuditDialog;
import com.zenmerel.yidiantiangong.minemodel.ui.team.adapter.MemberApplyListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * @Describe 申请列表
 */
public class MerberApplyListActivity extends BaseActivity {


    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.rich_common_right)
    RichText richCommonRight;
    @BindView(R.id.recy_memberapply_list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.img_memberapply_selectall)
    ImageView imgSelectall;
    @BindView(R.id.btn_memberapply_refuse)
    MyTextView btnRefuse;
    @BindView(R.id.btn_memberapply_agree)
    MyTextView btnAgree;
    @BindView(R.id.rel_memberapply_bottom)
    RelativeLayout relBottom;

    /**
     * Group id sent with both the list request and every disposal; it stays null when the activity
     * is started without extras.
     */
    private String groupid;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;// 装饰类
    private MemberApplyListAdapter adapter;
    private View emptyView;
    /**
     * Once any disposal succeeds this stays true, so several approvals still lead to a single
     * event when the screen closes.
     */
    private boolean allowLastRefresh = false;//申请审核更新


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merber_apply_list;
    }

    @Override
    protected void initView() {
        emptyView = findViewById(R.id.empty_memberapply_list);
        tvCommonMiddletitle.setTextObject("申请信息");
        richCommonRight.setVisibility(View.VISIBLE);
        richCommonRight.setmDrawable(null);
        richCommonRight.setTextObject("批量操作");
        // Without extras the list is never set up and no request is made; only a toast is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            groupid = bundle.getString("groupid");
            initRecy();//初始化recyclebar
        } else {
            ToastUtils.showShort("获取班组id失败");
        }


    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化recyclerbar
     */
    private void initRecy() {
        //设置recyclerview相关属性
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new MemberApplyListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, mBaseContext, R.dimen.item_padding_15);
        // Paging and pull-to-refresh are both off: the whole list comes from one request and is
        // reloaded only after a disposal.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        // The adapter reports when its selection becomes full or partial, so the select-all icon
        // follows the per-row checks, with yellow meaning all rows are selected.
        adapter.setListener(new MemberApplyListAdapter.onSelectAllListener() {
            @Override
            public void cancleSelectAll() {
                imgSelectall.setImageResource(R.drawable.icon_check_circle_white);
            }

            @Override
            public void selectAll() {
                imgSelectall.setImageResource(R.drawable.icon_check_circle_yellow);
            }
        });
        adapter.setOnApplylistMoreClickListener(new MemberApplyListAdapter.OnApplylistMoreClickListener() {
            @Override
            public void openMore(final int position) {
                // The row's bean is fetched by position and captured as final before the dialog
                // opens, so the dialog's choice is applied to that bean's id.
                final ApplyJoinListBean bean = adapter.getDataList().get(position);
                ApplyAuditDialog applyAuditDialog = new ApplyAuditDialog();
                applyAuditDialog.show(getSupportFragmentManager(), "auditDialog");
                applyAuditDialog.setOnAuditClickListener(new ApplyAuditDialog.OnAuditClickListener() {
                    @Override
                    public void agreeOption() {
                        // Appending "" turns the numeric id into a non-empty string, so the empty
                        // check in disposeApply never stops a single-row action; status 2 agrees
                        // and 0 refuses.
                        disposeApply(bean.getId() + "", 2);//同意
                    }

                    @Override
                    public void refuseOption() {
                        disposeApply(bean.getId() + "", 0);//拒绝
                    }
                });

            }
        });
        requestData();
    }

    /**
     * 处理班组申请
     */
    private void disposeApply(String userid, int status) {
        // A batch action can pass an empty string when no rows are checked; in that case no
        // request is sent and the list is not reloaded.
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        RetrofitHelper.getApiUserService().disposeApply(groupid, userid, status)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, false))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only the flag is set here; reloading the list is left to onFinish.
                        allowLastRefresh = true;//更新班组列表
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after both success and failure, so the list is always
                        // cleared and fetched again, which also drops any batch selection.
                        super.onFinish();
                        MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);//刷新列表
                        requestData();
                    }
                });

    }

    /**
     * 获取申请列表
     */
    private void requestData() {
        RetrofitHelper.getApiUserService().getApplyList(groupid)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<ApplyJoinListBean>>() {
                    @Override
                    public void onSuccess(List<ApplyJoinListBean> beanList) {
                        // An empty result hides the batch button and the bottom bar; nothing in
                        // this method shows them again when a later load returns rows.
                        if (CollectionUtils.isEmpty(beanList)) {
                            richCommonRight.setVisibility(View.GONE);
                            relBottom.setVisibility(View.GONE);
                        }
                        // The adapter's own state is reset before the new rows and the empty view
                        // are handed to loadMoreData.
                        adapter.refreshOther();
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, beanList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the list's refresh state is ended; no rows are added.
                        mRecyclerView.refreshComplete(20);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // The event is posted only if at least one disposal succeeded while this screen was open.
        if (allowLastRefresh) {
            EventBusUtils.getInstance().post(new EventInfo(532));
            //申请班组列表刷新
        }
        super.onDestroy();
    }

    @OnClick({R.id.ll_common_back, R.id.img_memberapply_selectall, R.id.rich_common_right,
            R.id.btn_memberapply_refuse, R.id.btn_memberapply_agree})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before any branch runs, so one double tap cannot send two
        // disposal requests.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.img_memberapply_selectall:
                // Select-all is toggled from the adapter's current state rather than from the
                // icon, and the icon is set before the selection changes.
                if (adapter.isSelectAllData()) {
                    imgSelectall.setImageResource(R.drawable.icon_check_circle_white);
                    adapter.cancleAll();
                } else {
                    imgSelectall.setImageResource(R.drawable.icon_check_circle_yellow);
                    adapter.selectAll();
                }

                break;
            case R.id.rich_common_right:
                // The button's own text is the mode state: while it reads "批量操作" batch mode is
                // off, so tapping it shows the checkboxes and bottom bar and relabels it "取消".
                if (TextUtils.equals(richCommonRight.getText().toString(), "批量操作")) {
                    richCommonRight.setTextObject("取消");
                    relBottom.setVisibility(View.VISIBLE);
                    adapter.setShowCheck(true);
                } else {
                    richCommonRight.setTextObject("批量操作");
                    relBottom.setVisibility(View.GONE);
                    // Leaving batch mode also resets the select-all icon to white.
                    imgSelectall.setImageResource(R.drawable.icon_check_circle_white);
                    adapter.setShowCheck(false);//关闭选框
                }
                break;
            case R.id.btn_memberapply_refuse://批量拒绝
                // Batch actions use the same status codes as the dialog, 0 to refuse and 2 to
                // agree, with the id string built by the adapter from the checked rows.
                disposeApply(adapter.getSelectIds(), 0);
                break;
            case R.id.btn_memberapply_agree://批量同意
                disposeApply(adapter.getSelectIds(), 2);
                break;
        }
    }
}
