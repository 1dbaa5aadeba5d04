/*
 * The backend stand-in's account paths: SMS codes, register, login, passwords, the user's base info and
 * the profile steps after registering; the uploads and the ID and bank card reading that other areas reuse.
 */
package backendstub;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import backendstub.BackendServer.Fail;
import backendstub.BackendServer.Request;

/**
 * Registers the account handlers on the server by path, sharing the server's State and one Data
 * per server from part. A code from sendsms is kept per phone until a matching register, code
 * login or check/smscode removes it. Reset then needs that phone in Data.verified and takes it
 * out, so each check allows one reset. Uploads are stored under folder/count-name keys, e.g.
 * tmp/1-a.jpg, which the card scans read through imagePath and completeinfo step 2 looks up. Card
 * reading fails unless every label yields a value.
 */
final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Accounts() {
    }

    /** Phones whose SMS code was checked for a password reset, and the count of uploads. */
    static final class Data {
        final Set<String> verified = ConcurrentHashMap.newKeySet();
        final AtomicInteger uploads = new AtomicInteger();
    }

    static void register(BackendServer s) {
        State st = s.state;
        Data d = s.part(Data.class, Data::new);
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
            Map<String, Object> data = new HashMap<>();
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
            d.verified.add(phone(r));
            return BackendServer.message("验证成功");
        });
        s.open("android/nofilter/reset", r -> {
            State.User u = st.usersByPhone.get(phone(r));
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            if (!d.verified.remove(u.cellPhone)) {
                throw new Fail("请先验证手机号");
            }
            u.password = password(r);
            return BackendServer.message("密码重置成功");
        });
        s.route("android/setpwd", r -> {
            String invite = r.str("inviteCode");
            if (!invite.isEmpty() && (invite.equals(r.user.cellPhone) || !st.usersByPhone.containsKey(invite))) {
                throw new Fail("邀请码无效");
            }
            r.user.password = password(r);
            r.user.inviteCode = invite;
            return BackendServer.message("密码设置成功");
        });
        s.route("android/nofilter/islogin", r -> BackendServer.message("已登录"));
        s.route("android/index/baseinfo", r -> r.user);
        s.route("android/district/list/json", r -> Seed.rows("districts"));
        s.route("android/workerinfo/completeinfo", r -> complete(s, r));
        s.open("common/tmp/file/upload", r -> {
            Map<String, String> file = new HashMap<>();
            file.put("url", upload(st, d, r, "tmp"));
            return Collections.singletonList(file);
        });
        s.open("common/upload/uploadimg_localhost", r -> {
            Map<String, Object> data = new HashMap<>();
            data.put("host_url", "https://img.example/files/");
            data.put("custom_msg", "上传成功");
            data.put("list", Collections.singletonList(upload(st, d, r, r.str("leixing"))));
            return data;
        });
        s.open("common/idcard/scan", r -> read(st, r, "身份证识别失败，请重新上传",
                "姓名", "name", "性别", "sex", "住址", "address", "公民身份号码", "num"));
        s.open("common/bankcard/scan", r -> read(st, r, "银行卡识别失败，请重新上传",
                "银行", "BANK_NAME", "卡号", "BANK_CARD_ID"));
    }

    /** The three profile steps after registering: name, work type and area; ID card; bank card. */
    private static Object complete(BackendServer s, Request r) {
        State st = s.state;
        State.User u = r.user;
        switch (r.num("step", 0)) {
            case 1:
                Map<String, Object> type = row(Seed.rows("worktypes"), "code", r.str("workTypeCode"));
                Map<String, Object> province = row(Seed.rows("districts"), "adcode", r.str("provinceCode"));
                if (r.str("name").trim().isEmpty() || type == null || province == null) {
                    throw new Fail("请填写姓名并选择工种和位置");
                }
                u.name = r.str("name").trim();
                u.workTypeCode = r.str("workTypeCode");
                u.workTypeCodeName = (String) type.get("name");
                Map<String, String> item = new HashMap<>();
                for (String k : new String[] {"name", "code", "bak1", "bak3"}) {
                    item.put(k, String.valueOf(type.getOrDefault(k, "")));
                }
                u.workTypeCodeList = new ArrayList<>(Collections.singletonList(item));
                return BackendServer.message("保存成功");
            case 2:
                if (!st.uploads.containsKey(r.str("positiveIDCardImageUrl"))
                        || !st.uploads.containsKey(r.str("negativeIDCardImageUrl"))) {
                    throw new Fail("请先上传身份证照片");
                }
                if (!r.str("iDCardNumber").matches("\\d{17}[\\dXx]")) {
                    throw new Fail("请输入正确的身份证号");
                }
                u.name = r.str("name");
                u.gender = r.num("gender", u.gender);
                Profile.keepIdCard(s, u, r);
                return BackendServer.message("提交成功，请等待平台审核");
            case 3:
                if (r.str("bank").isEmpty() || !r.str("bankNumber").matches("\\d{12,19}")) {
                    throw new Fail("请输入正确的银行卡号");
                }
                u.bankCard = 1;
                return BackendServer.message("保存成功");
            default:
                throw new Fail("未知的步骤");
        }
    }

    private static Map<String, Object> row(List<Map<String, Object>> rows, String key, String value) {
        for (Map<String, Object> row : rows) {
            if (value.equals(row.get(key))) {
                return row;
            }
        }
        return null;
    }

    /** Stores the request's file and answers its url (below the app's picture host). */
    private static String upload(State st, Data d, Request r, String folder) {
        if (r.file == null) {
            throw new Fail("请选择文件");
        }
        String url = folder + "/" + d.uploads.incrementAndGet() + "-" + r.fileName;
        st.uploads.put(url, new State.Upload(r.fileName, r.file));
        return url;
    }

    /** Reads the card fields from the uploaded picture: each label's value under the app's key. */
    private static Map<String, String> read(State st, Request r, String failure, String... labelsAndKeys) {
        State.Upload up = st.uploads.get(r.str("imagePath"));
        Map<String, String> out = new HashMap<>();
        for (int i = 0; up != null && i < labelsAndKeys.length; i += 2) {
            String v = up.fields.get(labelsAndKeys[i]);
            if (v != null) {
                out.put(labelsAndKeys[i + 1], v);
            }
        }
        if (out.size() * 2 < labelsAndKeys.length) {
            throw new Fail(failure);
        }
        return out;
    }

    private static String phone(Request r) {
        String phone = r.str("mobile");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        return phone;
    }

    /** The app sends a password only as its MD5. */
    private static String password(Request r) {
        String md5 = r.str("password");
        if (!md5.matches("[0-9a-fA-F]{32}")) {
            throw new Fail("密码格式不正确");
        }
        return md5;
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
