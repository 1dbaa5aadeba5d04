/*
 * Builds a compound view with an optional icon and a title. It inflates a fixed layout into itself
 * and styles both children once, in the constructor, from XML attributes. The one- and
 * two-argument constructors both pass through to the three-argument one, so all styling happens in
 * one place. After construction, only the image resource and the title text can be changed,
 * through the two setters.
 */
package com.zenmerel.yidiantiangong.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

/**
 * 图片加文字的自定义布局
 */
public class ComMyLinearlayout extends LinearLayout {
    private ImageView imageView;
    private TextView textView;
    /**
     * Set from the XML attribute in the constructor. When false, the icon is GONE and takes no
     * layout space.
     */
    private boolean isShowImg = true;
    private String strTittle;
    /**
     * Attribute values read in the constructor. Both sizes are already in pixels.
     */
    private int antImgSrc, antImgSize, antTittleColor, antTittleSize;
    private LinearLayout llContainer;

    public ComMyLinearlayout(Context context) {
        this(context, null);
    }

    public ComMyLinearlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComMyLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root with attachToRoot set to true adds the inflated children under
        // this view, so the returned view is this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.com_mylinearlayout_item, this, true);
        llContainer = view.findViewById(R.id.ll_mylinearlayout_container);
        imageView = view.findViewById(R.id.img_mylinearlayout);
        textView = view.findViewById(R.id.tv_mylinearlayout);
        //默认值
        int imgDef = SizeUtils.dp2px(16);
        int textDef = SizeUtils.sp2px(14);
        //设置属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ComMyLinearlayout);
        try {
            //获取自定义属性
            strTittle = typedArray.getString(3);
            antTittleColor = typedArray.getColor(4, ResourceUtils.getColor(R.color.classfy_textcolor));
            antTittleSize = typedArray.getDimensionPixelSize(5, textDef);
            //-----------------
            antImgSrc = typedArray.getResourceId(2, R.mipmap.ic_launcher);
            antImgSize = typedArray.getDimensionPixelSize(1, imgDef);
            isShowImg = typedArray.getBoolean(6, true);
        } finally {
            // Called in finally so the TypedArray is released even if reading an attribute throws.
            typedArray.recycle();
        }
        //----加载字体---------
        textView.setText(strTittle);
        // The size is in pixels, so the unit must be COMPLEX_UNIT_PX. With the default unit the
        // value would be treated as sp and scaled a second time, for example 28px would become
        // 56px at density 2.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, antTittleSize);
        textView.setTextColor(antTittleColor);
        //--加载图片-------
        if (isShowImg) {
            // This cast assumes the image's params are LinearLayout.LayoutParams, which means its
            // parent in the inflated layout must be a LinearLayout. Both width and height get the
            // same size, so the icon is square.
            LayoutParams lineParams = (LayoutParams) imageView.getLayoutParams();
            lineParams.width = lineParams.height = antImgSize;
            imageView.setLayoutParams(lineParams);
            imageView.setImageResource(antImgSrc);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
    }


    /**
     * 设置图片
     *
     * @param imgSrc 设置的图片资源
     */
    public void setImageResource(int imgSrc) {
        // Only the drawable is replaced. The visibility is left alone, so an icon hidden by the
        // XML attribute stays hidden.
        imageView.setImageResource(imgSrc);
    }

    /**
     * 设置字体
     *
     * @param strText 字体值
     */
    public void setTextValue(String strText) {
        // Null or empty text shows a toast and leaves the current title as it is, so this method
        // cannot clear the title.
        if (TextUtils.isEmpty(strText)) {
            ToastUtils.showShort("设置内容为空!");
        } else {
            textView.setText(strText);
        }
    }
}
