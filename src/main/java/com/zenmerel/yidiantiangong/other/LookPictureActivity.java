/*
 * Shows one picture at full width on its own screen. initView reads the picture address from the
 * "lookpictureurl" intent extra. initData passes it through GlideImageLoader to Glide, and the
 * load listener resizes the ImageView so its height follows the bitmap's aspect ratio. Tapping the
 * image or the back bar closes the screen.
 */
package com.zenmerel.yidiantiangong.other;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;

/**
 * Description 查看图片详情
 */
public class LookPictureActivity extends BaseActivity {
    /**
     * Stays null when the intent has no extras; the Glide request is still made with whatever
     * getFinalUrl returns for null.
     */
    private String lookpictureurl;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.img_lookbigimg)
    ImageView imgLookbigimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Read under the "lookpictureurl" key, which callers must use when starting this
            // screen.
            lookpictureurl = bundle.getString("lookpictureurl");
        }
        tvCommonMiddletitle.setTextObject("图片详情");
    }

    @Override
    protected void initData() {
        // Decoded results go to the disk cache only, and the memory cache is skipped, so every
        // open decodes the image again instead of reusing a bitmap held in memory.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                ;
        // The same placeholder drawable covers three cases: while loading, when the load fails,
        // and when the model handed to load is null.
        Glide.with(mBaseContext)
                .asBitmap()
                .load(GlideImageLoader.getInstance().getFinalUrl(lookpictureurl))
                .apply(options)
                .placeholder(R.drawable.icon_placeholder)
                .error(R.drawable.icon_placeholder)
                .fallback(R.drawable.icon_placeholder)
                .listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                // Returning false lets Glide go on and put the error drawable into the view.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Without a bitmap there is nothing to measure, so the view keeps its current
                // size.
                if (resource == null) return false;
                int resHeight = resource.getHeight();
                int resWidth = resource.getWidth();
                // Both widths are scaled by the same 0.1 factor, so the factor cancels out in the
                // division below.
                double dimagWidth = imgLookbigimg.getWidth() * 0.1;
                double dResWidth = resWidth * 0.1;

                // scale the view height so the image keeps its aspect ratio at the view's width
                float viewWidth = (float) (dimagWidth);
                float bitmapWidth = (float) (dResWidth);
                // scale works out to view width divided by bitmap width. For example, a 1080 px wide
                // view and a 540×900 bitmap give scale = 108/54 = 2.0. If the view has not been laid
                // out yet, its width is 0, so scale and the new height are 0.
                float scale = viewWidth / bitmapWidth;

                ViewGroup.LayoutParams layoutParams = imgLookbigimg.getLayoutParams();
                // Continuing the example, 900 × 2.0 gives a layout height of 1800 px.
                layoutParams.height = (int) (resHeight * scale);
                imgLookbigimg.setLayoutParams(layoutParams);
                // Returning false means Glide still puts the bitmap into imgLookbigimg itself,
                // after the height change.
                return false;
            }
        })
                .into(imgLookbigimg);

    }


    @Override
    public void finish() {
        super.finish();
    }

    @OnClick({R.id.ll_common_back, R.id.img_lookbigimg})
    public void onViewClicked(View view) {
        // Drops a second tap that comes too soon after the first, so finish is not run twice.
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            // Both ids fall through to the same branch, so tapping the picture closes the screen
            // just as the back bar does.
            case R.id.img_lookbigimg:
            case R.id.ll_common_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_picture;
    }
}
