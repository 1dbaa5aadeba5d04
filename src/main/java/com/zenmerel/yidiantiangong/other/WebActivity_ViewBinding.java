/*
 * Connects WebActivity's fields to its layout views and sends debounced taps on the back bar to
 * the activity's no-argument onViewClicked. The title, WebView, and the empty-state text and image
 * are only looked up and cast. unbind clears the five fields and removes the single click
 * listener, and it throws if called twice.
 */
package com.zenmerel.yidiantiangong.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.LollipopFixedWebView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    /**
     * Only the back bar gets a click listener, so this is the only view reference kept for unbind.
     */
    private View view2131362436;

    public WebActivity_ViewBinding(WebActivity target) {
        // With only the activity given, all views are searched for under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        view2131362436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onViewClicked because the activity's handler does not take
                // the clicked view.
                target.onViewClicked();
            }
        });
        target.tvWebtopTittle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvWebtopTittle'", MyTextView.class);
        // The WebView is bound as LollipopFixedWebView, so the layout must use that class for this
        // id or the cast fails.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_localweb, "field 'webView'", LollipopFixedWebView.class);

        // The empty-state text and image are bound here so WebActivity's initEmpty can fill them.
        // The container holding them is looked up by the activity itself.
        target.tvEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyTv'", TextView.class);
        target.imgEmptyPic = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyPic'", ImageView.class);

    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // A second unbind finds no target and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvWebtopTittle = null;
        target.webView = null;
        target.tvEmptyTv = null;
        target.imgEmptyPic = null;

        // Only the back bar had a listener attached, so only that one is removed here.
        view2131362436.setOnClickListener(null);
        view2131362436 = null;

    }
}
