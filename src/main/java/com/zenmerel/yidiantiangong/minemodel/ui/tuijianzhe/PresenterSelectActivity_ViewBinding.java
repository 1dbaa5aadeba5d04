/*
 * Binds PresenterSelectActivity's four annotated views and sends clicks on all of them to the
 * single onViewClicked(View) handler, which switches on the view id. Each view is found by id in
 * the source, cast to its field type, remembered in a private field and given a debouncing click
 * listener that passes the clicked view along. unbind can run only once. It nulls the activity's
 * fields, removes the four listeners and drops the remembered views.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.tuijianzhe;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class PresenterSelectActivity_ViewBinding implements Unbinder {
	private PresenterSelectActivity target;

	/**
	 * These references are kept apart from the activity's fields because unbind nulls those fields
	 * first and still needs the views to remove their listeners.
	 */
	private View llPresenterapplyBackView;
	private View llPresenterapplyCompanyView;
	private View llPresenterapplySingleView;
	private View richPresenterapplyRuleView;

	public PresenterSelectActivity_ViewBinding(PresenterSelectActivity target) {
		// Without an explicit source, views are searched for in the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public PresenterSelectActivity_ViewBinding(final PresenterSelectActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.ll_presenterapply_back, "field 'llPresenterapplyBack' and method 'onViewClicked'");
		target.llPresenterapplyBack = Utils.castView(view, R.id.ll_presenterapply_back, "field 'llPresenterapplyBack'", LinearLayout.class);
		llPresenterapplyBackView = view;
		// The clicked view is passed through so the shared handler can tell by id which of the
		// four views was tapped.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_presenterapply_company, "field 'llPresenterapplyCompany' and method 'onViewClicked'");
		target.llPresenterapplyCompany = Utils.castView(view, R.id.ll_presenterapply_company, "field 'llPresenterapplyCompany'", LinearLayout.class);
		llPresenterapplyCompanyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_presenterapply_single, "field 'llPresenterapplySingle' and method 'onViewClicked'");
		target.llPresenterapplySingle = Utils.castView(view, R.id.ll_presenterapply_single, "field 'llPresenterapplySingle'", LinearLayout.class);
		llPresenterapplySingleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rich_presenterapply_rule, "field 'richPresenterapplyRule' and method 'onViewClicked'");
		// The rules text is cast to RichText rather than LinearLayout, matching its field type. A
		// view of another type fails here with the field named in the message.
		target.richPresenterapplyRule = Utils.castView(view, R.id.rich_presenterapply_rule, "field 'richPresenterapplyRule'", RichText.class);
		richPresenterapplyRuleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		PresenterSelectActivity target = this.target;
		// A null target means bindings were already cleared, so a second unbind throws instead of
		// silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llPresenterapplyBack = null;
		target.llPresenterapplyCompany = null;
		target.llPresenterapplySingle = null;
		target.richPresenterapplyRule = null;

		// Removing each listener means a click arriving after unbind can no longer call into the
		// activity.
		llPresenterapplyBackView.setOnClickListener(null);
		llPresenterapplyBackView = null;
		llPresenterapplyCompanyView.setOnClickListener(null);
		llPresenterapplyCompanyView = null;
		llPresenterapplySingleView.setOnClickListener(null);
		llPresenterapplySingleView = null;
		richPresenterapplyRuleView.setOnClickListener(null);
		richPresenterapplyRuleView = null;
	}
}
