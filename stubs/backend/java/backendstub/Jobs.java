/*
 * The backend stand-in's paths for hiring posts, sign-ups, booking and work types. Posts, offered jobs and
 * the work-type dictionary are seed data; sign-ups, preferred work types and booking answers are state.
 * A team is the users that share a groupId.
 */
package backendstub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import backendstub.BackendServer.Envelope;
import backendstub.BackendServer.Fail;
import backendstub.BackendServer.Request;

final class Jobs {
    private Jobs() {
    }

    /** A worker signed up for a post by a team; the JSON keys are those of workerListJsonStr. */
    static class Sign {
        Integer id;
        int leader;
        int fee;
        int salary;
        int workerId;
        String name;
        transient int groupId;
    }

    static class Data {
        /** Post key ("p"+pubId, "c"+contract post id) to its team sign-ups by worker id. */
        final Map<String, Map<Integer, Sign>> signs = new ConcurrentHashMap<>();
        final Set<String> selfSigned = ConcurrentHashMap.newKeySet();
        final Set<Integer> booking = ConcurrentHashMap.newKeySet();
        /** User id to the answers given to offered jobs (detail id to 1 accepted, 2 refused). */
        final Map<Integer, Map<Integer, Integer>> answers = new ConcurrentHashMap<>();
        int nextSign = 100;
    }

    static void register(BackendServer s) {
        Data d = s.part(Data.class, Data::new);
        State st = s.state;
        s.route("android/dic/list/json", r -> "worktype".equals(r.str("typekey")) ? Seed.rows("worktypes") : new ArrayList<>());
        s.route("android/workerinfo/set/workertype", r -> {
            if (r.str("workTypeCode").isEmpty()) {
                throw new Fail("请先选择工种");
            }
            State.User u = r.user;
            u.workTypeCodeList = new ArrayList<>();
            String[] names = new String[3];
            for (int i = 0; i < 3; i++) {
                String key = "workTypeCode" + (i == 0 ? "" : i);
                for (Map<String, Object> t : Seed.rows("worktypes")) {
                    if (t.get("code").equals(r.str(key))) {
                        Map<String, String> type = new HashMap<>();
                        type.put("name", (String) t.get("name"));
                        type.put("code", (String) t.get("code"));
                        type.put("bak1", "");
                        type.put("bak3", "");
                        u.workTypeCodeList.add(type);
                        names[i] = type.get("name");
                    }
                }
            }
            u.workTypeCode = r.str("workTypeCode");
            u.workTypeCodeLevel = r.str("workTypeCodeLevel");
            u.workTypeCodeName = names[0] == null ? "" : names[0];
            u.workTypeCode1 = r.str("workTypeCode1");
            u.workTypeCode1Level = r.str("workTypeCode1Level");
            u.workTypeCode1Name = names[1] == null ? "" : names[1];
            u.workTypeCode2 = r.str("workTypeCode2");
            u.workTypeCode2Level = r.str("workTypeCode2Level");
            u.workTypeCode2Name = names[2] == null ? "" : names[2];
            return BackendServer.message("工种设置成功");
        });
        s.route("android/recruitneeds/list", r -> {
            List<Map<String, Object>> rows = posts("recruits", r, "workerPrice");
            rows.removeIf(p -> Work.num(p, "type") != r.num("type", 0));
            for (Map<String, Object> p : rows) {
                p.put("signMap", map("signIn", signedIn(d, r.user, p)));
            }
            return BackendServer.page(rows, r);
        });
        s.route("android/ctr/recruitpub/list/json", r -> BackendServer.page(posts("ctrpubs", r, "amount"), r));
        s.route("android/recruitneeds/look/json", r -> {
            Map<String, Object> p = Work.find("recruits", "id", (long) r.num("id", 0), "招工信息不存在");
            p.put("distance", Work.km(p, r));
            return new Envelope(BackendServer.envelope("success", "操作成功", p))
                    .map("signIn", signedIn(d, r.user, p))
                    .map("authStatus", r.user.authStatus)
                    .map("signWorkerList", signedWorkers(st, d, r.user, "p" + p.get("pubId")));
        });
        s.route("android/recruitneeds/worker/signin", r -> {
            Map<String, Object> p = Work.find("recruits", "id", (long) r.num("id", 0), "招工信息不存在");
            if (r.user.authStatus != 2) {
                throw new Fail("请先实名认证");
            }
            if (!d.selfSigned.add(r.user.id + ":" + p.get("id"))) {
                throw new Fail("已报名");
            }
            return BackendServer.message("报名成功");
        });
        s.route("android/pubgroup/list", r -> {
            Map<String, Object> p = Work.find("recruits", "pubId", (long) r.num("pubId", 0), "招工信息不存在");
            List<Map<String, Object>> rows = team(st, d, r, "p" + p.get("pubId"), Work.num(p, "workerPrice"));
            return BackendServer.page(rows, r).map("totalSalary", p.get("workerPrice"));
        });
        s.route("android/pubgroup/update", r -> {
            Work.find("recruits", "pubId", (long) r.num("pubId", 0), "招工信息不存在");
            return update(st, d, r, "p" + r.num("pubId", 0));
        });
        s.route("android/ctr/recruitpub/look/json", r -> {
            Map<String, Object> p = Work.find("ctrpubs", "id", (long) r.num("id", 0), "招工信息不存在");
            String key = "c" + p.get("id");
            List<Map<String, Object>> mine = signedWorkers(st, d, r.user, key);
            Set<Integer> groups = new HashSet<>();
            for (Sign sign : d.signs.getOrDefault(key, new HashMap<>()).values()) {
                groups.add(sign.groupId);
            }
            p.put("distance", Work.km(p, r));
            p.put("signInStatus", mine.isEmpty() ? 0 : 1);
            p.put("signInTeamCount", groups.size());
            p.put("leader", r.user.groupId > 0 && r.user.groupLeader == 1 ? 2 : 1);
            Map<String, Object> env = BackendServer.envelope("success", "操作成功", mine);
            env.put("map", p);
            return new Envelope(env);
        });
        s.route("android/ctr/recruit/team/pub/list/json", r -> {
            Map<String, Object> p = Work.find("ctrpubs", "id", (long) r.num("pubId", 0), "招工信息不存在");
            List<Map<String, Object>> rows = team(st, d, r, "c" + p.get("id"), 0);
            return new Envelope(BackendServer.envelope("success", "操作成功", rows)).map("groupId", r.user.groupId);
        });
        s.route("android/ctr/recruit/team/pub/update", r -> {
            Work.find("ctrpubs", "id", (long) r.num("pubId", 0), "招工信息不存在");
            return update(st, d, r, "c" + r.num("pubId", 0));
        });
        s.route("android/ampt/appointment/status", r -> {
            Map<String, Object> m = map("status", d.booking.contains(r.user.id) ? 1 : 0);
            m.put("acceptNums", accepted(d, r.user).size());
            return m;
        });
        s.route("android/ampt/appointment/start", r -> {
            d.booking.add(r.user.id);
            return BackendServer.message("已开始预约");
        });
        s.route("android/ampt/appointment/end", r -> {
            d.booking.remove(r.user.id);
            return BackendServer.message("已取消预约");
        });
        s.route("android/ampt/work/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            if (d.booking.contains(r.user.id)) {
                Map<Integer, Integer> answers = d.answers.getOrDefault(r.user.id, new HashMap<>());
                for (Map<String, Object> o : offers(r)) {
                    if (!answers.containsKey(Work.num(o, "id"))) {
                        rows.add(o);
                    }
                }
            }
            return BackendServer.page(rows, r).map("acceptNums", accepted(d, r.user).size());
        });
        s.route("android/ampt/work/look/json", r -> {
            for (Map<String, Object> o : offers(r)) {
                if (Work.num(o, "id") == r.num("detailId", 0)) {
                    o.put("acceptStatus", d.answers.getOrDefault(r.user.id, new HashMap<>()).getOrDefault(r.num("detailId", 0), 0));
                    return o;
                }
            }
            throw new Fail("预约工作不存在");
        });
        s.route("android/ampt/appointment/accept", r -> answer(d, r, 1, "已接受"));
        s.route("android/ampt/appointment/refuse", r -> answer(d, r, 2, "已拒绝"));
        s.route("android/ampt/accept/work/list", r -> {
            Set<Integer> ids = accepted(d, r.user);
            List<Map<String, Object>> rows = offers(r);
            rows.removeIf(o -> !ids.contains(Work.num(o, "id")));
            return BackendServer.page(rows, r);
        });
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    /** The posts of one seed, filtered by the comma-separated workTypeCode, by distance or price (orderType 1). */
    private static List<Map<String, Object>> posts(String seed, Request r, String price) {
        List<String> codes = Arrays.asList(r.str("workTypeCode").split(","));
        List<Map<String, Object>> rows = Seed.rows(seed);
        rows.removeIf(p -> !r.str("workTypeCode").isEmpty() && !codes.contains(p.get("workTypeCode")));
        for (Map<String, Object> p : rows) {
            p.put("distance", Work.km(p, r));
        }
        rows.sort(r.num("orderType", 0) == 1
                ? Comparator.comparingInt((Map<String, Object> p) -> -Work.num(p, price))
                : Comparator.comparingDouble((Map<String, Object> p) -> Work.metres(p, r)));
        return rows;
    }

    private static int signedIn(Data d, State.User u, Map<String, Object> post) {
        boolean team = d.signs.getOrDefault("p" + post.get("pubId"), new HashMap<>()).values().stream()
                .anyMatch(sign -> sign.workerId == u.id || u.groupId > 0 && sign.groupId == u.groupId);
        return team || d.selfSigned.contains(u.id + ":" + post.get("id")) ? 1 : 0;
    }

    /** The workers of the user's team signed up for a post: leader (contact) flag, name and head image. */
    private static List<Map<String, Object>> signedWorkers(State st, Data d, State.User u, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Sign sign : d.signs.getOrDefault(key, new HashMap<>()).values()) {
            if (u.groupId > 0 && sign.groupId == u.groupId) {
                Map<String, Object> m = map("leader", sign.leader);
                m.put("name", sign.name);
                m.put("officialHeadImage", user(st, sign.workerId).headImageUrl);
                out.add(m);
            }
        }
        return out;
    }

    private static State.User user(State st, int id) {
        for (State.User u : st.usersByPhone.values()) {
            if (u.id == id) {
                return u;
            }
        }
        throw new Fail("工人不存在");
    }

    /** The user's team as a sign-up list for one post, filtered by name or phone and by work type. */
    private static List<Map<String, Object>> team(State st, Data d, Request r, String key, int salary) {
        if (r.user.groupId <= 0) {
            throw new Fail("请先加入班组");
        }
        Map<Integer, Sign> signs = d.signs.getOrDefault(key, new HashMap<>());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.User u : st.usersByPhone.values()) {
            String code = r.str("workTypeCode");
            if (u.groupId != r.user.groupId
                    || !(u.name.contains(r.str("nameOrPhone")) || u.cellPhone.contains(r.str("nameOrPhone")))
                    || !code.isEmpty() && !Arrays.asList(u.workTypeCode, u.workTypeCode1, u.workTypeCode2).contains(code)) {
                continue;
            }
            Sign sign = signs.get(u.id);
            Map<String, Object> m = map("workerId", u.id);
            m.put("signId", sign == null ? 0 : sign.id);
            m.put("fee", sign == null ? 0 : sign.fee);
            m.put("salary", sign == null ? salary : sign.salary);
            m.put("totalSalary", salary);
            m.put("authStatus", u.authStatus);
            m.put("name", u.name);
            m.put("officialHeadImage", u.headImageUrl);
            m.put("workType", u.workTypeCodeName);
            m.put("cellPhone", u.cellPhone);
            m.put("leader", u.groupLeader);
            m.put("sendStatus", 0);
            m.put("workingStatus", 0);
            rows.add(m);
        }
        rows.sort(Comparator.comparingInt(m -> (Integer) m.get("workerId")));
        return rows;
    }

    /** Replaces the team's sign-ups for a post with the workers sent; the leader flag marks the contact. */
    private static Envelope update(State st, Data d, Request r, String key) {
        if (r.user.groupId <= 0 || r.num("groupId", 0) != r.user.groupId) {
            throw new Fail("未获取班组id");
        }
        if (r.user.groupLeader != 1) {
            throw new Fail("只有组长才能报名");
        }
        List<Sign> sent = new Gson().fromJson(r.str("workerListJsonStr"), new TypeToken<List<Sign>>() { }.getType());
        if (sent == null || sent.isEmpty()) {
            throw new Fail("请先选择报名工人");
        }
        Map<Integer, Sign> signs = d.signs.computeIfAbsent(key, k -> new ConcurrentHashMap<>());
        for (Sign sign : sent) {
            State.User u = user(st, sign.workerId);
            if (u.groupId != r.user.groupId || u.authStatus != 2) {
                throw new Fail(u.name + "不能报名");
            }
        }
        synchronized (d) {
            signs.values().removeIf(sign -> sign.groupId == r.user.groupId);
            for (Sign sign : sent) {
                sign.id = sign.id == null ? ++d.nextSign : sign.id;
                sign.groupId = r.user.groupId;
                signs.put(sign.workerId, sign);
            }
        }
        return BackendServer.message("报名成功");
    }

    private static List<Map<String, Object>> offers(Request r) {
        List<Map<String, Object>> rows = Seed.rows("orderjobs");
        for (Map<String, Object> o : rows) {
            o.put("minDistance", Math.round(Work.metres(o, r)));
        }
        rows.sort(Comparator.comparingLong(o -> (Long) o.get("minDistance")));
        return rows;
    }

    private static Set<Integer> accepted(Data d, State.User u) {
        Set<Integer> ids = new HashSet<>();
        d.answers.getOrDefault(u.id, new HashMap<>()).forEach((id, a) -> {
            if (a == 1) {
                ids.add(id);
            }
        });
        return ids;
    }

    private static Envelope answer(Data d, Request r, int answer, String message) {
        int id = r.num("detailId", 0);
        if (offers(r).stream().noneMatch(o -> Work.num(o, "id") == id)) {
            throw new Fail("预约工作不存在");
        }
        if (d.answers.computeIfAbsent(r.user.id, k -> new ConcurrentHashMap<>()).putIfAbsent(id, answer) != null) {
            throw new Fail("该工作已处理");
        }
        return BackendServer.message(message);
    }
}
