/*
 * Shows the settlement screen for a contracted job. It fetches the job's base info and record
 * list, lets the user set a final settlement quantity no lower than the confirmed quantity, and
 * submits that with a description and site photos. The unit price, final quantity, confirmed
 * quantity and settled-record sum are shared fields. Each change to the quantity, whether from the
 * plus and minus buttons or from typing, goes through updateJuesuanInfo and updateKefenpei, which
 * redraw the totals and recompute antRemainMoneyNow. That remaining amount must be allocated on
 * BgongSettlementFenpeiActivity, whose result arrives as EventBus code 701. Commit then uploads
 * any photos, joins their URLs, sends the settlement, posts event 702 and closes the screen.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.UploadImgBean;
import com.zenmerel.yidiantiangong.bean.baogong.BgongSettlementDetailsBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.custom.ninegrid.NineGridImgAdapter;
import com.zenmerel.yidiantiangong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.ImgSelectUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.photo.OnObtainMultiImgListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.PromptResultDialog;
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

/**
 * @Package: com.zenmerel.yidiantiangong.booksmodel.baogong
 * @ClassName: BgongProjectSettlementActivity
 * @Description: 报工_项目结算
 */
public class BgongProjectSettlementActivity extends BaseActivity {


    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.tv_projectsettlement_tittle)
    MyTextView tvTittle;
    @BindView(R.id.tv_projectsettlement_applyman)
    MyTextView tvApplyman;
    @BindView(R.id.tv_projectsettlement_applytime)
    MyTextView tvApplytime;
    @BindView(R.id.tv_projectsettlement_leibie)
    MyTextView tvLeibie;
    @BindView(R.id.tv_projectsettlement_danjia)
    MyTextView tvDanjia;
    @BindView(R.id.tv_projectsettlement_gongchengnum)
    MyTextView tvGongchengnum;
    @BindView(R.id.tv_projectsettlement_zongyusuan)
    MyTextView tvZongyusuan;
    @BindView(R.id.tv_projectsettlement_worktype)
    MyTextView tvWorktype;
    @BindView(R.id.ll_projectsettlement_detailcontainer)
    LinearLayout llDetailContainer;
    @BindView(R.id.tv_projectsettlement_confirm_gongchengnum)
    MyTextView tvConfimrGongchengnum;
    @BindView(R.id.edit_projectsettlement_juesuan_num)
    MyEditText editJuesuanNum;
    @BindView(R.id.tv_projectsettlement_juesuan_unit)
    MyTextView tvUnit;
    @BindView(R.id.img_projectsettlement_add)
    ImageView imgAdd;
    @BindView(R.id.img_projectsettlement_jian)
    ImageView imgJian;
    @BindView(R.id.tv_projectsettlement_piancha)
    MyTextView tvPiancha;
    @BindView(R.id.tv_projectsettlement_zongjuesuan)
    MyTextView tvZongjuesuan;
    @BindView(R.id.tv_projectsettlement_remain1)
    MyTextView tvRemain1;
    @BindView(R.id.tv_projectsettlement_remain2)
    MyTextView tvRemain2;
    @BindView(R.id.ll_projectsettlement_container)
    LinearLayout llProjectsettlementContainer;
    @BindView(R.id.btn_projectsettlement_fenpei)
    MyTextView btnFenpei;
    @BindView(R.id.edit_projectsettlement_content)
    MyEditText editContent;
    @BindView(R.id.rich_projectsettlement_sceneimg)
    RichText richSceneimg;
    @BindView(R.id.gird_projectsettlement_sceneimg)
    NineGridLayout girdSceneimg;
    @BindView(R.id.btn_projectsettlement_commit)
    MyTextView btnCommit;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;

    /**
     * antGcNum is the budgeted quantity, used only for the deviation line. antDanjia is the unit
     * price. antJuesuanGcNum is the final settlement quantity the user adjusts, and it is kept at
     * or above antConfirmGcnum.
     */
    private double antGcNum, antDanjia, antJuesuanGcNum;

    private double antSettleNum;//结算的金额（奖惩和结算工资）

    /**
     * The already-confirmed quantity, set once from the details response. It is the lower bound
     * that the minus button and the keyboard-close check enforce on antJuesuanGcNum.
     */
    private double antConfirmGcnum;
    /**
     * Recomputed by updateKefenpei and zeroed by the 701 event. The allocate and commit buttons
     * both branch on whether it is above 0.
     */
    private double antRemainMoneyNow;//剩余工程量转化的金额

    /**
     * Read from the launching Intent. It identifies the job for the details request, the
     * allocation screen and the submit request.
     */
    private int bgongrecruitId;

    /**
     * Set only by the TextWatcher while the keyboard is open. It tells the keyboard-close handler
     * that typed input still needs validating.
     */
    private boolean isEditJuesuanGcnum = false;//决算工程量栏是否被编辑
    private boolean isExpandKeyboard = false;//是否弹出键盘
    private String strEditChange;//编辑框文本改变值
    /**
     * Stays null until the allocation screen replies with event 701. The commit button refuses to
     * submit while it is empty.
     */
    private String assignInfo;//可分配分配信息:人数，分配的金额
    private int colorBlue, colorRed;//蓝色，红色
    private String unitName;//单位
    private LayoutInflater inflater;
    private NineGridImgAdapter sceneimgAdapter;
    /**
     * Must stay index-aligned with the adapter's items, because the remove listener deletes the
     * same position from both.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();//现场照片

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgong_project_settlement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("项目结算");
        inflater = LayoutInflater.from(mBaseContext);
        // Validates a typed quantity only when the soft keyboard closes, not on every keystroke,
        // so a partly typed number is not rejected mid-entry.
        KeyboardUtils.registerSoftInputChangedListener(mBaseContext, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A reported height under 100 is treated as the keyboard being closed. Focus is
                // moved to the applicant label so neither edit field keeps the cursor.
                if (height < 100) {//关闭
                    isExpandKeyboard = false;
                    editContent.clearFocus();
                    editJuesuanNum.clearFocus();
                    tvApplyman.setFocusable(true);
                    tvApplyman.requestFocus();
                    if (isEditJuesuanGcnum) {

                        LogUtils.e(antConfirmGcnum + "  dd");

                        isEditJuesuanGcnum = false;
                        // Empty input or a value below the confirmed quantity is reset to the
                        // confirmed quantity with a prompt. For example, with 10 confirmed, typing
                        // 8 restores 10, while typing 12.5 is accepted.
                        if (TextUtils.isEmpty(strEditChange)) {
                            antJuesuanGcNum = antConfirmGcnum;
                            editJuesuanNum.setTextObject(ComputeUtils.decimalDouble(antConfirmGcnum));
                            editJuesuanNum.setSelection(editJuesuanNum.getText().toString().length());
                            showshowDialog(1);
                        } else {
                            double changenum = ComputeUtils.decimalDouble(strEditChange);
                            if (changenum < antConfirmGcnum) {
                                antJuesuanGcNum = antConfirmGcnum;
                                editJuesuanNum.setTextObject(ComputeUtils.decimalDouble(antConfirmGcnum));
                                editJuesuanNum.setSelection(editJuesuanNum.getText().toString().length());
                                showshowDialog(1);
                            } else {
                                antJuesuanGcNum = changenum;
                            }
                        }
                        // The String overload of ComputeUtils.decimalDouble yields the number used
                        // here. updateJuesuanInfo then rounds and redisplays it and clears the
                        // edit flag.
                        updateKefenpei();
                        updateJuesuanInfo();
                    }
                } else {//展开
                    isExpandKeyboard = true;
                }
            }
        });
        editJuesuanNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only text changes made while the keyboard is open count as user edits. The
                // programmatic setTextObject calls made with the keyboard closed therefore do not
                // trigger validation.
                if (isExpandKeyboard) {
                    isEditJuesuanGcnum = true;
                    strEditChange = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no details are requested, so every amount stays at 0 and commit can only
        // show the zero-amount toast.
        if (bundle != null) {
            bgongrecruitId = bundle.getInt("bgongrecruitId");
            getSettleMentDetails();
        }
        sceneimgAdapter = new NineGridImgAdapter(mBaseContext);
        sceneimgAdapter.setShowRemove(true);
        girdSceneimg.setAdapter(sceneimgAdapter);
        sceneimgAdapter.setOnGridimgRemoveListener(new NineGridImgAdapter.OnGridimgRemoveListener() {
            @Override
            public void deleteImg(int position) {
                // Removes the same index from the local media list and the adapter, keeping the
                // upload source and the grid in step.
                localMediaList.remove(position);
                sceneimgAdapter.removeImg(position);
            }
        });
    }

    /**
     * Fetches the settlement details. On success, base info is loaded before the record list,
     * because loadReclist ends in updateKefenpei, which needs the unit price and quantity that
     * loadBaseInfo sets.
     */
    private void getSettleMentDetails() {
        RetrofitHelper.getApiBooksService()
                .settlementDetailsInfo(bgongrecruitId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BgongSettlementDetailsBean>() {
                    @Override
                    public void onSuccess(BgongSettlementDetailsBean bgongSettlementDetailsBean) {
                        BgongSettlementDetailsBean.ContractorInfoBean.BaseInfoBean baseInfoBean
                                = bgongSettlementDetailsBean.getContractorInfo().getBaseInfo();
                        List<BgongSettlementDetailsBean.ContractorInfoBean.RecListBean> recList
                                = bgongSettlementDetailsBean.getContractorInfo().getRecList();
                        loadBaseInfo(baseInfoBean);
                        loadReclist(recList);
                    }
                });

    }

    /**
     * Builds one row per record and sums the amounts of type 2 and type 3 records into
     * antSettleNum. Type 1 rows are only displayed. With an empty list it still recomputes the
     * allocatable amount.
     */
    private void loadReclist(List<BgongSettlementDetailsBean.ContractorInfoBean.RecListBean> recList) {
        if (CollectionUtils.isEmpty(recList)) {
            updateKefenpei();
            return;
        }

        if (inflater == null) {
            inflater = LayoutInflater.from(mBaseContext);
        }
        // The colours are resolved only here, so they are set only when at least one record
        // exists.
        colorBlue = ResourceUtils.getColor(R.color.blue);
        colorRed = ResourceUtils.getColor(R.color.red);

        int size = recList.size();
        for (int i = 0; i < size; i++) {
            BgongSettlementDetailsBean.ContractorInfoBean.RecListBean recListBean = recList.get(i);
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.item_projectsettlement_detailtype, null);
            MyTextView tvType = relativeLayout.findViewById(R.id.tv_projectsettlement_mingx_type);
            MyTextView tvMoney = relativeLayout.findViewById(R.id.tv_projectsettlement_mingx_money);
            MyTextView tvTime = relativeLayout.findViewById(R.id.tv_projectsettlement_mingx_time);
            // Each amount passes through TransformUtils.num100 before it is displayed or summed,
            // as the base-info fields are.
            double money = TransformUtils.num100(recListBean.getAmount());
            tvMoney.setTextObject(money + "元");
            tvTime.setTextObject(recListBean.getOccTime());
            int type = recListBean.getType();
            switch (type) {
                case 1:
                    tvType.setTextObject("确认工作量");
                    tvMoney.setTextColor(colorBlue);
                    break;
                case 2:
                    tvType.setTextObject("项目奖惩");
                    tvMoney.setTextColor(colorRed);
                    // antSettleNum starts at 0 and grows with every type 2 or type 3 row. Other
                    // type values get no label or colour.
                    antSettleNum += money;
                    break;
                case 3:
                    tvType.setTextObject("结算工资");
                    tvMoney.setTextColor(colorRed);
                    antSettleNum += money;
                    break;
            }
            llDetailContainer.addView(relativeLayout);
            // The row was inflated with a null parent and so had no layout params. After addView
            // the LinearLayout has given it LinearLayout.LayoutParams, which makes this cast and
            // the 74dp height override work.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
            params.height = SizeUtils.dp2px(74);
            relativeLayout.setLayoutParams(params);
        }
        updateKefenpei();
    }


    /**
     * Fills the header fields from base info and does nothing if it is null. The final quantity
     * starts equal to the confirmed quantity, so the screen opens at the lowest allowed value.
     */
    private void loadBaseInfo(BgongSettlementDetailsBean.ContractorInfoBean.BaseInfoBean bean) {
        if (bean == null) return;

        unitName = bean.getUnitName();
        antDanjia = TransformUtils.num100(bean.getUnitPrice());

        tvTittle.setTextObject(bean.getProjectName());
        tvApplyman.setTextObject("申请人：" + bean.getApplyUserName());
        // The apply time shown is the device's current time, not a value from the response.
        tvApplytime.setTextObject(TimeUtils.millis2String(System.currentTimeMillis()));

        tvLeibie.setTextObject(bean.getContractorType() + "-" + bean.getContractorLeafType());
        tvDanjia.setTextObject(antDanjia + "元/" + unitName);

        antGcNum = TransformUtils.num100(bean.getQuantity());
        tvGongchengnum.setTextObject(antGcNum + unitName);

        tvZongyusuan.setTextObject(TransformUtils.num100(bean.getBudGet()) + "元");
        tvWorktype.setTextObject(bean.getWorkTypes());

        antJuesuanGcNum = TransformUtils.num100(bean.getConfirmWork());
        antConfirmGcnum = antJuesuanGcNum;
        tvConfimrGongchengnum.setTextObject(antConfirmGcnum + unitName);
        tvUnit.setTextObject(unitName);

        updateJuesuanInfo();

    }


    /**
     * Routes the back, plus, minus, allocate, photo-pick and commit buttons.
     */
    @OnClick({R.id.ll_common_back, R.id.img_projectsettlement_add, R.id.img_projectsettlement_jian,
            R.id.btn_projectsettlement_fenpei,
            R.id.rich_projectsettlement_sceneimg, R.id.btn_projectsettlement_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.img_projectsettlement_add:
                addJiesuan();
                break;
            case R.id.img_projectsettlement_jian:
                subtractJiesuan();
                break;
            case R.id.btn_projectsettlement_fenpei:
                // Allocation opens only when something is left to allocate. The current remaining
                // amount is passed as assignmoney.
                if (antRemainMoneyNow <= 0) {
                    ToastUtils.showShort("暂无可分配金额");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("bgongrecruitId", bgongrecruitId);
                    bundle.putDouble("assignmoney", antRemainMoneyNow);
                    ActivityUtils.startActivity(bundle, BgongSettlementFenpeiActivity.class);
                }
                break;
            case R.id.rich_projectsettlement_sceneimg:
                // The photo limit comes from R.integer.ninegridmax. The picker is opened only
                // while the grid holds fewer items than that.
                int max = ResourceUtils.getInteger(R.integer.ninegridmax);
                int count = sceneimgAdapter.getCount();
                int shengyu = max - count;
                if (shengyu > 0) {
                    // The picker receives the current list, and its result replaces localMediaList
                    // outright before it is handed to the adapter.
                    ImgSelectUtils.getInstance().uploadWorkImg(mBaseContext, localMediaList, new OnObtainMultiImgListener() {
                        @Override
                        public void getNeedPath(List<LocalMedia> list) {
                            localMediaList = list;
                            sceneimgAdapter.insertAllImg(list);
                        }
                    });
                } else {
                    ToastUtils.showShort("最多添加" + count + "张图片");
                }
                break;
            case R.id.btn_projectsettlement_commit:
                // Commit requires the remaining amount to be fully allocated, that is zeroed by
                // event 701, and an allocation result to be present. Only then does it go on to
                // submit.
                if (antRemainMoneyNow > 0) {
                    showshowDialog(2);
                } else {
                    if (TextUtils.isEmpty(assignInfo)) {
                        ToastUtils.showShort("可分配金额为0，无法进行项目结算");
                    } else {
                        submitFinish();
                    }
                }
                break;
        }
    }


    /**
     * 结算工程量+1
     */
    private void addJiesuan() {
        // Raises the final quantity by exactly 1, with no upper bound, and refreshes both the
        // totals and the allocatable amount.
        antJuesuanGcNum += 1;
        updateJuesuanInfo();
        updateKefenpei();
    }

    /**
     * 结算工程量-1
     */
    private void subtractJiesuan() {
        // Refuses a step that would go below the confirmed quantity. For example, with 10
        // confirmed, 10.5 cannot drop to 9.5, but 11 can drop to 10.
        if (antJuesuanGcNum - 1 < antConfirmGcnum) {
            showshowDialog(1);
            return;
        }
        antJuesuanGcNum -= 1;
        updateJuesuanInfo();
        updateKefenpei();
    }

    /**
     * 展示对话框
     *
     * @param type 1 表示决算工程数不能小于已确认工程数量
     */
    private void showshowDialog(int type) {
        // Type 1 is the below-confirmed warning and type 2 asks the user to allocate first. Any
        // other value shows nothing.
        if (type == 1) {
            PromptResultDialog promptResultDialog = new PromptResultDialog();
            promptResultDialog.setStrContent("决算工程数不能小于已确认工程数量，可移动光标进行输入");
            promptResultDialog.show(mBaseContext.getSupportFragmentManager(), "confirmDialog");
        } else if (type == 2) {
            PromptResultDialog promptResultDialog = new PromptResultDialog();
            promptResultDialog.setStrContent("请先分配结算金");
            promptResultDialog.show(mBaseContext.getSupportFragmentManager(), "confirmDialog");
        }
    }


    /**
     * 更新决算信息
     */
    private void updateJuesuanInfo() {
        // Clears the edit flag so that the keyboard-close handler does not validate a value set by
        // code.
        isEditJuesuanGcnum = false;
        // Rounds the quantity by formatting it through ComputeUtils.decimalDouble and parsing it
        // back, so the stored value matches what is shown and later submitted.
        antJuesuanGcNum = Double.parseDouble(ComputeUtils.decimalDouble(antJuesuanGcNum));
        editJuesuanNum.setTextObject(antJuesuanGcNum);
        // The deviation shown is ComputeUtils.jian of the final quantity and the budgeted
        // quantity. The total is ComputeUtils.cheng of the unit price and the final quantity.
        tvPiancha.setTextObject(ComputeUtils.jian(antJuesuanGcNum, antGcNum) + unitName);
        tvZongjuesuan.setTextObject(ComputeUtils.cheng(antDanjia, antJuesuanGcNum) + "元");

    }

    /**
     * 更新可分配信息
     */
    private void updateKefenpei() {
        // The allocatable amount is ComputeUtils.cheng of the unit price and the final quantity,
        // combined with antSettleNum through ComputeUtils.jia2. A negative result is clamped to 0.
        antRemainMoneyNow = ComputeUtils.jia2(ComputeUtils.cheng(antDanjia, antJuesuanGcNum), antSettleNum);
        if (antRemainMoneyNow < 0) {
            antRemainMoneyNow = 0;
        }
        tvRemain1.setTextObject("剩余结算金额：" + antRemainMoneyNow + "元");
        // This text shows no one allocated yet. It is replaced by the remain info from event 701,
        // and any later quantity change redraws it here.
        tvRemain2.setTextObject("已分配0人，分配金额0元，剩余可分配金额" + antRemainMoneyNow + "元");

    }


    /**
     * 提交结算信息->图片转换为链接
     */
    private void submitFinish() {
        // Checks the adapter's data but uploads from localMediaList. The remove listener and the
        // picker callback keep the two in step.
        if (CollectionUtils.isEmpty(sceneimgAdapter.getmDatas())) {//没有图片，直接提交
            submitLast("");
        } else {//将图片上传服务器
            uploadAllWorkimg();
        }
    }

    /**
     * Sends the job id, the allocation info, the rounded final quantity, the trimmed description
     * and the comma-joined photo URLs. resUrl is empty when there are no photos.
     */
    private void submitLast(String resUrl) {
        String content = editContent.getText().toString().trim();
        String juesuanGcnum = ComputeUtils.decimalDouble(antJuesuanGcNum);
        RetrofitHelper.getApiBooksService()
                .submitSettlementInfo(bgongrecruitId, assignInfo, juesuanGcnum, content, resUrl)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtils.showShort("提交信息成功");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        EventBusUtils.getInstance().post(new EventInfo(702));
                        finish();
                    }
                });
    }


    /**
     * 上传阐述的图片，返回链接
     */
    private void uploadAllWorkimg() {
        // Uploads each selected photo as its own multipart request and collects the first returned
        // URL of each upload. flatMap merges the requests, so URLs are appended in the order the
        // uploads complete.
        StringBuilder sbSceneImg = new StringBuilder();
        Observable.fromIterable(localMediaList)
                .flatMap(new Function<LocalMedia, ObservableSource<List<UploadImgBean>>>() {
                    @Override
                    public ObservableSource<List<UploadImgBean>> apply(LocalMedia localMedia) throws Exception {
                        // Uses the compressed file whenever the media reports itself as
                        // compressed, and otherwise the original path.
                        String filePath = localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())
                                ? localMedia.getCompressPath() : localMedia.getPath();
                        MultipartBody.Part part = ImgSelectUtils.getInstance().getMultipartBodyPart(filePath, localMedia.getMimeType());
                        return RetrofitHelper.getApiCommenService().uploadImg(part);
                    }
                }).compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<UploadImgBean>>() {
                    @Override
                    public void onSuccess(List<UploadImgBean> uploadImgBeans) {
                        if (CollectionUtils.isEmpty(uploadImgBeans)) ;
                        else {
                            // Only the first bean of each response is used. Each URL gets a
                            // trailing comma, for example "u1,u2,".
                            String url = uploadImgBeans.get(0).getUrl();
                            sbSceneImg.append(url).append(",");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Two uploads give "u1,u2,", which is submitted as "u1,u2". The submit
                        // runs from onFinish, after the upload stream ends.
                        String s = sbSceneImg.toString();
                        // 去掉末尾的逗号；没有任何链接时为空串
                        String resUrl = s.isEmpty() ? "" : s.substring(0, s.length() - 1);
                        submitLast(resUrl);
                    }
                });

    }


    /**
     * 接收可分配信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAssignInfo(EventInfo event) {
        // Code 701 carries the allocation result. It fills assignInfo and the remaining-allocation
        // text.
        if (event.getCode() == 701) {
            // Zeroing the remaining amount is what lets commit proceed. A later quantity change
            // recomputes it through updateKefenpei, which requires a new allocation.
            antRemainMoneyNow = 0;
            assignInfo = event.getAssignInfo();
            tvRemain2.setTextObject(event.getRemainInfo());
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the soft-keyboard listener registered in initView, so the callback no longer
        // touches this screen's views after destruction.
        KeyboardUtils.unregisterSoftInputChangedListener(mBaseContext.getWindow());
    }
}
