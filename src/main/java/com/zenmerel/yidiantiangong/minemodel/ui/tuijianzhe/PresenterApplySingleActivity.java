/*
 * Runs the screen where an individual applies as a recommender. The user picks front and back ID
 * card photos, and each one is uploaded. A successful front upload triggers a scan that fills in
 * the name and ID number, while a back upload only shows its preview. The user then picks a
 * province and city from a server list, and applyInfo validates everything and submits it with the
 * id passed in the intent extras. Async callbacks write the shared fields (image URLs, scanned
 * text, adcodes), and applyInfo reads them later. imgPosi must be set before the album opens,
 * because the upload callback uses it to decide which side the returned URL belongs to.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.tuijianzhe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.UploadImgBean;
import com.zenmerel.yidiantiangong.bean.WorkaddressListBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.FinishActivityManager;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.ImgSelectUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.RegexUtils;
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

import okhttp3.MultipartBody;

/**
 * 个人申请推广者
 */
public class PresenterApplySingleActivity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.ll_presentersingle_idcardface)
    LinearLayout llIdcardface;
    @BindView(R.id.img_presentersingle_idcardface)
    ImageView imgIdcardface;
    @BindView(R.id.ll_presentersingle_idcardback)
    LinearLayout llIdcardback;
    @BindView(R.id.img_presentersingle_idcardback)
    ImageView imgIdcardback;
    @BindView(R.id.edit_presentersingle_idcardname)
    MyEditText editIdcardname;
    @BindView(R.id.edit_presentersingle_idcardnum)
    MyEditText editIdcardnum;
    @BindView(R.id.edit_presentersingle_companyphone)
    MyEditText editPhone;
    @BindView(R.id.btn_presentersingle_submit)
    MyTextView btnSubmit;
    @BindView(R.id.btn_presentersingle_area)
    MyTextView btnArea;

    /**
     * Which card side the pending image belongs to: 0 before any choice, 1 for the front, 2 for
     * the back. onViewClicked sets it before opening the album, and uploadCardImg reads it when
     * the upload returns.
     */
    private int imgPosi = 0;
    /**
     * Set when the front upload succeeds and reset to "" if the scan of that image fails, so
     * applyInfo rejects a front image that could not be scanned.
     */
    private String sFaceUrl;
    private String sBackUrl;
    private String sName;
    private String sIdCard;
    private String sPhone;

    /**
     * Read from the "presneterIdSingle" extra; it stays 0 when the intent has no extras and is
     * sent as the first submit argument.
     */
    private int presneterIdSingle;

    /**
     * Parallel to cityBeans: cityBeans.get(i) holds the cities of proviceBeans.get(i), and the
     * picker indexes both lists with the same first option.
     */
    private List<WorkaddressListBean> proviceBeans = new ArrayList<>();
    private ArrayList<ArrayList<WorkaddressListBean.CityListBean>> cityBeans = new ArrayList<>();

    /**
     * An empty string means nothing has been picked yet. applyInfo requires provinceAdcode, and it
     * falls back to provinceAdcode when cityAdcode is empty.
     */
    private String provinceAdcode = "";
    private String cityAdcode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_presenterapply_single;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setText("个人推荐者申请");

    }

    @Override
    protected void initData() {
        // Only when extras are present does it read the id and ask FinishActivityManager to finish
        // PresenterSelectActivity.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            presneterIdSingle = bundle.getInt("presneterIdSingle");
            FinishActivityManager.getManager().finishActivity(PresenterSelectActivity.class);
        }
    }

    //展示地址
    private void selectAddress() {
        // Each call fetches the list again, and the concatMap step replaces cityBeans with a new
        // list, so repeated taps rebuild the city rows instead of appending to the old ones.
        RetrofitHelper.getApiJobsService().selectWorkAddress()
                .concatMap(new Function<List<WorkaddressListBean>, ObservableSource<List<WorkaddressListBean>>>() {
                    @Override
                    public ObservableSource<List<WorkaddressListBean>> apply(List<WorkaddressListBean> proviceListBeans) throws Exception {
                        proviceBeans = proviceListBeans;
                        cityBeans = new ArrayList<>();
                        int size = proviceListBeans.size();
                        for (int i = 0; i < size; i++) {
                            ArrayList<WorkaddressListBean.CityListBean> cityListBeans = new ArrayList<>();
                            List<WorkaddressListBean.CityListBean> listCities = proviceListBeans.get(i).getCityList();
                            if (listCities != null && listCities.size() != 0) {
                                int cities = listCities.size();
                                for (int j = 0; j < cities; j++) {
                                    cityListBeans.add(listCities.get(j));
                                }
                                cityBeans.add(cityListBeans);
                            } else {
                                //下级条目为空的时候，赋值空数据
                                WorkaddressListBean.CityListBean cityListBean = new WorkaddressListBean.CityListBean();
                                // A province with no cities gets one placeholder city with an
                                // empty name and adcode. The second picker column therefore always
                                // has a row, and cityBeans.get(options1).get(0) in showAddress
                                // stays in range. Picking the placeholder leaves cityAdcode as "",
                                // so applyInfo submits the province adcode instead.
                                cityListBean.setName("");
                                cityListBean.setAdcode("");
                                cityListBeans.add(cityListBean);
                                cityBeans.add(cityListBeans);
                            }
                        }

                        return Observable.just(proviceListBeans);
                    }
                })
                .compose(RxUtil.<List<WorkaddressListBean>>rxSchedulerHelper(this, true))
                .subscribe(new MyObserver<List<WorkaddressListBean>>() {
                    @Override
                    public void onSuccess(List<WorkaddressListBean> proviceListBeans) {
                        // Both lists are checked because the picker needs a province column and
                        // matching city rows; an empty server list only shows a toast.
                        if (proviceBeans.size() > 0 && cityBeans.size() > 0) {
                            showAddress();
                        } else {
                            ToastUtils.showShort("未获取地址");
                        }
                    }
                });
    }

    private void showAddress() {
        // options1 is the province index and option2 the index inside that province's city row;
        // options3 is not used. For example, choosing province 2 and city 0 sets the button text
        // to "provinceName-cityName" and stores both adcodes for submission.
        OptionsPickerUtils.getInstance().initAddressOptionPicker(mBaseContext, proviceBeans, cityBeans, "选择位置", new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                WorkaddressListBean proviceBean = proviceBeans.get(options1);
                WorkaddressListBean.CityListBean cityBeanItem = cityBeans.get(options1).get(option2);
                String area = proviceBean.getPickerViewText() + "-" + cityBeanItem.getPickerViewText();

                btnArea.setText(area);
                provinceAdcode = proviceBean.getAdcode();
                cityAdcode = cityBeanItem.getAdcode();
            }
        }).show();
    }

    //上传身份证图片
    private void uploadCardImg(final String imgPaths, String imgName) {
        // Builds a multipart part from the local path and name and uploads it. Only the first
        // returned element's URL is used. imgPosi 1 goes on to the face scan, and its preview
        // appears only after the scan succeeds; imgPosi 2 stores the back URL and shows the local
        // image rounded right away.
        MultipartBody.Part part = ImgSelectUtils.getInstance().getMultipartBodyPart(imgPaths, imgName);
        RetrofitHelper.getApiCommenService().uploadImg(part)
                .compose(RxUtil.<List<UploadImgBean>>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<UploadImgBean>>() {
                    @Override
                    public void onSuccess(List<UploadImgBean> uploadImgBeanList) {
                        if (imgPosi == 1) {
                            sFaceUrl = uploadImgBeanList.get(0).getUrl();
                            saomiaoCard(sFaceUrl, imgPaths);
                        } else if (imgPosi == 2) {
                            sBackUrl = uploadImgBeanList.get(0).getUrl();
                            imgIdcardback.setVisibility(View.VISIBLE);
                            GlideImageLoader.getInstance().displayRound(imgIdcardback, imgPaths);
                        }
                    }
                });
    }

    //扫描身份证
    private void saomiaoCard(String faceUrl, final String imgPaths) {
        // Scans the uploaded front image, passing "face" as the side. On success it stores the
        // name and number and writes them into the edit fields, where the user can still correct
        // them because applyInfo re-reads those fields. On error it clears sFaceUrl and hides the
        // front preview, so the front photo must be chosen again.
        RetrofitHelper.getApiCommenService().scanIdCard(faceUrl, "face")
                .compose(RxUtil.<CommonBean>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        sName = commonBean.getName();
                        sIdCard = commonBean.getNum();

                        imgIdcardface.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().displayRound(imgIdcardface, imgPaths);

                        editIdcardname.setText(sName);
                        editIdcardnum.setText(sIdCard);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        sFaceUrl = "";
                        imgIdcardface.setVisibility(View.GONE);
                    }
                });
    }

    @OnClick({R.id.ll_common_back,
            R.id.ll_presentersingle_idcardface, R.id.img_presentersingle_idcardface,
            R.id.ll_presentersingle_idcardback, R.id.img_presentersingle_idcardback,
            R.id.btn_presentersingle_area, R.id.btn_presentersingle_submit})
    public void onViewClicked(View view) {
        // Taps that DoubleUtils reports as too fast after a previous one are dropped before any
        // case runs.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.ll_presentersingle_idcardface:
            case R.id.img_presentersingle_idcardface:
                // imgPosi is set before enterAlbum because the selection callback reaches
                // uploadCardImg later, and only this field tells it which side the image is for.
                imgPosi = 1;
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 0, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String imgPath, String imgName) {
                        uploadCardImg(imgPath, imgName);
                    }
                });
                break;
            case R.id.ll_presentersingle_idcardback:
            case R.id.img_presentersingle_idcardback:
                imgPosi = 2;
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 0, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String imgPath, String imgName) {
                        uploadCardImg(imgPath, imgName);
                    }
                });
                break;

            case R.id.btn_presentersingle_area:
                selectAddress();
                break;
            case R.id.btn_presentersingle_submit:
                applyInfo();
                break;
        }
    }

    private void applyInfo() {
        // The fields are re-read here, so text the user edited after the scan replaces the scanned
        // name and number.
        sName = editIdcardname.getText().toString();
        sIdCard = editIdcardnum.getText().toString();
        sPhone = editPhone.getText().toString();

        // Checks run in order: front URL, back URL, name, ID number, phone (which must pass
        // RegexUtils.isMobileExact), then province. The first failure shows its toast and returns
        // without sending anything.
        if (TextUtils.isEmpty(sFaceUrl)) {
            ToastUtils.showShort("请先上传身份证正面照");
            return;
        }

        if (TextUtils.isEmpty(sBackUrl)) {
            ToastUtils.showShort("请先上传身份证背面照");
            return;
        }

        if (TextUtils.isEmpty(sName)) {
            ToastUtils.showShort("请先输入代理人姓名");
            return;
        }

        if (TextUtils.isEmpty(sIdCard)) {
            ToastUtils.showShort("请先输入代理人身份证号");
            return;
        }

        if (!RegexUtils.isMobileExact(sPhone)) {
            ToastUtils.showShort("请先输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(provinceAdcode)) {
            ToastUtils.showShort("请先选择代理区域");
            return;
        }

        //未选到市级时使用省级编码
        String adcode = TextUtils.isEmpty(cityAdcode) ? provinceAdcode : cityAdcode;

        //提交
        RetrofitHelper.getApiUserService().submitSinglePresenterApplyInfo(presneterIdSingle, sName, sIdCard, sPhone, sFaceUrl, sBackUrl, adcode)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtils.showShort("申请已提交，请耐心等待审核");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // The image cache kept by ImgSelectUtils is cleared before the base class teardown runs.
        ImgSelectUtils.getInstance().clearCache(mBaseContext);
        super.onDestroy();
    }

}
