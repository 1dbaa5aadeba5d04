/*
 * Singleton that maps a status label to a background drawable and a text colour. As written, any
 * label, matched or not, yields the yellow-corner shape and the white text colour.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import android.graphics.drawable.Drawable;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;

public class FlagSelectUtils {

    private FlagSelectUtils() {
    }

    public static FlagSelectUtils getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, so the single instance is
     * created lazily by class initialisation with no explicit locking.
     */
    private static class LazyHolder {
        private static final FlagSelectUtils INSTANCE = new FlagSelectUtils();
    }

    public Drawable checkBg(String str) {
        // Switching on a String throws NullPointerException when str is null.
        switch (str) {
            case "在售":
                ResourceUtils.getDrawable(R.drawable.shape_yellow_corner);
                break;

        }
        return ResourceUtils.getDrawable(R.drawable.shape_yellow_corner);
    }

    /**
     * Resolves the colour resource to an int value; a null str throws from the switch.
     */
    public int checkTextColor(String str) {
        switch (str) {
            case "在售":
                return ResourceUtils.getColor(R.color.white_textcolor);

        }
        return ResourceUtils.getColor(R.color.white_textcolor);
    }
}
