/*
 * A text badge whose text color and background come from an integer labor type, set from XML or
 * through setLaborType. The three-argument constructor sets a fixed padding of 4dp horizontal and
 * 2dp vertical, then reads the type and styles the view. setLaborType repeats the same styling for
 * a new type. Color and background are chosen by two parallel switches. Types 0 to 11 each have
 * their own background, and any other value gets the same background as type 0.
 */
package com.zenmerel.yidiantiangong.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;

/**
 * 用工类型标志
 */
public class LabortypeTextView extends MyTextView {

    /**
     * Starts at 0. It is written by the constructor and by setLaborType but not read elsewhere in
     * this class.
     */
    private int laborType = 0;

    /**
     * Pixel padding computed once in the constructor. At density 3 the values are 12px horizontal
     * and 6px vertical.
     */
    private int paddingHorizontal;
    private int paddingVertical;

    public LabortypeTextView(Context context) {
        this(context, null);

    }

    public LabortypeTextView(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so only the XML attributes and the theme supply styling.
        this(context, attrs, 0);
    }

    public LabortypeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paddingHorizontal = SizeUtils.dp2px(4);
        paddingVertical = SizeUtils.dp2px(2);

        //设置属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabortypeTextView, defStyleAttr, 0);
        // Types not set in XML default to 0, which gives a blue background and blue text.
        laborType = typedArray.getInteger(0, 0);
        typedArray.recycle();
        // This replaces any padding given in XML, because it runs after the superclass has applied
        // the attributes.
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        //类型
        setTextColor(checkTextColor(laborType));
        // setBackground also replaces any background set in XML.
        setBackground(checkBg(laborType));
    }

    /**
     * 设置用工类型
     * @param laborType 用工类型
     */
    public void setLaborType(int laborType) {
        // Stores the new type and reapplies both color and background, so the badge changes at
        // once.
        this.laborType = laborType;
        setTextColor(checkTextColor(laborType));
        setBackground(checkBg(laborType));
    }
    /**
     * 设置背景
     */
    private Drawable checkBg(int type) {
        // Each case loads a new drawable through ResourceUtils. Types 0 to 2 use labortype_
        // drawables, 3 to 7 use _slide shapes and 8 to 11 use plain shapes.
        Drawable drawable;
        switch (type) {
            case 0:
                drawable = ResourceUtils.getDrawable(R.drawable.labortype_blue);
                break;
            case 1:
                drawable = ResourceUtils.getDrawable(R.drawable.labortype_black);
                break;
            case 2:
                drawable = ResourceUtils.getDrawable(R.drawable.labortype_red);
                break;
            case 3:
                drawable = ResourceUtils.getDrawable(R.drawable.shape_red_slide);
                break;
            case 4:
                drawable = ResourceUtils.getDrawable(R.drawable.shape_orange_slide);
                break;
            case 5:
                drawable = ResourceUtils.getDrawable(R.drawable.shape_blue_slide);
                break;
            case 6:
                drawable = ResourceUtils.getDrawable(R.drawable.shape_green_slide);
                break;
            case 7:
                drawable = ResourceUtils.getDrawable(R.drawable.shape_gray99_slide);
                break;
            case 8:
                drawable = ResourceUtils.getDrawable(R.drawable.shape_blue);
                break;
            case 9:
                drawable = ResourceUtils.getDrawable(R.drawable.shape_cyan);
                break;
            case 10:
                drawable = ResourceUtils.getDrawable(R.drawable.shape_red);
                break;
            case 11:
                drawable = ResourceUtils.getDrawable(R.drawable.shape_orange);
                break;
            // Values outside 0 to 11, for example 12 or -1, get the same blue background as type
            // 0.
            default:
                drawable = ResourceUtils.getDrawable(R.drawable.labortype_blue);
                break;
        }
        return drawable;
    }

    /**
     * 设置颜色
     */
    private int checkTextColor(int type) {
        // Kept in step with checkBg. Most types use a matching color, but type 1 pairs a black
        // background with yellow text, and type 7 uses textcolor99 with gray99_slide.
        int color;
        switch (type) {
            case 0:
                color = ResourceUtils.getColor(R.color.blue);
                break;
            case 1:
                color = ResourceUtils.getColor(R.color.yellow);
                break;
            case 2:
                color = ResourceUtils.getColor(R.color.red);
                break;
            case 3:
                color = ResourceUtils.getColor(R.color.red);
                break;
            case 4:
                color = ResourceUtils.getColor(R.color.orange);
                break;
            case 5:
                color = ResourceUtils.getColor(R.color.blue);
                break;
            case 6:
                color = ResourceUtils.getColor(R.color.green);
                break;
            case 7:
                color = ResourceUtils.getColor(R.color.textcolor99);
                break;
            // Types 8 to 11 share white text on the plain shape backgrounds.
            case 8:
            case 9:
            case 10:
            case 11:
                color = ResourceUtils.getColor(R.color.white_textcolor);
                break;
            // An unknown type such as 12 gets white text, while checkBg gives it type 0's blue
            // background. Type 0 itself gets blue text, so an unknown type does not look the same
            // as type 0.
            default:
                color = ResourceUtils.getColor(R.color.white_textcolor);
                break;
        }
        return color;
    }

}
