/*
 * The backend stand-in's paths for settings, profile, certification and work placement.
 */
package backendstub;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backendstub.BackendServer.Fail;
import backendstub.BackendServer.Request;

final class Profile {
    private Profile() {
    }

    /** What a worker's profile holds beside State.User: keyed by the user's id. */
    static final class Info {
        int workingStatus = 1;
        long expectPrice;
        Map<String, String> workPlace;
        Map<String, Object> idCard;
        String officialHeadImage;
    }

    static final class Infos {
        final Map<Integer, Info> byUser = new ConcurrentHashMap<>();
    }

    static void register(BackendServer s) {
        Infos infos = s.part(Infos.class, Infos::new);
        s.route("android/workerinfo/look/json", r -> {
            State.User u = worker(s, r, "workerId");
            Map<String, Object> w = workerInfo(u, info(infos, u));
            w.put("faceAuthStatus", u.faceAuth);
            w.put("bankCardList", Wallet.data(s).cardsOf(u.id));
            return BackendServer.message("操作成功").map("workerInfo", w);
        });
        s.route("android/workerinfo/update", r -> {
            State.User u = worker(s, r, "id");
            Info in = info(infos, u);
            long price;
            try {
                price = new BigDecimal(r.str("expectPriceStr")).movePointRight(2).longValueExact();
            } catch (RuntimeException e) {
                throw new Fail("期望工价格式不正确");
            }
            if (price <= 0) {
                throw new Fail("请填写期望工价");
            }
            String[] place = r.str("workPlaceListStr").split("-", -1);
            Map<String, String> workPlace = workPlace(place[0], place.length > 1 ? place[1] : "");
            if (r.str("workTypeCode").isEmpty()) {
                throw new Fail("请选择主工种");
            }
            List<Map<String, String>> types = new ArrayList<>();
            String[] names = new String[3];
            for (int i = 0; i < 3; i++) {
                String code = r.str(i == 0 ? "workTypeCode" : "workTypeCode" + i);
                names[i] = "";
                if (!code.isEmpty()) {
                    Map<String, String> type = workType(code);
                    names[i] = type.get("name");
                    types.add(type);
                }
            }
            u.workTypeCode = r.str("workTypeCode");
            u.workTypeCodeName = names[0];
            u.workTypeCodeLevel = r.str("workTypeCodeLevel");
            u.workTypeCode1 = r.str("workTypeCode1");
            u.workTypeCode1Name = names[1];
            u.workTypeCode1Level = r.str("workTypeCode1Level");
            u.workTypeCode2 = r.str("workTypeCode2");
            u.workTypeCode2Name = names[2];
            u.workTypeCode2Level = r.str("workTypeCode2Level");
            u.workTypeCodeList = types;
            u.headImageUrl = r.str("headImageUrl");
            in.workingStatus = r.num("workingStatus", 1);
            in.expectPrice = price;
            in.workPlace = workPlace;
            return BackendServer.message("保存成功");
        });
        s.route("android/workerinfo/auth/look", r -> {
            Map<String, Object> card = info(infos, worker(s, r, "workerId")).idCard;
            if (card == null) {
                throw new Fail("未提交实名认证");
            }
            return card;
        });
        s.route("android/workerinfo/saveauthenticity", r -> {
            State.User u = worker(s, r, "id");
            if (!s.state.uploads.containsKey(r.str("positiveIDCardImageUrl"))
                    || !s.state.uploads.containsKey(r.str("negativeIDCardImageUrl"))) {
                throw new Fail("请上传身份证正反面照");
            }
            if (!r.str("iDCardNumber").matches("\\d{17}[\\dXx]")) {
                throw new Fail("身份证号格式不正确");
            }
            keepIdCard(s, u, r);
            return BackendServer.message("提交成功，请等待平台审核");
        });
        s.route("android/workerinfo/face/saveauthenticity", r -> {
            State.User u = worker(s, r, "id");
            String url = r.str("officialHeadImage");
            if (!s.state.uploads.containsKey(url)) {
                throw new Fail("未获取人脸照片");
            }
            info(infos, u).officialHeadImage = url;
            u.faceAuth = 1;
            return BackendServer.message("人脸认证成功");
        });
        s.route("android/workerinfo/auth/face/look", r -> {
            String url = info(infos, r.user).officialHeadImage;
            if (url == null) {
                throw new Fail("未进行人脸认证");
            }
            Map<String, String> face = new HashMap<>();
            face.put("officialHeadImage", url);
            return face;
        });
        s.route("android/profile/work/mylist", r -> BackendServer.page(arrangements(r.user, r.num("type", 1)), r));
    }

    /** The ID card record that real-name certification and the registration's second step submit. */
    static void keepIdCard(BackendServer s, State.User u, BackendServer.Request r) {
        Map<String, Object> card = new LinkedHashMap<>();
        for (String k : new String[] {"name", "iDCardNumber", "address", "positiveIDCardImageUrl", "negativeIDCardImageUrl"}) {
            card.put(k, r.str(k));
        }
        card.put("gender", r.num("gender", 0));
        card.put("authStatus", 1);
        info(s.part(Infos.class, Infos::new), u).idCard = card;
        u.authStatus = 1;
    }

    private static Info info(Infos infos, State.User u) {
        return infos.byUser.computeIfAbsent(u.id, k -> new Info());
    }

    /** The session's user, or the worker whose id the key names (a junior worker's record). */
    private static State.User worker(BackendServer s, Request r, String key) {
        int id = r.num(key, 0);
        if (id == 0 || id == r.user.id) {
            return r.user;
        }
        for (State.User u : s.state.usersByPhone.values()) {
            if (u.id == id) {
                return u;
            }
        }
        throw new Fail("工人不存在");
    }

    private static Map<String, Object> workerInfo(State.User u, Info in) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", u.id);
        w.put("name", u.name);
        w.put("address", in.idCard == null ? "" : in.idCard.get("address"));
        w.put("gender", u.gender);
        w.put("authStatus", u.authStatus);
        w.put("headImageUrl", u.headImageUrl);
        w.put("cellphone", u.cellPhone);
        w.put("workNo", String.format("YD%06d", u.id));
        w.put("workingStatus", in.workingStatus);
        List<Map<String, String>> places = new ArrayList<>();
        if (in.workPlace != null) {
            places.add(in.workPlace);
        }
        w.put("workPlaceListList", places);
        w.put("workTypeCode", u.workTypeCode);
        w.put("workTypeCodeName", u.workTypeCodeName);
        w.put("workTypeCode1", u.workTypeCode1);
        w.put("workTypeCode1Name", u.workTypeCode1Name);
        w.put("workTypeCode2", u.workTypeCode2);
        w.put("workTypeCode2Name", u.workTypeCode2Name);
        w.put("expectPrice", in.expectPrice);
        return w;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> workPlace(String province, String city) {
        for (Map<String, Object> p : Seed.rows("districts")) {
            if (!province.equals(p.get("adcode"))) {
                continue;
            }
            Map<String, String> place = new LinkedHashMap<>();
            place.put("provinceCode", province);
            place.put("provinceName", (String) p.get("name"));
            place.put("cityCode", "");
            place.put("cityName", "");
            if (city.isEmpty()) {
                return place;
            }
            for (Map<String, Object> c : (List<Map<String, Object>>) p.get("cityList")) {
                if (city.equals(c.get("adcode"))) {
                    place.put("cityCode", city);
                    place.put("cityName", (String) c.get("name"));
                    return place;
                }
            }
        }
        throw new Fail("请选择接工地点");
    }

    private static Map<String, String> workType(String code) {
        for (Map<String, Object> t : Seed.rows("worktypes")) {
            if (code.equals(t.get("code"))) {
                Map<String, String> type = new LinkedHashMap<>();
                t.forEach((k, v) -> type.put(k, String.valueOf(v)));
                return type;
            }
        }
        throw new Fail("工种不存在");
    }

    /**
     * The user's work arrangements that the employers' side made (seed "arrangements", by cellPhone; dates in days
     * from today): 1 at work, 2 not started, 3 ended.
     */
    private static List<Map<String, Object>> arrangements(State.User u, int type) {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : Seed.rows("arrangements")) {
            if (!u.cellPhone.equals(a.get("cellPhone"))) {
                continue;
            }
            LocalDate start = today.plusDays(((Number) a.get("startIn")).longValue());
            LocalDate end = a.get("endIn") == null ? null : today.plusDays(((Number) a.get("endIn")).longValue());
            int state = start.isAfter(today) ? 2 : end != null && end.isBefore(today) ? 3 : 1;
            if (state != type) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : new String[] {"id", "type", "recruitName", "venue", "remark", "workTypeCodeName"}) {
                row.put(k, a.get(k) instanceof Double ? (Object) ((Double) a.get(k)).intValue() : a.get(k));
            }
            row.put("startDate", start + " 00:00:00");
            row.put("endDate", end == null ? "" : end + " 00:00:00");
            LocalDate last = end != null ? end : today;
            row.put("days", last.isBefore(start) ? 0 : ChronoUnit.DAYS.between(start, last) + 1);
            rows.add(row);
        }
        return rows;
    }
}
