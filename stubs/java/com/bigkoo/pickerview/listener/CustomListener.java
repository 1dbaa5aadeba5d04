// Stand-in for com.contrarywind:Android-PickerView (no registry serves it): receives the picker's inflated custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
