/*
 * Asks for the payment password to submit a withdrawal of a given amount, to either a bank card or
 * WeChat. The caller sets the amount and type, and onCreateView shows them. When the code view
 * reports that input is complete, its content is MD5-hashed and sent with the amount and type
 * through the user API service. The observer dismisses the dialog in both onFinish and onError,
 * and onFinish also notifies the optional result listener. Sizing and styling happen in onStart,
 * and the ButterKnife bindings live from onCreateView to onDestroyView.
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
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.code.VerifyCodeView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

public class InputPaypswDialog extends BaseDialogFragment {


    Unbinder unbinder;
    @BindView(R.id.img_inputpsw_close)
    ImageView imgInputpswClose;
    @BindView(R.id.tv_inputpsw_num)
    MyTextView tvInputpswNum;
    @BindView(R.id.code_inputpsw_verify)
    VerifyCodeView codeInputpswVerify;
    @BindView(R.id.tv_inputpsw_type)
    MyTextView tvInputpswType;

    /**
     * Type code sent to the server; 1 is a bank card, and any other value is labelled as WeChat.
     */
    private int withdrawalType = 1;//1:银行卡；其他：微信；
    /**
     * The amount as text; it is displayed and also sent unchanged in the request.
     */
    private String withdrawalNum = "0.00";//提现金额

    /**
     * Call this before the view is created so the label matches; the request reads the field at
     * submit time.
     */
    public void setWithdrawalType(int withdrawalType) {
        this.withdrawalType = withdrawalType;
    }

    public void setWithdrawalNum(String withdrawalNum) {
        this.withdrawalNum = withdrawalNum;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height=  WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 84% of the screen width, truncated; a screen 1080 px wide gives 907 px.
        lp.width= (int) (0.84*ScreenUtils.getScreenWidth());
        lp.gravity= Gravity.CENTER;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setDimAmount(0.4f); //设置昏暗度
        win.setWindowAnimations(R.style.BottmoDialogAnim);//设置进出动画
        // Touches outside do not close the dialog; the close icon does.
        getDialog().setCanceledOnTouchOutside(false);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        View inflate = inflater.inflate(R.layout.dialog_input_paypsw,container);
        unbinder = ButterKnife.bind(this, inflate);

        canotBack();

        tvInputpswNum.setTextObject(withdrawalNum);
        // Example: withdrawalType 2 falls to the else branch and shows the WeChat label.
        if (withdrawalType == 1) {
            tvInputpswType.setTextObject("银行卡提现");
        } else {
            tvInputpswType.setTextObject("微信提现");
        }
        // Runs once the code view holds a complete entry and starts the request at once; there is
        // no separate submit button.
        codeInputpswVerify.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String editContent = codeInputpswVerify.getEditContent();
                applyWithdrawal(editContent);
            }

            @Override
            public void invalidContent() {

            }
        });

        return inflate;
    }


    /**
     * Only the MD5 of the password is passed to the service call, together with the current amount
     * and type.
     */
    private void applyWithdrawal(String paypsw) {
        // The host activity must be a BaseActivity, or the cast throws ClassCastException before
        // anything subscribes.
        RetrofitHelper.getApiUserService().applyWithdrwal(withdrawalNum, withdrawalType, MD5Util.md5(paypsw))
                .compose(RxUtil.rxSchedulerHelper((BaseActivity) getActivity(),true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtils.showShort("提现申请提交成功");
                    }

                    @Override
                    public void onFinish() {
                        // Dismisses, then notifies the optional listener.
                        super.onFinish();
                        dismiss();
                        if (onWithdrawalResultListener != null) {
                            onWithdrawalResultListener.withdrawalSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismisses after the base class has handled the error; the listener is
                        // not called from here.
                        super.onError(e);
                        dismiss();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Closing through the icon only dismisses; no request is sent and the listener is not called.
     */
    @OnClick(R.id.img_inputpsw_close)
    public void onViewClicked() {
        dismiss();
    }


    private OnWithdrawalResultListener onWithdrawalResultListener;

    public void setOnWithdrawalResultListener(OnWithdrawalResultListener onWithdrawalResultListener) {
        this.onWithdrawalResultListener = onWithdrawalResultListener;
    }

    /**
     * Callback for the host, called from the request observer's onFinish.
     */
    public interface OnWithdrawalResultListener {
        public void withdrawalSuccess();
    }
}
