/*
 * Makes an AppBarLayout always draggable by installing a DragCallback whose canDrag returns true,
 * and first creates a default Behavior if none is set.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Lets the app bar be dragged by touch even when the content below it cannot scroll.
 */
public class AppbarScrollHelp {

    public static void fixScroll(AppBarLayout appBarLayout) {
        // The casts require the app bar to be a direct child of a CoordinatorLayout, with any
        // existing behavior being an AppBarLayout.Behavior; otherwise a ClassCastException is
        // thrown.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        // When no behavior is set yet, one is created and attached so it can hold the callback.
        if (behavior == null) {
            behavior = new AppBarLayout.Behavior();
            params.setBehavior(behavior);
        }
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }
}
