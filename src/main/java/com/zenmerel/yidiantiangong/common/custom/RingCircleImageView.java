/*
 * Image view that draws a white anti-aliased ring, 2 dp wide, over the image after normal drawing.
 * The ring is centered and sized to the smaller side of the view.
 */
package com.zenmerel.yidiantiangong.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;

/**
 * 圆形头像外加一圈白色圆环
 */
public class RingCircleImageView extends AppCompatImageView {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RingCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        // Converted from dp once in the constructor, so the width follows screen density.
        ringPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Subtracting the stroke width keeps the whole stroke inside: for a 100 px view and a 4 px
        // stroke the radius is 48, so the stroke spans 46 to 50 px from the center.
        float radius = (Math.min(getWidth(), getHeight()) - ringPaint.getStrokeWidth()) / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ringPaint);
    }
}
