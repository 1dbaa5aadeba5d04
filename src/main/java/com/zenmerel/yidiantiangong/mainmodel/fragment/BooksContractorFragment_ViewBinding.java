/*
 * Connects BooksContractorFragment's annotated fields to views in the inflated layout, routes
 * three views' clicks to its onViewClicked, and undoes all of it in unbind. The constructor looks
 * up each view by id in source and fails if one is missing or has the wrong type. The three
 * clickable views are also kept in fields so unbind can remove their listeners. unbind may run
 * only once; a second call throws.
 */
package com.zenmerel.yidiantiangong.mainmodel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BooksContractorFragment_ViewBinding implements Unbinder {
  private BooksContractorFragment target;

  /**
   * Views that received click listeners, kept only so unbind can clear them.
   */
  private View btnChangeClickView;
  private View tabZaijianClickView;
  private View tabWangongClickView;

  public BooksContractorFragment_ViewBinding(final BooksContractorFragment target, View source) {
    this.target = target;

    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_booksbaogong_head, "field 'imgHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_booksbaogong_username, "field 'tvUsername'", MyTextView.class);
    View view;
    // A single lookup serves both the field and the click handler, and the message names both uses
    // for the error text.
    view = Utils.findRequiredView(source, R.id.btn_booksbaogong_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btn_booksbaogong_change, "field 'btnChange'", MyTextView.class);
    btnChangeClickView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, on top of the
    // fragment's own DoubleUtils check. It passes the clicked view on so onViewClicked can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_booksbaogong_zaijian, "field 'tabZaijian' and method 'onViewClicked'");
    target.tabZaijian = Utils.castView(view, R.id.tab_booksbaogong_zaijian, "field 'tabZaijian'", MyTextView.class);
    tabZaijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_booksbaogong_wangong, "field 'tabWangong' and method 'onViewClicked'");
    target.tabWangong = Utils.castView(view, R.id.tab_booksbaogong_wangong, "field 'tabWangong'", MyTextView.class);
    tabWangongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are bound directly by type.
    target.appbarBooksBaogong = Utils.findRequiredViewAsType(source, R.id.appbar_books_baogong, "field 'appbarBooksBaogong'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage_booksbaogong_type, "field 'mViewPager'", ViewPager.class);
    target.llCommonBack = Utils.findRequiredViewAsType(source, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BooksContractorFragment target = this.target;
    // Clearing target first marks the binding as used, so a repeated unbind fails rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonMiddletitle = null;
    target.imgHead = null;
    target.tvUsername = null;
    target.btnChange = null;
    target.tabZaijian = null;
    target.tabWangong = null;
    target.appbarBooksBaogong = null;
    target.mViewPager = null;
    target.llCommonBack = null;

    // Removing the listeners means the views no longer hold the anonymous listener classes, which
    // in turn hold the fragment.
    btnChangeClickView.setOnClickListener(null);
    btnChangeClickView = null;
    tabZaijianClickView.setOnClickListener(null);
    tabZaijianClickView = null;
    tabWangongClickView.setOnClickListener(null);
    tabWangongClickView = null;
  }
}
