/*
 * Shows a single location on an AMap map with a marker and the address text, and offers a
 * navigation choice. Title, address text and LatLng come from intent extras in initData; the
 * camera moves to the point and a custom marker is added through MapGdUtils. The MapView's own
 * lifecycle methods are called from the matching activity callbacks. The navigation button passes
 * the stored address and coordinates to CheckMapDialog.
 */
package com.zenmerel.yidiantiangong.other;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MapGdUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.CheckMapDialog;

public class MapActivity extends BaseActivity {
    @BindView(R.id.map_gaodeview)
    MapView mMapView;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.tv_map_address)
    MyTextView tvMapAddress;

    @BindView(R.id.btn_map_daohang)
    MyTextView btnMapDaohang;

    private AMap aMap;
    //参数
    private String strTittle;
    private String strContent;
    /**
     * Stays null if no extras arrived, and that null is then passed to CheckMapDialog by the
     * navigation button.
     */
    private LatLng latlng = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs its own onCreate with the saved state, so it must already be bound
        // when super.onCreate returns.
        mMapView.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        //文字设置
        tvCommonMiddletitle.setText("位置");
    }

    @Override
    protected void initData() {
        // getMap is called only once; later calls reuse the stored AMap.
        if (aMap == null) aMap = mMapView.getMap();
        //获取传递过来
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // The extra keys LOCATIONTITTLE, LOCATIONCONTENT and LOCATIONLATLNG must match the
            // keys used by the caller, including the spelling of TITTLE.
            strTittle = bundle.getString("LOCATIONTITTLE");
            strContent = bundle.getString("LOCATIONCONTENT");
            latlng = bundle.getParcelable("LOCATIONLATLNG");

            // Centres the camera on the point at zoom level 16 before the marker is added.
            MapGdUtils.getInstance().moveToPoint(latlng, aMap, 16.0F);
            //添加标识图
            MapGdUtils.getInstance().addCustomMarker(mBaseContext, strTittle, strContent, latlng, aMap, false, false);
            tvMapAddress.setTextObject(strContent);

        } else {
            // Without extras the map stays at its default view with no marker and no address text,
            // and only this short toast is shown.
            ToastUtils.showShort("传递数据失败，请重试");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is destroyed after the activity's own teardown; onResume, onPause and
        // onSaveInstanceState below forward the same way so the MapView follows the activity
        // lifecycle.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView add its state to the same bundle that later comes back to onCreate.
        mMapView.onSaveInstanceState(outState);
    }



    @OnClick({R.id.ll_common_back, R.id.btn_map_daohang})
    public void onViewClicked(View view) {
        // Ignores a tap that follows the previous one too quickly, so the dialog is not shown
        // twice.
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;

            case R.id.btn_map_daohang:
                // A new dialog is made on every tap and given the address and point from initData
                // before it is shown under the tag "checkMapDialog".
                CheckMapDialog dialog = new CheckMapDialog();
                dialog.setAddress(strContent);
                dialog.setLatLng(latlng);
                dialog.show(getSupportFragmentManager(),"checkMapDialog");
                break;
        }

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

}
