/*
 * Feeds a home-screen list of TestBean rows in four layouts: a top banner with two shortcut icons,
 * a section heading, a work card and an empty-state hint. The constructor pairs each type constant
 * with a layout, and onBindItemHolder sends each row to the binder for its bean's item type. The
 * top binder keeps the banner it configured in a field, so the host can start and stop autoplay
 * later through startBanner and stopBanner. The empty hint casts the context to MainActivity, so
 * the adapter must be built with that activity.
 */
package com.zenmerel.yidiantiangong.mainmodel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.TestBean;
import com.zenmerel.yidiantiangong.common.custom.ContactPersonView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.bannerloader.BannerImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.indexmodel.ui.WorkAttendanceActivity;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

public class IndexListAdapter extends BaseMultiAdapter<TestBean> {

    /**
     * Row type codes. Beans must return one of these from getItemType, because binding compares
     * against them.
     */
    public final int INDEX_TOP = 1;
    public final int INDEX_HEAD = 2;
    public final int INDEX_ITEM = 3;
    public final int INDEX_EMPTY = 4;

    /**
     * Holds the banner from the most recent bindTop call. It stays null until a top row is bound,
     * and until then startBanner and stopBanner do nothing.
     */
    private Banner banner;

    public IndexListAdapter(Context mContext) {
        super(mContext);
        addItemType(INDEX_TOP, R.layout.item_index_top_container);
        addItemType(INDEX_HEAD, R.layout.item_index_head_container);
        addItemType(INDEX_ITEM, R.layout.item_index_work_container);
        addItemType(INDEX_EMPTY, R.layout.item_index_empty_container);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder helper, int position) {
        TestBean bean = mDataList.get(position);
        // A type outside the four constants matches no case, so that row is left unbound.
        switch (bean.getItemType()) {
            case INDEX_TOP:
                bindTop(helper, bean);
                break;
            case INDEX_HEAD:
                bindHead(helper, bean);
                break;
            case INDEX_ITEM:
                bindWork(helper, bean);
                break;
            case INDEX_EMPTY:
                bindEmpty(helper, bean);
                break;

        }
    }

    private void bindTop(SuperViewHolder holder, final TestBean bean) {
        // Each bind reconfigures the banner from scratch and replaces the field, so the field
        // always points at the banner of the latest bound top row.
        banner = holder.getView(R.id.banner_index_top);
        ImageView kaoqin = holder.getView(R.id.img_index_top_kaoqin);
        ImageView guanli = holder.getView(R.id.img_index_top_guanli);
        banner.setBannerStyle(1);
        BannerImageLoader bannerImageLoader = new BannerImageLoader();
        banner.setImageLoader(bannerImageLoader);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Autoplay advances every 2000 ms.
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.setImages(bean.getImgList());//设置显示的图片
        // The offscreen limit equals the image count, so every banner page stays loaded instead of
        // being rebuilt while it scrolls.
        banner.setOffscreenPageLimit(bean.getImgList().size());//设置缓存数量
        banner.start();

        kaoqin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(WorkAttendanceActivity.class);
            }
        });

        guanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("暂未开放");
            }
        });
    }

    /**
     * 开启自动轮播
     */
    public void startBanner() {
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    /**
     * 停止自动轮播
     */
    public void stopBanner() {
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    private void bindHead(SuperViewHolder holder, final TestBean bean) {
        MyTextView title = holder.getView(R.id.tv_index_headname);
        title.setText(bean.getHeadName());
    }

    private void bindWork(SuperViewHolder holder, final TestBean bean) {
        LinearLayout container = holder.getView(R.id.ll_indexword_container);
        MyTextView worktypename = holder.getView(R.id.tv_indexword_worktypename);
        MyTextView dayprice = holder.getView(R.id.tv_indexword_dayprice);
        MyTextView yuji = holder.getView(R.id.tv_indexword_yuji);
        MyTextView daypriceflag = holder.getView(R.id.tv_indexword_dayprice_flag);
        MyTextView projectname = holder.getView(R.id.tv_indexword_projectname);
        ContactPersonView contactword = holder.getView(R.id.contact_indexword_phone);
        RichText distance = holder.getView(R.id.rich_indexword_distance);
        // Type 2 shows the fixed 包工 label and puts the recruit name on the estimate line. The day
        // price and its flag become INVISIBLE rather than GONE, so they keep their space and the
        // card layout does not shift.
        if (bean.getType() == 2) {
            worktypename.setTextObject("包工");
            dayprice.setVisibility(View.INVISIBLE);
            daypriceflag.setVisibility(View.INVISIBLE);
            yuji.setTextObject(bean.getRecruitName());
        } else {
            worktypename.setTextObject(bean.getWorkTypeName());
            // Visibility is set in both branches because a recycled card may still carry the other
            // type's hidden state.
            dayprice.setVisibility(View.VISIBLE);
            daypriceflag.setVisibility(View.VISIBLE);
            dayprice.setTextObject(TransformUtils.num100(bean.getDayPrice()));
            yuji.setTextObject("今日预计收入");
        }
        projectname.setTextObject(bean.getProjectName());
        contactword.setsPhoneNum(bean.getLeaderPhone());
        // A null or empty distance shows a fixed unknown-distance text. Otherwise the value is
        // wrapped, so "3.5" becomes 距离3.5km.
        if (TextUtils.isEmpty(bean.getDistance())) {
            distance.setTextObject("距离未知");
        } else {
            distance.setTextObject("距离" + bean.getDistance() + "km");
        }

        // The listener is replaced on every bind, so it captures the current bean. The same type-2
        // test picks the detail route, and the work id is passed to it.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getType() == 2) {
                    RouteUtil.forwardIndexBgongDetails(bean.getWorkId());
                } else {
                    RouteUtil.forwardLaborDetails(bean.getWorkId());
                }
            }
        });

    }

    private void bindEmpty(SuperViewHolder holder, TestBean bean) {
        MyTextView empty = holder.getView(R.id.tv_index_empty_hint);
        // Builds the hint from two spans, and only the second one, the link text, is colored blue.
        SpanUtils.with(empty).append("暂无工作安排，")
                .append("去找工作").setForegroundColor(ResourceUtils.getColor(R.color.blue))
                .create();
        // Tapping switches MainActivity to its SECOND page. If the adapter was built with any
        // other context, this cast throws.
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) mContext).jumpToIndex(MainActivity.SECOND);
            }
        });
    }
}
