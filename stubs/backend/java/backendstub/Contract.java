/*
 * The backend stand-in's paths for contract projects: details, labour fees, salary applications, attendance and settlement.
 * Projects, their workers, the general contractor's records (workload confirmations, rewards and penalties, past
 * salary payments) and the gates' punches come from the seeds contracts, contract-workers, contract-flows and
 * contract-attendance; the team leader's applications, gate grants, contact person and the workers the leader puts
 * into a project from the leader's team are kept here. Money in fen, quantities in hundredths of a unit; a
 * project's team has the project's id.
 */
package backendstub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import backendstub.BackendServer.Envelope;
import backendstub.BackendServer.Fail;
import backendstub.BackendServer.Request;

public final class Contract {
    private static final Gson GSON = new Gson();
    private static final int CONFIRM = 0, FINE = 1, SALARY = 2, SETTLEMENT = 3;

    static class Project {
        int id, status, liaison;
        String leaderPhone, leaderName, name, projectName, unitName, contractTypeCode, contractLeafTypeCode, workTypeName;
        long unitPrice, quantity;
        List<Integer> workers = new ArrayList<>();
        final Map<Integer, Integer> gate = new HashMap<>();
    }

    static class Worker {
        int id, authStatus, faceAuthStatus;
        String name, cellPhone, workTypeCode, workTypeCodeName, icCard, officialHeadImage;
    }

    /** A record of a project: workload confirmation, reward (fineType 1) or penalty, salary or settlement application. */
    public static class Flow {
        int id, recruitId, type, monthsAgo, day, fineType, status;
        long nowWorkload, nowPrice, amount, finalWork;
        public String imgs = "";
        String user = "", remark = "", time, auditUser = "", auditRemark = "";
        List<Pay> workers = new ArrayList<>();

        long total() {
            return type == FINE ? amount : workers.stream().mapToLong(w -> w.salary).sum();
        }
    }

    static class Pay {
        int workerId;
        long workload, salary;
    }

    public static class Data {
        final List<Project> projects = load("contracts", Project.class);
        final Map<Integer, Worker> workers = new HashMap<>();
        public final List<Flow> flows = load("contract-flows", Flow.class);
        final List<Map<String, Object>> attendance = Seed.rows("contract-attendance");
        int nextId = 1000;

        public Data() {
            for (Worker w : load("contract-workers", Worker.class)) {
                workers.put(w.id, w);
            }
            for (Flow f : flows) {
                f.time = LocalDate.now().withDayOfMonth(1).minusMonths(f.monthsAgo).withDayOfMonth(f.day) + " 09:00:00";
            }
        }
    }

    private Contract() {
    }

    private static <T> List<T> load(String seed, Class<T> type) {
        return GSON.fromJson(GSON.toJson(Seed.rows(seed)), TypeToken.getParameterized(List.class, type).getType());
    }

    /** The name of the leader's first project in progress, for the team's card. */
    static String projectOf(BackendServer s, String leaderPhone) {
        return data(s).projects.stream().filter(p -> p.leaderPhone.equals(leaderPhone) && p.status < 5)
                .map(p -> p.projectName).findFirst().orElse("");
    }

    private static Data data(BackendServer s) {
        return s.part(Data.class, Data::new);
    }

    static void register(BackendServer s) {
        s.route("android/contractor/recruit/list/json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Project p : data(s).projects) {
                if (p.leaderPhone.equals(r.user.cellPhone) && (p.status < 5) == (r.num("status", 1) == 1)) {
                    rows.add(map("id", p.id, "name", p.name, "projectName", p.projectName, "workerNums", p.workers.size()));
                }
            }
            return BackendServer.page(rows, r);
        });
        s.route("android/contractor/recruit/index/worker/list", r -> {
            Project p = find(s, r.num("recruitId", 0));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Worker w : team(s, p)) {
                rows.add(map("cellPhone", w.cellPhone, "name", w.name, "officialHeadImage", w.officialHeadImage,
                        "leader", w.id == p.liaison ? 1 : 0));
            }
            return BackendServer.page(rows, r);
        });
        s.route("android/contractor/recruit/look/json", r -> {
            Project p = mine(s, r, "id");
            Map<String, Object> m = info(s, p);
            m.put("status", p.status);
            m.put("unitName", p.unitName);
            m.put("workTypeName", p.workTypeName);
            m.put("amount", p.unitPrice * p.quantity / 100);
            m.put("team", map("id", p.id));
            List<Map<String, Object>> members = new ArrayList<>();
            for (Worker w : team(s, p)) {
                members.add(map("leader", w.id == p.liaison ? 1 : 0, "name", w.name, "officialHeadImage", w.officialHeadImage));
            }
            m.put("workerList", members);
            return m;
        });
        s.route("android/ctr/flowrec/list/json", r -> {
            Project p = mine(s, r, "recruitId");
            String month = r.str("dateStr");
            Map<String, List<Map<String, Object>>> days = new TreeMap<>();
            long workload = 0, money = 0, paid = 0, reward = 0, reduce = 0;
            for (Flow f : flows(s, p)) {
                if (f.type == SETTLEMENT || !f.time.startsWith(month + "-")) {
                    continue;
                }
                workload += f.nowWorkload;
                money += f.nowPrice;
                paid += f.type == SALARY && paid(f) ? f.total() : 0;
                reward += f.type == FINE && f.fineType == 1 ? f.amount : 0;
                reduce += f.type == FINE && f.fineType == 2 ? f.amount : 0;
                String name = f.type == FINE ? f.fineType == 1 ? "项目奖励" : "项目扣款" : "";
                days.computeIfAbsent(f.time.substring(8, 10), k -> new ArrayList<>()).add(map("id", f.id, "type", f.type,
                        "name", name, "money", f.type == CONFIRM ? f.nowPrice : f.total(), "leaderName", p.leaderName,
                        "projectName", p.projectName, "status", f.status));
            }
            Map<String, Object> env = BackendServer.envelope("success", "操作成功", days);
            return new Envelope(env).map("unitCodeText", p.unitName).map("confirmAmount", money)
                    .map("confirmWorkLoad", workload).map("workerReceive", paid).map("totalReward", reward)
                    .map("totalReduce", reduce);
        });
        s.route("android/ctr/flowrec/confirm/look/json", r -> {
            Flow f = flow(s, r, r.num("id", 0), CONFIRM);
            Project p = find(s, f.recruitId);
            long work = 0, price = 0;
            for (Flow c : flows(s, p)) {
                if (c.type == CONFIRM) {
                    work += c.nowWorkload;
                    price += c.nowPrice;
                }
            }
            return map("id", f.id, "contractorName", p.name, "contractorCode", p.id, "confirmUserName", f.user,
                    "confirmTime", f.time, "projectName", p.projectName, "contractorTypeCodeName", p.contractTypeCode,
                    "contractorLeafTypeCodeName", p.contractLeafTypeCode, "unitCodeName", p.unitName, "unitPrice", p.unitPrice,
                    "quantity", p.quantity, "amount", p.unitPrice * p.quantity / 100, "confirmWorkload", work,
                    "confirmPrice", price, "nowWorkload", f.nowWorkload, "nowPrice", f.nowPrice, "leaderName", p.leaderName,
                    "workerContent", f.remark, "workImgs", f.imgs);
        });
        s.route("android/ctr/flowrec/fine/look/json", r -> {
            Flow f = flow(s, r, r.num("id", 0), FINE);
            Project p = find(s, f.recruitId);
            return map("projectName", p.projectName, "fineUser", f.user, "fineTime", f.time, "type", f.fineType,
                    "amount", f.amount, "leaderName", p.leaderName, "remark", f.remark, "imgs", f.imgs,
                    "currUserName", r.user.name);
        });
        s.route("android/ctr/flowrec/salary/look/json", r -> {
            Flow f = flow(s, r, r.num("id", 0), SALARY);
            Project p = find(s, f.recruitId);
            return map("applyInfo", map("contractorName", p.name, "contractorCode", String.valueOf(p.id),
                    "applyAmount", f.total(), "applyWorkerNum", f.workers.size(), "applyUserName", p.leaderName,
                    "applyTime", f.time), "workerList", payRows(s, p, f));
        });
        s.route("android/contractor/salary/apply/pre/json", r -> {
            Project p = mine(s, r, "id");
            long[] m = money(s, p);
            long max = m[1] + m[2] - m[3] - m[4];
            return map("contractorInfo", map("name", p.name, "code", p.id, "hasPayAmount", m[4],
                    "maxApplyAmount", max, "mayApplyAmount", max - m[5], "leaderName", p.leaderName,
                    "applyUserName", p.leaderName, "unitCodeName", p.unitName, "unitPrice", p.unitPrice),
                    "workerList", workerRows(s, p));
        });
        s.route("android/contractor/salary/apply/save", r -> {
            Project p = mine(s, r, "contractId");
            open(p);
            Flow f = apply(s, p, r, SALARY);
            long[] m = money(s, p);
            long may = m[1] + m[2] - m[3] - m[4] - m[5];
            if (f.total() <= 0) {
                throw new Fail("请填写工人的工资");
            }
            if (f.total() > may) {
                throw new Fail("申请工资超出可申请金额" + may / 100.0 + "元");
            }
            data(s).flows.add(f);
            return BackendServer.message("提交成功");
        });
        s.route("android/contractor/salary/apply/list/json", r -> {
            Project p = mine(s, r, "contractorId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Flow f : flows(s, p)) {
                if (f.type >= SALARY) {
                    rows.add(0, map("id", f.id, "type", f.type == SALARY ? 1 : 2, "applyWorkerNum", f.workers.size(),
                            "applyAmount", f.total(), "name", p.name, "createUserName", p.leaderName, "createTime", f.time,
                            "status", f.status));
                }
            }
            return BackendServer.page(rows, r);
        });
        s.route("android/contractor/salary/apply/look/json", r -> {
            Flow f = flow(s, r, r.num("id", 0), r.num("type", 1) == 1 ? SALARY : SETTLEMENT);
            Project p = find(s, f.recruitId);
            Map<String, Object> c = info(s, p);
            c.put("unitCode", p.unitName);
            c.put("totalAmount", p.unitPrice * p.quantity / 100);
            boolean audited = !f.auditUser.isEmpty();
            return map("contractorInfo", c, "settlementInfo", map("applyWorkerNum", f.workers.size(),
                    "applyAmount", f.total(), "applyUserName", p.leaderName, "applyTime", f.time, "applyRemark", f.remark,
                    "auditRemark", f.auditRemark, "auditUserName", f.auditUser, "auditTime", audited ? f.time : "",
                    "status", f.status), "workersInfo", payRows(s, p, f));
        });
        s.route("android/ctr/attendance/calendar/list/json", r -> {
            Project p = mine(s, r, "teamId");
            Map<String, Map<String, Object>> days = new TreeMap<>();
            for (Map<String, Object> a : attendance(s, p, r.str("month") + "-")) {
                @SuppressWarnings("unchecked")
                List<Object> ids = (List<Object>) days.computeIfAbsent(Books.date(a).toString().substring(8),
                        k -> map("attendCount", 0, "totalCount", p.workers.size(), "workerIds", new ArrayList<>())).get("workerIds");
                ids.add((int) Books.num(a, "workerId"));
            }
            days.values().forEach(d -> d.put("attendCount", ((List<?>) d.get("workerIds")).size()));
            return days;
        });
        s.route("android/ctr/attendance/attended/worker/list/json", r -> {
            Project p = mine(s, r, "teamId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : attendance(s, p, r.str("day"))) {
                int id = (int) Books.num(a, "workerId");
                if (Arrays.asList(r.str("workerIds").split(",")).contains(String.valueOf(id))) {
                    rows.add(workerInfo(s, a, id));
                }
            }
            return new Envelope(BackendServer.envelope("success", "操作成功", rows))
                    .map("groupName", p.leaderName + "班组").map("attendCount", rows.size());
        });
        s.route("android/ctr/attendance/attended/worker/look/json", r -> {
            Project p = mine(s, r, "teamId");
            int id = r.num("workerId", 0);
            Map<String, Object> a = attendance(s, p, r.str("day")).stream()
                    .filter(x -> (int) Books.num(x, "workerId") == id).findFirst()
                    .orElseThrow(() -> new Fail("该工人当天没有考勤"));
            Map<String, Object> punches = new HashMap<>();
            for (String half : new String[]{"am", "pm"}) {
                List<Map<String, Object>> list = new ArrayList<>();
                if (!"".equals(a.get(half))) {
                    list.add(map("stationName", a.get(half + "Station"), "attendDateTime", r.str("day") + " " + a.get(half),
                            "projecetName", p.projectName, "attendType", half.equals("am") ? "1" : "2"));
                }
                punches.put(half, list);
            }
            return map("workerInfo", workerInfo(s, a, id), "attendMap", punches);
        });
        s.route("android/contractor/settlement/apply/status", r -> {
            Project p = mine(s, r, "contractorId");
            return map("processSalaryApplyNum", flows(s, p).stream().filter(f -> f.type == SALARY && f.status == 1).count());
        });
        s.route("android/contractor/settlement/apply/pre", r -> {
            Project p = mine(s, r, "contractorId");
            List<Map<String, Object>> recs = new ArrayList<>();
            for (Flow f : flows(s, p)) {
                if (f.type == CONFIRM) {
                    recs.add(map("type", 1, "amount", f.nowPrice, "occTime", f.time));
                } else if (f.type == FINE) {
                    recs.add(map("type", 2, "amount", f.fineType == 1 ? f.amount : -f.amount, "occTime", f.time));
                } else if (f.type == SALARY && f.status != 3) {
                    recs.add(map("type", 3, "amount", -f.total(), "occTime", f.time));
                }
            }
            Map<String, Object> base = map("id", p.id, "projectName", p.projectName, "applyUserName", p.leaderName,
                    "leaderName", p.leaderName, "contractorType", p.contractTypeCode, "contractorLeafType", p.contractLeafTypeCode,
                    "unitPrice", p.unitPrice, "unitName", p.unitName, "quantity", p.quantity,
                    "budGet", p.unitPrice * p.quantity / 100, "workTypes", p.workTypeName, "confirmWork", money(s, p)[0]);
            return map("contractorInfo", map("baseInfo", base, "recList", recs), "workerList", workerRows(s, p));
        });
        s.route("android/contractor/settlement/apply/save", r -> {
            Project p = mine(s, r, "contractId");
            open(p);
            long[] m = money(s, p);
            if (m[5] > 0) {
                throw new Fail("该项目下还有工资申请未处理");
            }
            Flow f = apply(s, p, r, SETTLEMENT);
            f.finalWork = Math.round(Double.parseDouble(r.str("finalConfirmWorkStr")) * 100);
            if (f.finalWork < m[0]) {
                throw new Fail("决算工程数不能小于已确认工程数量");
            }
            long left = Math.max(0, p.unitPrice * f.finalWork / 100 + m[2] - m[3] - m[4] - m[5]);
            if (f.total() != left) {
                throw new Fail("分配金额" + f.total() / 100.0 + "元与剩余结算金额" + left / 100.0 + "元不符");
            }
            f.imgs = r.str("applyImgs");
            data(s).flows.add(f);
            p.status = 4;
            return BackendServer.message("提交成功");
        });
        s.route("android/ctr/recruit/team/workerlist", r -> {
            Project p = mine(s, r, "recruitId");
            String q = r.str("query"), type = r.str("workTypeCode");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Worker w : team(s, p)) {
                if (matches(w, q, type)) {
                    rows.add(map("id", w.id, "officialHeadImage", w.officialHeadImage, "name", w.name, "cellPhone", w.cellPhone,
                            "workTypeCodeName", w.workTypeCodeName, "authStatus", w.authStatus, "faceAuthStatus", w.faceAuthStatus,
                            "icCard", w.icCard, "leader", w.id == p.liaison ? 1 : 0, "inOutApplyStatus", p.gate.getOrDefault(w.id, 0)));
                }
            }
            return rows;
        });
        s.route("android/ctr/recruit/team/list/json", r -> {
            Project p = mine(s, r, "recruitId");
            String q = r.str("nameOrPhone"), type = r.str("workTypeCode");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Worker w : candidates(s, p, r.user)) {
                if (matches(w, q, type)) {
                    // signId: 0 for a candidate, the id of the worker's place in the project for a member.
                    rows.add(map("workerId", w.id, "signId", p.workers.contains(w.id) ? p.id * 10000 + w.id : 0,
                            "authStatus", w.authStatus, "name", w.name, "officialHeadImage", w.officialHeadImage,
                            "cellPhone", w.cellPhone, "workType", w.workTypeCodeName, "leader", w.id == p.liaison ? 1 : 0));
                }
            }
            return new Envelope(BackendServer.envelope("success", "操作成功", rows)).map("groupId", r.user.groupId);
        });
        s.route("android/ctr/recruit/team/update", r -> {
            Project p = mine(s, r, "recruitId");
            open(p);
            if (r.num("groupId", 0) != r.user.groupId) {
                throw new Fail("未获取班组id");
            }
            List<Jobs.Sign> sent = GSON.fromJson(r.str("workerListJsonStr"), new TypeToken<List<Jobs.Sign>>() { }.getType());
            if (sent == null || sent.isEmpty()) {
                throw new Fail("请先选择工人");
            }
            List<Worker> may = candidates(s, p, r.user);
            List<Integer> ids = new ArrayList<>();
            int contact = 0;
            for (Jobs.Sign sign : sent) {
                Worker w = may.stream().filter(x -> x.id == sign.workerId).findFirst().orElseThrow(() -> new Fail("该工人不在班组中"));
                if (w.authStatus != 2) {
                    throw new Fail(w.name + "未实名认证");
                }
                ids.add(w.id);
                contact = sign.leader == 1 ? w.id : contact;
            }
            // Who was unticked leaves the project; who could not be sent (not certified) stays.
            p.workers.removeIf(id -> data(s).workers.get(id).authStatus == 2 && !ids.contains(id));
            ids.stream().filter(id -> !p.workers.contains(id)).forEach(p.workers::add);
            p.liaison = p.workers.contains(p.liaison) ? p.liaison : contact;
            return BackendServer.message("保存成功");
        });
        s.route("android/ctr/recruit/team/inoutapply", r -> {
            Project p = mine(s, r, "recruitId");
            int type = r.num("type", 0);
            if (type != 1 && type != 2) {
                throw new Fail("授权类型错误");
            }
            p.gate.put(member(p, r.num("workerId", 0)), type);
            return BackendServer.message(type == 1 ? "已授权进场" : "已销权离场");
        });
        s.route("android/ctr/recruit/team/liaison/update", r -> {
            Project p = mine(s, r, "teamId");
            p.liaison = member(p, r.num("workerId", 0));
            return BackendServer.message("设置成功");
        });
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Project find(BackendServer s, int id) {
        return data(s).projects.stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> new Fail("项目不存在"));
    }

    /** The project named by the parameter, if the signed-in user leads it. */
    private static Project mine(BackendServer s, Request r, String param) {
        Project p = find(s, r.num(param, 0));
        if (!p.leaderPhone.equals(r.user.cellPhone)) {
            throw new Fail("您不是该项目的包工班组长");
        }
        return p;
    }

    private static void open(Project p) {
        if (p.status >= 4) {
            throw new Fail(p.status == 4 ? "该项目已经提交结算申请" : "该项目已经结算");
        }
    }

    private static int member(Project p, int workerId) {
        if (!p.workers.contains(workerId)) {
            throw new Fail("该工人不在班组中");
        }
        return workerId;
    }

    private static List<Worker> team(BackendServer s, Project p) {
        List<Worker> out = new ArrayList<>();
        p.workers.forEach(id -> out.add(data(s).workers.get(id)));
        return out;
    }

    /** Who the leader may put into the project: its workers, then the members of the leader's team by user id. */
    private static List<Worker> candidates(BackendServer s, Project p, State.User leader) {
        List<Worker> out = team(s, p);
        s.state.usersByPhone.values().stream().filter(u -> leader.groupId > 0 && u.groupId == leader.groupId)
                .sorted((a, b) -> a.id - b.id).map(u -> worker(s, u)).filter(w -> !out.contains(w)).forEach(out::add);
        return out;
    }

    /** A worker shown for the search: the name or phone holds the query, and the work type is the one asked (if any). */
    private static boolean matches(Worker w, String query, String workTypeCode) {
        return (w.name.contains(query) || w.cellPhone.contains(query))
                && (workTypeCode.isEmpty() || workTypeCode.equals(w.workTypeCode));
    }

    /** A team member's worker record, found by phone or made on first sight, with the user's current details. */
    private static Worker worker(BackendServer s, State.User u) {
        Data d = data(s);
        synchronized (d) {
            Worker w = d.workers.values().stream().filter(x -> x.cellPhone.equals(u.cellPhone)).findFirst().orElse(null);
            if (w == null) {
                w = new Worker();
                w.id = d.nextId++;
                w.cellPhone = u.cellPhone;
                w.icCard = "";
                d.workers.put(w.id, w);
            }
            w.name = u.name;
            w.workTypeCode = u.workTypeCode;
            w.workTypeCodeName = u.workTypeCodeName;
            w.authStatus = u.authStatus;
            w.faceAuthStatus = u.faceAuth;
            w.officialHeadImage = u.headImageUrl;
            return w;
        }
    }

    private static List<Flow> flows(BackendServer s, Project p) {
        List<Flow> out = new ArrayList<>();
        data(s).flows.stream().filter(f -> f.recruitId == p.id).forEach(out::add);
        out.sort((a, b) -> a.time.compareTo(b.time));
        return out;
    }

    private static Flow flow(BackendServer s, Request r, int id, int type) {
        Flow f = data(s).flows.stream().filter(x -> x.id == id && x.type == type).findFirst()
                .orElseThrow(() -> new Fail("记录不存在"));
        if (!find(s, f.recruitId).leaderPhone.equals(r.user.cellPhone)) {
            throw new Fail("您不是该项目的包工班组长");
        }
        return f;
    }

    private static boolean paid(Flow f) {
        return f.status == 4 || f.status == 5;
    }

    /** confirmed work, confirmed money, rewards, penalties, salary paid, salary applied and not yet paid. */
    private static long[] money(BackendServer s, Project p) {
        long[] m = new long[6];
        for (Flow f : flows(s, p)) {
            m[0] += f.nowWorkload;
            m[1] += f.nowPrice;
            m[2] += f.type == FINE && f.fineType == 1 ? f.amount : 0;
            m[3] += f.type == FINE && f.fineType == 2 ? f.amount : 0;
            m[4] += f.type == SALARY && paid(f) ? f.total() : 0;
            m[5] += f.type == SALARY && (f.status == 1 || f.status == 2) ? f.total() : 0;
        }
        return m;
    }

    private static Map<String, Object> info(BackendServer s, Project p) {
        long[] m = money(s, p);
        return map("id", p.id, "name", p.name, "projectName", p.projectName, "contractTypeCode", p.contractTypeCode,
                "contractLeafTypeCode", p.contractLeafTypeCode, "unitPrice", p.unitPrice, "quantity", p.quantity,
                "confirmWork", m[0], "confirmMoney", m[1], "workerReceive", m[4], "totalReward", m[2], "totalReduce", m[3]);
    }

    /** What each worker of the team has been applied for so far: {workload, salary}. */
    private static long[] accum(BackendServer s, Project p, int workerId) {
        long[] a = new long[2];
        for (Flow f : flows(s, p)) {
            for (Pay w : f.workers) {
                if (w.workerId == workerId && f.status != 3) {
                    a[0] += w.workload;
                    a[1] += w.salary;
                }
            }
        }
        return a;
    }

    private static List<Map<String, Object>> workerRows(BackendServer s, Project p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Worker w : team(s, p)) {
            long[] a = accum(s, p, w.id);
            rows.add(map("id", w.id, "name", w.name, "WorkTypeCodeName", w.workTypeCodeName, "workTypeCode", w.workTypeCode,
                    "accumWorkload", a[0], "accumSalary", a[1]));
        }
        return rows;
    }

    private static List<Map<String, Object>> payRows(BackendServer s, Project p, Flow f) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Pay w : f.workers) {
            Worker k = data(s).workers.get(w.workerId);
            long[] a = accum(s, p, w.workerId);
            rows.add(map("workerName", k.name, "workType", k.workTypeCodeName, "accumWorkload", a[0], "accumSalary", a[1],
                    "workload", w.workload, "salary", w.salary, "paymentStatus", f.status == 5 ? 2 : f.status == 4 ? 1 : 0));
        }
        return rows;
    }

    /** A new application from the posted workerListStr ([{workerId, workloadStr, salaryStr}], yuan) and applyRemark. */
    private static Flow apply(BackendServer s, Project p, Request r, int type) {
        List<Map<String, String>> list;
        try {
            list = GSON.fromJson(r.str("workerListStr"), new TypeToken<List<Map<String, String>>>() { }.getType());
        } catch (RuntimeException e) {
            list = null;
        }
        if (list == null || list.isEmpty()) {
            throw new Fail("请先选择工人");
        }
        Flow f = new Flow();
        synchronized (data(s)) {
            f.id = data(s).nextId++;
        }
        f.recruitId = p.id;
        f.type = type;
        f.status = 1;
        f.remark = r.str("applyRemark");
        f.time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (Map<String, String> w : list) {
            Pay pay = new Pay();
            pay.workerId = member(p, Integer.parseInt(w.get("workerId")));
            pay.workload = Math.round(Double.parseDouble(w.get("workloadStr") == null ? "0" : w.get("workloadStr")) * 100);
            pay.salary = Math.round(Double.parseDouble(w.get("salaryStr") == null ? "0" : w.get("salaryStr")) * 100);
            f.workers.add(pay);
        }
        return f;
    }

    private static List<Map<String, Object>> attendance(BackendServer s, Project p, String datePrefix) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : data(s).attendance) {
            if ((int) Books.num(a, "recruitId") == p.id && Books.date(a).toString().startsWith(datePrefix)) {
                out.add(a);
            }
        }
        return out;
    }

    private static Map<String, Object> workerInfo(BackendServer s, Map<String, Object> a, int id) {
        Worker w = data(s).workers.get(id);
        return map("id", w.id, "officialHeadImage", w.officialHeadImage, "name", w.name, "cellPhone", w.cellPhone,
                "workTypeCodeName", w.workTypeCodeName, "manHour", a.get("manHour"));
    }
}
