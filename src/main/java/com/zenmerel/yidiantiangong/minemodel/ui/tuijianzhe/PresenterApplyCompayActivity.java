/*
 * Collects a company recommender application: the user picks ID card front and back photos,
 * chooses a province and city area, fills in name, ID number, company name and phone, then submits
 * them with the id passed in the launching intent. Each chosen photo goes through uploadCardImg,
 * and imgPosi, set by the click that opened the album, decides whether the returned URL becomes
 * the front or the back URL. The front URL is then sent to the ID scan, whose result fills the
 * name and ID fields. selectAddress loads the area tree into proviceBeans and cityBeans,
 * showAddress reads both lists by the picker's indices, and applyInfo checks every field before
 * the submit request.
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

public class PresenterApplyCompayActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.ll_presentercompany_idcardface)
    LinearLayout llIdcardface;
    @BindView(R.id.img_presentercompany_idcardface)
    ImageView imgIdcardface;
    @BindView(R.id.ll_presentercompany_idcardback)
    LinearLayout llIdcardback;
    @BindView(R.id.img_presentercompany_idcardback)
    ImageView imgIdcardback;
    @BindView(R.id.edit_presentercompany_idcardname)
    MyEditText editIdcardname;
    @BindView(R.id.edit_presentercompany_idcardnum)
    MyEditText editIdcardnum;
    @BindView(R.id.edit_presentercompany_companyname)
    MyEditText editCompanyname;
    @BindView(R.id.edit_presentercompany_companyphone)
    MyEditText editCompanyphone;
    @BindView(R.id.btn_presentercompany_submit)
    MyTextView btnSubmit;
    @BindView(R.id.btn_presentercompany_area)
    MyTextView btnArea;
    /**
     * Read from the extra "presneterIdCompany" in initData; it stays 0 when there are no extras,
     * and it is the first argument of the submit call.
     */
    private int presneterIdCompany;
    /**
     * 1 means front photo and 2 means back photo. The click that opens the album sets it, and
     * uploadCardImg reads it only when the upload answers, so the value current at response time
     * picks the slot.
     */
    private int imgPosi = 0;
    /**
     * Server URL of the uploaded front photo. It is cleared to empty if the scan fails, which
     * makes applyInfo refuse to submit.
     */
    private String sFaceUrl;
    private String sBackUrl;
    private String sName;
    private String sIdCard;
    private String sCompanyName;
    private String sCompanyPhone;

    /**
     * cityBeans.get(i) holds the cities of proviceBeans.get(i), so the picker's first and second
     * indices are used on these two lists as a pair.
     */
    private List<WorkaddressListBean> proviceBeans = new ArrayList<>();
    private ArrayList<ArrayList<WorkaddressListBean.CityListBean>> cityBeans = new ArrayList<>();
    /**
     * Both are set by the picker. applyInfo requires provinceAdcode and sends cityAdcode instead
     * when it is non-empty.
     */
    private String provinceAdcode = "";
    private String cityAdcode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setText("企业推荐者申请");
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 if the key is absent.
            presneterIdCompany = extras.getInt("presneterIdCompany");
            // PresenterSelectActivity is closed through FinishActivityManager only when extras
            // were passed.
            FinishActivityManager.getManager().finishActivity(PresenterSelectActivity.class);
        }
    }

    //选择地址
    private void selectAddress() {
        // The area tree is fetched again on every area tap. The mapping step fills both lists
        // before onSuccess opens the picker.
        RetrofitHelper.getApiJobsService()
                .selectWorkAddress()
                .concatMap(new Function<List<WorkaddressListBean>, ObservableSource<List<WorkaddressListBean>>>() {
                    @Override
                    public ObservableSource<List<WorkaddressListBean>> apply(List<WorkaddressListBean> workaddressListBeans) throws Exception {
                        // proviceBeans is replaced and cityBeans rebuilt on every load, so the
                        // two lists stay aligned when the area button is tapped again.
                        proviceBeans = workaddressListBeans;
                        cityBeans.clear();
                        //二级对象
                        int size = workaddressListBeans.size();
                        for (int j = 0; j < size; j++) {
                            ArrayList<WorkaddressListBean.CityListBean> data2 = new ArrayList<>();
                            List<WorkaddressListBean.CityListBean> cityList = workaddressListBeans.get(j).getCityList();
                            //城市为空的时候
                            if (cityList != null && cityList.size() != 0) {
                                int len = cityList.size();
                                //二级数据
                                for (int i = 0; i < len; i++) {
                                    data2.add(cityList.get(i));
                                }
                                cityBeans.add(data2);
                            } else {
                                WorkaddressListBean.CityListBean cityListBean = new WorkaddressListBean.CityListBean();
                                cityListBean.setName("");
                                cityListBean.setAdcode("");
                                data2.add(cityListBean);
                                cityBeans.add(data2);
                            }

                        }
                        // Re-emits the list unchanged; the work above exists for its effect on the
                        // two fields.
                        return Observable.just(workaddressListBeans);
                    }
                })
                .compose(RxUtil.rxSchedulerHelper(PresenterApplyCompayActivity.this, true))
                .subscribe(new MyObserver<List<WorkaddressListBean>>() {
                    @Override
                    public void onSuccess(List<WorkaddressListBean> baseResponse) {
                        // An empty server list leaves both lists empty, so a toast is shown
                        // instead of a picker with nothing to index.
                        if (proviceBeans.size() > 0 && cityBeans.size() > 0) {
                            showAddress();
                        } else {
                            ToastUtils.showShort("未获取地址");
                        }
                    }
                });
    }

    //选择地点
    private void showAddress() {
        OptionsPickerUtils.getInstance()
                .initAddressOptionPicker(mBaseContext, proviceBeans, cityBeans, "选择位置", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        WorkaddressListBean workaddressListBean = proviceBeans.get(options1);

                        WorkaddressListBean.CityListBean cityListBean = cityBeans.get(options1).get(options2);

                        String pickerViewText = workaddressListBean.getPickerViewText() + "-" + cityListBean.getPickerViewText();
                        btnArea.setText(pickerViewText);
                        // Both codes are overwritten on each pick. Choosing a placeholder city
                        // therefore replaces an earlier city code with an empty one.
                        provinceAdcode=workaddressListBean.getAdcode();
                        cityAdcode=cityListBean.getAdcode();
                    }
                }).show();
    }

    //上传证件
    private void uploadCardImg(String imgPath, String imgName) {
        // The multipart part is built from the local path and file name given by the album
        // callback.
        MultipartBody.Part body = ImgSelectUtils.getInstance().getMultipartBodyPart(imgPath, imgName);
        RetrofitHelper.getApiCommenService()
                .uploadImg(body)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<UploadImgBean>>() {
                    @Override
                    public void onSuccess(List<UploadImgBean> list) {
                        // Only the first URL in the response is used. The front preview is not
                        // shown here; saomiaoCard shows it once the scan succeeds. The back image
                        // is not scanned, so it is shown right away.
                        if (imgPosi == 1) {
                            sFaceUrl = list.get(0).getUrl();
                            saomiaoCard(sFaceUrl, imgPath);
                        } else if (imgPosi == 2) {
                            sBackUrl = list.get(0).getUrl();
                            imgIdcardback.setVisibility(View.VISIBLE);
                            GlideImageLoader.getInstance().displayRound(imgIdcardback, imgPath);
                        }
                    }
                });

    }

    //扫描证件
    private void saomiaoCard(String url, String path) {
        // Sends the front URL with the side "face". The returned name and number overwrite sName
        // and sIdCard and both edit fields, which the user can still change before submitting.
        RetrofitHelper.getApiCommenService()
                .scanIdCard(url,"face")
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        sName = commonBean.getName();
                        sIdCard = commonBean.getNum();
                        imgIdcardface.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().displayRound(imgIdcardface, path);
                        editIdcardname.setText(sName);
                        editIdcardnum.setText(sIdCard);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clearing the front URL and hiding the preview means a front photo counts
                        // only after it has been read successfully.
                        sFaceUrl = "";
                        imgIdcardface.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_presenter_apply;
    }


    @OnClick({R.id.ll_common_back, R.id.ll_presentercompany_idcardface, R.id.img_presentercompany_idcardface, R.id.ll_presentercompany_idcardback, R.id.img_presentercompany_idcardback, R.id.btn_presentercompany_submit, R.id.btn_presentercompany_area})
    public void onViewClicked(View view) {
        // A tap that DoubleUtils treats as too quick after the last one is dropped, so a double
        // tap does not open two albums or send two requests.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            //添加正面照
            case R.id.ll_presentercompany_idcardface:
            case R.id.img_presentercompany_idcardface:
                // imgPosi has to be set before the album opens, because uploadCardImg reads it
                // only when the upload responds.
                imgPosi = 1;
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 0, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String imgPath, String imgName) {
                        uploadCardImg(imgPath, imgName);
                    }
                });
                break;
            //添加背面照
            case R.id.ll_presentercompany_idcardback:
            case R.id.img_presentercompany_idcardback:
                imgPosi = 2;
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 0, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String imgPath, String imgName) {
                        uploadCardImg(imgPath, imgName);
                    }
                });
                break;
            //选择地址
            case R.id.btn_presentercompany_area:
                selectAddress();
                break;
            //申请
            case R.id.btn_presentercompany_submit:
                applyInfo();
                break;
            default:

                break;
        }
    }

    //申请
    private void applyInfo() {
        // Text is read again from the edit fields here, so manual edits win over the scanned
        // values.
        sName = editIdcardname.getText().toString();
        sIdCard = editIdcardnum.getText().toString();
        sCompanyPhone = editCompanyphone.getText().toString();
        sCompanyName = editCompanyname.getText().toString();

        // The checks run in screen order and stop at the first failure, showing that field's
        // toast.
        if (TextUtils.isEmpty(sFaceUrl)) {
            ToastUtils.showShort("请先上传企业负责人身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(sBackUrl)) {
            ToastUtils.showShort("请先上传企业负责人身份证背面照");
            return;
        }

        if (TextUtils.isEmpty(sName)) {
            ToastUtils.showShort("请先输入企业负责人姓名");
            return;
        }
        if (TextUtils.isEmpty(sIdCard)) {
            ToastUtils.showShort("请先输入企业负责人身份证号");
            return;
        }
        if (TextUtils.isEmpty(sCompanyName)) {
            ToastUtils.showShort("请先输入企业名称");
            return;
        }
        // The phone must pass RegexUtils.isMobileExact, not just be non-empty.
        if (!RegexUtils.isMobileExact(sCompanyPhone)) {
            ToastUtils.showShort("请先输入正确的企业负责人手机号");
            return;
        }
        if (TextUtils.isEmpty(provinceAdcode)) {
            ToastUtils.showShort("请先选择代理区域");
            return;
        }
       // If the chosen city was the empty placeholder, cityAdcode is empty and the province adcode
       // is sent; otherwise the city adcode is sent.
       String  adcodeId=cityAdcode;
        if(TextUtils.isEmpty(cityAdcode)){
            adcodeId=provinceAdcode;
        }
        RetrofitHelper.getApiUserService()
                .submitCompanyPresenterApplyInfo(presneterIdCompany,sName,sIdCard,sCompanyPhone,sFaceUrl,sBackUrl,adcodeId,sCompanyName)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtils.showShort("申请已提交，请耐心等待审核");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closing is tied to onFinish, not onSuccess, so the screen closes
                        // whenever MyObserver signals that the request has ended.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clears the ImgSelectUtils cache for this context before the base teardown runs.
        ImgSelectUtils.getInstance().clearCache(mBaseContext);
        super.onDestroy();
    }
}
