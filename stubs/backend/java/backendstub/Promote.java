/*
 * The backend stand-in's paths for recommenders and promotion.
 */
package backendstub;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backendstub.BackendServer.Fail;
import backendstub.BackendServer.Request;

public final class Promote {
    private Promote() {
    }

    /** A recommender application: status 0 draft, 1 under review, 2 approved, 3 rejected; type 1 personal, 2 company. */
    public static final class Agent {
        public int id;
        public int status;
        public int type;
        public String name;
        public String IDCardNumber;
        transient String cellPhone;
        transient String positiveIDCardImageUrl;
        transient String negativeIDCardImageUrl;
        transient String adCode;
        transient String corpName;
    }

    /** A bonus for a recommended worker's project, in fen; paid once it has reached the agent. */
    static final class Bonus {
        transient int agentId;
        transient int workerId;
        transient boolean payed;
        final String projectName;
        final String createTime = Wallet.now();
        final long amount;

        Bonus(String projectName, long amount) {
            this.projectName = projectName;
            this.amount = amount;
        }
    }

    /** The promotion state of one server. */
    public static final class Data {
        /** Applications by the applicant's user id. */
        public final Map<Integer, Agent> agents = new HashMap<>();
        /** Junior worker ids by their agent's user id. */
        final Map<Integer, List<Integer>> juniors = new HashMap<>();
        final List<Bonus> bonuses = new ArrayList<>();
        int nextAgentId = 1;

        synchronized boolean isJunior(int agentId, int workerId) {
            return juniors.getOrDefault(agentId, new ArrayList<>()).contains(workerId);
        }

        /** The settlement side credits an agent for a junior's project. */
        public synchronized void bonus(int agentId, int workerId, String projectName, long fen, boolean payed) {
            Bonus b = new Bonus(projectName, fen);
            b.agentId = agentId;
            b.workerId = workerId;
            b.payed = payed;
            bonuses.add(0, b);
        }

        synchronized List<Bonus> bonusesOf(int agentId) {
            return bonuses.stream().filter(b -> b.agentId == agentId).collect(Collectors.toList());
        }
    }

    public static Data data(BackendServer s) {
        return s.part(Data.class, Data::new);
    }

    static void register(BackendServer s) {
        Data d = data(s);
        s.route("android/profile/agent/look/json", r -> {
            synchronized (d) {
                return d.agents.get(r.user.id);
            }
        });
        s.route("android/profile/agent/apply/personal/json", r -> apply(d, r, 1));
        s.route("android/profile/agent/apply/corp/json", r -> apply(d, r, 2));
        s.route("android/profile/agent/index/json", r -> {
            agent(d, r);
            List<Bonus> all = d.bonusesOf(r.user.id);
            Map<String, Object> out = new HashMap<>();
            out.put("totalBonusAmount", all.stream().mapToLong(b -> b.amount).sum());
            out.put("totalRecommendNum", juniorsOf(d, r).size());
            out.put("payedAmount", yuan(all.stream().filter(b -> b.payed).mapToLong(b -> b.amount).sum()));
            out.put("unpayAmount", yuan(all.stream().filter(b -> !b.payed).mapToLong(b -> b.amount).sum()));
            return out;
        });
        s.route("android/profile/agent/update/worker", r -> {
            agent(d, r);
            String phone = r.str("cellPhone");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("请输入正确的手机号");
            }
            if (r.str("name").isEmpty() || r.str("headImageUrl").isEmpty() || r.str("workTypeCode").isEmpty()) {
                throw new Fail("请完善工人信息");
            }
            State.User u;
            synchronized (s.state) {
                if (s.state.usersByPhone.containsKey(phone)) {
                    throw new Fail("该手机号已注册");
                }
                u = s.state.addUser(phone, "");
            }
            u.name = r.str("name");
            u.headImageUrl = r.str("headImageUrl");
            u.workTypeCode = r.str("workTypeCode");
            u.workTypeCodeLevel = r.str("workTypeCodeLevel");
            u.workTypeCode1 = r.str("workTypeCode1");
            u.workTypeCode1Level = r.str("workTypeCode1Level");
            u.workTypeCode2 = r.str("workTypeCode2");
            u.workTypeCode2Level = r.str("workTypeCode2Level");
            synchronized (d) {
                d.juniors.computeIfAbsent(r.user.id, k -> new ArrayList<>()).add(u.id);
            }
            Map<String, Object> out = new HashMap<>();
            out.put("id", u.id);
            return out;
        });
        s.route("android/profile/agent/accum/worker/list/json", r -> {
            agent(d, r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int id : juniorsOf(d, r)) {
                List<Bonus> own = d.bonusesOf(r.user.id).stream().filter(b -> b.workerId == id).collect(Collectors.toList());
                boolean complete = !own.isEmpty() && own.stream().allMatch(b -> b.payed);
                if (complete != (r.num("status", 0) == 1)) {
                    continue;
                }
                State.User u = Wallet.user(s, id);
                List<Wallet.Card> cards = Wallet.data(s).cardsOf(id);
                Map<String, Object> row = new HashMap<>();
                row.put("workerId", id);
                row.put("headImageUrl", u.headImageUrl);
                row.put("name", u.name);
                row.put("cellPhone", u.cellPhone);
                row.put("bonusAmount", own.stream().mapToLong(b -> b.amount).sum());
                row.put("bankNumber", cards.isEmpty() ? "" : cards.get(0).bankNumber);
                row.put("wxaStatus", 0);
                row.put("authStatus", u.authStatus);
                rows.add(row);
            }
            return BackendServer.page(rows, r);
        });
        s.route("android/profile/agent/accum/worker/rec/list/json", r -> {
            agent(d, r);
            int id = r.num("workerId", 0);
            if (!d.isJunior(r.user.id, id)) {
                throw new Fail("无权查看该工人");
            }
            List<Bonus> own = d.bonusesOf(r.user.id).stream().filter(b -> b.workerId == id).collect(Collectors.toList());
            BackendServer.Envelope env = BackendServer.page(own, r);
            env.map.put("data", one("bonusRec", env.map.get("data")));
            return env;
        });
        s.route("android/profile/agent/account/rec/json", r -> {
            agent(d, r);
            List<Bonus> payed = d.bonusesOf(r.user.id).stream().filter(b -> b.payed).collect(Collectors.toList());
            BackendServer.Envelope env = BackendServer.page(payed, r);
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            for (Object o : (List<?>) env.map.get("data")) {
                Bonus b = (Bonus) o;
                Map<String, Object> m = months.computeIfAbsent(b.createTime.substring(0, 7), k -> {
                    Map<String, Object> n = new HashMap<>();
                    n.put("monthStr", k);
                    n.put("totalBonus", 0L);
                    n.put("recList", new ArrayList<Bonus>());
                    return n;
                });
                m.put("totalBonus", (Long) m.get("totalBonus") + b.amount);
                @SuppressWarnings("unchecked")
                List<Bonus> list = (List<Bonus>) m.get("recList");
                list.add(b);
            }
            env.map.put("data", one("monthBonusList", new ArrayList<>(months.values())));
            return env;
        });
    }

    private static Object apply(Data d, Request r, int type) {
        synchronized (d) {
            Agent a = d.agents.get(r.user.id);
            if (a != null && (a.status == 1 || a.status == 2)) {
                throw new Fail(a.status == 1 ? "申请正在审核中" : "您已是推荐者");
            }
            if (r.str("name").isEmpty() || r.str("IDCardNumber").isEmpty() || r.str("adCode").isEmpty()
                    || r.str("positiveIDCardImageUrl").isEmpty() || r.str("negativeIDCardImageUrl").isEmpty()
                    || (type == 2 && r.str("corpName").isEmpty())) {
                throw new Fail("请完善申请信息");
            }
            if (a == null) {
                a = new Agent();
                a.id = d.nextAgentId++;
                d.agents.put(r.user.id, a);
            }
            a.status = 1;
            a.type = type;
            a.name = r.str("name");
            a.IDCardNumber = r.str("IDCardNumber");
            a.cellPhone = r.str("cellPhone");
            a.positiveIDCardImageUrl = r.str("positiveIDCardImageUrl");
            a.negativeIDCardImageUrl = r.str("negativeIDCardImageUrl");
            a.adCode = r.str("adCode");
            a.corpName = r.str("corpName");
        }
        return BackendServer.message("申请已提交");
    }

    /** The user's application, which must be approved for the promotion paths. */
    private static void agent(Data d, Request r) {
        synchronized (d) {
            Agent a = d.agents.get(r.user.id);
            if (a == null || a.status != 2) {
                throw new Fail("请先通过推荐者认证");
            }
        }
    }

    private static List<Integer> juniorsOf(Data d, Request r) {
        synchronized (d) {
            return new ArrayList<>(d.juniors.getOrDefault(r.user.id, new ArrayList<>()));
        }
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new HashMap<>();
        m.put(key, value);
        return m;
    }

    private static String yuan(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).toPlainString();
    }
}
