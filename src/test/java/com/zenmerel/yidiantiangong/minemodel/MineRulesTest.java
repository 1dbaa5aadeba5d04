/*
 * Drives the profile, real-name, face and phone-check screens into their checks one rule at a
 * time. Each screen is started directly after signIn rather than from the tab. After each save or
 * submit the test reads Toasts.latest(), which holds the message of the rule that stopped it. A
 * message that arrives only after a reply is awaited instead.
 */
package com.zenmerel.yidiantiangong.minemodel;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.PerfectUserInfoActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.RealnameCertificateActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.CheckPhoneActivity;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.junit.Test;

/** The checks that saving the profile and the certifications make, on the screen and on the stand-in. */
public class MineRulesTest extends MineScreens {

    /**
     * Taps save and returns the latest toast, which is the message of the first check that failed.
     */
    private static String saved(PerfectUserInfoActivity profile) {
        tap(profile, R.id.btn_perfectinfo_save);
        return Toasts.latest();
    }

    @Test
    public void theProfileNeedsAPlaceDifferentWorkTypesAndAPrice() {
        signIn("13700000041");
        PerfectUserInfoActivity profile = start(PerfectUserInfoActivity.class, null);
        // With nothing chosen, the place is the first check to fail.
        assertEquals("请选择接工地点", saved(profile));
        tap(profile, R.id.ll_perfectinfo_jiegong);
        // The place picker has two wheels, turned here to rows 3 and 0.
        pick(profile, 3, 0);
        assertEquals("请选择主工种", saved(profile));
        tap(profile, R.id.ll_perfectinfo_mainworktype);
        pick(profile, 0);
        tap(profile, R.id.ll_perfectinfo_worktype1);
        pick(profile, 0);
        // The main type and the first extra type are both set to row 0, so the two types match and
        // the save is refused.
        assertEquals("工种选择不能一样", saved(profile));
        tap(profile, R.id.ll_perfectinfo_worktype1);
        // Row 2 differs from the main type's row 0, so the types now pass and the price check
        // fails next.
        pick(profile, 2);
        assertEquals("请填写期望工价", saved(profile));
    }

    /**
     * Taps submit, confirms the dialog through its sure button, and returns the latest toast.
     */
    private static String submitted(RealnameCertificateActivity realname) {
        tap(realname, R.id.btn_certificate_submit);
        tap(dialog(realname, "confirmDialog").requireView().findViewById(R.id.btn_confirm_sure));
        return Toasts.latest();
    }

    /**
     * Sets the field directly, so a field filled from the card can be emptied or changed.
     */
    private static void type(RealnameCertificateActivity realname, int id, String text) {
        ((EditText) realname.findViewById(id)).setText(text);
    }

    @Test
    public void realNameNeedsBothSidesOfAReadableCardAndEveryField() {
        signIn("13700000042");
        RealnameCertificateActivity realname = start(RealnameCertificateActivity.class, null);
        assertEquals("请上传身份证正面照！", submitted(realname));
        tap(realname, R.id.ll_certificate_idcard_loadtouxiang);
        pickPicture(realname, "not a card");
        // A picture whose text is not a card brings a recognition-failure toast. The front side
        // still counts as not uploaded, so the next submit is refused for it again.
        TestBackend.await(() -> "提示：身份证识别失败，请重新上传".equals(Toasts.latest()));
        assertEquals("请上传身份证正面照！", submitted(realname));
        tap(realname, R.id.ll_certificate_idcard_loadtouxiang);
        pickPicture(realname, "姓名 李四\n性别 女\n住址 河北省保定市\n公民身份号码 130602199202023456\n");
        // The name field fills only after the front is read. The test waits for it so that the
        // missing back side is the next rule to fail.
        TestBackend.await(() -> !((EditText) realname.findViewById(R.id.tv_certificate_name)).getText().toString().isEmpty());
        assertEquals("请上传身份证反面照！", submitted(realname));
        tap(realname, R.id.ll_certificate_idcard_loadback);
        pickPicture(realname, "签发机关 保定市公安局\n");
        // The name, address and number fields are each emptied and then restored in turn, so each
        // message comes from that field's rule alone, in that order.
        type(realname, R.id.tv_certificate_name, "");
        assertEquals("请先输入姓名", submitted(realname));
        type(realname, R.id.tv_certificate_name, "李四");
        type(realname, R.id.tv_certificate_address, "");
        assertEquals("籍贯不能为空！", submitted(realname));
        type(realname, R.id.tv_certificate_address, "河北省保定市");
        type(realname, R.id.tv_certificate_idcardnum, "");
        assertEquals("身份证号不能为空！", submitted(realname));
        // A 14-digit number passes the empty check. Its format message arrives only later, so it
        // is awaited rather than read after the tap.
        type(realname, R.id.tv_certificate_idcardnum, "13060219920202");
        submitted(realname);
        TestBackend.await(() -> "提示：身份证号格式不正确".equals(Toasts.latest()));
    }

    @Test
    public void faceNeedsAPictureAndThePhoneCheckTheCodeSent() {
        signIn("13700000043");
        FaceCeritifyActivity face = start(FaceCeritifyActivity.class, null);
        tap(face, R.id.btn_facecerity_submit);
        // With no face picture picked, the submit is refused and the toast is read right after the
        // tap.
        assertEquals("未获取人脸地址", Toasts.latest());

        UserInfoUtils.getInstance().setCellPhone("13700000043");
        CheckPhoneActivity check = start(CheckPhoneActivity.class, null);
        tap(check, R.id.btn_checkphone_next);
        // An empty code is refused before anything else is checked.
        assertEquals("请输入短信验证码", Toasts.latest());
        ((EditText) check.findViewById(R.id.edit_checkphone_code)).setText("0000");
        tap(check, R.id.btn_checkphone_next);
        TestBackend.await(() -> "提示：验证码错误".equals(Toasts.latest()));
    }
}
