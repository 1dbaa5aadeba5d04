// Stand-in for com.contrarywind:Android-PickerView (no registry serves it): an item that names its own wheel label.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
