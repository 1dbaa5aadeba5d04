/*
 * Turns a caught exception into a short toast for the user. The exception is printed and logged.
 * Null-pointer, JSON or text parse, index-bounds, number-format and class-cast exceptions map to
 * an ExceptionReason, and onException shows a fixed Chinese message for each reason. Any other
 * exception shows its own message instead.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import com.google.gson.JsonParseException;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

import java.text.ParseException;

import org.json.JSONException;

public class MyExceptionUtils {
    private MyExceptionUtils() {

    }

    public static MyExceptionUtils getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final MyExceptionUtils INSTANCE = new MyExceptionUtils();
    }


    //统一异常处理方法
    public void toastExceptionInfo(Exception e) {
        e.printStackTrace();
        LogUtils.e("exception", e.getMessage());
        // instanceof also matches subclasses, so an ArrayIndexOutOfBoundsException, for example,
        // is reported as OUTOF_BOUND.
        if (e instanceof NullPointerException) {
            onException(ExceptionReason.NULL_POINT);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onException(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof IndexOutOfBoundsException || e instanceof ArrayIndexOutOfBoundsException || e instanceof StringIndexOutOfBoundsException) {
            onException(ExceptionReason.OUTOF_BOUND);
        } else if (e instanceof NumberFormatException) {
            onException(ExceptionReason.FORMAT_ERROR);
        } else if (e instanceof ClassCastException) {
            onException(ExceptionReason.CAST_ERROR);
        } else {
            // Used for every type not matched above, so the toast text is whatever getMessage
            // returns.
            ToastUtils.showShort(e.getMessage());
        }

    }

    //异常发生时，显示异常信息
    public void onException(ExceptionReason reason) {
        // A null reason throws NullPointerException from the switch.
        switch (reason) {
            case CAST_ERROR:
                ToastUtils.showShort("类型转换异常");
                break;
            case NULL_POINT:
                ToastUtils.showShort("空指针异常");
                break;

            case FORMAT_ERROR:
                ToastUtils.showShort("数字格式化异常");
                break;
            case OUTOF_BOUND:
                //数组,集合等类型下标越界异常
                ToastUtils.showShort("下标越界异常");
                break;
            case PARSE_ERROR:
                ToastUtils.showShort("解析数据异常");
                break;
            // Shows the unknown_error string resource for any reason that has no case above.
            default:
                ToastUtils.showShort(R.string.unknown_error);
                break;
        }
    }


    //异常类型
    public enum ExceptionReason {
        PARSE_ERROR,
        FORMAT_ERROR,
        NULL_POINT,
        OUTOF_BOUND,
        CAST_ERROR
    }
}
