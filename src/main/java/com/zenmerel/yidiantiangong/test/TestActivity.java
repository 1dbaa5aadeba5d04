/*
 * Test screen built on a month calendar: initData marks days of the view's current month with
 * colored labels and texts, and month paging keeps a "year-month" title in step. Five buttons page
 * months, jump to today, fire a Bugly test crash, or pick an album image and upload it. The upload
 * and login samples each add a second step with RxJava flatMap and run through RxUtil's scheduler
 * helper before reaching a MyObserver callback. Login stores the returned token in the
 * UserInfoUtils session, which HttpHeaderInterceptor later reads for the cookie.
 */
package com.zenmerel.yidiantiangong.test;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.tencent.bugly.crashreport.CrashReport;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.other.LoginBeanTemp;
import com.zenmerel.yidiantiangong.bean.other.UploadImgsBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.ImgSelectUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Dec 测试类
 */
public class TestActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {
    /**
     * Each view below is injected by ButterKnife.bind in onCreate and stays null before that; each
     * id must exist in activity_test.
     */
    @BindView(R.id.btn_premonth)
    MyTextView btnPremonth;
    @BindView(R.id.btn_nextmonth)
    MyTextView btnNextmonth;
    @BindView(R.id.test_button1)
    View testButton1;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.recyclerView)
    LinearLayout recyclerView;
    @BindView(R.id.tv_monthtext)
    MyTextView tvMonthtext;
    @BindView(R.id.btn_today)
    MyTextView btnToday;
    @BindView(R.id.test_button2)
    View testButton2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        // Sets the initial title in the same unpadded "year-month" form that onMonthChange uses,
        // e.g. month 3 shows as "-3", not "-03".
        tvMonthtext.setText(mCalendarView.getCurYear() + "-" + mCalendarView.getCurMonth());
        mCalendarView.setOnCalendarSelectListener(this);//选中日期监听
        mCalendarView.setOnMonthChangeListener(this);//滑动日期监听
    }

    @Override
    protected void initData() {
        // Marks are built for the view's current year and month only, so paging to another month
        // shows none of them.
        int year = mCalendarView.getCurYear();
        int month = mCalendarView.getCurMonth();
        int blue = ResourceUtils.getColor(R.color.blue);
        int red = ResourceUtils.getColor(R.color.red);
        // Keys are each Calendar's toString(), which setSchemeDate uses to find days, so key and
        // value must describe the same day; each entry therefore builds two identical Calendars.
        // Days 16, 23, 24, 30 and 31 get no mark.
        Map<String, Calendar> map = new HashMap<>();
        map.put(getSchemeCalendar(year, month, 1, 1, blue, "结", "0.1d").toString(),//结疫
                getSchemeCalendar(year, month, 1, 1, blue, "结", "0.1d"));
        map.put(getSchemeCalendar(year, month, 2, 1, blue, "结", "0.3d").toString(),
                getSchemeCalendar(year, month, 2, 1, blue, "结", "0.3d"));
        // Red goes with "罚" and with day 12, and blue with every other day; the last argument,
        // such as "0.6d", is passed through as text and never parsed.
        map.put(getSchemeCalendar(year, month, 3, 1, red, "罚", "0.6d").toString(),//罚
                getSchemeCalendar(year, month, 3, 1, red, "罚", "0.6d"));
        map.put(getSchemeCalendar(year, month, 4, 2, blue, "结", "0.8d").toString(),
                getSchemeCalendar(year, month, 4, 2, blue, "结", "0.8d"));
        map.put(getSchemeCalendar(year, month, 5, 2, blue, "结", "1.1d").toString(),
                getSchemeCalendar(year, month, 5, 2, blue, "结", "1.1d"));
        map.put(getSchemeCalendar(year, month, 6, 1, red, "罚", "0.9d").toString(),
                getSchemeCalendar(year, month, 6, 1, red, "罚", "0.9d"));
        map.put(getSchemeCalendar(year, month, 7, 1, red, "罚", "0.5d").toString(),
                getSchemeCalendar(year, month, 7, 1, red, "罚", "0.5d"));
        map.put(getSchemeCalendar(year, month, 8, 1, blue, "结", "0.5d").toString(),
                getSchemeCalendar(year, month, 8, 1, blue, "结", "0.5d"));
        map.put(getSchemeCalendar(year, month, 9, 2, blue, "", "0.8d").toString(),//无图标
                getSchemeCalendar(year, month, 9, 2, blue, "", "0.8d"));
        map.put(getSchemeCalendar(year, month, 10, 3, blue, "", "0.7d").toString(),
                getSchemeCalendar(year, month, 10, 3, blue, "", "0.7d"));
        map.put(getSchemeCalendar(year, month, 11, 3, blue, "结", "0.9d").toString(),
                getSchemeCalendar(year, month, 11, 3, blue, "结", "0.9d"));
        map.put(getSchemeCalendar(year, month, 12, 4, red, "", "1.3d").toString(),
                getSchemeCalendar(year, month, 12, 4, red, "", "1.3d"));
        map.put(getSchemeCalendar(year, month, 13, 4, blue, "结", "0.6d").toString(),
                getSchemeCalendar(year, month, 13, 4, blue, "结", "0.6d"));
        map.put(getSchemeCalendar(year, month, 14, 1, blue, "结", "0.7d").toString(),
                getSchemeCalendar(year, month, 14, 1, blue, "结", "0.7d"));
        map.put(getSchemeCalendar(year, month, 15, 3, red, "罚", "0.4d").toString(),
                getSchemeCalendar(year, month, 15, 3, red, "罚", "0.4d"));
        map.put(getSchemeCalendar(year, month, 17, 1, red, "罚", "0.5d").toString(),
                getSchemeCalendar(year, month, 17, 1, red, "罚", "0.5d"));
        map.put(getSchemeCalendar(year, month, 18, 2, blue, "结", "1.2d").toString(),
                getSchemeCalendar(year, month, 18, 2, blue, "结", "1.2d"));
        map.put(getSchemeCalendar(year, month, 19, 2, blue, "结", "0.1d").toString(),
                getSchemeCalendar(year, month, 19, 2, blue, "结", "0.1d"));


        map.put(getSchemeCalendar(year, month, 20, 1, blue, "结", "0.1d").toString(),
                getSchemeCalendar(year, month, 20, 1, blue, "结", "0.1d"));
        map.put(getSchemeCalendar(year, month, 21, 1, blue, "结", "0.1d").toString(),
                getSchemeCalendar(year, month, 21, 1, blue, "结", "0.1d"));
        map.put(getSchemeCalendar(year, month, 22, 1, blue, "结", "0.1d").toString(),
                getSchemeCalendar(year, month, 22, 1, blue, "结", "0.1d"));
        map.put(getSchemeCalendar(year, month, 25, 1, blue, "结", "0.1d").toString(),
                getSchemeCalendar(year, month, 25, 1, blue, "结", "0.1d"));
        map.put(getSchemeCalendar(year, month, 26, 3, blue, "结", "0.1d").toString(),
                getSchemeCalendar(year, month, 26, 3, blue, "结", "0.1d"));

        // 设置不同状态日期
        map.put(getSchemeCalendar(year, month, 27, 0, blue, "", "已约好").toString(), //无图标，状态字符格式
                getSchemeCalendar(year, month, 27, 0, blue, "", "已约好"));
        map.put(getSchemeCalendar(year, month, 28, 0, blue, "", "已预约").toString(), //无图标，状态字符格式
                getSchemeCalendar(year, month, 28, 0, blue, "", "已预约"));
        map.put(getSchemeCalendar(year, month, 29, 0, blue, "", "已约好").toString(), //无图标，状态字符格式
                getSchemeCalendar(year, month, 29, 0, blue, "", "已约好"));


        // Hands all marks to the view in one call, after the map is complete.
        mCalendarView.setSchemeDate(map);
    }

    /**
     * 获取Calendar
     *
     * @param year  年份
     * @param month 月份
     * @param day   天
     * @return
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int schemeCount, int color, String text, String status) {
        // Builds a single-day Calendar and attaches one scheme, passing the four values to
        // addScheme in the same order they arrive here.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.addScheme(schemeCount, color, text, status);
        return calendar;
    }

    /**
     * 获取Calendar
     *
     * @param year  年份
     * @param month 月份
     * @param day   天
     * @return
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int schemeCount, String text, String status) {
        // Works like the overload above but takes no color: it passes 0 first and schemeCount in
        // the second position, where the other overload passes color.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.addScheme(0, schemeCount, text, status);
        return calendar;
    }

    /**
     * 登录例子
     */
    private void denglu() {
        // Login sample: flatMap unwraps the token from the response, and on success it is shown,
        // saved under "token" in SPUtils and set as the UserInfoUtils session, which
        // HttpHeaderInterceptor sends as the cookie on later requests.
        RetrofitHelper.getApiCommenService().login("10000000000", "PASSWORD_PLACEHOLDER", "1")
                .flatMap(new Function<LoginBeanTemp, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(LoginBeanTemp loginBean) throws Exception {
                        //获取到对应的sessionId
                        String token = loginBean.getToken();
                        // Observable.just rejects null in RxJava 2, so a missing token ends in the
                        // observer's error path instead of onSuccess.
                        return Observable.just(token);
                    }
                }).compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true)).subscribe(new MyObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                ToastUtils.showShort(bean);
                SPUtils.getInstance().put("token", bean);
                UserInfoUtils.getInstance().setSession(bean);
            }
        });
    }

    /**
     * 上传图片
     */
    private void upLoadHead(String path, String simpleMime) {
        //处理头像
        //上传服务器
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The one-part form is built only to pull out its MultipartBody.Part, so part(0) is the
        // "file" part added below.
        File file = new File(path);
        // MediaType.parse returns null for a mime string it cannot read, and the body is then
        // created without a content type.
        MediaType mediaType = MediaType.parse(simpleMime);
        RequestBody imageBody = RequestBody.create(mediaType, file);
        //"file" 这个值传给后台的条件
        builder.addFormDataPart("file", file.getName(), imageBody);
        MultipartBody multipartBody = builder.build();
        MultipartBody.Part part = multipartBody.part(0);
        RetrofitHelper.getApiCommenService().uploadImg(part, "touxiang_images")
                .flatMap(new Function<UploadImgsBean, ObservableSource<CommonBean>>() {
                    @Override
                    public ObservableSource<CommonBean> apply(final UploadImgsBean uploadImgsBean) throws Exception {
                        // Uses the first URL from the upload reply; an empty list throws here, and
                        // RxJava routes that to the observer's error path, so updateInfo is
                        // skipped.
                        String uploadedUrl = uploadImgsBean.getList().get(0);
                        // updateInfo starts only after the upload succeeds, because flatMap
                        // subscribes to it once per upload result.
                        return RetrofitHelper.getApiCommenService().updateInfo("tester233", "1", "2019.03.29", uploadedUrl);
                    }
                }).compose(RxUtil.<CommonBean>rxSchedulerHelper(mBaseContext, true)).subscribe(new MyObserver<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                // Shows the server's custom message from the second request.
                ToastUtils.showShort(bean.getCustom_msg());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds views in the activity's content view, so it depends on the layout
        // already being set when super.onCreate returns; it also wires the click handler below.
        ButterKnife.bind(this);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Shows only the day number, whether or not the selection came from a click.
        ToastUtils.showShort("选择了" + calendar.getDay());
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Runs on each month change and keeps the title in step.
        tvMonthtext.setText(year + "-" + month);
    }

    @OnClick({R.id.btn_premonth, R.id.btn_nextmonth, R.id.btn_today, R.id.test_button1, R.id.test_button2})
    public void onViewClicked(View view) {
        // Drops a click that follows too soon after the previous one, for all five buttons alike.
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.btn_premonth:
                mCalendarView.scrollToPre(true);
                break;
            case R.id.btn_nextmonth:
                mCalendarView.scrollToNext(true);
                break;
            case R.id.btn_today:
                mCalendarView.scrollToCurrent(true);
                break;
            case R.id.test_button1:
                // Throws a deliberate Java crash so that Bugly crash reporting can be checked.
                CrashReport.testJavaCrash();
                break;
            case R.id.test_button2:
                // Passes the picked image's path and mime type straight to upLoadHead, which
                // starts the upload-then-update chain.
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 2, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String path, String simpleMime) {
                        upLoadHead(path, simpleMime);
                    }
                });
                break;
        }
    }
}
