/*
 * Shows the signed-in user's team members in a pull-to-refresh list and sends each member on to
 * editing, handing out or removal. initView reads the group name and logo from the launching
 * Intent's extras. initData builds the list and starts the first load. requestData always asks the
 * server for the group id held by UserInfoUtils, not for anything passed in the extras. A row's
 * more-option opens OpenOptinsDialog, whose three callbacks act on that row's member.
 * Pull-to-refresh and an EventBus event with code 543 both clear the list and reload it.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.groupteam.TeamMemberListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.dialogfragment.OpenOptinsDialog;
import com.zenmerel.yidiantiangong.minemodel.ui.team.adapter.TeamMemberListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班组人员管理
 */

public class TeamMemberManagerActivity extends BaseActivity{


    @BindView(R.id.recy_teamember_manager)
    LRecyclerView mRecyclerView;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.rich_common_right)
    RichText richCommonRight;

    /**
     * The inner adapter holds the member rows, and the LRecyclerViewAdapter wraps it for
     * LRecyclerView. clearData is always given both, so they are cleared together.
     */
    private TeamMemberListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Found with plain findViewById rather than a binding, and handed to loadMoreData with every
     * result list.
     */
    private View emptyView;

    /**
     * groupId is overwritten from UserInfoUtils on every requestData. groupname and grouplogo are
     * set only when extras exist; otherwise they stay null and are forwarded as null to
     * XiafaActivity.
     */
    private int groupId;
    private String groupname;
    private String grouplogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        emptyView = findViewById(R.id.empty_teamember_manager);

        tvCommonMiddletitle.setTextObject("班组工人管理");
        richCommonRight.setVisibility(View.VISIBLE);
        richCommonRight.setTextObject("添加");

        // The Intent may carry no extras, so both reads are guarded.
        Bundle b = getIntent().getExtras();
        if (b != null){
            groupname = b.getString("groupname");
            grouplogo = b.getString("grouplogo");
        }




    }

    @Override
    protected void initData() {
        initRecy();
    }

    /**
     * 初始化Recycler和数据请求
     */
    private void initRecy() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new TeamMemberListAdapter(mBaseContext);
        // The view gets the wrapper, while rows are added to and removed from the inner adapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //设置Recy的分割
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView,mBaseContext, R.dimen.item_padding_15);
        //设置Recy的加载和刷新
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                MyRecyclerUtils.getInstance().clearData(adapter,mLRecyclerViewAdapter);

                requestData();
            }
        });



        //更多操作点击事件的监听
        adapter.setOnMoreOptionListener(new TeamMemberListAdapter.OnMoreOptionListener() {
            @Override
            public void openOption(final TeamMemberListBean memberBean, final int position) {
                OpenOptinsDialog dialog = new OpenOptinsDialog();
                // The listener is attached right after show; its callbacks fire only on later taps
                // in the dialog.
                dialog.show(getSupportFragmentManager(),"openOptinsDialog");
                dialog.setOnTeamOptionClickListener(new OpenOptinsDialog.OnTeamOptionClickListener() {
                    @Override
                    public void editOption() {
                        //编辑
                        RouteUtil.forwardAddWorker(memberBean.getWorkerId());
                    }

                    @Override
                    public void xiafaOption() {
                        //下发
                        Bundle bundle = new Bundle();
                        // These keys must match the ones XiafaActivity reads: memberbean,
                        // groupname and grouplogo.
                        bundle.putSerializable("memberbean",memberBean);
                        bundle.putString("groupname",groupname);
                        bundle.putString("grouplogo",grouplogo);
                        ActivityUtils.startActivity(bundle,XiafaActivity.class);
                    }

                    @Override
                    public void deleteOption() {
                        //删除成员
                        removeMember(memberBean.getGroupId(),memberBean.getWorkerId(),position);
                    }
                });
            }
        });

        requestData();


    }

    /**
     * 从班组中移除成员
     * @param groupid
     * @param workerId
     * @param position
     */
    private void removeMember(String groupid,int workerId,final int position) {

        RetrofitHelper.getApiUserService().removeMember(groupid,workerId)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {

                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The row at the captured position is dropped in onFinish, and onSuccess
                        // does nothing. The list is not fetched again after a removal.
                        adapter.remove(position);
                    }
                });

    }


    private void requestData() {
        // Re-read on every request so the list follows the group currently stored for the user.
        groupId = UserInfoUtils.getInstance().getGroupId();
        RetrofitHelper.getApiUserService().getTeamMemberList(groupId)
                .compose(RxUtil.<List<TeamMemberListBean>>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<List<TeamMemberListBean>>() {
                    @Override
                    public void onSuccess(List<TeamMemberListBean> data) {
                        // The whole result list goes to MyRecyclerUtils together with emptyView.
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView,adapter,data);
                    }
                });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_teammember_manager;
    }


    @OnClick({R.id.ll_common_back, R.id.rich_common_right})
    public void onViewClicked(View view) {
        // A second click that arrives too soon is ignored before any dispatch.
        if (DoubleUtils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.rich_common_right:
                //添加人员
                RouteUtil.forwardAddWorker(0);
                break;
            default:
                break;
        }
    }


    /**
     * 刷新人员列表(新增成员后刷新)
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMemberList(EventInfo info){
        // Only events with code 543 cause a reload; every other EventInfo is ignored.
        // ThreadMode.MAIN delivers the event on the main thread, so the adapter can be changed
        // here.
        if (info.getCode() == 543){
            MyRecyclerUtils.getInstance().clearData(adapter,mLRecyclerViewAdapter);

            requestData();
        }
    }




}
