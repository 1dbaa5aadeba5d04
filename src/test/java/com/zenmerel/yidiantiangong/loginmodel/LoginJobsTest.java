/*
 * Walks the login area's successful paths from start to end: the guide, password and SMS login,
 * registration with an invite code, the three-step profile and a password reset. Each test seeds
 * its own user in backend.state under a distinct phone and starts one screen. It drives that
 * screen with the tap and type helpers of LoginAppTest. Every screen the app starts is followed
 * with next, which fails if another screen was started. Results are checked on both sides: the
 * session and phone kept by UserInfoUtils, and the fields of the backend's user record.
 */
package com.zenmerel.yidiantiangong.loginmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.loginmodel.ui.ForgetpswResetActivity;
import com.zenmerel.yidiantiangong.loginmodel.ui.ForgetpswVerifyphoneActivity;
import com.zenmerel.yidiantiangong.loginmodel.ui.GuideActivity;
import com.zenmerel.yidiantiangong.loginmodel.ui.LoginActivity;
import com.zenmerel.yidiantiangong.loginmodel.ui.LoginPerfectActivity;
import com.zenmerel.yidiantiangong.loginmodel.ui.RegisterActivity;
import com.zenmerel.yidiantiangong.loginmodel.ui.SetLoginPswActivity;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.junit.Test;

import java.io.IOException;

import backendstub.State;

public class LoginJobsTest extends LoginAppTest {

    /**
     * Stores the MD5 of the plain password, which is the form these tests compare against the
     * record's password field; typing the plain password on the login screen then succeeds.
     */
    private State.User user(String phone, String password) {
        return backend.state.addUser(phone, MD5Util.md5(password));
    }

    @Test
    public void guideShowsThreePagesAndLeadsToLogin() {
        GuideActivity guide = start(GuideActivity.class, null);
        // The guide pager has three pages, and the big title of the first page is the one checked
        // next.
        assertEquals(3, ((ViewPager2) guide.findViewById(R.id.viewpage_guide)).getAdapter().getItemCount());
        assertEquals("打开手机点易点", text(guide, R.id.tv_guideitem_big));
        tap(guide, R.id.btn_guide_jump);
        // Tapping jump finishes the guide and starts the login screen; next then checks the intent
        // that was left behind.
        assertTrue(guide.isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void logInWithPhoneAndPassword() {
        State.User u = user("13901110011", "abc123");
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.edit_pswlogin_phone, "13901110011");
        type(login, R.id.edit_pswlogin_psw, "abc123");
        tap(login, R.id.btn_pswlogin_login);
        // A good login leads to the main screen, and the session stored by the app equals the one
        // the backend gave the user.
        next(MainActivity.class);
        assertEquals(u.session, UserInfoUtils.getInstance().getSession());
        assertEquals("13901110011", UserInfoUtils.getInstance().getCellPhone());
    }

    @Test
    public void askSmsCodeAndLogInWithIt() {
        State.User u = user("13901110012", "abc123");
        LoginActivity login = start(LoginActivity.class, null);
        // Switches the login screen to its code tab before typing, because the code fields belong
        // to that tab.
        tap(login, R.id.tab_login_codelogin);
        type(login, R.id.edit_codelogin_phone, "13901110012");
        askCode(login, R.id.timer_codelogin, R.id.edit_codelogin_code, "13901110012");
        // askCode has already waited for the timer button to be disabled; while the countdown
        // runs, its text ends with the retry suffix.
        assertTrue(text(login, R.id.timer_codelogin).endsWith("s后重新获取"));
        tap(login, R.id.btn_codelogin_login);
        next(MainActivity.class);
        assertEquals(u.session, UserInfoUtils.getInstance().getSession());
    }

    @Test
    public void registerThenSetPasswordWithInviteCode() {
        // This user exists only so that its phone can be typed as a valid invite code in the
        // password step.
        user("13901110013", "abc123");
        LoginActivity login = start(LoginActivity.class, null);
        tap(login, R.id.btn_pswlogin_register);
        RegisterActivity register = next(RegisterActivity.class);
        // Registers a phone that has no backend user yet; the record checked at the end is created
        // by this flow.
        type(register, R.id.edit_register_phone, "13901110014");
        askCode(register, R.id.timer_register, R.id.edit_register_code, "13901110014");
        tap(register, R.id.btn_register_login);
        SetLoginPswActivity psw = next(SetLoginPswActivity.class);
        // The register screen finishes once the password screen starts, so the back button cannot
        // return to it.
        assertTrue(register.isFinishing());
        type(psw, R.id.edit_setloginpsw_psw, "abc123");
        type(psw, R.id.edit_setloginpsw_pswagain, "abc123");
        type(psw, R.id.edit_setloginpsw_invitecode, "13901110013");
        tap(psw, R.id.btn_setloginpsw_commit);
        next(LoginPerfectActivity.class);
        assertTrue(psw.isFinishing());
        // The new record holds the MD5 of the typed password and the inviter's phone as
        // inviteCode.
        State.User u = backend.state.usersByPhone.get("13901110014");
        assertEquals(MD5Util.md5("abc123"), u.password);
        assertEquals("13901110013", u.inviteCode);
    }

    @Test
    public void completeProfileInThreeSteps() throws IOException {
        // signIn returns the backend record, which the waits below poll as each step is submitted.
        State.User u = signIn("13901110015");
        LoginPerfectActivity perfect = start(LoginPerfectActivity.class, null);
        type(perfect, R.id.edit_stepone_name, "张三");
        tap(perfect, R.id.ll_stepone_worktype);
        // Accepts the first rows of the picker; the first work type is the one expected in
        // workTypeCodeName below.
        pickFirst(perfect);
        tap(perfect, R.id.ll_stepone_address);
        pickFirst(perfect);
        tap(perfect, R.id.btn_stepone_nextstep);
        // The typed name reaching the record shows that step one was submitted.
        TestBackend.await(() -> "张三".equals(u.name));
        assertEquals("木工", u.workTypeCodeName);

        tap(perfect, R.id.ll_steptwo_idcard_loadtouxiang);
        // The picture's text lines are what recognition reads; the ID number showing in its field
        // shows that recognition ran on the front side.
        pickPicture(perfect, "face.jpg", "姓名 李丽\n性别 女\n住址 河南省郑州市金水区\n公民身份号码 410105199001011228\n");
        TestBackend.await(() -> "410105199001011228".equals(text(perfect, R.id.tv_steptwo_idcardnum)));
        tap(perfect, R.id.ll_steptwo_idcard_loadback);
        pickPicture(perfect, "back.jpg", "签发机关 郑州市公安局\n");
        TestBackend.await(() -> perfect.findViewById(R.id.img_steptwo_idcard_back).getVisibility() == View.VISIBLE);
        tap(perfect, R.id.btn_steptwo_nextstep);
        // authStatus becomes 1 once step two is submitted, and the name and gender now come from
        // the ID picture, not from the name typed in step one.
        TestBackend.await(() -> u.authStatus == 1);
        assertEquals("李丽", u.name);
        assertEquals(1, u.gender);

        tap(perfect, R.id.img_stepthree_album);
        // The bank card picture fills the card number field, which the next wait checks.
        pickPicture(perfect, "card.jpg", "银行 中国工商银行\n卡号 6222020200112233445\n");
        TestBackend.await(() -> "6222020200112233445".equals(text(perfect, R.id.edit_stepthree_bankcardnum)));
        tap(perfect, R.id.btn_stepthree_nextstep);
        TestBackend.await(perfect::isFinishing);
        // Step three submitted sets bankCard on the record and finishes the profile screen.
        assertEquals(1, u.bankCard);
    }

    @Test
    public void forgotPasswordVerifyPhoneSetNewOneAndLogIn() {
        user("13901110016", "old123");
        LoginActivity login = start(LoginActivity.class, null);
        tap(login, R.id.btn_pswlogin_forget);
        ForgetpswVerifyphoneActivity verify = next(ForgetpswVerifyphoneActivity.class);
        type(verify, R.id.edit_verifyphone_phone, "13901110016");
        askCode(verify, R.id.timer_verifyphone, R.id.edit_verifyphone_code, "13901110016");
        // The verified phone is what allows the reset on the next screen.
        tap(verify, R.id.btn_verifyphone_nextstep);
        ForgetpswResetActivity reset = next(ForgetpswResetActivity.class);
        type(reset, R.id.edit_forgetpswreset_psw, "new456");
        type(reset, R.id.edit_forgetpswreset_again, "new456");
        tap(reset, R.id.btn_forgetpswreset_commit);
        // The reset screen finishes and returns to the login screen, which is still open and is
        // used to log in with the new password.
        TestBackend.await(reset::isFinishing);
        type(login, R.id.edit_pswlogin_phone, "13901110016");
        type(login, R.id.edit_pswlogin_psw, "new456");
        tap(login, R.id.btn_pswlogin_login);
        next(MainActivity.class);
    }
}
