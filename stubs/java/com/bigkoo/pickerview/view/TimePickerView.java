// Stand-in for com.contrarywind:Android-PickerView (no registry serves it): the time picker the builder
// returns; no caller shows one, so it carries nothing.
package com.bigkoo.pickerview.view;

public class TimePickerView {
}
