/*
 * Shows a team number as text and as a QR code bitmap in a centred dialog with one close button.
 * The caller sets strContent before showing. onCreateView encodes it once, so a later set does not
 * change a dialog that is already open. Outside touches are ignored, which leaves the cancel view
 * and the back key as the ways to close it.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;

/**
 * 班组二维码：内容为班组编号，扫码加入班组
 */
public class TeamQrcodeDialog extends BaseDialogFragment {

    @BindView(R.id.img_teamqrcode_code)
    ImageView imgCode;
    @BindView(R.id.tv_teamqrcode_content)
    MyTextView tvContent;
    Unbinder unbinder;

    /**
     * Used both as the label suffix and as the QR content, so both show the same string.
     */
    private String strContent;

    public void setStrContent(String strContent) {
        this.strContent = strContent;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 84% of screen width, e.g. 720 px gives (int) 604.8 = 604 px, with 0.3 dimming.
        lp.width = (int) (0.84 * ScreenUtils.getScreenWidth());
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setDimAmount(0.3f);
        win.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_team_qrcode, container);
        unbinder = ButterKnife.bind(this, view);
        tvContent.setTextObject("班组编号：" + strContent);
        // The bitmap side is 200 dp converted to pixels, so the code keeps the same physical size
        // across screen densities. Encoding runs on the main thread while the view is created.
        imgCode.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(strContent, SizeUtils.dp2px(200)));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_teamqrcode_cancel)
    public void onViewClicked() {
        // The only handler; it takes no view because only one id is bound.
        dismiss();
    }
}
