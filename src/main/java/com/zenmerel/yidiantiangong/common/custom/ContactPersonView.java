/*
 * A clickable contact row that dials a stored phone number when tapped. The constructor reads an
 * optional title attribute, inflates a fixed layout into itself and attaches the click listener.
 * With no title, the default text and the icon are shown. With a custom title, the icon is hidden.
 * The number starts as an empty string and is changed with setsPhoneNum. The listener reads the
 * field only when the row is clicked, so a number set after construction is still the one dialed.
 */
package com.zenmerel.yidiantiangong.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.util.PhoneUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.SetPermissionDialog;

/**
 * 联系负责人
 */
public class ContactPersonView extends LinearLayout {

    //联系电话
    private String sPhoneNum = "";

    /**
     * Taken from the attribute at index 0 of R.styleable.ContactPersonView. It is null when the
     * attribute is not set.
     */
    private String contactTittle;

    public String getsPhoneNum() {
        return sPhoneNum;
    }

    public void setsPhoneNum(String sPhoneNum) {
        // Can be called at any time before a tap. The click handler reads the field when it runs,
        // so the latest value is used.
        this.sPhoneNum = sPhoneNum;
    }

    public ContactPersonView(Context context) {
        this(context,null);
    }

    public ContactPersonView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ContactPersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //设置属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.ContactPersonView,defStyleAttr,0);
        // The title is copied out before recycle. The TypedArray must not be read after it is
        // recycled.
        contactTittle = typedArray.getString(0);
        typedArray.recycle();
    // Runs after contactTittle is set, because initFlater picks the text and the icon's visibility
    // from that value.
    initFlater(context);
    }

    private void initFlater(Context context) {
        // Inflating with this as the root attaches the layout's children directly under this view.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_contact_person,this);
        LinearLayout llContain = view.findViewById(R.id.ll_contact_person_container);
        MyTextView tvTittle = view.findViewById(R.id.tv_contact_person_tittle);
        ImageView imgIcon = view.findViewById(R.id.img_contact_personicon);
        // An empty or null title falls back to the default label and keeps the icon. Any other
        // title replaces the label and hides the icon.
        if(TextUtils.isEmpty(contactTittle)){
            tvTittle.setText("联系负责人");
        }else{
            tvTittle.setText(contactTittle);
            imgIcon.setVisibility(GONE);
        }

        llContain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context captured from the constructor is cast to AppCompatActivity, so the
                // view must be inflated with an AppCompatActivity context. Any other context
                // throws ClassCastException on the first tap.
                PhoneUtils.dadianhua(sPhoneNum, (AppCompatActivity) context);
            }
        });
    }

    //未使用
    private void showPermisssDialog() {
        try {
        SetPermissionDialog setPermissionDialog = new SetPermissionDialog();
        setPermissionDialog.setClickDismiss(true);
        setPermissionDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "setPermissionDialog");
    }catch (Exception e){
        ToastUtils.showShort("请自行前往设置里面开启权限");
    }
    }
    //未使用
    private void beginCallPhone() {
        if (RegexUtils.isMobileExact(sPhoneNum)) {
            PhoneUtils.dial(sPhoneNum);
        } else {
            ToastUtils.showShort("手机号码不正确");
        }
    }
}
