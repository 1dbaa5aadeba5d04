/*
 * Adds or edits one member of the team whose group id UserInfoUtils holds. The workerId extra
 * picks the mode. With 0 the screen adds a worker. With any other value, initData prefills the
 * name, phone and work type from the server. The work type comes from a picker filled with a
 * server list, and workTypeCode is the state that loading, picking and submitting share. Submit
 * checks the input, sends one save request, then posts an event and closes the screen.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.PerfectUserInfoBean;
import com.zenmerel.yidiantiangong.bean.WorktypeListBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * 添加/编辑班组工人：workerId 为0时添加，大于0时编辑该工人；保存后发543刷新人员列表
 */
public class AddWorkerActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.edit_addworker_name)
    MyEditText editName;
    @BindView(R.id.edit_addworker_phone)
    MyEditText editPhone;
    @BindView(R.id.edit_addworker_idcard)
    MyEditText editIdcard;
    @BindView(R.id.tv_addworker_worktype)
    MyTextView tvWorktype;

    /**
     * Stays 0 when the intent has no extras or lacks the key, because Bundle.getInt defaults to 0.
     */
    private int workerId;
    /**
     * Null until a profile load or a picker choice sets it, and submit refuses to send while it is
     * empty.
     */
    private String workTypeCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_worker;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) workerId = extras.getInt("workerId");
        // Any positive id counts as editing for the title.
        tvCommonMiddletitle.setTextObject(workerId > 0 ? "编辑工人" : "添加工人");
    }

    @Override
    protected void initData() {
        // Adding has nothing to prefill, so no request is made.
        if (workerId == 0) return;
        // The true flag keeps RxUtil's loading dialog up for the life of the request.
        RetrofitHelper.getApiUserService().getUserPerfectInfo(workerId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            // The body arrives as a raw String, because ResponseConverterFactory
                            // sends String results to its string converter, so it is parsed here.
                            // A null anywhere in this chain throws and is reported by the catch,
                            // and fields already set stay filled.
                            PerfectUserInfoBean.MapBean.WorkerInfoBean info = GsonUtils.fromJson(s, PerfectUserInfoBean.class).getMap().getWorkerInfo();
                            editName.setTextObject(info.getName());
                            editPhone.setTextObject(info.getCellphone());
                            // Keeping the loaded code lets an edited worker be saved without
                            // reopening the picker.
                            workTypeCode = info.getWorkTypeCode();
                            tvWorktype.setTextObject(info.getWorkTypeCodeName());
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    @OnClick({R.id.ll_common_back, R.id.tv_addworker_worktype, R.id.btn_addworker_submit})
    public void onViewClicked(View view) {
        // One guard covers all three views, on top of the debouncing listener the binding
        // installs.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.tv_addworker_worktype:
                checkWorkType();
                break;
            case R.id.btn_addworker_submit:
                submit();
                break;
        }
    }

    /**
     * Requests the work-type list on every tap, with the loading dialog. The picker opens only
     * from onSuccess, so a failed request opens nothing.
     */
    private void checkWorkType() {
        RetrofitHelper.getApiJobsService().getWorktypeList("worktype")
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<WorktypeListBean>>() {
                    @Override
                    public void onSuccess(final List<WorktypeListBean> response) {
                        OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, response, "选择工种", new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes the same list the picker was built from, so the
                                // shown text and the stored code come from one entry.
                                WorktypeListBean bean = response.get(options1);
                                tvWorktype.setTextObject(bean.getPickerViewText());
                                workTypeCode = bean.getCode();
                            }
                        }).show();
                    }
                });
    }

    private void submit() {
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        // The checks run in this order: name, then phone, then work type, and the first failure
        // stops the submit. A bad name returns here without any toast from this method.
        if (StringUtils.isErrorName(name)) return;
        // The phone is checked after trimming, so surrounding spaces do not fail it.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(workTypeCode)) {
            ToastUtils.showShort("请选择工种");
            return;
        }
        // workerId 0 adds and any other id edits the same group's member. The ID card text is sent
        // trimmed and may be empty. The two nulls and the literal are passed as they stand.
        RetrofitHelper.getApiUserService().editTeamMemberInfo(UserInfoUtils.getInstance().getGroupId(), workerId,
                null, null, name, phone, workTypeCode, "C", editIdcard.getText().toString().trim())
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtils.showShort(response.getMessage());
                        // Runs only on success. A failed save neither posts the event nor
                        // finishes, so the form stays open for another try.
                        EventBusUtils.getInstance().post(new EventInfo(543));
                        finish();
                    }
                });
    }
}
