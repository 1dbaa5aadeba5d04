/*
 * Shows web pages in a WebView, and the page is chosen by the WEBTYPE int extra. Types 1 to 7 load
 * fixed pages with matching titles. Type 112 loads the WEBURL extra if it is an http or https
 * address, and other values load a fallback page. The WebViewClient and WebChromeClient callbacks
 * switch between the loading dialog, the page, and an error view, and inject a script that fits
 * images to the screen width. Back navigation walks the WebView history before closing, and
 * onDestroy detaches and destroys the WebView.
 */
package com.zenmerel.yidiantiangong.other;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.LollipopFixedWebView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.dialog.DialogUtils;

/**
 * 使用系统自带的Webview加载数据
 */
public class WebActivity extends BaseActivity {
    /**
     * Defaults to 0 when there are no extras, which goes to the default branch of the switch.
     */
    private int antWebtype;
    /**
     * Used only for type 112, and only if isWebUrl accepts it.
     */
    private String webUlr = "";

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvWebtopTittle;

    @BindView(R.id.web_localweb)
    LollipopFixedWebView webView;

    @BindView(R.id.tv_empty_container)
    TextView tvEmptyTv;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyPic;

    /**
     * Covers the page when a load error is reported and is hidden again when the next page starts.
     */
    private View emptyView;

    /**
     * Set when a page starts and cleared when the dialog is dismissed, so the dialog is closed
     * only once between onProgressChanged and onPageFinished.
     */
    private boolean isShowLoading = false;
    private DialogUtils dialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Must run before any load starts, because onPageStarted and the error callbacks use
        // emptyView.
        initEmpty();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            antWebtype = bundle.getInt("WEBTYPE");
            webUlr = bundle.getString("WEBURL");
            //进行设置
            initWebSetting();
        }

        // Each known type sets the title and a fixed page address; unknown types show the raw
        // number after the "未知" title.
        switch (antWebtype) {
            case 2:
                tvWebtopTittle.setText("软件协议");
                webView.loadUrl("https://ydtg.example/ydtg/android/nofilter/h5/service");
                LogUtils.e("https://ydtg.example/ydtg/android/nofilter/h5/service");
                break;
            case 3:
                tvWebtopTittle.setText("关于我们");
                webView.loadUrl("https://ydtg.example/ydtg/android/nofilter/h5/about");
                break;
            case 5:
                tvWebtopTittle.setText("帮助中心");
                webView.loadUrl("https://ydtg.example/ydtg/android/nofilter/h5/help");
                break;
            case 1:
                tvWebtopTittle.setText("提现说明");
                webView.loadUrl("https://ydtg.example/ydtg/android/nofilter/h5/withdraw/explain");
                LogUtils.e("https://ydtg.example/ydtg/android/nofilter/h5/withdraw/explain");
                break;
            case 6:
                tvWebtopTittle.setText("推广说明");
                webView.loadUrl("https://ydtg.example/ydtg/android/nofilter/h5/agent/introduce");
                break;
            case 4:
                tvWebtopTittle.setText("劳务雇佣合同说明");
                webView.loadUrl("https://ydtg.example/ydtg/android/nofilter/h5/contract");
                break;
            case 7:
                tvWebtopTittle.setText("隐私政策");
                webView.loadUrl("https://ydtg.example/ydtg/android/nofilter/h5/privacypolicy");
                break;
            case 112:
                tvWebtopTittle.setText("通知详情");
                // A WEBURL that is null or not http/https goes to the same fallback page as the
                // default case.
                if (isWebUrl(webUlr)) {
                    webView.loadUrl(webUlr);
                } else {
                    webView.loadUrl("https://ww.ba.com");
                }
                break;
            default:
                tvWebtopTittle.setText("未知" + antWebtype);
                webView.loadUrl("https://ww.ba.com");
                break;
        }

    }

    @Override
    protected void initData() {
        // The loading dialog helper is created here, and onPageStarted and onPageFinished both use
        // it.
        dialogUtils= new DialogUtils();
    }

    /**
     * Trims the string, parses it with Uri, and compares the scheme without regard to case. A
     * value with an HTTPS scheme passes, while a bare path has a null scheme and is rejected.
     */
    private static boolean isWebUrl(String url) {
        if (url == null) return false;
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void initEmpty() {
        // Looked up directly rather than bound, and initEmpty must run after the layout is set.
        emptyView = findViewById(R.id.web_empty_container);
        emptyView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        tvEmptyTv.setText("你的网络开小差啦");
        imgEmptyPic.setImageResource(R.drawable.icon_no_network);
    }

    //屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press, not the release, of Back goes back in the WebView history or closes the
        // screen. Only Back counts as handled here; other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();// 返回前一个页面
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initWebSetting() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Each new page start hides the error view left by an earlier failure and shows
                // the loading dialog.
                emptyView.setVisibility(View.GONE);
                dialogUtils.showProgress(WebActivity.this);
                isShowLoading=true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The older callback form reports the error with a code and URL; both overloads
                // show the error view.
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The dialog is dismissed again here in case progress never reached 90. The
                // image-fitting script then runs on the page that just finished loading.
                dialogUtils.dismissProgress();
                imgReset();
                isShowLoading=false;
            }

        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Closes the loading dialog early once progress reaches 90, without waiting for
                // onPageFinished. The flag makes this happen only once per page.
                if (newProgress >= 90 && isShowLoading) {
                    dialogUtils.dismissProgress();
                    isShowLoading = false;
                }
            }
        });

        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must stay on for the javascript: script in imgReset to run.
        webSettings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (android.os.Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);

        // LOAD_NO_CACHE loads every page from the network, so a reopened page shows the latest
        // server content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        // Together with setLoadWithOverviewMode below, pages are laid out on a wide viewport and
        // zoomed out to fit the screen width.
        webSettings.setUseWideViewPort(true);

        //图片自适应手机
        webSettings.setLoadWithOverviewMode(true);
    }

    //自适应web
    private void imgReset() {
        // Loading a javascript: address runs the script in the current page. It limits each img
        // element to the page width and sets its height to auto, so images shrink while keeping
        // their shape.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{" +
                "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }


    @Override
    protected void onDestroy() {
        // The null check matters because the bound webView field may already have been cleared.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            // The WebView is removed from its parent first, so the layout no longer holds it while
            // it is being destroyed.
            if (parent != null) ((ViewGroup) parent).removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);

            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            // destroy comes last, after loading has stopped and history and child views are
            // cleared.
            webView.destroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        // Same behaviour as the Back key: go back one page if there is history, otherwise close.
        if (webView.canGoBack()) webView.goBack();
        else finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }
}
