/*
 * Hosts the main screen: a five-entry tab bar in a horizontal RecyclerView and a FrameLayout that
 * shows one fragment at a time. setFragment hides every fragment already created, then adds or
 * shows the chosen one. Each fragment is created on its first visit and kept in mFragments.
 * curIndex records the choice and decides which tab TabAdapter draws as selected. Tab clicks,
 * jumpToIndex calls and EventBus events all go through setFragment, and each then sets a status
 * bar color for that slot. initData starts push, then after a delay turns it on or off from the
 * user setting.
 */
package com.zenmerel.yidiantiangong.mainmodel.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.BarUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidiantiangong.jpushmodel.JPushUtils;
import com.zenmerel.yidiantiangong.mainmodel.fragment.BooksContractorFragment;
import com.zenmerel.yidiantiangong.mainmodel.fragment.BooksFragment;
import com.zenmerel.yidiantiangong.mainmodel.fragment.FindjobFragment;
import com.zenmerel.yidiantiangong.mainmodel.fragment.IndextFragment;
import com.zenmerel.yidiantiangong.mainmodel.fragment.MineFragment;
import com.zenmerel.yidiantiangong.mainmodel.fragment.NewsFragment;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.frame_main_container)
    FrameLayout frameMainContainer;
    @BindView(R.id.recy_main_tab)
    RecyclerView recyMainTab;



    /**
     * Indexes into mFragments. FIRST to FIFTH also match the tab positions in mTitles and both
     * icon arrays. THIRD_TEMP (5) is an extra slot with no tab of its own.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    public static final int FIFTH = 4;
    public static final int THIRD_TEMP = 5;


    /**
     * Tab labels. Their count sets getItemCount and each tab's width, so the two icon arrays must
     * keep the same order and length.
     */
    private String[] mTitles = {"首页", "找工作", "账本", "消息", "我的"};
    private int[] mIconUnselectIds = {
            R.drawable.icon_index_gray, R.drawable.icon_findwork_gray,
            R.drawable.icon_zhangben_gray, R.drawable.icon_news_gray,
            R.drawable.icon_mine_gray};
    private int[] mIconSelectIds = {
            R.drawable.icon_index_black, R.drawable.icon_findwork_black,
            R.drawable.icon_zhangben_black, R.drawable.icon_news_black,
            R.drawable.icon_mine_black};

    /**
     * Six slots, so that THIRD_TEMP (5) fits. A null slot means that fragment has not been created
     * yet.
     */
    public TabAdapter tabAdapter;
    //存储展示实例
    public Fragment[] mFragments = new Fragment[6];
    /**
     * Fetched on the first setFragment call and reused after that.
     */
    private FragmentManager manager = null;
    /**
     * Slot currently shown. It starts at 0, so the first tab is drawn selected.
     */
    private int curIndex = 0;


    /**
     * When true, selecting THIRD shows the THIRD_TEMP fragment instead of BooksFragment. Only
     * jumpToIndex changes it.
     */
    private boolean isBooksContratorShow=false;//记账本承包模块是否展示


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the slot stored under "curIndex" by onSaveInstanceState when saved state is
        // present.
        if (savedInstanceState!=null){
            curIndex=savedInstanceState.getInt("curIndex");
        }

    }

    @Override
    protected void initView() {
        // Shows the first fragment, sets the status bar color and builds the tab bar.
        createMainfragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        //极光推送
        JPushUtils.getsInstance().init();
        //隔四秒后判断是否开启了推送
        Observable.timer(4, TimeUnit.SECONDS)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, false))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // When enabled, push is registered and then started; when disabled, it is
                        // unregistered and then stopped.
                        if (UserInfoUtils.getInstance().isOpenPush()) {
                            JPushUtils.getsInstance().registerPush();
                            JPushUtils.getsInstance().startJPush();
                        } else {
                            JPushUtils.getsInstance().unRegisterPush();
                            JPushUtils.getsInstance().stopJPush();
                        }
                    }
                });

    }

    /**
     * 创建Main activity下的所有布局
     */
    public void createMainfragment() {
        // Slot 0 comes first, and its white status bar matches what the tab click handler sets for
        // FIRST.
        setFragment(FIRST);
        setStatusBarColor(ResourceUtils.getColor(R.color.white));
        initTablayout();
    }

    /**
     * 初始化底部TabAdapter
     */
    private void initTablayout() {
        LinearLayoutManager manager = new LinearLayoutManager(mBaseContext);
        // Horizontal orientation puts the tabs side by side; each holder sizes itself to an equal
        // share of the screen width.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyMainTab.setLayoutManager(manager);
        tabAdapter = new TabAdapter();
        recyMainTab.setAdapter(tabAdapter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @Nullable PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Stored under the same "curIndex" key that onCreate reads.
        outState.putInt("curIndex",curIndex);

    }

    /**
     * 自动跳转
     *
     * @param index
     */
    public void jumpToIndex(int index) {
        // Changes the slot from code rather than from a tab click, then redraws the tabs and sets
        // the status bar. FIRST has no case here, so jumpToIndex(0) does nothing.
        switch (index) {
            case SECOND:
            case THIRD:
            case FOURTH:
                // THIRD always clears the flag, so the plain BooksFragment appears even after the
                // THIRD_TEMP view was shown.
                if (index == THIRD) {
                    //回到原来的记账本
                    isBooksContratorShow=false;
                }
                setFragment(index);
                tabAdapter.notifyDataSetChanged();
                BarUtils.setStatusBarColor(mBaseContext, ResourceUtils.getColor(R.color.yellow));
                break;
            case FIFTH:
                setFragment(index);
                tabAdapter.notifyDataSetChanged();
                // FIFTH gets a fully transparent status bar, because all four argb channels are 0.
                BarUtils.setStatusBarColor(mBaseContext, Color.argb(0, 0, 0, 0));
                break;
            // THIRD_TEMP sets the flag first, so later THIRD selections keep showing this
            // fragment. No tab redraw happens here.
            case THIRD_TEMP:
                //展示记账承包模块
                isBooksContratorShow=true;
                setFragment(THIRD_TEMP);
                BarUtils.setStatusBarColor(mBaseContext, ResourceUtils.getColor(R.color.yellow));
                break;
        }
    }

    /**
     * EventBus delivers this on the main thread, where fragment transactions and view changes must
     * run. Code 55 goes to THIRD, 56 to FOURTH and 57 to FIFTH; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToFragment(EventInfo eventInfo){
        switch (eventInfo.getCode()){
            case 55:
                jumpToIndex(MainActivity.THIRD);
                break;
            case 56:
                jumpToIndex(MainActivity.FOURTH);
                break;
            case 57:
                jumpToIndex(MainActivity.FIFTH);
                break;
        }
    }


    /**
     * 刷新找工作模块
     */
    public void refreshFindjob(){
       // Until the SECOND tab has been visited once, its slot is null and the call is skipped.
       if (mFragments[SECOND]!=null){
           ((FindjobFragment)mFragments[SECOND]).updateWorktype();
       }

    }


    /**
     * 改变当前Fragment,同时改其他
     *
     * @param index
     */
    public void setFragment(int index) {
        // curIndex is set before the transaction, so the notifyDataSetChanged that follows
        // highlights the new tab.
        curIndex = index;
        if (manager == null) {
            manager = getSupportFragmentManager();
            mFragments[FIRST] = manager.findFragmentByTag("first_fragment");
            mFragments[SECOND] = manager.findFragmentByTag("second_fragment");
            mFragments[THIRD] = manager.findFragmentByTag("third_fragment");
            mFragments[FOURTH] = manager.findFragmentByTag("fourth_fragment");
            mFragments[FIFTH] = manager.findFragmentByTag("fifth_fragment");
            mFragments[THIRD_TEMP] = manager.findFragmentByTag("thirdtemp_fragment");
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding every created fragment first means at most one is visible once the commit runs.
        hideFragments(transaction);
        switch (index) {
            case FIRST:
                // The first visit adds a new instance under a tag; later visits only show the
                // cached one, so it keeps its state.
                if (mFragments[FIRST] == null) {
                    mFragments[FIRST] = IndextFragment.newInstance();
                    transaction.add(R.id.frame_main_container, mFragments[FIRST], "first_fragment");
                } else {
                    transaction.show(mFragments[FIRST]);
                }
                break;
            case SECOND:
                if (mFragments[SECOND] == null) {
                    mFragments[SECOND] = FindjobFragment.newInstance();
                    transaction.add(R.id.frame_main_container, mFragments[SECOND], "second_fragment");
                } else {
                    transaction.show(mFragments[SECOND]);
                }
                break;
            case THIRD:
                // With the flag set, this shows the cached THIRD_TEMP fragment rather than
                // creating or showing BooksFragment.
                if (isBooksContratorShow){
                    transaction.show(mFragments[THIRD_TEMP]);
                }else {
                    if (mFragments[THIRD] == null) {
                        mFragments[THIRD] = BooksFragment.newInstance();
                        transaction.add(R.id.frame_main_container, mFragments[THIRD], "third_fragment");
                    } else {
                        // On a repeat visit, BooksFragment is also scrolled back to the top.
                        transaction.show(mFragments[THIRD]);
                        ((BooksFragment)mFragments[THIRD]).scrollToTop();
                    }
                }

                break;
            case FOURTH:
                if (mFragments[FOURTH] == null) {
                    mFragments[FOURTH] = NewsFragment.newInstance();
                    transaction.add(R.id.frame_main_container, mFragments[FOURTH], "fourth_fragment");
                } else {
                    transaction.show(mFragments[FOURTH]);
                }
                break;
            case FIFTH:
                if (mFragments[FIFTH] == null) {
                    mFragments[FIFTH] = MineFragment.newInstance();
                    transaction.add(R.id.frame_main_container, mFragments[FIFTH], "fifth_fragment");
                } else {
                    transaction.show(mFragments[FIFTH]);

                }
                break;
            case THIRD_TEMP:
                if (mFragments[THIRD_TEMP] == null) {
                    mFragments[THIRD_TEMP] = BooksContractorFragment.newInstance();
                    transaction.add(R.id.frame_main_container, mFragments[THIRD_TEMP], "thirdtemp_fragment");
                } else {
                    // On a repeat visit, the fragment is also scrolled back to the top, as for
                    // THIRD.
                    transaction.show(mFragments[THIRD_TEMP]);
                    ((BooksContractorFragment)mFragments[THIRD_TEMP]).scrollToTop();

                }
                break;
        }


        // commitAllowingStateLoss lets the switch run even after the activity state has been
        // saved; that change may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Covers all six slots, including THIRD_TEMP, which has no tab.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mFragments[FIRST] != null) {
            transaction.hide(mFragments[FIRST]);
        }
        if (mFragments[SECOND] != null) {
            transaction.hide(mFragments[SECOND]);
        }
        if (mFragments[THIRD] != null) {
            transaction.hide(mFragments[THIRD]);
        }
        if (mFragments[THIRD_TEMP] != null) {
            transaction.hide(mFragments[THIRD_TEMP]);
        }
        if (mFragments[FOURTH] != null) {
            transaction.hide(mFragments[FOURTH]);
        }
        if (mFragments[FIFTH] != null) {
            transaction.hide(mFragments[FIFTH]);
        }
    }


    private class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabHolder> {

        @Override
        public TabHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mBaseContext).inflate(R.layout.main_tab_container, viewGroup, false);
            return new TabHolder(view);
        }

        @Override
        public void onBindViewHolder(TabHolder tabHolder, final int i) {
            // Position i indexes mTitles and both icon arrays. The icon and text color depend only
            // on whether i equals curIndex.
            tabHolder.textView.setText(mTitles[i]);
            if (i == curIndex) {
                tabHolder.imageView.setImageResource(mIconSelectIds[i]);
                tabHolder.textView.setTextColor(ResourceUtils.getColor(R.color.textcolor33));
            } else {
                tabHolder.imageView.setImageResource(mIconUnselectIds[i]);
                tabHolder.textView.setTextColor(ResourceUtils.getColor(R.color.textcolor99));
            }
            // A new listener is set on each bind, and it captures that bind's position i.
            tabHolder.llMaintab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the tab that is already selected does nothing.
                    if (curIndex == i) {
                        return;
                    } else {
                        setFragment(i);
                        // White for FIRST, transparent for FIFTH and yellow for every other tab,
                        // the same scheme jumpToIndex uses.
                        if (i == FIRST) {
                            //首页颜色设置
                            BarUtils.setStatusBarColor(mBaseContext, ResourceUtils.getColor(R.color.white));
                        } else if (i == FIFTH) {
                            BarUtils.setStatusBarColor(mBaseContext, Color.argb(0, 0, 0, 0));
                        } else {
                            BarUtils.setStatusBarColor(mBaseContext, ResourceUtils.getColor(R.color.yellow));
                        }
                        // Rebinds every tab, so the old tab turns gray and the new one black.
                        notifyDataSetChanged();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return mTitles.length;
        }

        public class TabHolder extends RecyclerView.ViewHolder {

            private LinearLayout llMaintab;
            private ImageView imageView;
            private MyTextView textView;

            public TabHolder(@NonNull View itemView) {
                super(itemView);
                llMaintab = itemView.findViewById(R.id.ll_maintab);
                imageView = itemView.findViewById(R.id.img_maintab);
                textView = itemView.findViewById(R.id.tv_maintab);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llMaintab.getLayoutParams();
                // Each tab gets an equal share of the screen width: for example, 1080 px / 5 = 216
                // px. Integer division drops any remainder.
                layoutParams.width = ScreenUtils.getScreenWidth() / mTitles.length;
                llMaintab.setLayoutParams(layoutParams);
            }
        }
    }
}
