/*
 * Screen for adding a subordinate worker: the user picks a head photo, enters a name, phone and
 * expected wage, and chooses a work status, a province and city for taking jobs, and up to three
 * work types before saving through the user API. The photo is uploaded as soon as it is picked,
 * and the returned URL is kept in headUrl. The pickers fetch their options from the jobs service
 * and store the chosen codes in fields that saveWorkerInfo later reads. A save stores the returned
 * id in curWorkerId, which unlocks the real-name, face and bank-card buttons. Events with codes
 * 597 to 599 reload that worker's certificate and card state through refreshJuniorInfo.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.UploadImgBean;
import com.zenmerel.yidiantiangong.bean.WorkaddressListBean;
import com.zenmerel.yidiantiangong.bean.WorkstatusBean;
import com.zenmerel.yidiantiangong.bean.WorktypeListBean;
import com.zenmerel.yidiantiangong.bean.promote.LookJuniorInfoBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.ImgSelectUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.OnObtainImgListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.RealnameCertificateActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.BankCardInfoActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.wallet.BindBankcardActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定工人页面
 * 要先添加工人，提供到保存
 * 然后绑定之后就显示已绑定
 * ****/
public class BindJuniorWorkerActivity extends BaseActivity {


    /**
     * Views below are injected by ButterKnife from the layout returned by getLayoutId; the scroll
     * view is used to return to the top after a "save and next".
     */
    @BindView(R.id.scroll_junior)
    NestedScrollView scrollJunior;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.tv_junior_workstatus)
    MyTextView tvWorkstatus;
    @BindView(R.id.ll_junior_workstatus)
    LinearLayout llJuniorWorkstatus;
    @BindView(R.id.tv_junior_jiegong)
    MyTextView tvJiegong;
    @BindView(R.id.ll_junior_jiegong)
    LinearLayout llJuniorJiegong;
    @BindView(R.id.tv_junior_mainworktype)
    MyTextView tvMainworktype;
    @BindView(R.id.ll_junior_mainworktype)
    LinearLayout llJuniorMainworktype;
    @BindView(R.id.tv_junior_worktype1)
    MyTextView tvWorktype1;
    @BindView(R.id.ll_junior_worktype1)
    LinearLayout llJuniorWorktype1;
    @BindView(R.id.tv_junior_worktype2)
    MyTextView tvWorktype2;
    @BindView(R.id.ll_junior_worktype2)
    LinearLayout llJuniorWorktype2;
    @BindView(R.id.btn_junior_face_certificate)
    MyTextView btnFaceCertificate;
    @BindView(R.id.btn_junior_realname_certificate)
    MyTextView btnRealnameCertificate;
    @BindView(R.id.btn_junior_bindbankcard)
    MyTextView btnBindbankcard;
    @BindView(R.id.btn_junior_save)
    MyTextView btnSave;
    @BindView(R.id.btn_junior_saveandnext)
    MyTextView btnSaveandnext;
    @BindView(R.id.edit_junior_wantprice)
    MyEditText editWantprice;
    @BindView(R.id.edit_junior_phone)
    MyEditText editPhone;
    @BindView(R.id.edit_junior_name)
    MyEditText editName;
    @BindView(R.id.img_junior_head)
    ImageView imgHead;
    /**
     * Although its id names a button, it is held as a text view and only shows the current user's
     * name, set in initView.
     */
    @BindView(R.id.btn_junior_promotename)
    MyTextView tvPromotename;

    /**
     * Server URL of the uploaded head photo; it stays empty until an upload succeeds, and saving
     * is refused while it is empty.
     */
    private String headUrl = "";
    /**
     * Options for the work-status picker, filled once in initData; the picker's index maps
     * straight into this list.
     */
    private List<WorkstatusBean> workstatusBeans = new ArrayList<>();
    /**
     * Status type sent on save; it starts at 1 to match the first picker option and the default
     * label restored after "save and next".
     */
    private int workZhuangtai = 1;
    /**
     * Provinces from the latest address fetch; cityBeans holds one city list per province at the
     * same index.
     */
    private List<WorkaddressListBean> proviceBeans = new ArrayList<>();
    private ArrayList<ArrayList<WorkaddressListBean.CityListBean>> cityBeans = new ArrayList<>();
    /**
     * Adcodes chosen in the address picker; an empty province code means no place was chosen, and
     * an empty city code means the province had no cities.
     */
    private String provinceAdcode = "";
    private String cityAdcode = "";
    /**
     * Codes for the main work type and two optional extra ones; an empty string means that slot is
     * unset, and only the main one is required.
     */
    private String mainWorkindAdcode = "";
    private String workindAdcode1 = "";
    private String workindAdcode2 = "";
    /**
     * Level strings for the three slots, set to "C" whenever that slot is picked and sent
     * alongside the codes.
     */
    private String workTypeCodeLeve = "";
    private String workTypeCode1Level = "";
    private String workTypeCode2Level = "";
    /**
     * Wage text as typed, read at save time and sent to the server as this string, not as the
     * parsed number.
     */
    private String wantPrice;



    /**
     * Server id of the worker saved on this screen; 0 means not saved yet and blocks the
     * certificate and bank-card buttons.
     */
    private int curWorkerId = 0;
    //已绑定银行卡的id,0为未绑定
    private int bindBankCardId = 0;
    //0 未认证,1.待审核,2认证通过
    private int authStatus = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initView() {
        // The title is fixed and does not depend on any extras passed to the screen.
        tvCommonMiddletitle.setTextObject("添加工人");
        tvPromotename.setTextObject(UserInfoUtils.getInstance().getName());
    }

    @Override
    protected void initData() {
        // Two fixed status options in picker order: index 0 is "可接工" with type 1, and index 1 is
        // "不可接工" with type 0.
        WorkstatusBean statusBean = new WorkstatusBean();
        statusBean.setStatusName("可接工");
        statusBean.setStatusType(1);
        WorkstatusBean statusBean2 = new WorkstatusBean();
        statusBean2.setStatusName("不可接工");
        statusBean2.setStatusType(0);
        workstatusBeans.add(statusBean);
        workstatusBeans.add(statusBean2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_junior_worker;
    }

    /**
     * One handler serves every clickable view, and it branches on the view id.
     */
    @OnClick({R.id.btn_junior_face_certificate, R.id.ll_junior_workstatus, R.id.ll_junior_jiegong,
            R.id.ll_junior_mainworktype, R.id.ll_junior_worktype1, R.id.ll_junior_worktype2,
            R.id.img_junior_head, R.id.btn_junior_save, R.id.btn_junior_saveandnext, R.id.ll_common_back,
            R.id.btn_junior_realname_certificate,R.id.btn_junior_bindbankcard})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped here; without this, a double tap on a save button would
        // call saveWorkerInfo twice and send two requests.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();

                break;
            case R.id.img_junior_head:
                //选择头像
                ImgSelectUtils.getInstance().enterAlbum(mBaseContext, 3, new OnObtainImgListener() {
                    @Override
                    public void getNeedPath(String onePath, String fileName) {
                        uploadCardImg(onePath, fileName);
                    }
                });

                break;
            case R.id.ll_junior_workstatus:
                //工作状态
                selectWorkstatus();
                break;
            case R.id.btn_junior_realname_certificate:
                //实名认证,需要id
                if (curWorkerId == 0) {
                    ToastUtils.showShort("请先保存");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("juniorworkerid", curWorkerId);
                // The auth status from the last refresh is passed along; it is still 0 if no
                // refresh has run since the save.
                bundle.putInt("juniorAuthStatus",authStatus);
                ActivityUtils.startActivity(bundle, RealnameCertificateActivity.class);

                break;
            case R.id.btn_junior_face_certificate:
                //面部识别,需要id
                if (curWorkerId == 0) {
                    ToastUtils.showShort("请先保存");
                    return;
                }
                Bundle facebundle = new Bundle();
                facebundle.putInt("juniorworkerid", curWorkerId);
                ActivityUtils.startActivity(facebundle, FaceCeritifyActivity.class);

                break;

            case R.id.btn_junior_bindbankcard:
                //绑定银行卡,没有银行卡就去绑定,有就显示银行卡信息
                if(curWorkerId==0){
                    ToastUtils.showShort("请先保存");
                    return;
                }
                Bundle bankBundle = new Bundle();
                // bindBankCardId is positive only after refreshJuniorInfo found a card, so a
                // positive id opens the card info screen and 0 opens the bind screen.
                if(bindBankCardId>0){
                    bankBundle.putInt("bankcardid",bindBankCardId);
                    bankBundle.putInt("juniorworkerid",curWorkerId);
                    ActivityUtils.startActivity(bankBundle,BankCardInfoActivity.class);
                }else{
                    //没有绑定银行卡
                    bankBundle.putInt("juniorworkerid",curWorkerId);
                    ActivityUtils.startActivity(bankBundle,BindBankcardActivity.class);
                }

                break;

            case R.id.ll_junior_jiegong:
                //接工
                selectAddress();

                break;
            case R.id.ll_junior_mainworktype:
                //主工种

                checkWorkType(0);

                break;
            case R.id.ll_junior_worktype1:
                checkWorkType(1);
                break;

            case R.id.ll_junior_worktype2:
                checkWorkType(2);
                break;
            case R.id.btn_junior_save:
                //保存
                saveWorkerInfo(0);

                break;
            case R.id.btn_junior_saveandnext:
                //下一个
                saveWorkerInfo(1);

                break;
        }
    }

    /**
     * 保存工人信息,saveandnext为1时保存后继续添加下一个
     ***/
    private void saveWorkerInfo(int saveandnext) {
        // Inputs are read fresh on every attempt, and wantPrice is stored in the field as well as
        // used locally.
        String name = editName.getText().toString();
        String phone = editPhone.getText().toString();
        wantPrice = editWantprice.getText().toString();

        // Checks run in a fixed order: photo, name, phone, place, main type, duplicate types and
        // wage. The first one that fails shows a toast and returns before any request is sent.
        if (TextUtils.isEmpty(headUrl)) {
            ToastUtils.showShort("请先选择工人头像");
            return;
        }


        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请先输入工人姓名");
            return;
        }


        // The phone must pass RegexUtils' exact mobile-number check; empty text fails it, so no
        // separate empty check is needed.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请先输入正确的手机号");
            return;
        }

        String address = "";

        if (TextUtils.isEmpty(provinceAdcode)) {
            ToastUtils.showShort("请选择接工地点");
            return;
        }
        // When the chosen province had no cities, its placeholder city gives an empty cityAdcode,
        // so the province code is sent twice. For example, province "P" with no city gives "P-P",
        // and with city "C" it gives "P-C".
        if (TextUtils.isEmpty(cityAdcode)) {
            address = provinceAdcode + "-" + provinceAdcode;
        } else {
            address = provinceAdcode + "-" + cityAdcode;
        }

        if (TextUtils.isEmpty(mainWorkindAdcode)) {
            ToastUtils.showShort("请选择主工种");
            return;
        }

        // The main code is non-empty here, so unset extra slots never match it. For example, main
        // A with extra1 A is rejected, while main A with both extras unset passes.
        if (TextUtils.equals(mainWorkindAdcode, workindAdcode1)) {
            ToastUtils.showShort("工种选择不能一样");
            return;
        }

        if (TextUtils.equals(mainWorkindAdcode, workindAdcode2)) {
            ToastUtils.showShort("工种选择不能一样");

            return;
        }

        // The two extras are compared only when extra1 is set, so two unset slots pass. Extra1 B
        // with extra2 B is rejected, but extra1 unset with extra2 B passes.
        if (!TextUtils.isEmpty(workindAdcode1) && TextUtils.equals(workindAdcode2, workindAdcode1)) {
            ToastUtils.showShort("工种选择不能一样");
            return;
        }


        if (TextUtils.isEmpty(wantPrice)) {
            ToastUtils.showShort("请先输入期望工价");
            return;
        }

        // Integer.parseInt throws NumberFormatException on anything that is not a plain integer,
        // such as "12.5", or on a value beyond int range; such input is rejected with a toast.
        int priceInt;
        try {
            priceInt = Integer.parseInt(wantPrice);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的期望工价");
            return;
        }
        // Parsing accepts signs, so "-5" and "0" reach this check and are rejected here. A value
        // like "007" passes and is still sent as "007".
        if (priceInt <= 0) {
            ToastUtils.showShort("期望工价不能低于0");
            return;
        }



        // All collected fields go in one request; the code and level for an unset extra slot are
        // sent as empty strings.
        RetrofitHelper.getApiUserService().bindJuniorWorker(headUrl, name, phone, workZhuangtai,
                address, mainWorkindAdcode, workTypeCodeLeve, workindAdcode1, workTypeCode1Level, workindAdcode2,
                workTypeCode2Level, wantPrice).compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean commonBean) {

                        // The returned id unlocks the certificate and card buttons for this
                        // worker.
                        curWorkerId = commonBean.getId();
                        ToastUtils.showShort("保存成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the id is reset, so the follow-up buttons again ask for a
                        // save first.
                        curWorkerId = 0;//请先保存

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        // onFinish runs only after a successful save: "save and next" clears the
                        // form, and "save" keeps the saved worker here for the certificate and
                        // card buttons.
                        if (saveandnext == 1) {
                            //需要清空其他数据
                            headUrl = "";
                            // The head image is redrawn from the now empty headUrl after the URL
                            // field is reset.
                            GlideImageLoader.getInstance().displayCircle(imgHead, headUrl);
                            editName.setTextObject("");
                            editPhone.setTextObject("");

                            // Status and its label go back to the first picker option, so the
                            // field and the text stay in step.
                            workZhuangtai = 1;
                            tvWorkstatus.setTextObject("可接工");

                            // Clearing both adcodes makes the next save ask for a place again,
                            // because the province check runs on the empty code.
                            provinceAdcode = "";
                            cityAdcode = "";
                            tvJiegong.setTextObject("");

                            // Codes and levels are all cleared, so the main work type must be
                            // picked again, and the extras start unset.
                            mainWorkindAdcode = "";
                            workindAdcode1 = "";
                            workindAdcode2 = "";

                            workTypeCodeLeve = "";
                            workTypeCode1Level = "";
                            workTypeCode2Level = "";

                            tvMainworktype.setTextObject("");
                            tvWorktype1.setTextObject("");
                            tvWorktype2.setTextObject("");
                            wantPrice = "";
                            editWantprice.setTextObject("");

                            // Id, card id and auth status are reset along with the button labels,
                            // so the next worker starts unsaved, and stale ids cannot open another
                            // worker's screens.
                            curWorkerId=0;
                            bindBankCardId=0;
                            authStatus=0;
                            btnBindbankcard.setTextObject("立即绑定");
                            btnFaceCertificate.setTextObject("立即认证");
                            btnRealnameCertificate.setTextObject("立即认证");
                            // Focus leaves the wage field and the form scrolls to the top, ready
                            // for the next worker.
                            editWantprice.clearFocus();
                            scrollJunior.smoothScrollTo(0, 0);


                        } else {
                            //设置了刷新
                            EventBusUtils.getInstance().post(new EventInfo(602));
                        }


                    }
                });

    }

    /**
     * 上传图片
     ***/
    private void uploadCardImg(String originalPah, String fileName) {

        // The local path and file name are wrapped into one multipart part for the common upload
        // endpoint.
        MultipartBody.Part multipartBody = ImgSelectUtils.getInstance().getMultipartBodyPart(originalPah, fileName);


        RetrofitHelper.getApiCommenService().uploadImg(multipartBody)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<UploadImgBean>>() {
                    @Override
                    public void onSuccess(List<UploadImgBean> uploadImgBeans) {

                        // Only the first returned URL is kept as headUrl, while the preview loads
                        // the local file path rather than the uploaded URL.
                        headUrl = uploadImgBeans.get(0).getUrl();
                        GlideImageLoader.getInstance().displayCircle(imgHead, originalPah);
                    }
                });

    }

    /**
     * 选择工作状态
     ***/
    private void selectWorkstatus() {
        // The picker lists workstatusBeans, so options1 is an index into that two-item list.
        OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, workstatusBeans, "选择状态",
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        WorkstatusBean bean = workstatusBeans.get(options1);
                        String tagName = bean.getPickerViewText();
                        tvWorkstatus.setTextObject(tagName);

                        // The chosen bean's type, 1 or 0, becomes the status sent on the next
                        // save.
                        workZhuangtai = bean.getStatusType();


                    }
                }).show();
    }

    /**
     * 选择地址
     ****/
    private void selectAddress() {
        // Each call fetches the list again, replaces proviceBeans and rebuilds cityBeans. Both
        // lists are indexed by the same picker position, so cityBeans.get(options1) relies on
        // index i lining up with province i.
        RetrofitHelper.getApiJobsService().selectWorkAddress()
                .concatMap(new Function<List<WorkaddressListBean>, ObservableSource<List<WorkaddressListBean>>>() {
                    @Override
                    public ObservableSource<List<WorkaddressListBean>> apply(List<WorkaddressListBean> workaddressBeans) throws Exception {
                        // The previous lists are replaced on every fetch, so the picker always
                        // matches the latest server data.
                        proviceBeans = workaddressBeans;
                        cityBeans.clear();
                        // For each province index i, exactly one city list is appended, which
                        // keeps cityBeans.get(i) aligned with proviceBeans.get(i).
                        int t1Size = workaddressBeans.size();
                        for (int i = 0; i < t1Size; i++) {

                            ArrayList<WorkaddressListBean.CityListBean> options2Items = new ArrayList<>();
                            List<WorkaddressListBean.CityListBean> citysBeans = workaddressBeans.get(i).getCityList();

                            //2级为空就添加一个空元素
                            if (citysBeans == null || citysBeans.size() == 0) {
                                // A province with a null or empty city list gets one placeholder
                                // city with empty name and adcode. This gives the picker a row to
                                // select, and it makes saveWorkerInfo repeat the province code.
                                WorkaddressListBean.CityListBean cityListBean = new WorkaddressListBean.CityListBean();
                                cityListBean.setName("");
                                cityListBean.setAdcode("");
                                options2Items.add(cityListBean);
                                cityBeans.add(options2Items);
                            } else {
                                int citySize = citysBeans.size();


                                // Cities are copied into a new ArrayList because the picker takes
                                // lists of ArrayList.
                                for (int j = 0; j < citySize; j++) {
                                    options2Items.add(citysBeans.get(j));
                                }
                                cityBeans.add(options2Items);
                            }






                        }

                        // The same list is passed on unchanged; this step only fills the two
                        // picker fields.
                        return Observable.just(workaddressBeans);
                    }
                }).compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new MyObserver<List<WorkaddressListBean>>() {
                    @Override
                    public void onSuccess(List<WorkaddressListBean> workaddressBeans) {

                        //显示地址
                        if (proviceBeans.size() > 0 && cityBeans.size() > 0) {
                            showAddress();
                        } else {
                            ToastUtils.showShort("未获取地址");
                        }

                    }
                });
    }

    /**
     * 显示地址
     **/
    private void showAddress() {
        // Two-level picker: the first column lists provinces and the second lists the city list at
        // the same index.
        OptionsPickerUtils.getInstance().initAddressOptionPicker(mBaseContext, proviceBeans, cityBeans,
                "选择位置", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        WorkaddressListBean provinceBean = proviceBeans.get(options1);
                        // option2 indexes the city list of the chosen province, and it is always
                        // valid because each province has at least one entry.
                        WorkaddressListBean.CityListBean cityBean = cityBeans.get(options1).get(option2);
                        String nameSelected = provinceBean.getPickerViewText() + "-" + cityBean.getPickerViewText();
                        tvJiegong.setTextObject(nameSelected);

                        //获取id
                        provinceAdcode = provinceBean.getAdcode();
                        cityAdcode = cityBean.getAdcode();

                    }
                }).show();
    }

    /***
     * 选择工种
     */
    private void checkWorkType(int workPosi) {
        // The "worktype" list is fetched again on every open, and the picked item is written into
        // the slot given by workPosi.
        RetrofitHelper.getApiJobsService().getWorktypeList("worktype")
                .compose(RxUtil.rxSchedulerHelper(BindJuniorWorkerActivity.this, true))
                .subscribe(new MyObserver<List<WorktypeListBean>>() {
                    @Override
                    public void onSuccess(List<WorktypeListBean> worktypeBeans) {

                        OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext,
                                worktypeBeans, "选择工种",
                                new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                                        //选中的工种
                                        WorktypeListBean worktypeBean = worktypeBeans.get(options1);
                                        // 0主工种 1工种一 2工种二
                                        switch (workPosi) {
                                            // Each case sets the label, the code and a fixed "C"
                                            // level for one slot; any other workPosi leaves
                                            // everything unchanged.
                                            case 0:
                                                tvMainworktype.setText(worktypeBean.getPickerViewText());
                                                mainWorkindAdcode = worktypeBean.getCode();
                                                workTypeCodeLeve = "C";
                                                break;
                                            case 1:
                                                tvWorktype1.setText(worktypeBean.getPickerViewText());
                                                workindAdcode1 = worktypeBean.getCode();
                                                workTypeCode1Level = "C";
                                                break;
                                            case 2:
                                                tvWorktype2.setText(worktypeBean.getPickerViewText());
                                                workindAdcode2 = worktypeBean.getCode();
                                                workTypeCode2Level = "C";
                                                break;

                                        }

                                    }
                                }).show();
                    }
                });
    }

    /**
     * 刷新显示数据
     ***/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAboutView(EventInfo eventInfo) {

        // Codes 597, 598 and 599 all trigger the same reload on the main thread, and any other
        // code is ignored.
        switch (eventInfo.getCode()) {
            case 597:
            case 598:
            case 599:
                refreshJuniorInfo();

                break;
        }
    }

    /**
     * 刷新绑定之后的工人显示
     **/
    private void refreshJuniorInfo() {
        // Before a save there is no worker to look up, so the event is ignored.
        if (curWorkerId <= 0) {
            return;
        }

        // The response arrives as a raw JSON string and is parsed here, so shape problems surface
        // as exceptions inside the try block.
        RetrofitHelper.getApiUserService().lookJuniorWorker(curWorkerId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String json) {


                        try {
                            LookJuniorInfoBean infoBean = GsonUtils.fromJson(json, LookJuniorInfoBean.class);
                            LookJuniorInfoBean.MapBean.WorkerInfoBean workerInfoBean = infoBean.getMap().getWorkerInfo();

                            //0 未认证,1.待审核,2认证通过,3认证不通过
                            authStatus = workerInfoBean.getAuthStatus();
                            switch (workerInfoBean.getAuthStatus()) {
                                case 0:
                                    btnRealnameCertificate.setTextObject("立即认证");
                                    break;
                                case 1:
                                    btnRealnameCertificate.setTextObject("认证中");
                                    break;
                                case 2:
                                    btnRealnameCertificate.setTextObject("认证成功");
                                    break;
                                case 3:
                                    btnRealnameCertificate.setTextObject("立即认证"); //认证失败
                                    break;
                            }

                            // Only face status 0 and 1 change the label; any other value leaves
                            // the current text.
                            switch (workerInfoBean.getFaceAuthStatus()) {
                                case 0:
                                    //未认证
                                    btnFaceCertificate.setTextObject("立即认证");
                                    break;
                                case 1:
                                    //已认证
                                    btnFaceCertificate.setTextObject("已认证");
                                    break;
                            }

                            //已绑定银行卡
                            List<LookJuniorInfoBean.MapBean.WorkerInfoBean.BankCardListBean> bankCardListBeans = workerInfoBean.getBankCardList();
                            // An empty or null card list resets the id to 0, so the bind screen
                            // opens. Otherwise the first card's id is kept for the card info
                            // screen.
                            if (CollectionUtils.isEmpty(bankCardListBeans)){
                                btnBindbankcard.setTextObject("立即绑定");
                                bindBankCardId=0;
                            }else {
                                btnBindbankcard.setTextObject("已绑定");
                                bindBankCardId=bankCardListBeans.get(0).getId();
                            }




                        } catch (Exception e) {
                            // Any parse failure, such as a missing map or worker object, is
                            // reported with a toast instead of crashing. Fields set before the
                            // failure keep their new values.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);

                        }

                    }
                });
    }


}
