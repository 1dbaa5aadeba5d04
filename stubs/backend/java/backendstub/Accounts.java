/*
 * The backend stand-in's account paths: SMS codes, register, login, passwords and the user's base info.
 */
package backendstub;

import java.security.SecureRandom;

import backendstub.BackendServer.Fail;
import backendstub.BackendServer.Request;

final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Accounts() {
    }

    static void register(BackendServer s) {
        State st = s.state;
        s.open("android/nofilter/sendsms", r -> {
            String phone = phone(r);
            String code = BackendServer.newCode(RANDOM);
            st.smsCodes.put(phone, code);
            s.log("SMS code for " + phone + ": " + code);
            return BackendServer.message("验证码已发送");
        });
        s.open("android/nofilter/register", r -> {
            String phone = phone(r);
            checkCode(st, r);
            if (st.usersByPhone.containsKey(phone)) {
                throw new Fail("该手机号已注册");
            }
            State.User u = st.addUser(phone, "");
            java.util.Map<String, Object> data = new java.util.HashMap<>();
            data.put("session", st.login(u));
            return data;
        });
        s.open("android/nofilter/login", r -> {
            State.User u = st.usersByPhone.get(phone(r));
            if (r.num("type", 1) == 2) {
                checkCode(st, r);
                if (u == null) {
                    throw new Fail("该手机号未注册");
                }
            } else if (u == null || u.password.isEmpty() || !u.password.equalsIgnoreCase(r.str("password"))) {
                throw new Fail("手机号或密码错误");
            }
            st.login(u);
            return u;
        });
        s.open("android/nofilter/check/smscode", r -> {
            checkCode(st, r);
            return BackendServer.message("验证成功");
        });
        s.open("android/nofilter/reset", r -> {
            State.User u = st.usersByPhone.get(phone(r));
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            u.password = r.str("password");
            return BackendServer.message("密码重置成功");
        });
        s.route("android/setpwd", r -> {
            r.user.password = r.str("password");
            r.user.inviteCode = r.str("inviteCode");
            return BackendServer.message("密码设置成功");
        });
        s.route("android/nofilter/islogin", r -> BackendServer.message("已登录"));
        s.route("android/index/baseinfo", r -> r.user);
    }

    private static String phone(Request r) {
        String phone = r.str("mobile");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        return phone;
    }

    /** The code must be the last one sent to this phone; it is used up once it matches. */
    private static void checkCode(State st, Request r) {
        String phone = phone(r);
        String code = st.smsCodes.get(phone);
        if (code == null || !code.equals(r.str("smsCode"))) {
            throw new Fail("验证码错误");
        }
        st.smsCodes.remove(phone);
    }
}
