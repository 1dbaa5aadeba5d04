/*
 * Sets up app-wide services when the process starts and holds shared state for later use. onCreate
 * stores the singleton and initialises utilities, logging, toast placement and crash reporting. It
 * then registers the WeChat API and loads three fonts. Other code reads these through the static
 * getInstance, the static mWxApi and the font getters, which return null until onCreate has run.
 * Whether the process is the main one is computed lazily and cached.
 */
package com.zenmerel.yidiantiangong.common.applicate;

import android.graphics.Typeface;
import android.view.Gravity;

import androidx.core.content.res.ResourcesCompat;
import androidx.multidex.MultiDexApplication;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.util.AppUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CrashUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ProcessUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.Utils;

public class MyApplication extends MultiDexApplication {
    /**
     * Set in onCreate, so getInstance returns null before the application is created.
     */
    private static MyApplication instance;
    private Typeface typeface;
    private Typeface boldNumTypeface;
    private Typeface normalNumTypeface;
    /**
     * Assigned in registerToWX; null until onCreate reaches that step.
     */
    public static IWXAPI mWxApi;

    public static MyApplication getInstance() {
        return instance;
    }

    public Typeface getNormalNumTypeface() {
        return normalNumTypeface;
    }
    public void setNormalNumTypeface(Typeface normalNumTypeface) {
        this.normalNumTypeface = normalNumTypeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getBoldNumTypeface() {
        return boldNumTypeface;
    }

    public void setBoldNumTypeface(Typeface boldNumTypeface) {
        this.boldNumTypeface = boldNumTypeface;
    }

    /**
     * Boxed so that null can mean "not yet computed", separate from a cached false.
     */
    private Boolean isMainProcess;

    @Override
    public void onCreate() {
        super.onCreate();
        //注册activity生命周期监听
        registerActivityLifecycleCallbacks(new AppLifecycleCallback());
        // Set after the lifecycle callback is registered but before any helper setup that might
        // call getInstance.
        instance = this;
        // Runs ahead of the log, toast and crash helpers configured below.
        Utils.init(this);

        // 初始化LogUtils
        initLog();
        // 初始化Toast
        initToast();

        // 配置bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

        //初始化全局异常
        initCrash();

        //初始化微信
        registerToWX();

        //定义全局字体
        typeface = ResourcesCompat.getFont(this,R.font.alltextype);
        // Fonts load synchronously here, so they are ready before any activity reads them.
        boldNumTypeface = ResourcesCompat.getFont(this,R.font.numbold);
        normalNumTypeface = ResourcesCompat.getFont(this,R.font.num_medium);
    }

    private void registerToWX() {
        mWxApi = WXAPIFactory.createWXAPI(this, null);
        //将该app注册到微信
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void initLog() {
        // The master switch is off, so neither console nor file output is produced whatever the
        // other options say.
        LogUtils.getConfig()
                // 设置 log 总开关，包括输出到控制台和文件
                .setLogSwitch(false)
                // 设置是否输出到控制台开关
                .setConsoleSwitch(false)
                // 设置 log 全局标签
                .setGlobalTag("tiangong")
                // 设置 log 头信息开关
                .setLogHeadSwitch(true)
                // 打印 log 时是否存到文件的开关
                .setLog2FileSwitch(false)
                // 设置日志文件路径
                .setDir("")
                // 设置日志文件前缀
                .setFilePrefix("")
                // 设置边框开关
                .setBorderSwitch(true)
                // 一条日志仅输出一条
                .setSingleTagSwitch(true)
                // 输出日志在控制台的过滤等级
                .setConsoleFilter(2)
                // 输出日志在文件的过滤等级
                .setFileFilter(2)
                // 设置栈深度为 1
                .setStackDeep(1)
                // 设置栈偏移
                .setStackOffset(0);
    }

    private void initToast() {
        // 设置 Toast 显示的位置
        ToastUtils.setGravity(Gravity.CENTER, 0, 80);
    }

    private void initCrash() {
        CrashUtils.init(new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(String crashInfo, Throwable e) {
                LogUtils.e(crashInfo);
                // Logs the crash details, then restarts the app instead of leaving it in a failed
                // state.
                AppUtils.relaunchApp();
            }
        });
    }


    /**
     * 是否在主进程
     */
    public boolean isMainProcess() {
        // Only the first call queries the process; later calls return the cached result.
        if (isMainProcess == null) {
            isMainProcess = ProcessUtils.isMainProcess();
        }
        return isMainProcess;
    }

}
