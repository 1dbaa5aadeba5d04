/*
 * Lets the user pick work types from a two-column grid loaded from the server, then saves the
 * choice. initView sets the title and builds the list, which at once requests the "worktype" list
 * and hands the result to MyRecyclerUtils, passing emptyView along with it. The commit button
 * reads the selections kept by WorktypeListAdapter and maps the first three into a main code and
 * two extra codes. It sends them with resetWorktypeInfo, then stores the codes locally, posts them
 * on the event bus and closes the screen. Back closes without saving, and the delete icon only
 * hides the tip bar.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.WorktypeListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.findjobmodel.adapter.WorktypeListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 选择工种Activity
 */
public class SelectWorktypeActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.recy_select_worktype)
    LRecyclerView mRecyclerView;
    @BindView(R.id.img_selectworktype_delete)
    ImageView imgDelete;
    @BindView(R.id.ll_selectworktype_tip)
    LinearLayout llTip;
    @BindView(R.id.btn_selectworktype_commit)
    MyTextView btnCommit;

    /**
     * Holds the user's selections, and commitCodes reads them from here.
     */
    private WorktypeListAdapter adapter;
    /**
     * The recycler is given this wrapper, not adapter itself.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private View emptyView;
    /**
     * These six fields are the request parameters for resetWorktypeInfo and are overwritten on
     * every commit. The main slot takes the first selection, and slots 1 and 2 take the second and
     * third.
     */
    private String mainTypeCode;
    private String mainTypeCodeLevel;
    private String typeCode1;
    private String typeCode1Level;

    private String typeCode2;
    private String typeCode2Level;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_worktype;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // emptyView is looked up before initRecy, because the data callback passes it to
        // MyRecyclerUtils.
        emptyView = findViewById(R.id.empty_worktype_list);
        tvCommonMiddletitle.setText("工种设置");
        initRecy();
    }

    private void initRecy() {
        // Two items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mBaseContext, 2));
        //2.设置适配器
        adapter = new WorktypeListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        //4.设置没有更多数据
        mRecyclerView.setLoadMoreEnabled(false);
        // Load-more and pull-refresh are both off, so the whole list comes from the single request
        // below.
        mRecyclerView.setPullRefreshEnabled(false);
        requestData();
    }

    private void requestData() {
        // Fetches the full list once. On success MyRecyclerUtils fills adapter or shows emptyView.
        // On error the base observer handles the error first, and then the recycler's refresh
        // state is ended.
        RetrofitHelper.getApiJobsService()
                .getWorktypeList("worktype")
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new MyObserver<List<WorktypeListBean>>() {
                    @Override
                    public void onSuccess(List<WorktypeListBean> data) {
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRecyclerView.refreshComplete(20);
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_common_back, R.id.img_selectworktype_delete, R.id.btn_selectworktype_commit})
    public void onViewClicked(View view) {
        // Taps that DoubleUtils reports as too-quick repeats are dropped before any action.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.img_selectworktype_delete:
                llTip.setVisibility(View.GONE);
                break;
            case R.id.btn_selectworktype_commit:
                commitCodes();
                break;
        }
    }

    private void commitCodes() {
        // The order of this list decides which selection becomes the main type.
        ArrayList<WorktypeListBean> typeAdCodeLists = adapter.getTypeAdCodeLists();
        // Nothing is sent when there is no selection, and a toast asks the user to choose first.
        if (typeAdCodeLists == null || typeAdCodeLists.size() == 0) {
            ToastUtils.showShort("请先选择工种");
            return;
        } else {
            // Each filled slot gets level "C", and unused slots are sent as empty strings with an
            // empty level. For example, selections [A, B] give main A and type1 B, with type2 and
            // its level as "".
            switch (typeAdCodeLists.size()) {
                case 1:
                    mainTypeCode = typeAdCodeLists.get(0).getCode();
                    mainTypeCodeLevel = "C";
                    typeCode1 = "";
                    typeCode1Level = "";
                    typeCode2 = "";
                    typeCode2Level = "";

                    break;
                case 2:
                    mainTypeCode = typeAdCodeLists.get(0).getCode();
                    mainTypeCodeLevel = "C";
                    typeCode1 = typeAdCodeLists.get(1).getCode();
                    typeCode1Level = "C";
                    typeCode2 = "";
                    typeCode2Level = "";
                    break;
                case 3:
                    mainTypeCode = typeAdCodeLists.get(0).getCode();
                    mainTypeCodeLevel = "C";
                    typeCode1 = typeAdCodeLists.get(1).getCode();
                    typeCode1Level = "C";

                    typeCode2 = typeAdCodeLists.get(2).getCode();
                    typeCode2Level = "C";
                    break;
            }

            RetrofitHelper.getApiJobsService()
                    .resetWorktypeInfo(mainTypeCode, mainTypeCodeLevel, typeCode1, typeCode1Level, typeCode2, typeCode2Level)
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new MyObserver<BaseResponse>() {

                        // Saving, posting and closing are done here rather than in onSuccess,
                        // which is empty.
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            StringBuilder sBuilder = new StringBuilder();
                            int size = typeAdCodeLists.size();
                            for (int i = 0; i < size; i++) {
                                sBuilder.append(typeAdCodeLists.get(i).getCode()+",");
                            }
                            // Drops the trailing comma left by the loop, so [A, B] builds "A,B,"
                            // and stores "A,B". The list has at least one entry here, so the
                            // builder is never empty.
                            String codes = sBuilder.substring(0, sBuilder.length() - 1);
                            SPUtils.getInstance().put("USERWORKTYPES", codes);
                            // Posts an EventInfo with code 201 that carries the selected list, for
                            // any event-bus subscriber.
                            EventInfo eventInfo = new EventInfo(201);
                            eventInfo.setWorktypeLists(typeAdCodeLists);
                            EventBusUtils.getInstance().post(eventInfo);
                            // Closes the screen only after the local save and the post.
                            SelectWorktypeActivity.this.finish();
                        }

                        @Override
                        public void onSuccess(BaseResponse response) {
                        }
                    });
        }
    }
}
