/*
 * Checks RetrofitHelper services and MyObserver against the backend. Each test builds a request
 * and composes it with RxUtil.rxSchedulerHelper bound to a started AboutUsActivity. It then
 * subscribes a MyObserver and polls the outcome with TestBackend.await. The cases are a parsed
 * success, a String response holding the whole body, a failure status shown as a toast, and a
 * status that signs the user out.
 */
package com.zenmerel.yidiantiangong.retrofitmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenmerel.yidiantiangong.bean.UserInfoBean;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.AboutUsActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

/** The rules every job rests on: RetrofitHelper's services and MyObserver against the backend stand-in. */
public class NetworkRulesTest extends AppTest {

    @Test
    public void aSuccessDeliversTheData() {
        signIn("13800000011");
        // The result leaves the callback through an AtomicReference, which await polls until it is
        // set.
        AtomicReference<UserInfoBean> got = new AtomicReference<>();
        RetrofitHelper.getApiUserService().userBaseInfo().compose(RxUtil.<UserInfoBean>rxSchedulerHelper(start(AboutUsActivity.class, null), false))
                .subscribe(new MyObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        got.set(bean);
                    }
                });
        TestBackend.await(() -> got.get() != null);
        assertEquals("13800000011", got.get().getCellPhone());
    }

    @Test
    public void aStringResultIsTheWholeText() {
        signIn("13800000013");
        AtomicReference<String> got = new AtomicReference<>();
        RetrofitHelper.getApiNewsService().getNewsListInfo().compose(RxUtil.<String>rxSchedulerHelper(start(AboutUsActivity.class, null), false))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String text) {
                        got.set(text);
                    }
                });
        TestBackend.await(() -> got.get() != null);
        // A String result is the raw JSON text, status wrapper included, not just the data part.
        assertTrue(got.get().startsWith("{\"status\":\"success\"") && got.get().contains("\"map\":{\"lastedMessage\""));
    }

    @Test
    public void aFailureStatusShowsItsMessage() {
        // No sign-in is needed to log in; the wrong password makes the server answer with a
        // failure status.
        RetrofitHelper.getApiLoginService().tryLogin(1, "13800000012", "wrong", "")
                .compose(RxUtil.<UserInfoBean>rxSchedulerHelper(start(AboutUsActivity.class, null), false))
                .subscribe(new MyObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                    }
                });
        TestBackend.await(() -> Toasts.latest() != null);
        // The toast is the server's message with a prompt prefix in front.
        assertEquals("提示：手机号或密码错误", Toasts.latest());
    }

    @Test
    public void theReloginStatusClearsTheLoginAndAsksTheScreenToLogInAgain() {
        // A logged-in flag with a session the backend does not hold, so the request comes back
        // with the relogin status.
        UserInfoUtils.getInstance().setLogin(1);
        UserInfoUtils.getInstance().setSession("expired");
        AboutUsActivity screen = start(AboutUsActivity.class, null);
        RetrofitHelper.getApiUserService().userBaseInfo().compose(RxUtil.<UserInfoBean>rxSchedulerHelper(screen, false))
                .subscribe(new MyObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                    }
                });
        // The login flag is reset to 0 first, then a fragment is added to the screen passed to
        // rxSchedulerHelper, so both are awaited in turn.
        TestBackend.await(() -> UserInfoUtils.getInstance().getLogin() == 0);
        TestBackend.await(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        assertNotNull(screen.getSupportFragmentManager().getFragments().get(0).getView());
        // The session is emptied to a blank string, so isEmpty can be called on it.
        assertTrue(UserInfoUtils.getInstance().getSession().isEmpty());
    }
}
