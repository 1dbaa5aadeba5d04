/*
 * Connects MapActivity's fields to the views in its layout and routes taps on the back bar and the
 * navigation button to onViewClicked. The map view, title and address text are only looked up and
 * cast. unbind clears all five fields and removes the two click listeners, and it throws if called
 * a second time.
 */
package com.zenmerel.yidiantiangong.other;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class MapActivity_ViewBinding implements Unbinder {
    private MapActivity target;

    /**
     * The two stored views are the only ones given click listeners, so unbind needs exactly these
     * two references.
     */
    private View view2131362436;
    private View view2131361961;

    public MapActivity_ViewBinding(MapActivity target) {
        // With only the activity given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MapActivity_ViewBinding(final MapActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        view2131362436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        // The MapView field is set here, so MapActivity can forward onCreate to the map only after
        // this binding has run.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_gaodeview, "field 'mMapView'", MapView.class);
        target.tvMapAddress = Utils.findRequiredViewAsType(source, R.id.tv_map_address, "field 'tvMapAddress'", MyTextView.class);

        // Reuses the local view variable; the earlier back-bar view is already saved in its own
        // field.
        view = Utils.findRequiredView(source, R.id.btn_map_daohang, "field 'btnMapDaohang' and method 'onViewClicked'");
        target.btnMapDaohang = Utils.castView(view, R.id.btn_map_daohang, "field 'btnMapDaohang'", MyTextView.class);
        view2131361961 = view;
        // Debounced clicks on the navigation button reach the same onViewClicked as the back bar,
        // which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MapActivity target = this.target;
        // A second call finds target null and throws, so calls must be paired one to one with
        // construction.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.mMapView = null;
        target.tvMapAddress = null;
        target.btnMapDaohang = null;

        // Clears the listeners before dropping the references, so neither view keeps a path back
        // to the activity.
        view2131362436.setOnClickListener(null);
        view2131362436 = null;
        view2131361961.setOnClickListener(null);
        view2131361961 = null;

    }
}
