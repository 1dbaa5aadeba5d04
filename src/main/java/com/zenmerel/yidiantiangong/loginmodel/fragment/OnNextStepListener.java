/*
 * Declares a callback with one method, goNext, which takes no arguments and returns nothing.
 */
package com.zenmerel.yidiantiangong.loginmodel.fragment;

public interface OnNextStepListener {
    void goNext();
}
