/*
 * Shows and edits the signed-in worker's profile: it loads the profile from the user service,
 * fills the form, lets the user change the head image, work status, work location, one main and
 * two side work types and the expected price, then submits everything in one save request.
 * getUserInfo stores the parsed WorkerInfoBean in workerInfo. saveUserinfo needs that object
 * because it resends the profile's id, name, cellphone, work number and auth status unchanged. The
 * pickers and the image upload do not save anything themselves. They only write the shared code
 * and URL fields that saveUserinfo later validates and sends. After a save, an EventInfo is posted
 * and the screen closes. An incoming EventInfo with code 501 triggers a partial reload.
 */
package com.zenmerel.yidiantiangong.minemodel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.PerfectUserInfoBean;
import com.zenmerel.yidiantiangong.bean.UploadImgBean;
import com.zenmerel.yidiantiangong.bean.WorkaddressListBean;
import com.zenmerel.yidiantiangong.bean.WorkstatusBean;
import com.zenmerel.yidiantiangong.bean.WorktypeListBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.ImgSelectUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyAgainActivity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerfectUserInfoActivity extends BaseActivity {

    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.img_perfectinfo_head)
    ImageView imgPerfectinfoHead;
    @BindView(R.id.rich_perfectinfo_boy)
    RichText richPerfectinfoBoy;
    @BindView(R.id.rich_perfectinfo_girl)
    RichText richPerfectinfoGirl;
    @BindView(R.id.tv_perfectinfo_name)
    MyTextView tvName;
    @BindView(R.id.tv_perfectinfo_hometown)
    MyTextView tvHometown;
    @BindView(R.id.tv_perfectinfo_phone)
    MyTextView tvPhone;
    @BindView(R.id.tv_perfectinfo_worknum)
    MyTextView tvWorknum;
    @BindView(R.id.tv_perfectinfo_workstatus)
    MyTextView tvWorkstatus;
    @BindView(R.id.tv_perfectinfo_jiegong)
    MyTextView tvJiegong;
    @BindView(R.id.tv_perfectinfo_mainworktype)
    MyTextView tvMainworktype;
    @BindView(R.id.tv_perfectinfo_worktype1)
    MyTextView tvWorktype1;
    @BindView(R.id.tv_perfectinfo_worktype2)
    MyTextView tvWorktype2;
    @BindView(R.id.edit_perfectinfo_wantprice)
    MyEditText editWantprice;
    @BindView(R.id.ll_perfectinfo_workstatus)
    LinearLayout llPerfectinfoWorkstatus;
    @BindView(R.id.ll_perfectinfo_jiegong)
    LinearLayout llPerfectinfoJiegong;
    @BindView(R.id.ll_perfectinfo_mainworktype)
    LinearLayout llPerfectinfoMainworktype;
    @BindView(R.id.ll_perfectinfo_worktype1)
    LinearLayout llPerfectinfoWorktype1;
    @BindView(R.id.ll_perfectinfo_worktype2)
    LinearLayout llPerfectinfoWorktype2;
    @BindView(R.id.btn_perfectinfo_save)
    MyTextView btnPerfectinfoSave;
    @BindView(R.id.btn_perfectinfo_realname_certificate)
    MyTextView btnCertificate;
    @BindView(R.id.btn_perfectinfo_face_certificate)
    MyTextView btnFaceCertificate;

    /**
     * Remote head image URL that is sent on save. A full profile load sets it, and a successful
     * upload in uploadCardImg replaces it.
     */
    private String headUrl = "";
    /**
     * Gender copied from the profile. A value of 1 marks the girl option, and any other value
     * marks the boy option.
     */
    private int userSex = 0;
    /**
     * The two fixed status options built in initData. The picker's selected index is used directly
     * as an index into this list.
     */
    private List<WorkstatusBean> workstatusBeans = new ArrayList<>();
    /**
     * Null until the first successful profile load. saveUserinfo refuses to submit while it is
     * null.
     */
    private PerfectUserInfoBean.MapBean.WorkerInfoBean workerInfo;
    /**
     * Status type sent on save (1 can take work, 2 on leave). It defaults to 1 until the profile
     * load or the status picker changes it.
     */
    private int workZhuangtai = 1;
    /**
     * Parallel lists: cityBeans.get(i) holds the cities of proviceBeans.get(i), so the two lists
     * always have the same size after selectAddress fills them.
     */
    private List<WorkaddressListBean> proviceBeans = new ArrayList<>();
    private ArrayList<ArrayList<WorkaddressListBean.CityListBean>> cityBeans = new ArrayList<>();
    /**
     * An empty string means not chosen. Save requires the province but allows an empty city.
     */
    private String provinceAdcode = "", cityAdcode = "";
    /**
     * Selected work type codes, empty when not chosen. Only the main code is required, and no two
     * non-empty codes may be equal.
     */
    private String mainWorkindAdcode = "", workindAdcode1 = "", workindAdcode2 = "";
    /**
     * Level tag sent with each work type code. It is set to "C" whenever the matching code is set
     * and otherwise stays empty.
     */
    private String workTypeCodeLeve = "", workTypeCode1Level = "", workTypeCode2Level = "";
    /**
     * Expected price as stored in the profile. The form shows it divided by 100, but save sends
     * the edit box text instead.
     */
    private long wantPrice = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_userinfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked. The bound views are null before this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setText("完善信息");
    }

    /**
     * Builds the status options and then starts a full profile load with type 0.
     */
    @Override
    protected void initData() {
        // List order matters: picker index 0 maps to status type 1 and index 1 maps to status type
        // 2.
        WorkstatusBean workBean1 = new WorkstatusBean();
        workBean1.setStatusName("可接工");
        workBean1.setStatusType(1);
        WorkstatusBean workBean2 = new WorkstatusBean();
        workBean2.setStatusName("休假");
        workBean2.setStatusType(2);
        workstatusBeans.add(workBean1);
        workstatusBeans.add(workBean2);
        getUserInfo(0);
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo(final int type) {
        // type 0 fills the whole form. type 1 stops after name, hometown, gender and the two auth
        // labels, so the user's unsaved status, location, work type and price edits survive a
        // refresh. workerInfo itself is replaced in both cases.
        RetrofitHelper.getApiUserService()
                .getUserPerfectInfo()
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String map) {
                        try {
                            // A malformed body or a null map throws here and lands in the catch
                            // below, which only shows the exception as a toast.
                            PerfectUserInfoBean bean = GsonUtils.fromJson(map, PerfectUserInfoBean.class);
                            workerInfo = bean.getMap().getWorkerInfo();

                            // When the profile has no worker info, the form stays as it is and
                            // save later rejects with a toast.
                            if (workerInfo != null) {
                                tvName.setTextObject(workerInfo.getName());
                                tvHometown.setTextObject(workerInfo.getAddress());
                                userSex = workerInfo.getGender();
                                if (workerInfo.getGender() == 1) {//女
                                    richPerfectinfoGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_yellow));
                                    richPerfectinfoBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_white));
                                } else {
                                    richPerfectinfoGirl.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_white));
                                    richPerfectinfoBoy.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_check_circle_yellow));
                                }

                                //0.未认证，1.审核中，2.已通过，3.未通过
                                if (workerInfo.getAuthStatus() == 2) {
                                    // Caches the auth status in the shared UserInfoUtils instance,
                                    // where other screens can read it.
                                    UserInfoUtils.getInstance().setAuthStatus(2);
                                } else {
                                    UserInfoUtils.getInstance().setAuthStatus(workerInfo.getAuthStatus());
                                }

                                // A status outside 0 to 3 leaves the real-name button text
                                // unchanged.
                                switch (workerInfo.getAuthStatus()) {
                                    case 0:
                                        btnCertificate.setTextObject("立即认证");
                                        break;
                                    case 1:
                                        btnCertificate.setTextObject("审核中");
                                        break;
                                    case 2:
                                        btnCertificate.setTextObject("已认证");
                                        break;
                                    case 3:
                                        btnCertificate.setTextObject("重新认证");
                                        break;
                                }

                                //人脸认证
                                if (UserInfoUtils.getInstance().getFaceAuth() == 1) {
                                    btnFaceCertificate.setTextObject("已认证");
                                } else {
                                    btnFaceCertificate.setTextObject("立即认证");
                                }

                                // The partial refresh (type 1) ends here.
                                if (type == 1) return;

                                // Taking the URL from the profile lets save resend the existing
                                // image when the user does not upload a new one.
                                headUrl = workerInfo.getHeadImageUrl();
                                GlideImageLoader.getInstance().displayCiecleHead(imgPerfectinfoHead, headUrl);
                                tvPhone.setTextObject(workerInfo.getCellphone());
                                tvWorknum.setTextObject(workerInfo.getWorkNo());
                                workZhuangtai = workerInfo.getWorkingStatus();
                                //1.可接工  2.休假
                                if (workerInfo.getWorkingStatus() == 1) {
                                    tvWorkstatus.setTextObject("可接工");
                                } else {
                                    tvWorkstatus.setTextObject("休假");
                                }

                                List<PerfectUserInfoBean.MapBean.WorkerInfoBean.WorkPlaceListListBean> workPlaceListList = workerInfo.getWorkPlaceListList();
                                // Only the first work place in the list is used.
                                if (workPlaceListList != null && workPlaceListList.size() > 0) {
                                    PerfectUserInfoBean.MapBean.WorkerInfoBean.WorkPlaceListListBean bean1 = workPlaceListList.get(0);
                                    // An empty city name, or the literal text "null", shows only
                                    // the province. cityAdcode is still copied and may be empty,
                                    // which makes save send the province code followed by "-".
                                    if (TextUtils.isEmpty(bean1.getCityName()) || TextUtils.equals("null", bean1.getCityName())) {
                                        tvJiegong.setTextObject(bean1.getProvinceName());
                                    } else {
                                        tvJiegong.setTextObject(bean1.getProvinceName() + "-" + bean1.getCityName());
                                    }

                                    provinceAdcode = bean1.getProvinceCode();
                                    cityAdcode = bean1.getCityCode();
                                }

                                // Each work type code is copied only when its name is present.
                                // Otherwise the code keeps its previous value, which is empty on
                                // the first load.
                                if (TextUtils.isEmpty(workerInfo.getWorkTypeCodeName())) {
                                    tvMainworktype.setHint("请选择主工种");
                                } else {
                                    tvMainworktype.setTextObject(workerInfo.getWorkTypeCodeName());
                                    mainWorkindAdcode = workerInfo.getWorkTypeCode();
                                    workTypeCodeLeve = "C";
                                }

                                if (TextUtils.isEmpty(workerInfo.getWorkTypeCode1Name())) {
                                    tvWorktype1.setHint("请选择兼职工种1");
                                } else {
                                    tvWorktype1.setTextObject(workerInfo.getWorkTypeCode1Name());
                                    workindAdcode1 = workerInfo.getWorkTypeCode1();
                                    workTypeCode1Level = "C";
                                }

                                if (TextUtils.isEmpty(workerInfo.getWorkTypeCode2Name())) {
                                    tvWorktype2.setHint("请选择兼职工种2");
                                } else {
                                    tvWorktype2.setTextObject(workerInfo.getWorkTypeCode2Name());
                                    workindAdcode2 = workerInfo.getWorkTypeCode2();
                                    workTypeCode2Level = "C";
                                }


                                wantPrice = workerInfo.getExpectPrice();
                                // Integer division drops the remainder. For example, 12345 shows
                                // as 123, and anything below 100 gives 0.
                                long priceYuan = wantPrice / 100;
                                if (priceYuan == 0) {
                                    // A zero price shows only the hint, so the edit box stays
                                    // empty and save asks for a price until the user types one.
                                    editWantprice.setHint("0");
                                } else {
                                    editWantprice.setTextObject(priceYuan);
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or binding error stops filling at that point, leaving the
                            // fields assigned so far in place.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }


    /**
     * Ignores a tap when DoubleUtils reports it as a fast repeat, so one quick double tap cannot
     * open two pickers or send two requests.
     */
    @OnClick({2131362436, 2131362706, 2131362707, 2131361983, 2131361982, 2131361981, 2131362471, 2131362472,
            2131362474, 2131362475, 2131362473, 2131362296})
    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // A view id not listed here does nothing.
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.img_perfectinfo_head:
                // The path picked from the album goes straight to uploadCardImg. The head image
                // field changes only after the upload succeeds.
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 3, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String imgPath, String fileName) {
                        uploadCardImg(imgPath, fileName);
                    }
                });
                break;
            case R.id.btn_perfectinfo_realname_certificate: //实名认证
                ActivityUtils.startActivity(RealnameCertificateActivity.class);
                break;
            case R.id.btn_perfectinfo_face_certificate://人脸识别认证
                // Opens a different certification screen depending on the cached face-auth flag.
                if (UserInfoUtils.getInstance().getFaceAuth() == 1) {//已认证过，显示重新认证界面
                    ActivityUtils.startActivity(FaceCeritifyAgainActivity.class);
                } else {
                    ActivityUtils.startActivity(FaceCeritifyActivity.class);
                }
                break;
            case R.id.ll_perfectinfo_workstatus:
                selectWorkstatus();
                break;
            case R.id.ll_perfectinfo_jiegong://选择接工地址
                selectAddress();
                break;
            case R.id.ll_perfectinfo_mainworktype://选择主工种
                // The argument selects which of the three work type fields the picker result
                // fills: 0 main, 1 first side type, 2 second side type.
                checkWorkType(0);
                break;
            case R.id.ll_perfectinfo_worktype1://兼职工种一
                checkWorkType(1);
                break;
            case R.id.ll_perfectinfo_worktype2://兼职工种二
                checkWorkType(2);
                break;
            case R.id.btn_perfectinfo_save:
                saveUserinfo();
                break;
        }
    }

    /**
     * 选择状态
     */
    private void selectWorkstatus() {
        // options1 indexes workstatusBeans directly. The shown label and workZhuangtai always come
        // from the same bean.
        OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, workstatusBeans, "选择状态", new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                WorkstatusBean bean = workstatusBeans.get(options1);
                String tx = bean.getPickerViewText();
                tvWorkstatus.setTextObject(tx);
                //1.可接工  2.休假
                workZhuangtai = bean.getStatusType();
            }
        }).show();
    }

    /**
     * 选择接工地址
     */
    private void selectAddress() {
        // Fetches the address tree on every tap. The concatMap step fills proviceBeans and
        // cityBeans before the scheduler helper is applied, then emits the same list on unchanged.
        RetrofitHelper.getApiJobsService()
                .selectWorkAddress()
                .concatMap(new Function<List<WorkaddressListBean>, ObservableSource<List<WorkaddressListBean>>>() {
                    @Override
                    public ObservableSource<List<WorkaddressListBean>> apply(List<WorkaddressListBean> beans) throws Exception {
                        // The province list is replaced and the city lists rebuilt on every call.
                        proviceBeans = beans;
                        // cityBeans is cleared before refilling so that it stays index-aligned
                        // with the replaced province list.
                        cityBeans.clear();
                        int size = beans.size();
                        for (int i = 0; i < size; i++) {
                            ArrayList<WorkaddressListBean.CityListBean> mycity = new ArrayList<>();
                            List<WorkaddressListBean.CityListBean> cityList = beans.get(i).getCityList();

                            // A province with no cities gets one placeholder city with an empty
                            // name and adcode. This keeps the picker's second column non-empty and
                            // keeps cityBeans.get(i).get(0) valid.
                            if (cityList == null || cityList.size() == 0) {
                                WorkaddressListBean.CityListBean bean = new WorkaddressListBean.CityListBean();
                                bean.setName("");
                                bean.setAdcode("");
                                mycity.add(bean);
                                cityBeans.add(mycity);
                            } else {
                                int citySize = cityList.size();
                                for (int j = 0; j < citySize; j++) {
                                    mycity.add(cityList.get(j));
                                }
                                cityBeans.add(mycity);
                            }
                        }

                        return Observable.just(beans);
                    }
                })
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new MyObserver<List<WorkaddressListBean>>() {
                    @Override
                    public void onSuccess(List<WorkaddressListBean> beans) {
                        // Both lists have the same size, so this check only fails when the service
                        // returned no provinces.
                        if (proviceBeans.size() > 0 && cityBeans.size() > 0) {
                            showAddress();
                        } else {
                            ToastUtils.showShort("未获取地址");
                        }
                    }
                });
    }

    /**
     * Reads both columns from the parallel lists. For example, options1 = 2 and option2 = 0 take
     * proviceBeans[2] and cityBeans[2][0]. Choosing a placeholder city sets cityAdcode to the
     * empty string.
     */
    private void showAddress() {
        OptionsPickerUtils.getInstance().initAddressOptionPicker(mBaseContext, proviceBeans, cityBeans, "选择位置",
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        WorkaddressListBean beans1 = proviceBeans.get(options1);
                        WorkaddressListBean.CityListBean beans2 = cityBeans.get(options1).get(option2);
                        String address = beans1.getPickerViewText() + "-" + beans2.getPickerViewText();
                        tvJiegong.setTextObject(address);

                        provinceAdcode = beans1.getAdcode();
                        cityAdcode = beans2.getAdcode();
                    }
                }).show();
    }

    /**
     * 选择工种
     */
    private void checkWorkType(final int workPosi) {
        // Fetches the work type list on every tap. The response is captured as final so the picker
        // listener can index it with options1.
        RetrofitHelper.getApiJobsService()
                .getWorktypeList("worktype")
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new MyObserver<List<WorktypeListBean>>() {
                    @Override
                    public void onSuccess(final List<WorktypeListBean> response) {
                        OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, response, "选择工种",
                                new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        WorktypeListBean response1 = response.get(options1);
                                        // Each case sets the shown name, the code and the level
                                        // tag together, so a chosen type is always sent with level
                                        // "C".
                                        switch (workPosi) {
                                            case 0:
                                                tvMainworktype.setText(response1.getPickerViewText());
                                                mainWorkindAdcode = response1.getCode();
                                                workTypeCodeLeve = "C";
                                                break;
                                            case 1:
                                                tvWorktype1.setText(response1.getPickerViewText());
                                                workindAdcode1 = response1.getCode();
                                                workTypeCode1Level = "C";
                                                break;
                                            case 2:
                                                tvWorktype2.setText(response1.getPickerViewText());
                                                workindAdcode2 = response1.getCode();
                                                workTypeCode2Level = "C";
                                                break;
                                        }
                                    }
                                }).show();
                    }
                });
    }

    /**
     * 上传头像
     */

    private void uploadCardImg(final String imgPaths, String fileName) {
        // imgPaths is the local path returned by the album picker and is also used for the preview
        // in onSuccess.
        MultipartBody.Part part = ImgSelectUtils.getInstance().getMultipartBodyPart(imgPaths, fileName);
        // Uploads the picked file as a multipart part to the common service.
        RetrofitHelper.getApiCommenService()
                .uploadImg(part)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<UploadImgBean>>() {
                    @Override
                    public void onSuccess(List<UploadImgBean> response) {
                        // Only the first returned entry's URL is kept as the head URL sent on
                        // save.
                        headUrl = response.get(0).getUrl();
                        // The preview shows the local file through imgPaths rather than loading
                        // the uploaded URL.
                        GlideImageLoader.getInstance().displayCircle(imgPerfectinfoHead, imgPaths);
                    }
                });
    }


    /**
     * 提交用户信息
     */
    private void saveUserinfo() {
        // The checks run in this order, and the first failure shows a toast and stops the save.
        if (TextUtils.isEmpty(provinceAdcode)) {
            ToastUtils.showShort("请选择接工地点");
            return;
        }
        if (TextUtils.isEmpty(mainWorkindAdcode)) {
            ToastUtils.showShort("请选择主工种");
            return;
        }
        // Rejects repeated work types. For example, main "A" with side "A" fails, and sides "B"
        // and "B" fail. Two empty side types pass because of the isEmpty guard on the last clause.
        if (TextUtils.equals(mainWorkindAdcode, workindAdcode1)
                || TextUtils.equals(mainWorkindAdcode, workindAdcode2)
                || (!TextUtils.isEmpty(workindAdcode1) && TextUtils.equals(workindAdcode2, workindAdcode1))) {
            ToastUtils.showShort("工种选择不能一样");
            return;
        }

        // The price is sent exactly as typed, not converted from wantPrice.
        String wantPriceText = editWantprice.getText().toString();
        if (TextUtils.isEmpty(wantPriceText)) {
            ToastUtils.showShort("请填写期望工价");
            return;
        }

        // Joins the location codes as province-city. For example, "P" and "C1" give "P-C1", and an
        // empty city gives "P-".
        StringBuilder provinceCodesb = new StringBuilder();
        if (TextUtils.isEmpty(cityAdcode)) {
            provinceCodesb.append(provinceAdcode);
            provinceCodesb.append("-");
        } else {
            provinceCodesb.append(provinceAdcode);
            provinceCodesb.append("-");
            provinceCodesb.append(cityAdcode);
        }

        // Checked last, so a missing profile is reported only after the form fields pass
        // validation.
        if (workerInfo == null) {
            ToastUtils.showShort("未获取到个人信息");
            return;
        }

        // Id, name, cellphone, work number and auth status come from the loaded profile unchanged.
        // The remaining arguments come from this screen's fields.
        RetrofitHelper.getApiUserService()
                .saveUserPerfectInfo(workerInfo.getId(), workerInfo.getName(), workZhuangtai, workerInfo.getCellphone(),
                        headUrl, workerInfo.getWorkNo(), workerInfo.getAuthStatus(), wantPriceText,
                        mainWorkindAdcode, workindAdcode1, workindAdcode2,
                        provinceCodesb.toString(), workTypeCodeLeve, workTypeCode1Level, workTypeCode2Level)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtils.showShort(response.getMessage());
                    }

                    // After the base onFinish, posts an EventInfo with code 502 and closes this
                    // screen.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        EventBusUtils.getInstance().post(new EventInfo(502));
                        finish();
                    }
                });
    }

    /**
     * Delivered on the main thread. Only code 501 is handled, and it runs the partial reload that
     * keeps the user's unsaved edits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EventInfo event) {
        if (event.getCode() == 501) {
            //刷新信息
            getUserInfo(1);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the image selector cache before the base teardown runs.
        ImgSelectUtils.getInstance().clearCache(mBaseContext);
        super.onDestroy();
    }
}
