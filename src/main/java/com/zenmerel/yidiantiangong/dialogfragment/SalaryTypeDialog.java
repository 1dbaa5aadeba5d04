/*
 * Shows a full-width bottom dialog that settles a worker's pay either by workload or by amount,
 * and hands the resulting pair to a listener. Before showing, the caller sets the unit name,
 * price, worker names, settled totals and any existing values. onCreateView fills the header,
 * attaches one TextWatcher to each input field and may prefill values. antGzl and antMoney hold
 * the current pair: typing in one field, or pressing its plus or minus image, recomputes the other
 * from unitPrice. The flags isNumTypeChange and isNumJiajian let code write into a field without
 * its watcher recomputing.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;

public class SalaryTypeDialog extends BaseDialogFragment {
    @BindView(R.id.tv_salarytype_time)
    MyTextView tvTime;
    @BindView(R.id.tv_salarytype_workername)
    MyTextView tvWorkername;
    @BindView(R.id.btn_salarytype_follow_gzl)
    MyTextView btnFollowGzl;
    @BindView(R.id.btn_salarytype_follow_money)
    MyTextView btnFollowMoney;
    @BindView(R.id.edit_salarytype_jiesuan_mony)
    MyEditText editThisMony;
    @BindView(R.id.line_salarytype_follow_gzl)
    View lineFollowGzl;
    @BindView(R.id.line_salarytype_follow_money)
    View lineFollowMoney;
    @BindView(R.id.edit_salarytype_gzlnum)
    MyEditText editGzlnum;
    @BindView(R.id.tv_salarytype_now_money)
    MyTextView tvNowMoney;
    @BindView(R.id.tv_salarytype_now_gzl)
    MyTextView tvNowGzl;
    @BindView(R.id.btn_salarytype_cancel)
    MyTextView btnCancel;
    @BindView(R.id.btn_salarytype_commit)
    MyTextView btnCommit;
    @BindView(R.id.btn_salarytype_confirm)
    MyTextView btnConfirm;
    @BindView(R.id.tv_salarytype_yjs_money)
    MyTextView tvYjsMoney;
    @BindView(R.id.tv_salarytype_yjs_gzl)
    MyTextView tvYjsGzl;
    @BindView(R.id.ll_salarytype_yjs_container)
    LinearLayout llYjsContainer;     //已结算显示的部分
    @BindView(R.id.img_salarytype_gzl_jian)
    ImageView imgGzlJian;
    @BindView(R.id.img_salarytype_gzl_add)
    ImageView imgGzlAdd;
    @BindView(R.id.img_salarytype_money_jian)
    ImageView imgMoneyJian;
    @BindView(R.id.img_salarytype_money_add)
    ImageView imgMoneyAdd;

    Unbinder unbinder;

    /**
     * Selects the input mode: 0 uses editGzlnum with tvNowMoney, and 1 uses editThisMony with
     * tvNowGzl. The follow buttons switch the mode and set the matching visibilities.
     */
    private int curType=0;    //0：按工资量结算，，，1：按金额结算

    private String unitName;      //工资的计量单位
    /**
     * Holds TransformUtils.num100 of the int passed to setUnitPrice. Every conversion between
     * antGzl and antMoney uses this value.
     */
    private double unitPrice;     //工资的计量单价
    private String strWorkernames;    //工人姓名的列表
    /**
     * Shown as-is followed by unitName, only when showTop is true; settleSalary is shown through
     * TransformUtils.num100 followed by 元.
     */
    private int settleWorkload;    //已经结算的工作量
    private int settleSalary;      //已经结算的工资

    /**
     * antGzl and antMoney are the values passed to the listener on commit, so every change to one
     * of them is followed by recomputing the other.
     */
    private double antGzl=0;     //界面的工作量——新，初始为0
    private double antMoney=0;   //界面的工资数——新，初始为0
    private boolean showTop=false;      //是否显示已结算部分
    /**
     * Each flag is set just before code writes into an input field. The next onTextChanged in
     * either watcher sees the flag, clears it and returns without recomputing, so the written
     * value is not parsed back. isNumTypeChange is checked first.
     */
    private boolean isNumJiajian=false;     //是否是加减操作的文本
    private boolean isNumTypeChange=false;      //是否是类型切换

    /**
     * Existing values as strings from setCurHave. onCreateView prefills from them only when the
     * salary is non-empty and parses to more than 0.
     */
    private String curHaveSalary;
    private String curHaveWorkload;


    public SalaryTypeDialog() {
    }

    public void setCurHave(String curHaveSalary, String curHaveWorkload) {
        this.curHaveSalary = curHaveSalary;
        this.curHaveWorkload = curHaveWorkload;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = TransformUtils.num100(unitPrice);
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public void setStrWorkernames(String strWorkernames) {
        this.strWorkernames = strWorkernames;
    }

    public void setSettleWorkload(int settleWorkload) {
        this.settleWorkload = settleWorkload;
    }

    public void setSettleSalary(int settleSalary) {
        this.settleSalary = settleSalary;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window=getDialog().getWindow();
        WindowManager.LayoutParams wlp=window.getAttributes();
        //高度自适应,宽度全屏显示
        wlp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width=WindowManager.LayoutParams.MATCH_PARENT;
        //设置位于底部
        wlp.gravity= Gravity.BOTTOM;
        window.setAttributes(wlp);
        //设置背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //背景变暗程度,数值为0-1，0为不变暗，1为全暗
        window.setDimAmount(0.4f);//保持背景半透明
        //设置动画
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        View view=inflater.inflate(R.layout.dialog_salary_type,container);
        unbinder= ButterKnife.bind(this,view);

        //initView
        SimpleDateFormat format= TimeUtils.getDateFormat("yyyy-MM-dd");
        // The header shows the current date in yyyy-MM-dd form, taken when the view is created.
        tvTime.setTextObject(TimeUtils.millis2String(System.currentTimeMillis(),format));

        if (showTop) {
            llYjsContainer.setVisibility(View.VISIBLE);
            //设置顶部已结算的工资与量
            tvYjsGzl.setTextObject(settleWorkload+unitName);
            tvYjsMoney.setTextObject(TransformUtils.num100(settleSalary)+"元");
            
        } else {
            llYjsContainer.setVisibility(View.GONE);
        }

        tvWorkername.setTextObject(strWorkernames);



        //工作量的编辑框监听
        editGzlnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (isNumTypeChange) {
                    isNumTypeChange=false;
                    return;
                }

                if (isNumJiajian) {
                    isNumJiajian=false;
                    return;
                }

                // An empty field counts as 0, and any exception thrown while ComputeUtils.cheng
                // reads the text also sets 0 instead of failing.
                String s = sequence.toString();
                if (TextUtils.isEmpty(s)) {
                    antGzl=0;
                } else {
                    try {
                        antGzl= ComputeUtils.cheng(s,1.0);
                    } catch (Exception ignore) {
                        antGzl=0;
                    }
                }

                // Money is derived from the new workload and unitPrice, and is displayed through
                // ComputeUtils.decimalDouble followed by 元.
                antMoney=ComputeUtils.cheng(antGzl,unitPrice);
                tvNowMoney.setTextObject(ComputeUtils.decimalDouble(antMoney)+"元");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editThisMony.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (isNumTypeChange) {
                    isNumTypeChange=false;
                    return;
                }

                if (isNumJiajian) {
                    isNumJiajian=false;
                    return;
                }

                String s = sequence.toString();
                if (TextUtils.isEmpty(s)) {
                    antMoney=0;
                } else {
                    try {
                        antMoney= ComputeUtils.cheng(s,1.0);
                    } catch (Exception ignore) {
                        antMoney=0;
                    }
                }
                // This is the reverse of the workload watcher: the workload is derived from the
                // money and unitPrice with ComputeUtils.chu, then shown with unitName.
                antGzl=ComputeUtils.chu(antMoney,unitPrice);
                tvNowGzl.setTextObject(ComputeUtils.decimalDouble(antGzl)+unitName);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Any exception while reading the existing values shows a short toast and logs the
        // message. antMoney and antGzl are assigned only after both strings have been parsed.
        try {
            if (!TextUtils.isEmpty(curHaveSalary)) {
                double curSalary = ComputeUtils.cheng(curHaveSalary, 1.0);
                if (curSalary>0) {
                    double curWorkload = ComputeUtils.cheng(curHaveWorkload,1.0);
                    // The flag is set before curHaveWorkload is written, so the workload watcher
                    // does not recompute money; money is taken directly from curHaveSalary
                    // instead.
                    isNumTypeChange=true;

                    antMoney = curSalary;
                    antGzl = curWorkload;
                    editGzlnum.setTextObject(curHaveWorkload);
                    tvNowMoney.setTextObject(curHaveSalary + "元");
                }
            }
        } catch (Exception e) {
            ToastUtils.showShort("未显示已存在结算工资");
            LogUtils.e(e.getMessage());
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_salarytype_cancel, R.id.btn_salarytype_commit, R.id.btn_salarytype_follow_gzl, R.id.btn_salarytype_follow_money,
            R.id.img_salarytype_gzl_jian,R.id.img_salarytype_gzl_add,R.id.img_salarytype_money_jian,R.id.img_salarytype_money_add,R.id.btn_salarytype_confirm})
    public void onViewClicked(View view) {
        //快速双击的不做处理
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_salarytype_cancel:
                // The owner activity is cast to BaseActivity so it can be passed to
                // KeyboardUtils.hideSoftInput.
                KeyboardUtils.hideSoftInput((BaseActivity) getDialog().getOwnerActivity());
                dismiss();
                break;
            case R.id.btn_salarytype_commit:
            case R.id.btn_salarytype_confirm:
                KeyboardUtils.hideSoftInput((BaseActivity) getDialog().getOwnerActivity());
                // The dialog dismisses only when a listener is set; without one, commit and
                // confirm only hide the keyboard and the dialog stays open.
                if (onSalaryComputerFinishListener !=null) {
                    onSalaryComputerFinishListener.salaryResult(antMoney,antGzl);
                    dismiss();
                }
                break;
            case R.id.btn_salarytype_follow_gzl:
                // If workload mode is already active, returning here leaves isNumTypeChange unset,
                // since no text gets written.
                if (curType==0) {return;}
                // The flag is set before editGzlnum is written, so its watcher leaves antMoney
                // unchanged.
                isNumTypeChange=true;
                curType=0;

                lineFollowGzl.setVisibility(View.VISIBLE);
                lineFollowMoney.setVisibility(View.INVISIBLE);
                tvNowMoney.setVisibility(View.VISIBLE);
                tvNowGzl.setVisibility(View.GONE);

                // A zero workload leaves the field empty with the hint "0" instead of showing a
                // number.
                if (antGzl==0) {
                    editGzlnum.setTextObject("");
                    editGzlnum.setHint("0");
                } else {
                    editGzlnum.setTextObject(antGzl);
                }
                // Money is shown by plain string concatenation here, not through decimalDouble as
                // in the watcher.
                tvNowMoney.setTextObject(antMoney+"元");

                // Focus moves to the field and the cursor goes to the end of its text, so typing
                // continues after the current value.
                editGzlnum.requestFocus();
                editGzlnum.setSelection(editGzlnum.getText().toString().length());
                break;
            case R.id.btn_salarytype_follow_money:
                // Mirrors the workload case for money mode, with the same guard, flag and hint
                // handling, using editThisMony and tvNowGzl.
                if (curType==1) {return;}
                isNumTypeChange=true;
                curType=1;

                lineFollowGzl.setVisibility(View.INVISIBLE);
                lineFollowMoney.setVisibility(View.VISIBLE);
                tvNowMoney.setVisibility(View.GONE);
                tvNowGzl.setVisibility(View.VISIBLE);

                if (antMoney==0) {
                    editThisMony.setTextObject("");
                    editThisMony.setHint("0");
                } else {
                    editThisMony.setTextObject(antMoney);
                }
                tvNowGzl.setTextObject(antGzl+unitName);

                editThisMony.requestFocus();
                editThisMony.setSelection(editThisMony.getText().toString().length());
                break;
            case R.id.img_salarytype_gzl_add:
                KeyboardUtils.hideSoftInput(getActivity());
                // The flag is set before the field is written, so its watcher does not parse the
                // value back; the money is recomputed here instead. For example, antGzl 2.0
                // becomes 3.0, and antMoney is then derived from 3.0 and unitPrice.
                isNumJiajian=true;
                antGzl++;
                editGzlnum.setTextObject(antGzl);
                antMoney=ComputeUtils.cheng(antGzl,unitPrice);
                tvNowMoney.setTextObject(antMoney+"元");

                editGzlnum.setSelection(editGzlnum.getText().toString().length());
                break;
            case R.id.img_salarytype_gzl_jian:
                KeyboardUtils.hideSoftInput(getActivity());
                isNumJiajian=true;
                // A value below 1 is not stepped down; the else branch resets both values instead.
                // For example, antGzl 0.5 becomes 0, money becomes 0 and the field shows the hint
                // "0".
                if (antGzl>=1) {
                    antGzl=ComputeUtils.jian(antGzl,1.0);
                    editGzlnum.setTextObject(antGzl);
                    antMoney=ComputeUtils.cheng(antGzl,unitPrice);
                    editGzlnum.setSelection(editGzlnum.getText().toString().length());
                } else {
                    antGzl=0;
                    antMoney=0;
                    editGzlnum.setTextObject("");
                    editGzlnum.setHint("0");
                }
                tvNowMoney.setTextObject(antMoney+"元");
                break;
            case R.id.img_salarytype_money_add:
                KeyboardUtils.hideSoftInput(getActivity());
                isNumJiajian=true;
                // Adds 1 to the money directly and then derives the workload from it with
                // ComputeUtils.chu.
                antMoney++;
                editThisMony.setTextObject(antMoney);
                antGzl=ComputeUtils.chu(antMoney,unitPrice);
                tvNowGzl.setTextObject(antGzl+unitName);

                editThisMony.setSelection(editThisMony.getText().toString().length());
                break;
            case R.id.img_salarytype_money_jian:
                KeyboardUtils.hideSoftInput(getActivity());
                isNumJiajian=true;
                // Follows the same floor rule as the workload minus: below 1, both values reset to
                // 0 and the field is cleared to the hint "0".
                if (antMoney>=1) {
                    antMoney=ComputeUtils.jian(antMoney,1.0);
                    editThisMony.setTextObject(antMoney);
                    antGzl=ComputeUtils.chu(antMoney,unitPrice);
                    editThisMony.setSelection(editThisMony.getText().toString().length());
                } else {
                    antMoney=0;
                    antGzl=0;
                    editThisMony.setTextObject("");
                    editThisMony.setHint("0");
                }
                tvNowGzl.setTextObject(antGzl+unitName);
                break;
            default:
                break;
        }
    }


    /**
     * Receives antMoney and antGzl on commit or confirm, and whether it is set also decides if
     * those buttons dismiss the dialog.
     */
    private OnSalaryComputerFinishListener onSalaryComputerFinishListener;

    public void setOnSalaryComputerFinishListener(OnSalaryComputerFinishListener onSalaryComputerFinishListener) {
        this.onSalaryComputerFinishListener = onSalaryComputerFinishListener;
    }

    /**
     * The values passed are the dialog's current antMoney and antGzl as stored, not rounded
     * through decimalDouble.
     */
    public interface OnSalaryComputerFinishListener{
        /**
         * 将计算结果返回
         * @param antMoney
         * @param antGzl
         */
        void salaryResult(double antMoney, double antGzl);

    }
}
