package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Holds one shared options picker; each init call replaces it. The confirm handlers act on the
 * picker they were created with, not on whichever picker was built most recently.
 */
public class OptionsPickerUtils {
    private OptionsPickerView pvCustomOptions;

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE on first access to LazyHolder,
     * giving a lazy, thread-safe singleton without locking.
     */
    private static class LazyHolder{
        private static final OptionsPickerUtils INSTANCE = new OptionsPickerUtils();
    }

    /**
     * Private so getInstance is the only way to obtain the object.
     */
    private OptionsPickerUtils(){

    }

    public static OptionsPickerUtils getInstance(){
        return OptionsPickerUtils.LazyHolder.INSTANCE;
    }

    /**
     * 单列选择框 只有一列就行 没有联动
     * @param context
     * @param items   单列数据
     * @param string_middle  中间显示
     * @param optionsSelectListener  选择监听
     * @return pvCustomOptions
     */
    public OptionsPickerView initSingleOptionPicker(Context context, final List items, final String string_middle, OnOptionsSelectListener optionsSelectListener){
        // The picker is stored in a local holder before any click can happen, so the commit
        // listener below acts on this picker rather than on the shared field.
        final OptionsPickerView[] singlePicker = new OptionsPickerView[1];
        pvCustomOptions = new OptionsPickerBuilder  (context, optionsSelectListener)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_commit = v.findViewById(R.id.tv_option_commit);
                        TextView tv_middle = v.findViewById(R.id.tv_option_middle);
                        tv_middle.setText(string_middle);
                        //确定
                        tv_commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current wheel selection to
                                // optionsSelectListener; it must run before dismiss so the
                                // selection is reported while the view still holds it.
                                singlePicker[0].returnData();
                                singlePicker[0].dismiss();
                            }


                        });
                    }
                })
                .setOutSideCancelable(true)// 点击外部可取消
                .setContentTextSize(20)// 字体大小
                .setCyclic(false, false, false)// 是否循环滚动
                .setBgColor(ResourceUtils.getColor(R.color.white))// 背景颜色
                .setDividerColor(ResourceUtils.getColor(R.color.line_gray))// 分割线
                .setTextColorCenter(ResourceUtils.getColor(R.color.black_textcolor))// 中间字体颜色
                .setTextColorOut(ResourceUtils.getColor(R.color.black_textcolor))// 字体非选中颜色
                .setLineSpacingMultiplier(2)// 行间距
                .setDividerType(WheelView.DividerType.WRAP)// 分割线样式 设为匹配内容
                .isDialog(false)// 不以对话框形式显示
                .build();
        singlePicker[0] = pvCustomOptions;
        //初始化数据
        if (items.size() > 0) {
            // Only called with a non-empty list; an empty list just shows a toast and the picker
            // is still returned without data, so callers receive a picker with no items rather
            // than null.
            pvCustomOptions.setPicker(items);
        } else {
            ToastUtils.showShort("无数据");
        }

        return pvCustomOptions;
    }

    /**
     * 两列选择框联动 例如选城市区县
     * @param context
     * @param options1Valuesitems  一级列表
     * @param options1Itemlistitems  二级列表
     * @param string_middle  中间字
     * @return pvCustomOptions
     */
    public OptionsPickerView initAddressOptionPicker(Context context, List options1Valuesitems,List options1Itemlistitems ,final String string_middle, OnOptionsSelectListener optionsSelectListener){
        // Same layout and styling as the single-column picker; only the data binding differs.
        final OptionsPickerView[] addressPicker = new OptionsPickerView[1];
        pvCustomOptions = new OptionsPickerBuilder  (context,  optionsSelectListener)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_commit = v.findViewById(R.id.tv_option_commit);
                        TextView tv_middle= v.findViewById(R.id.tv_option_middle);
                        tv_middle.setText(string_middle);
                        //确定
                        tv_commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the picker this listener was created with, not the
                                // latest picker built by this singleton.
                                addressPicker[0].returnData();
                                addressPicker[0].dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)// 点击外部可取消
                .setContentTextSize(20)// 字体大小
                .setCyclic(false, false, false)// 是否循环滚动
                .setBgColor(ResourceUtils.getColor(R.color.white))// 背景颜色
                .setDividerColor(ResourceUtils.getColor(R.color.line_gray))// 分割线
                .setTextColorCenter(ResourceUtils.getColor(R.color.black_textcolor))// 中间字体颜色
                .setTextColorOut(ResourceUtils.getColor(R.color.black_textcolor))// 字体非选中颜色
                .setLineSpacingMultiplier(2)// 行间距
                .setDividerType(WheelView.DividerType.WRAP)// 分割线样式 设为匹配内容
                .isDialog(false)// 不以对话框形式显示
                .build();
        addressPicker[0] = pvCustomOptions;
        //初始化数据
        if(options1Valuesitems.size() > 0 && options1Itemlistitems.size() > 0) {
            // The second list is passed to the library as the linked second level, one sub-list
            // per first-level entry, so both lists need matching order and length for the linkage
            // to line up.
            pvCustomOptions.setPicker(options1Valuesitems, options1Itemlistitems);
        }else {
            ToastUtils.showShort("无数据");
        }

        return pvCustomOptions;
    }

    /**
     * 时间选择器 自定义
     * @param context
     * @return TimePickerView
     */
    public TimePickerView selectTime(Context context, OnTimeSelectListener onTimeSelectListener){
        // The range starts at the current moment, so times earlier than now cannot be picked.
        Calendar TimePickerStartDate = Calendar.getInstance();
        Calendar TimePickerEndDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 means December: the upper bound is 31 December of
        // next year, keeping the current hour, minute and second, so it always lies after the start.
        TimePickerEndDate.set(TimePickerEndDate.get(Calendar.YEAR) + 1, 11, 31);
        //时间选择器
        TimePickerView pvTimeCustom = new TimePickerBuilder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, true, true, false})// 默认全部显示 分别对应年月日 时分秒  false对应不显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setLineSpacingMultiplier(2)// 行间距
                .setContentTextSize(18)//滚轮文字大小
                .setSubCalSize(18)//确定和取消文字大小
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("预约时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTextColorCenter(ResourceUtils.getColor(R.color.all_textcolor))// 中间字体颜色
                .setTextColorOut(ResourceUtils.getColor(R.color.all_textcolor))// 字体非选中颜色
                .setTitleColor(ResourceUtils.getColor(R.color.blue))// 标题文字颜色
                .setSubmitColor(ResourceUtils.getColor(R.color.blue))// 确定文字颜色
                .setCancelColor(ResourceUtils.getColor(R.color.classfy_textcolor))//取消文字颜色
                .setTitleBgColor(ResourceUtils.getColor(R.color.white))//标题背景颜色
                .setBgColor(ResourceUtils.getColor(R.color.white))//滚轮背景颜色
                .setDate(TimePickerStartDate)// 默认选中时间
                .setRangDate(TimePickerStartDate,TimePickerEndDate)// 起始终止年月日设定
                .setLabel("年","月","日","时","分","秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)// 不以对话框形式显示
                .build();
        // Returned unshown; the caller decides when to show it.
        return pvTimeCustom;
    }
    /**
     * 时间选择器 自定义 生日选择器
     * @param context
     * @return TimePickerView
     */
    public TimePickerView selectBirthday(Context context, OnTimeSelectListener onTimeSelectListener){
        Calendar TimePickerStartDate = Calendar.getInstance();
        Calendar TimePickerStartStartDate = Calendar.getInstance();
        Calendar TimePickerEndDate = Calendar.getInstance();

        //时间选择器
        TimePickerStartDate.set(2000, 6, 15);
        // Month 0 is January, so the earliest selectable birthday is 1 January 1920. The default
        // selection set above uses month 6, which is July, i.e. 15 July 2000.
        TimePickerStartStartDate.set(1920, 0, 1);

        // The end of the range is the moment this method runs, so future dates cannot be chosen.
        TimePickerView pvTimeCustom = new TimePickerBuilder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})// 默认全部显示 分别对应年月日 时分秒  false对应不显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setLineSpacingMultiplier(2)// 行间距
                .setContentTextSize(18)//滚轮文字大小
                .setSubCalSize(18)//确定和取消文字大小
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("出生日期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTextColorCenter(ResourceUtils.getColor(R.color.all_textcolor))// 中间字体颜色
                .setTextColorOut(ResourceUtils.getColor(R.color.all_textcolor))// 字体非选中颜色
                .setTitleColor(ResourceUtils.getColor(R.color.blue))// 标题文字颜色
                .setSubmitColor(ResourceUtils.getColor(R.color.blue))// 确定文字颜色
                .setCancelColor(ResourceUtils.getColor(R.color.classfy_textcolor))//取消文字颜色
                .setTitleBgColor(ResourceUtils.getColor(R.color.white))//标题背景颜色
                .setBgColor(ResourceUtils.getColor(R.color.white))//滚轮背景颜色
                .setDate(TimePickerStartDate)// 默认选中时间
                .setRangDate(TimePickerStartStartDate,TimePickerEndDate)// 起始终止年月日设定
                .setLabel("年","月","日","时","分","秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)// 不以对话框形式显示
                .build();
        return pvTimeCustom;
    }
}
