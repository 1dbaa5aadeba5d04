// Stand-in for com.contrarywind:Android-PickerView's WheelView (no registry serves it): shows the current
// item's label; a tap on its upper half moves to the previous item, on its lower half to the next.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Collections;
import java.util.List;

public class WheelView extends TextView {
    private List<?> items = Collections.emptyList();
    private int current;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Items show getPickerViewText() when they are IPickerViewData, else toString(). */
    public void setItems(List<?> items) {
        this.items = items == null ? Collections.emptyList() : items;
        setCurrentItem(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        Object item = items.isEmpty() ? "" : items.get(current);
        setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(current);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            setCurrentItem(current + (event.getY() < getHeight() / 2f ? -1 : 1));
        }
        return true;
    }

    public enum DividerType {
        WRAP
    }
}
