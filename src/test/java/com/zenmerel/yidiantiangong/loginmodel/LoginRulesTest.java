/*
 * Checks the login area's input rules. Each test feeds wrong input in a fixed order and waits for
 * the toast that answers it. It then checks that no next screen was started, or that the backend
 * record kept its old password. One field is corrected at a time, so each toast comes from the
 * next check that still fails, in the order the screens run their checks.
 */
package com.zenmerel.yidiantiangong.loginmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidiantiangong.loginmodel.ui.ForgetpswResetActivity;
import com.zenmerel.yidiantiangong.loginmodel.ui.LoginActivity;
import com.zenmerel.yidiantiangong.loginmodel.ui.LoginPerfectActivity;
import com.zenmerel.yidiantiangong.loginmodel.ui.RegisterActivity;
import com.zenmerel.yidiantiangong.loginmodel.ui.SetLoginPswActivity;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

public class LoginRulesTest extends LoginAppTest {

    /**
     * Peeks at the next started activity without taking it, asserting that no screen was started
     * by any of the failed attempts.
     */
    private static void noNextScreen() {
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void passwordLoginChecksPhoneAndPassword() {
        backend.state.addUser("13901110021", MD5Util.md5("abc123"));
        LoginActivity login = start(LoginActivity.class, null);
        // Ten digits, one short of a phone number, so the phone check answers before the password
        // is looked at.
        type(login, R.id.edit_pswlogin_phone, "1390111002");
        tap(login, R.id.btn_pswlogin_login);
        toast("请输入正确的手机号码");
        type(login, R.id.edit_pswlogin_phone, "13901110021");
        // Three characters, below the six-character minimum.
        type(login, R.id.edit_pswlogin_psw, "abc");
        tap(login, R.id.btn_pswlogin_login);
        toast("请输入6-16位密码");
        // A well-formed password that differs from the stored one, so the backend refuses the
        // login.
        type(login, R.id.edit_pswlogin_psw, "abc124");
        tap(login, R.id.btn_pswlogin_login);
        toast("提示：手机号或密码错误");
        noNextScreen();
    }

    @Test
    public void smsCodeNeedsAPhoneAndTheCodeLastSent() {
        // The user exists with an empty password, because only code login is tried.
        backend.state.addUser("13901110022", "");
        LoginActivity login = start(LoginActivity.class, null);
        tap(login, R.id.tab_login_codelogin);
        type(login, R.id.edit_codelogin_phone, "1390111002");
        // The timer refuses to ask for a code for the ten-digit phone, and a toast answers
        // instead.
        tap(login, R.id.timer_codelogin);
        toast("请输入正确的手机号码");
        type(login, R.id.edit_codelogin_phone, "13901110022");
        askCode(login, R.id.timer_codelogin, R.id.edit_codelogin_code, "13901110022");
        // Two digits where four are needed, so the length check answers before the code is sent
        // for checking.
        type(login, R.id.edit_codelogin_code, "12");
        tap(login, R.id.btn_codelogin_login);
        toast("请先填写4位短信验证码");
        // Picks a four-digit code that differs from the one sent: 1111, or 2222 when 1111 was the
        // code sent.
        String wrong = backend.state.smsCodes.get("13901110022").equals("1111") ? "2222" : "1111";
        type(login, R.id.edit_codelogin_code, wrong);
        tap(login, R.id.btn_codelogin_login);
        toast("提示：验证码错误");
        noNextScreen();
    }

    @Test
    public void registeringChecksTheCodeThePhoneAndThePasswords() {
        backend.state.addUser("13901110023", "");
        RegisterActivity register = start(RegisterActivity.class, null);
        type(register, R.id.edit_register_phone, "13901110023");
        // A two-digit code typed before any was asked for is refused for its length first.
        type(register, R.id.edit_register_code, "12");
        tap(register, R.id.btn_register_login);
        toast("请先填写4位短信验证码");
        askCode(register, R.id.timer_register, R.id.edit_register_code, "13901110023");
        // With the sent code the next check is the phone, which already belongs to a user.
        tap(register, R.id.btn_register_login);
        toast("提示：该手机号已注册");
        noNextScreen();

        // A separate signed-in user for the password step, whose record starts with an empty
        // password.
        signIn("13901110024");
        SetLoginPswActivity psw = start(SetLoginPswActivity.class, null);
        type(psw, R.id.edit_setloginpsw_psw, "abc123");
        type(psw, R.id.edit_setloginpsw_pswagain, "abc124");
        tap(psw, R.id.btn_setloginpsw_commit);
        toast("密码不一致");
        type(psw, R.id.edit_setloginpsw_pswagain, "abc123");
        type(psw, R.id.edit_setloginpsw_invitecode, "13901110099");
        tap(psw, R.id.btn_setloginpsw_commit);
        toast("提示：邀请码无效");
        // The password stays empty because the commit with an unknown invite code was refused.
        assertEquals("", backend.state.usersByPhone.get("13901110024").password);
    }

    @Test
    public void profileStepsAskForWhatIsMissingAndCanBeSkipped() throws IOException {
        signIn("13901110025");
        LoginPerfectActivity perfect = start(LoginPerfectActivity.class, null);
        ViewPager pager = perfect.findViewById(R.id.viewpage_loginperfect);
        type(perfect, R.id.edit_stepone_name, "张三");
        // Only the name is filled in, so step one asks for the work type, then the location,
        // before the pager moves to page 1.
        tap(perfect, R.id.btn_stepone_nextstep);
        toast("请先选择工种");
        tap(perfect, R.id.ll_stepone_worktype);
        pickFirst(perfect);
        tap(perfect, R.id.btn_stepone_nextstep);
        toast("请先选择位置");
        tap(perfect, R.id.ll_stepone_address);
        pickFirst(perfect);
        tap(perfect, R.id.btn_stepone_nextstep);
        TestBackend.await(() -> pager.getCurrentItem() == 1);

        tap(perfect, R.id.ll_steptwo_idcard_loadtouxiang);
        // The front picture has no ID number line, so recognition fails and step two still has no
        // front picture.
        pickPicture(perfect, "blurred.jpg", "姓名 李丽\n");
        toast("提示：身份证识别失败，请重新上传");
        tap(perfect, R.id.btn_steptwo_nextstep);
        toast("请先上传身份证正面照");
        // Skipping moves the pager to page 2 with no ID picture uploaded.
        tap(perfect, R.id.btn_steptwo_jump);
        assertEquals(2, pager.getCurrentItem());

        tap(perfect, R.id.btn_stepthree_nextstep);
        toast("请先输入银行名称");
        // Skipping the last step finishes the profile screen even with no bank details.
        tap(perfect, R.id.btn_stepthree_jump);
        assertTrue(perfect.isFinishing());
    }

    @Test
    public void newPasswordNeedsAVerifiedPhone() {
        backend.state.addUser("13901110026", MD5Util.md5("old123"));
        Bundle extras = new Bundle();
        extras.putString("curphone", "13901110026");
        // Opens the reset screen directly with the phone extra, skipping verification; the backend
        // refuses, and the stored hash is still the old one.
        ForgetpswResetActivity reset = start(ForgetpswResetActivity.class, extras);
        type(reset, R.id.edit_forgetpswreset_psw, "new456");
        type(reset, R.id.edit_forgetpswreset_again, "new456");
        tap(reset, R.id.btn_forgetpswreset_commit);
        toast("提示：请先验证手机号");
        assertEquals(MD5Util.md5("old123"), backend.state.usersByPhone.get("13901110026").password);
    }
}
