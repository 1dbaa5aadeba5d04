/*
 * Shows a destination address in a bottom sheet and offers two map apps for navigating there. The
 * caller sets address and latLng before showing. onCreateView puts the address in the text view. A
 * tap on either map option hands the address and coordinates to MapGdUtils along with the current
 * activity. Every button closes the sheet afterwards.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.model.LatLng;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MapGdUtils;

/**
 * 选择导航用的地图app
 */
public class CheckMapDialog extends BaseDialogFragment {

    @BindView(R.id.tv_checkmap_address)
    MyTextView tvAddress;
    Unbinder unbinder;

    private String address;
    /**
     * When null, both map options do nothing; the tap only closes the sheet.
     */
    private LatLng latLng;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setDimAmount(0.5f);
        win.setWindowAnimations(R.style.BottmoDialogAnim);
        // Full width at the bottom with 0.5 dimming; a touch outside closes it.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_check_map, container);
        unbinder = ButterKnife.bind(this, view);
        tvAddress.setTextObject(address);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_checkmap_gaode, R.id.tv_checkmap_baidu, R.id.tv_checkmap_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_checkmap_gaode:
                // Both map branches need latLng; the address is passed as it is, even if it is
                // null.
                if (latLng != null) MapGdUtils.getInstance().checkGaodeMap(getActivity(), address, latLng);
                break;
            case R.id.tv_checkmap_baidu:
                if (latLng != null) MapGdUtils.getInstance().checkBaidu(getActivity(), address, latLng);
                break;
        }
        // Reached by all three buttons, cancel included, and after a map call.
        dismiss();
    }
}
