package com.zenmerel.yidiantiangong.common.utilcode.myutils.fitui;

/**
 * 对重要的参数进行校验
 */
public class AutoSize {
    /**
     * The design draft width and height must be appropriate(If 320dp is used as the criterion,
     * then the design must be 320dp)
     * App refers to the width and height of the screen, not including the navigation bar navigation
     * bar the height of the window WindowManager$LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
     * View.SYSTEM_UI_FLAG_HIDE_NAVIGATION is used to prevent some tricks that require adaptive
     * accessories to be aware of (if it is designed to adapt the type of input，The width and height
     * dimensions can be slightly larger than the correct value)
     * Fill in reasonable width and height according to the rules, and may have a good adaptation
     * effect
     */
    public final float designSizeInDp;

    /**
     * Whether sp text sizes are adapted as well as dp.
     */
    public final boolean isSupportSp;

    public AutoSize(float designSizeInDp, boolean isSupportSp) {
        // Zero is rejected because the design size serves as a divisor when scaling; negative
        // values are not checked.
        if (designSizeInDp == 0) {
            throw new IllegalArgumentException("designSizeInDp==0");
        }
        this.designSizeInDp = designSizeInDp;
        this.isSupportSp = isSupportSp;
    }
}
