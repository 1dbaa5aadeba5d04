/*
 * Runs the first profile step, where the user gives a name, a work type and a province/city before
 * the app submits them. Taps go through onViewClicked, which drops fast repeats. The work-type and
 * address rows each load a list from the server and open a picker, and the picker callbacks store
 * the chosen codes in workTypeCode, provinceAdcode and cityAdcode. completeStepOne reads those
 * codes, validates them together with the name, sends them with perfectInfo, and calls the host's
 * OnNextStepListener only on success. The address picker depends on proviceBeans and cityBeans
 * staying index-aligned, and selectAddress rebuilds both on every load.
 */
package com.zenmerel.yidiantiangong.loginmodel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.bean.WorkaddressListBean;
import com.zenmerel.yidiantiangong.bean.WorktypeListBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PerfectStepOneFragment extends BaseFragment {
    @BindView(R.id.edit_stepone_name)
    MyEditText editName;
    @BindView(R.id.tv_stepone_worktype)
    MyTextView tvWorktype;
    @BindView(R.id.ll_stepone_worktype)
    LinearLayout llSteponeWorktype;
    @BindView(R.id.tv_stepone_address)
    MyTextView tvAddress;
    @BindView(R.id.ll_stepone_address)
    LinearLayout llSteponeAddress;
    @BindView(R.id.tv_stepone_tips)
    MyTextView tvTips;
    @BindView(R.id.btn_stepone_nextstep)
    MyTextView btnSteponeNextstep;
    /**
     * Null until the host calls setOnNextStepListener; completeStepOne checks for null, so without
     * a listener a successful save just leaves the user on this step.
     */
    private OnNextStepListener onNextStepListener;
	
	/**
	 * A public no-argument constructor is kept because Android recreates fragments through it
	 * after process death or configuration changes.
	 */
	public PerfectStepOneFragment() {
    }
	
	/**
     * fragment回调事件
     */
    public  void setOnNextStepListener(OnNextStepListener onNextStepListener){
        this.onNextStepListener = onNextStepListener;
    }


    /**
     * Attaches an empty Bundle, so getArguments() returns a non-null bundle with no entries.
     */
    public static PerfectStepOneFragment newInstance() {
        Bundle args = new Bundle();
        PerfectStepOneFragment fragment = new PerfectStepOneFragment();
        fragment.setArguments(args);
        return fragment;
    }
	
	/**
	 * Builds the hint text in tvTips from two appended segments, with a red foreground colour set
	 * between them; create() applies the finished text to the view.
	 */
	@Override
    protected void initView(View view) {
        //文字着色
        SpanUtils.with(tvTips)
                .append("tips:")
                .setForegroundColor(ResourceUtils.getColor(R.color.red))
                .append("完善信息后才能使用所有功能哦")
                .create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_perfect_stepone;
    }
	
	    @OnClick({R.id.btn_stepone_nextstep, R.id.ll_stepone_address, R.id.ll_stepone_worktype})
    public void onViewClicked(View view) {
        // Taps that DoubleUtils considers too close to the previous one are ignored for all three
        // views handled here.
        if (DoubleUtils.isFastDoubleClick()) {//防止重复点击的
            return;
        }
        switch (view.getId()) {
            case R.id.btn_stepone_nextstep://下一步
                completeStepOne();
                break;
            case R.id.ll_stepone_address://点击地址
                selectAddress();
                break;
            case R.id.ll_stepone_worktype://点击工种
                checkWorkType();
                break;
            default:
                break;
        }
    }

    /**
     * 完成第一步
     */
    private void completeStepOne() {
        // Checks run in a fixed order of name, work type, address, and the first failure returns
        // before any request is sent.
        String name = editName.getText().toString();
        //姓名
        boolean errorName = StringUtils.isErrorName(name);
        // When isErrorName reports true, the method stops without a toast of its own and sends
        // nothing.
        if (errorName) {
            return;
        }
        //工种
        if (TextUtils.isEmpty(workTypeCode)) {
            ToastUtils.showShort("请先选择工种");
            return;
        }
        //地址
        if (TextUtils.isEmpty(provinceAdcode)) {
            ToastUtils.showShort("请先选择位置");
            return;
        }

        // The step number 1 is passed first; the third step calls the same login service with 3.
        RetrofitHelper.getApiLoginService()
                .perfectInfo(1, name, workTypeCode, provinceAdcode, cityAdcode)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(this, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    // goNext runs from onSuccess, so the host advances to the next step only
                    // when the profile data was saved.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (onNextStepListener != null) {
                            onNextStepListener.goNext();
                        }
                    }
                });



    }


    /***********选择工种***********/
    private void checkWorkType() {
        // The list is fetched again on every tap, with no caching between taps.
        RetrofitHelper.getApiJobsService()
                .getWorktypeList("worktype")
                .compose(RxUtil.<List<WorktypeListBean>>rxSchedulerHelper(this, true))
                .subscribe(new MyObserver<List<WorktypeListBean>>() {
                    @Override
                    public void onSuccess(final List<WorktypeListBean> response) {
                        OptionsPickerUtils.getInstance()
                                .initSingleOptionPicker(mBaseContext, response, "选择工种", new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        // options1 indexes the same response list that fed the
                                        // picker, so the bean always matches the row the user saw.
                                        WorktypeListBean workTypeBean = response.get(options1);
                                        tvWorktype.setText(workTypeBean.getPickerViewText());
                                        // Keeping the code rather than the displayed text is what
                                        // completeStepOne later checks and submits.
                                        workTypeCode = workTypeBean.getCode();//记录所选工种编码
                                    }
                                })
                                .show();

                    }
                });
    }

    private String workTypeCode = "";//所选工种编码

    /***********选择地址***********/
    private List<WorkaddressListBean> proviceBeans = new ArrayList<>();//省级地址
    /**
     * One inner list per province, at the same index as its province in proviceBeans; the picker's
     * second column for province i is cityBeans.get(i).
     */
    private ArrayList<ArrayList<WorkaddressListBean.CityListBean>> cityBeans = new ArrayList<>();//存放市级地址的集合
    private String provinceAdcode = "";//所选省级编码adcode
    private String cityAdcode = "";//所选市级编码adcode

    /**
     * Each tap reloads the address list, replaces proviceBeans and rebuilds cityBeans from
     * scratch, so its entries stay paired by index with proviceBeans.
     */
    private void selectAddress() {
        //获取地址
        RetrofitHelper.getApiJobsService()
                .selectWorkAddress()
                .concatMap(new Function<List<WorkaddressListBean>, ObservableSource<List<WorkaddressListBean>>>() {
                    @Override
                    public ObservableSource<List<WorkaddressListBean>> apply(List<WorkaddressListBean> bean) throws Exception {
                        // Both fields are replaced here, before onSuccess runs, so showAddress
                        // always sees the freshly loaded data rather than a previous load.
                        proviceBeans = bean;
                        // Clearing first prevents city lists from an earlier tap from piling up
                        // and breaking the index pairing with proviceBeans.
                        cityBeans.clear();
                        int proviceSize = bean.size();
                        for (int i = 0; i < proviceSize; i++) {
                            ArrayList<WorkaddressListBean.CityListBean> cityList = new ArrayList<>();
                            List<WorkaddressListBean.CityListBean> cityListBeans = bean.get(i).getCityList();
                            // A null or empty city list falls through to the placeholder branch,
                            // so each province adds exactly one inner list.
                            if (cityListBeans != null && cityListBeans.size() != 0) {
                                int citySize = cityListBeans.size();
                                for (int j = 0; j < citySize; j++) {
                                    cityList.add(cityListBeans.get(j));
                                }
                                cityBeans.add(cityList);
                            } else {
                                /****若有省级目录而没有市级目录，则创建空数据****/
                                WorkaddressListBean.CityListBean normalCityBean = new WorkaddressListBean.CityListBean();
                                normalCityBean.setName("");
                                normalCityBean.setAdcode("");
                                cityList.add(normalCityBean);
                                cityBeans.add(cityList);
                            }
                        }
                        // The same list object is passed downstream, so response in onSuccess is
                        // the list already stored in proviceBeans.
                        return Observable.just(bean);
                    }
                })
                .compose(RxUtil.<List<WorkaddressListBean>>rxSchedulerHelper(this, true))
                .subscribe(new MyObserver<List<WorkaddressListBean>>() {
                    @Override
                    public void onSuccess(List<WorkaddressListBean> response) {
                        //显示地址选择框
                        if (proviceBeans.size() > 0 && cityBeans.size() > 0) {
                            showAddress();
                        } else {
                            ToastUtils.showShort("未获取地址");
                        }
                    }
                });


    }

    /**
     * 显示地址选择框
     */
    private void showAddress() {
        OptionsPickerUtils.getInstance()
                .initAddressOptionPicker(mBaseContext, proviceBeans, cityBeans, "选择位置", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 selects both the province and its city list, options2 indexes
                        // inside that list, and options3 is unused because this picker has two
                        // columns.
                        WorkaddressListBean workaddressListBean = proviceBeans.get(options1);
                        WorkaddressListBean.CityListBean cityListBean = cityBeans.get(options1).get(options2);
                        // The label joins the two picker texts with "-"; for a placeholder city
                        // the part after the dash comes from an entry whose name is "".
                        String tx = workaddressListBean.getPickerViewText() + "-" + cityListBean.getPickerViewText();
                        //设置文本
                        tvAddress.setText(tx);
                        //记录
                        provinceAdcode = workaddressListBean.getAdcode();//上传省级编码
                        cityAdcode = cityListBean.getAdcode();//上传市级编码
                    }
                }).show();


    }



    /**
     * Left empty; all loading here happens on demand from the click handlers.
     */
    @Override
    protected void initData() {

    }
}
