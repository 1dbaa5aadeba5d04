/*
 * Shows the user's ledger page: a header with avatar, name and an identity-switch button, a month
 * calendar with per-day work marks, a colour legend, and buttons that open other screens. initView
 * fixes the starting year and month, wires the calendar listeners and builds the legend; initData
 * then sets up pull-to-refresh, fills the header from cached user info and requests the month's
 * calendar data. Every month change, whether from the arrows, the Today button or a swipe, goes
 * through onMonthChange, which updates selectYear, selectMonth and the month label before fetching
 * again. getSchemeCalendar turns each server entry into a Calendar cell with marks, and tapping a
 * day opens a day-detail screen.
 */
package com.zenmerel.yidiantiangong.mainmodel.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.bean.books.BooksBaseinfoBean;
import com.zenmerel.yidiantiangong.bean.books.BooksCalendarBean;
import com.zenmerel.yidiantiangong.booksmodel.ui.BooksDaydetailsActivity;
import com.zenmerel.yidiantiangong.booksmodel.ui.BooksJigongliushuiActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.dialogfragment.ChangeIdentityDialog;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment registers itself as the calendar's select and month-change listener in initView, so
 * onCalendarSelect and onMonthChange run as calendar callbacks.
 */
public class BooksFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {
    /**
     * The view fields below are assigned directly by BooksFragment_ViewBinding, so they cannot be
     * private, and they are null again after unbind.
     */
    @BindView(R.id.img_books_head)
    ImageView imgHead;
    @BindView(R.id.btn_books_change)
    MyTextView btnChange;
    @BindView(R.id.img_books_calendar_premonth)
    ImageView imgPremonth;
    @BindView(R.id.tv_books_calendar_monthtext)
    MyTextView tvMonthtext;
    @BindView(R.id.img_books_calendar_nextmonth)
    ImageView imgNextmonth;
    @BindView(R.id.btn_books_calendar_today)
    MyTextView btnToday;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_books_calendar_tip1)
    MyTextView tvCalendarTip1;
    @BindView(R.id.tv_books_calendar_tip2)
    MyTextView tvCalendarTip2;
    @BindView(R.id.tv_books_calendar_tip3)
    MyTextView tvCalendarTip3;
    @BindView(R.id.tv_books_calendar_tip4)
    MyTextView tvCalendarTip4;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.btn_books_teamgrouplist)
    RichText btnBooksTeamgroup;
    @BindView(R.id.btn_books_jigongliushui)
    RichText btnJigongliushui;
    @BindView(R.id.tv_books_username)
    MyTextView tvUsername;
    @BindView(R.id.tv_books_useridentity)
    MyTextView tvUseridentity;
    @BindView(R.id.scroll_books_container)
    NestedScrollView scrollBooksContainer;

    //选择的年
    private int selectYear;
    //选择的月
    private int selectMonth;
    @BindView(R.id.swipe_books)
    SwipeRefreshLayout swipeBooks;

    //资源色彩
    private int redColor;
    /**
     * These colours and redColor are cached in initView and read by getSchemeCalendar: red for
     * "罚", blue for "结" and for any other label, yellow for "奖" and "包".
     */
    private int blueColor;
    private int yellowColor;

    //负责人权限加载完毕标志
    private boolean isLoadSuccess = false;

    /**
     * Attaches an empty arguments Bundle, so getArguments() is non-null but holds no keys.
     */
    public static BooksFragment newInstance() {
        Bundle args = new Bundle();
        BooksFragment fragment = new BooksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        setInterceptBack(true);
        llCommonBack.setVisibility(View.GONE);
        tvCommonMiddletitle.setText("账本");
        redColor = ResourceUtils.getColor(R.color.red);
        blueColor = ResourceUtils.getColor(R.color.blue);
        yellowColor = ResourceUtils.getColor(R.color.yellow);
        //控件处理
        selectYear = mCalendarView.getCurYear();
        // The page starts on the calendar's current year and month. The label built from them is
        // also the month value that getBooksCalenderInfo sends to the server.
        selectMonth = mCalendarView.getCurMonth();
        String monthStr = StringUtils.transformMonth(selectYear, selectMonth);
        tvMonthtext.setText(monthStr);
        //初始化表格事件
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        //设置日历拦截监听
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            // Returning true blocks selection of that day. Today is always selectable, and any
            // cell whose isCurrentMonth() is false is blocked, so those cells never open the day
            // details.
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                //今天不拦截，其他月份的日期拦截
                if (calendar.isCurrentDay()) {
                    return false;
                }
                return !calendar.isCurrentMonth();
            }

            // A blocked tap is ignored here, with no feedback to the user.
            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }
        });
        // Each legend line is a coloured sample mark, a 10-unit space and its label. The blue "结"
        // and red "罚" samples match the colours getSchemeCalendar gives those labels.
        SpanUtils.with(tvCalendarTip1)
                .append("1d").setForegroundColor(ResourceUtils.getColor(R.color.dark_yellow))
                .appendSpace(10)
                .append("未确认工时")
                .create();
        SpanUtils.with(tvCalendarTip2)
                .append("1d").setForegroundColor(ResourceUtils.getColor(R.color.fuzhu_green))
                .appendSpace(10)
                .append("已确认工时")
                .create();
        SpanUtils.with(tvCalendarTip3)
                .append("结").setForegroundColor(ResourceUtils.getColor(R.color.blue))
                .appendSpace(10)
                .append("结工资")
                .create();
        SpanUtils.with(tvCalendarTip4)
                .append("罚").setForegroundColor(ResourceUtils.getColor(R.color.red))
                .appendSpace(10)
                .append("罚款")
                .create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_books;
    }

    /**
     * The refresh listener and scroll guard are installed before the first calendar request, and
     * that request's completion turns the spinner off.
     */
    @Override
    protected void initData() {
        //初始化下拉刷新
        initSwipe();
        //显示账本数据
        showBaseBookInfo();
        //获取日历状态
        getBooksCalenderInfo();
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        // Scrolls the page back to y = 0 with animation. The scroll listener in initSwipe enables
        // pull-to-refresh again once scrollY is 5 or less.
        scrollBooksContainer.smoothScrollTo(0, 0);
    }

    /**
     * 初始化下拉刷新
     */
    private void initSwipe() {
        //设置样式
        swipeBooks.setSize(SwipeRefreshLayout.DEFAULT);
        //设置刷新圈位置
        swipeBooks.setProgressViewOffset(true, 0, 100);
        swipeBooks.setProgressViewEndTarget(true, 180);
        swipeBooks.setColorSchemeColors(ResourceUtils.getColor(R.color.yellow),
                ResourceUtils.getColor(R.color.blue),
                ResourceUtils.getColor(R.color.red));
        // A pull reloads only the calendar marks for the selected month. The header is refreshed
        // by onHiddenChanged instead.
        swipeBooks.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBooksCalenderInfo();
            }
        });
        scrollBooksContainer.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Pull-to-refresh is allowed only near the top of the page. For example, scrollY 3
                // enables it and scrollY 6 disables it, so a downward drag in scrolled content
                // scrolls the page instead of refreshing.
                swipeBooks.setEnabled(scrollBooksContainer.getScrollY() > 5 ? false : true);
            }
        });
    }

    /**
     * 获取日历状态
     */
    private void getBooksCalenderInfo() {
        // The month is captured when the request is made, so that onSuccess can tell whether the
        // user has moved to another month in the meantime.
        final int reqYear = selectYear;
        final int reqMonth = selectMonth;
        // The server is queried with the month label's text, so tvMonthtext must already show the
        // selected month before this call; initView and onMonthChange set it before calling.
        RetrofitHelper.getApiBooksService()
                .getBooksCalendarInfo(tvMonthtext.getText().toString())
                .compose(RxUtil.<List<BooksCalendarBean>>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<BooksCalendarBean>>() {
                    @Override
                    public void onSuccess(List<BooksCalendarBean> list) {
                        // Discards a late response. For example, a request for March that returns
                        // after the user swiped to April finds selectMonth 4 and is dropped,
                        // leaving April's marks untouched; onComplete still stops the spinner.
                        if (reqYear != selectYear || reqMonth != selectMonth) {
                            return;
                        }
                        // Each entry is keyed by the toString() of its Calendar. Two entries for
                        // the same day share a key, so the later one replaces the earlier.
                        Map<String, Calendar> map = new HashMap<>();
                        for (int i = 0, length = list.size(); i < length; i++) {
                            BooksCalendarBean bean = list.get(i);
                            //几号
                            int day = Integer.parseInt(bean.getDay());
                            int status = bean.getStatus();
                            //工时
                            double hour = bean.getHour();
                            //调整工时
                            double adjusthour = bean.getAdjustHour();
                            //标注
                            String title;
                            // Builds the label text. Zero hours with zero adjustment give an empty
                            // label, and zero hours with an adjustment of 0.5 give "0.5d".
                            // Otherwise the label is ComputeUtils.jia of
                            // TransformUtils.num10(hour) and the adjustment, followed by "d".
                            if (hour == 0) {
                                if (adjusthour == 0) {
                                    title = "";
                                } else {
                                    title = String.valueOf(adjusthour) + "d";
                                }
                            } else {
                                title = ComputeUtils.jia(TransformUtils.num10(hour), adjusthour) + "d";
                            }
                            // Two identical Calendars are built here: the first only produces the
                            // map key, and the second is stored as the value.
                            map.put(getSchemeCalendar(selectYear, selectMonth,
                                    day, status, bean.getLable(), title,bean.getExceptionStatus()).toString(),
                                    getSchemeCalendar(selectYear, selectMonth,
                                            day, status, bean.getLable(), title,bean.getExceptionStatus()));
                        }
                        // An empty response produces an empty map, which is still passed to
                        // setSchemeDate.
                        mCalendarView.setSchemeDate(map);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The spinner is stopped on both failure and normal completion, since
                        // either one ends a pull-to-refresh.
                        swipeBooks.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        swipeBooks.setRefreshing(false);
                    }
                });
    }

    /**
     * 获取负责人权限
     */
    private void getBooksBaseinfo() {
        // Shows the identity-switch button only when the parsed response reports a group leader.
        // This is the same visibility rule showBaseBookInfo applies using cached user info.
        RetrofitHelper.getApiBooksService()
                .getBooksBaseinfo()
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            // A parse failure, or a response without a map, throws here. The
                            // exception is shown as a toast and the button keeps its previous
                            // visibility.
                            BooksBaseinfoBean baseinfoBean = GsonUtils.fromJson(s, BooksBaseinfoBean.class);
                            if (baseinfoBean.getMap().isGroupLeader()) {
                                btnChange.setVisibility(View.VISIBLE);
                            } else {
                                btnChange.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance()
                                    .toastExceptionInfo(e);
                        }
                    }


                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isLoadSuccess = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isLoadSuccess = false;
                    }
                });
    }

    /**
     * Builds one day cell with two schemes: a label scheme whose colour depends on msg, and a dot
     * scheme whose type comes from exceptionStatus. msg must be non-null, because a switch on a
     * null String throws NullPointerException.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int status, String msg, String content,
                                        int exceptionStatus) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        switch (msg) {
            case "奖":
                calendar.addScheme(status, yellowColor, msg, content);
                break;
            case "罚":
                calendar.addScheme(status, redColor, msg, content);
                break;
            case "结":
                calendar.addScheme(status, blueColor, msg, content);
                break;
            case "包":
                calendar.addScheme(status, yellowColor, msg, content);
                // A "包" label forces the dot scheme to type 101, whatever exceptionStatus the
                // server sent.
                exceptionStatus = 101;
                break;
            default:
                // Any other label, including an empty one, adds a blue scheme with empty text but
                // keeps the hour label as its content.
                calendar.addScheme(status, blueColor,"", content);
                break;
        }
        //按异常状态添加圆点标注
        if(exceptionStatus == 0){
            // The dot type is chosen from exceptionStatus: 0 gives 99, 101 gives 101, and any
            // other value (for example 5) gives 100.
            calendar.addScheme(99, blueColor, "", content);
        }
        else if(exceptionStatus == 101){
            calendar.addScheme(101, blueColor, "", content);
        }
        else{
            calendar.addScheme(100, blueColor, "", content);
        }
        return calendar;
    }

    @OnClick({R.id.btn_books_calendar_today, R.id.btn_books_change, R.id.btn_books_jigongliushui,
            R.id.btn_books_teamgrouplist, R.id.img_books_calendar_premonth, R.id.img_books_calendar_nextmonth})
    public void onViewClicked(View view) {
        // Clicks that arrive too soon after the previous one are dropped before dispatch.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Today, previous and next scroll the calendar with animation. The resulting month change
        // reaches onMonthChange, which updates the label and fetches again.
        switch (view.getId()) {
            case R.id.btn_books_calendar_today:
                //带动画
                mCalendarView.scrollToCurrent(true);
                break;
            case R.id.img_books_calendar_premonth:
                mCalendarView.scrollToPre(true);
                break;
            case R.id.img_books_calendar_nextmonth:
                mCalendarView.scrollToNext(true);
                break;
            case R.id.btn_books_change:
                showChangeDialog();
                break;
            case R.id.btn_books_jigongliushui:
                ActivityUtils.startActivity(BooksJigongliushuiActivity.class);
                break;
            case R.id.btn_books_teamgrouplist:
                RouteUtil.forwardTeamList(1);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the identity switcher with current type 0. Choosing identity 2 makes the host
     * MainActivity switch to its THIRD_TEMP page; any other choice just closes the dialog. The
     * cast throws ClassCastException unless the fragment is hosted by MainActivity.
     */
    private void showChangeDialog() {
        final ChangeIdentityDialog identityDialog = new ChangeIdentityDialog();
        identityDialog.setCurIdentityType(0);
        identityDialog.show(mBaseContext.getSupportFragmentManager(), "identityDialog");
        identityDialog.setOnWorkerIdentityChangeListener(new ChangeIdentityDialog.OnWorkerIdentityChangeListener() {
            @Override
            public void resetIdentity(int needIdentity) {
                if(needIdentity ==2){
                    ((MainActivity)mBaseContext).jumpToIndex(MainActivity.THIRD_TEMP);
                }else {
                    identityDialog.dismiss();
                }
            }
        });
    }

    /**
     * 日历监听
     *
     * @param calendar
     * @param isClick
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only user taps open the day details; selections reported with isClick false are ignored.
        if (!isClick) {
            return;
        }
        int curDay = calendar.getDay();
        int curMonth = calendar.getMonth();
        int curYear = calendar.getYear();
        // The detail screen receives the tapped date, as the calendar reports it, under the keys
        // curyear, curmonth and curday.
        Bundle data = new Bundle();
        data.putInt("curyear", curYear);
        data.putInt("curmonth", curMonth);
        data.putInt("curday", curDay);
        ActivityUtils.startActivity(data,BooksDaydetailsActivity.class);
    }

    /**
     * Out-of-range selections are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 月份改变
     *
     * @param year  年
     * @param month 月
     */
    @Override
    public void onMonthChange(int year, int month) {
        // Both pieces of shared selection state must change before getBooksCalenderInfo runs. The
        // label text becomes the request's month, and selectYear and selectMonth are what the
        // stale-response check compares against.
        this.selectYear = year;
        this.selectMonth = month;
        String monthStr = StringUtils.transformMonth(year, month);
        tvMonthtext.setText(monthStr);
        getBooksCalenderInfo();
    }


    /**
     * 重新显示时刷新账本数据
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again re-reads the header from cached user info; the calendar is not
        // fetched again here.
        if (!hidden) {
            showBaseBookInfo();
        }
    }

    /**
     * 显示账本数据
     */
    private void showBaseBookInfo() {
        // The header comes from UserInfoUtils' cached values, not from the network. The switch
        // button is visible only when getGroupLeader() returns exactly 1.
        GlideImageLoader.getInstance().displayCiecleHead(imgHead, UserInfoUtils.getInstance().getOfficialHeadImage());
        tvUsername.setTextObject(UserInfoUtils.getInstance().getName() + "的账本");

        if (UserInfoUtils.getInstance().getGroupLeader() == 1) {
            btnChange.setVisibility(View.VISIBLE);
        } else {
            btnChange.setVisibility(View.GONE);
        }
    }
}
