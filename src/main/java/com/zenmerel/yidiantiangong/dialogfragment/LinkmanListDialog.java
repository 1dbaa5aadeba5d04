/*
 * Shows a list of contacts in a bottom sheet and reports which row the user tapped. The caller
 * hands in the list before the view is created. onCreateView wraps a LinkmanListAdapter in an
 * LRecyclerViewAdapter, turns off pull-to-refresh and load-more, and fills the list once. A tap on
 * a row passes its position to the optional listener and closes the dialog. onStart pins the
 * window to the bottom at full width and at a fixed share of the screen height.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.bean.TeamSigninTempBean;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidiantiangong.findjobmodel.adapter.LinkmanListAdapter;

import java.util.ArrayList;
import java.util.List;

public class LinkmanListDialog extends BaseDialogFragment {


    Unbinder unbinder;
    @BindView(R.id.recy_linkman_list)
    LRecyclerView mRecyclerView;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private LinkmanListAdapter adapter;

    /**
     * Starts empty, so showing the dialog without data gives an empty list. It must not be set to
     * null, because its size is read in onCreateView.
     */
    List<TeamSigninTempBean> mDataList = new ArrayList<>();

    /**
     * Takes effect only if called before onCreateView, which adds the items to the adapter once.
     */
    public void setmDataList(List<TeamSigninTempBean> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window win = getDialog().getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The height is 40% of the screen height, truncated; a screen 1920 px tall gives 768 px.
        lp.height= (int) (0.4* ScreenUtils.getScreenHeight());
        lp.width= WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity= Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setDimAmount(0.5f); //设置昏暗度
        win.setWindowAnimations(R.style.BottmoDialogAnim);//设置进出动画
        // A touch outside the sheet closes it.
        getDialog().setCanceledOnTouchOutside(true);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        View inflate = inflater.inflate(R.layout.dialog_linkman_list,container);
        unbinder = ButterKnife.bind(this, inflate);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new LinkmanListAdapter(getActivity());//联系人列表的适配器
        // The item click listener is set on this wrapper, so a tap is reported with the position
        // the wrapper gives.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView,getActivity(),R.dimen.item_padding_30);
        // Refresh and load-more are off, so the list holds only the items passed in.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        adapter.addAll(mDataList);
        // Passes the recycler view the number of items just added.
        mRecyclerView.refreshComplete(mDataList.size() );

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Without a listener a tap does nothing, not even dismiss.
                if (onClickLinkmanListener != null) {
                    onClickLinkmanListener.clcikMan(i);
                    dismiss();
                }
            }

        });


        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private OnClickLinkmanListener onClickLinkmanListener;

    public void setOnClickLinkmanListener(OnClickLinkmanListener onClickLinkmanListener) {
        this.onClickLinkmanListener = onClickLinkmanListener;
    }

    /**
     * position is the index the wrapper adapter reports for the tapped row.
     */
    public interface OnClickLinkmanListener {
        public void clcikMan(int position);
    }
}
