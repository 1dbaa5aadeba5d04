/*
 * The backend stand-in's paths for the work books: day details, the time-work ledger and team groups.
 * A worker's day records (punches, hours in tenths of a day's work, money in fen, rewards and penalties,
 * hour adjustments, pay) are made by the site's own programs: seed "workbook", by phone, month (0 = this one) and day.
 */
package backendstub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import backendstub.BackendServer.Envelope;
import backendstub.BackendServer.Fail;

final class Books {
    private Books() {
    }

    static void register(BackendServer s) {
        s.route("android/ctr/attendrec", r -> {
            List<Map<String, Object>> days = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : month(r.user, r.str("month")).entrySet()) {
                Map<String, Object> d = e.getValue();
                Map<String, Object> c = new HashMap<>();
                c.put("day", e.getKey().substring(8));
                c.put("status", 1);
                c.put("hour", num(d, "hour"));
                c.put("adjustHour", sum(d, "adjustHourList", "changeHour"));
                c.put("lable", list(d, "payRollList").isEmpty() ? list(d, "fineList").isEmpty() ? ""
                        : num(list(d, "fineList").get(0), "fineType") == 1 ? "罚" : "奖" : "结");
                c.put("exceptionStatus", 0);
                days.add(c);
            }
            return days;
        });
        s.route("android/ctr/attendrec/detail", r -> {
            String date = r.str("date");
            Map<String, Object> day = month(r.user, date.length() < 7 ? "" : date.substring(0, 7)).get(date);
            Map<String, Object> out = new LinkedHashMap<>();
            if (day != null) {
                out.putAll(day);
                out.put("adjustManHourList", out.remove("adjustHourList"));
                Map<String, Object> rec = new HashMap<>();
                rec.put("am", punches(out.remove("am"), date, day));
                rec.put("pm", punches(out.remove("pm"), date, day));
                out.put("recList", rec);
            }
            Map<String, Object> env = BackendServer.envelope("success", "操作成功", null);
            env.put("map", out);
            return new Envelope(env);
        });
        s.route("android/workeraccount/generaldata/json", r -> {
            double hour = 0, adjustHour = 0, payRoll = 0, deduct = 0, amount = 0, adjustMoney = 0;
            for (Map<String, Object> d : month(r.user, r.str("monthStr")).values()) {
                hour += num(d, "hour");
                amount += num(d, "amount");
                adjustHour += sum(d, "adjustHourList", "changeHour");
                adjustMoney += sum(d, "adjustHourList", "changeMoney");
                payRoll += sum(d, "payRollList", "amount");
                for (Map<String, Object> f : list(d, "fineList")) {
                    deduct += num(f, "fineType") == 1 ? num(f, "fineFee") : 0;
                }
            }
            // The ledger's header adds the adjustments as they come: hours in days, money in yuan.
            return BackendServer.message("").map("sumHour", hour).map("sumAdjustHour", adjustHour)
                    .map("sumPayRoll", payRoll).map("sumDeductAmount", deduct).map("sumAmount", amount)
                    .map("sumAdjustMoney", adjustMoney / 100);
        });
        s.route("android/workeraccount/detaildata/json", r -> {
            String start = r.str("startDate");
            return month(r.user, start.length() < 7 ? "" : start.substring(0, 7));
        });
        s.route("android/workerteam/userteam/look", r -> {
            if (r.user.groupId <= 0) {
                throw new Fail("您还没有加入班组");
            }
            Map<String, Object> leader = null;
            List<Map<String, Object>> members = new ArrayList<>();
            for (State.User u : s.state.usersByPhone.values()) {
                if (u.groupId == r.user.groupId) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("cellPhone", u.cellPhone);
                    m.put("name", u.name);
                    m.put("officialHeadImage", u.headImageUrl);
                    if (u.groupLeader == 1) {
                        leader = m;
                    } else {
                        members.add(m);
                    }
                }
            }
            if (leader == null) {
                throw new Fail("班组没有班组长");
            }
            Map<String, Object> team = new HashMap<>();
            team.put("projectName", Contract.projectOf(s, (String) leader.get("cellPhone")));
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("workerTeamMap", team);
            dataMap.put("leader", leader);
            dataMap.put("groupList", members);
            return BackendServer.message("").map("dataMap", dataMap);
        });
    }

    /** The user's day records of one month ("yyyy-MM"), keyed "yyyy-MM-dd" in date order. */
    private static Map<String, Map<String, Object>> month(State.User user, String month) {
        Map<String, Map<String, Object>> days = new TreeMap<>();
        for (Map<String, Object> row : Seed.rows("workbook")) {
            String date = date(row).toString();
            if (user.cellPhone.equals(row.get("phone")) && date.startsWith(month + "-")) {
                Map<String, Object> d = new LinkedHashMap<>(row);
                d.keySet().removeAll(java.util.Arrays.asList("phone", "monthsAgo", "day"));
                d.put("hour", (int) num(row, "hour"));
                for (String key : new String[]{"fineList", "adjustHourList", "payRollList"}) {
                    for (Map<String, Object> item : list(d, key)) {
                        for (String k : new String[]{"projectName", "leaderName", "workerName", "workTypeCodeName"}) {
                            item.put(k, row.get(k));
                        }
                        item.put("teamLeaderName", row.get("leaderName"));
                    }
                }
                days.put(date, d);
            }
        }
        return days;
    }

    /** Seed dates: "monthsAgo" months before this one, on "day". */
    static LocalDate date(Map<String, Object> row) {
        return LocalDate.now().withDayOfMonth(1).minusMonths((long) num(row, "monthsAgo")).withDayOfMonth((int) num(row, "day"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> punches(Object half, String date, Map<String, Object> day) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : half instanceof List ? (List<Map<String, Object>>) half : new ArrayList<Map<String, Object>>()) {
            Map<String, Object> m = new HashMap<>(p);
            m.put("attendDateTime", date + " " + m.remove("time"));
            m.put("name", day.get("projectName"));
            out.add(m);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }

    static double num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    private static double sum(Map<String, Object> d, String key, String field) {
        double t = 0;
        for (Map<String, Object> item : list(d, key)) {
            t += num(item, field);
        }
        return t;
    }
}
