// Stand-in for com.contrarywind:Android-PickerView (no registry serves it): an options picker built on the
// caller's custom layout, whose WheelViews (in layout order) are the first, second and third levels; it
// shows at the bottom of the activity over a dimmed layer, and returnData() reports the wheels' indexes.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final FrameLayout root;
    private final List<WheelView> wheels = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener,
                             boolean outSideCancelable, int textSize, int textColor, int bgColor) {
        this.context = context;
        this.listener = listener;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        if (outSideCancelable) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        View content = LayoutInflater.from(context).inflate(layoutRes, root, false);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = Gravity.BOTTOM;
        if (content.getBackground() == null) content.setBackgroundColor(bgColor);
        content.setClickable(true);
        root.addView(content);
        collectWheels(content);
        for (WheelView w : wheels) {
            w.setTextSize(textSize);
            w.setTextColor(textColor);
            w.setVisibility(View.GONE);
        }
        customListener.customLayout(content);
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private WheelView wheel(int level) {
        // This stub assigns levels to WheelViews in layout order and throws when one is missing,
        // whereas the library finds its wheels by its own view ids.
        if (level >= wheels.size()) throw new IllegalStateException("picker layout has no WheelView for level " + (level + 1));
        WheelView w = wheels.get(level);
        w.setVisibility(View.VISIBLE);
        return w;
    }

    public void setPicker(List<?> options1Items) {
        wheel(0).setItems(options1Items);
    }

    /** options2Items.get(i) is the second level shown while the first wheel is at i. */
    public void setPicker(List<?> options1Items, final List<? extends List<?>> options2Items) {
        final WheelView second = wheel(1);
        WheelView first = wheel(0);
        first.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                second.setItems(index < options2Items.size() ? options2Items.get(index) : null);
            }
        });
        first.setItems(options1Items);
    }

    /** Reports the wheels' current indexes to the select listener. */
    public void returnData() {
        int[] picked = new int[3];
        for (int i = 0; i < Math.min(3, wheels.size()); i++) {
            picked[i] = wheels.get(i).getCurrentItem();
        }
        listener.onOptionsSelect(picked[0], picked[1], picked[2], null);
    }

    public void show() {
        if (root.getParent() == null) {
            ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(root,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
    }
}
