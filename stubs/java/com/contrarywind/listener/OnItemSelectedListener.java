// Stand-in for com.contrarywind:Android-PickerView (no registry serves it): a wheel's selection changed.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
