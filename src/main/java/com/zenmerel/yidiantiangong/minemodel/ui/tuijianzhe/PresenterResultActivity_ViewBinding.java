/*
 * Connects PresenterResultActivity's annotated fields and its click handler to the views in its
 * layout. The constructor looks up each id in the source view, casts it to the field's type and
 * assigns it to the activity. It also wires the back bar to onViewClicked through a debouncing
 * listener. unbind reverses this exactly once: it clears the fields and the listener, and a second
 * call throws.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.tuijianzhe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class PresenterResultActivity_ViewBinding implements Unbinder {
	private PresenterResultActivity target;

	/**
	 * Kept apart from the activity's field so unbind can still remove the click listener after
	 * that field has been nulled.
	 */
	private View llCommonBackView;

	public PresenterResultActivity_ViewBinding(PresenterResultActivity target) {
		// Without an explicit source, views are searched for in the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public PresenterResultActivity_ViewBinding(final PresenterResultActivity target, View source) {
		this.target = target;

		View view;
		// The description names both the field and the method, so a missing id reports everything
		// that depends on it.
		view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
		target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
		llCommonBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
		target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_presenterresult_tip, "field 'tvTip'", MyTextView.class);
		target.imgCardbg = Utils.findRequiredViewAsType(source, R.id.img_presenterresult_cardbg, "field 'imgCardbg'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_presenterresult_name, "field 'tvName'", MyTextView.class);
		target.tvCardnum = Utils.findRequiredViewAsType(source, R.id.tv_presenterresult_cardnum, "field 'tvCardnum'", MyTextView.class);
		target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_presenterresult_head, "field 'imgHead'", ImageView.class);
	}

	@Override
	public void unbind() {
		PresenterResultActivity target = this.target;
		// A null target means unbind already ran. Repeating it is treated as an error rather than
		// ignored.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llCommonBack = null;
		target.tvCommonMiddletitle = null;
		target.tvTip = null;
		target.imgCardbg = null;
		target.tvName = null;
		target.tvCardnum = null;
		target.imgHead = null;

		// Detaching the listener stops a late click from reaching an activity whose views have
		// been cleared.
		llCommonBackView.setOnClickListener(null);
		llCommonBackView = null;
	}
}
