/*
 * Shows the summary of one contracted-work item whose id comes from the Intent, and leads to its
 * attendance, wage, team and map screens. initData reads the id. getDetailsInfo then fetches the
 * item with the stored coordinates and keeps the returned bean. onViewClicked ignores fast repeat
 * taps. Apart from back, it does nothing until that bean has arrived, since every destination
 * needs the bean's id, name, address or location.
 */
package com.zenmerel.yidiantiangong.indexmodel.baogong;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.index.IndexBgongDetailsBean;
import com.zenmerel.yidiantiangong.common.constant.ConfigConstant;
import com.zenmerel.yidiantiangong.common.custom.ContactPersonView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

public class IndexBgongDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.tv_index_bgongdetails_tittle)
    MyTextView tvTittle;
    @BindView(R.id.contact_index_bgongdetails_phone)
    ContactPersonView contactPhone;
    @BindView(R.id.tv_index_bgongdetails_gongcengleibie)
    MyTextView tvGongcengleibie;
    @BindView(R.id.rich_index_bgongdetails_distance)
    RichText richDistance;
    @BindView(R.id.tv_index_bgongdetails_address)
    MyTextView tvAddress;
    @BindView(R.id.btn_index_bgongdetails_kaoqin)
    RichText btnKaoqin;
    @BindView(R.id.btn_index_bgongdetails_gongzi)
    RichText btnGongzi;
    @BindView(R.id.btn_index_bgongdetails_banzu)
    RichText btnBanzu;


    /**
     * Read from extras key "workitemid" and used only for the request; other screens receive the
     * bean's own id instead.
     */
    private int workitemid;

    /**
     * Null until the request succeeds; every navigation branch checks it first.
     */
    private IndexBgongDetailsBean detailsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_bgong_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("用工详情");
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent and the views stay empty.
        if (null != bundle) {
            workitemid = bundle.getInt("workitemid");
            getDetailsInfo();
        }
    }

    private void getDetailsInfo() {
        // Last saved coordinates from SPUtils, with fixed fallbacks when none are stored. The
        // request takes longitude before latitude.
        String latitude = SPUtils.getInstance().getString("LATITUDE", ConfigConstant.DEFAULTLATITUDE);
        String longitude = SPUtils.getInstance().getString("LONGITUDE", ConfigConstant.DEFAULTLONGITUDE);
        RetrofitHelper.getApiBooksService()
                .getIndexBgongDetails(workitemid, longitude, latitude)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<IndexBgongDetailsBean>() {
                    @Override
                    public void onSuccess(IndexBgongDetailsBean detailsBean) {
                        // The parameter shadows the field, so the qualified this is needed to
                        // store the bean for the click handlers.
                        IndexBgongDetailsActivity.this.detailsBean = detailsBean;
                        //设置项目名
                        tvTittle.setTextObject(detailsBean.getProjectName());
                        tvGongcengleibie.setTextObject(detailsBean.getContractorTypeName() + "-" + detailsBean.getLeafName());
                        contactPhone.setsPhoneNum(detailsBean.getLeaderPhone());
                        tvAddress.setTextObject(detailsBean.getAddress());
                        // The value from getInstance is placed between the two fixed label parts.
                        richDistance.setTextObject("距离"+detailsBean.getInstance()+"km");
                    }
                });
    }


    @OnClick({R.id.ll_common_back, R.id.rich_index_bgongdetails_distance,
            R.id.btn_index_bgongdetails_kaoqin,
            R.id.btn_index_bgongdetails_gongzi,
            R.id.btn_index_bgongdetails_banzu})
    public void onViewClicked(View view) {
        // Checked before the switch, so fast repeats are ignored for back as well.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.rich_index_bgongdetails_distance: //点击去地图
                if (null != detailsBean) {
                    // LatLng takes latitude first, matching the order here.
                    LatLng la = new LatLng(detailsBean.getLatitude(), detailsBean.getLongitude());
                    RouteUtil.forwardMapview(la,  "项目地址", detailsBean.getAddress());
                }
                break;
            case R.id.btn_index_bgongdetails_kaoqin:
                if (null != detailsBean) {
                    Bundle bundle = new Bundle();
                    // Both the attendance and wage screens receive the bean's id under
                    // "bgonglaborid", the key the wage screen reads in initData.
                    bundle.putInt("bgonglaborid", detailsBean.getId());
                    ActivityUtils.startActivity(bundle, BgongLaborDetailsAttdenceActivity.class);
                }
                break;
            case R.id.btn_index_bgongdetails_gongzi:
                if (null != detailsBean) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("bgonglaborid", detailsBean.getId());
                    ActivityUtils.startActivity(bundle, BgongLabordetailsSalaryActivity.class);
                }
                break;
            case R.id.btn_index_bgongdetails_banzu:
                if (null != detailsBean) {
                    // The leading 2 is passed as it is to forwardTeamList, together with the
                    // bean's id and project name.
                    RouteUtil.forwardTeamList(2, detailsBean.getId(), detailsBean.getProjectName());
                }
                break;
        }
    }
}
