/*
 * The backend stand-in's paths for clock-in, attendance and the work items' details. Work items, clock-in
 * stations, wage records and contract salary applications are seed data; the punches are made by scanning.
 */
package backendstub;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import backendstub.BackendServer.Fail;
import backendstub.BackendServer.Request;

final class Work {
    private Work() {
    }

    /** One clock-in; stationName, attendDateTime, name and attendType are the app's JSON keys. */
    static class Punch {
        transient int workId;
        transient String date;
        transient LocalTime time;
        String stationName;
        String attendDateTime;
        String name;
        String attendType;
    }

    static class Data {
        final Map<Integer, List<Punch>> punches = new ConcurrentHashMap<>();
        int codes;
    }

    static void register(BackendServer s) {
        Data d = s.part(Data.class, Data::new);
        s.route("android/index/attendance", r -> {
            List<Punch> today = day(d, r.user, LocalDate.now().toString(), 0);
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (d) {
                m.put("code", "ydtg:" + r.user.id + ":" + (++d.codes));
            }
            m.put("haveWork", today.isEmpty() ? 0 : 1);
            m.put("projectName", today.isEmpty() ? "" : today.get(today.size() - 1).name);
            m.put("faceAuth", r.user.faceAuth);
            m.put("attendMap", halves(today));
            return m;
        });
        s.route("android/attendance/sign", r -> {
            Map<String, Object> station = find("stations", "id", r.str("stationRecId"), "无效的考勤二维码");
            if (r.user.faceAuth != 1) {
                throw new Fail("请先完成人脸认证");
            }
            Punch p = new Punch();
            p.workId = num(station, "workId");
            p.date = LocalDate.now().toString();
            p.time = LocalTime.now().withNano(0);
            p.stationName = (String) station.get("stationName");
            p.attendDateTime = p.time.format(DateTimeFormatter.ofPattern("HH:mm"));
            p.name = (String) item(p.workId).get("projectName");
            List<Punch> mine = d.punches.computeIfAbsent(r.user.id, k -> new ArrayList<>());
            synchronized (mine) {
                p.attendType = day(d, r.user, p.date, 0).isEmpty() ? "1" : "2";
                mine.add(p);
            }
            return BackendServer.message("考勤成功");
        });
        s.route("android/index/workdetail", r -> withKm(item(r.num("id", 0)), r));
        s.route("android/contractor/recruit/index/look/json", r -> withKm(item(r.num("id", 0)), r));
        s.route("android/index/attendstatistics", r -> {
            Map<String, Object> w = item(r.num("scheduleId", 0));
            Map<String, List<Map<String, Object>>> byMonth = new TreeMap<>();
            int[] counts = new int[2];
            for (Map.Entry<String, List<Punch>> e : byDate(d, r.user, num(w, "id")).entrySet()) {
                int status = hasBoth(e.getValue()) ? 0 : 1;
                counts[status]++;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("statisticDate", e.getKey());
                row.put("hour", hours(e.getValue()));
                row.put("exceptionStatus", status);
                byMonth.computeIfAbsent(e.getKey().substring(0, 7), k -> new ArrayList<>()).add(row);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("recruitName", w.get("workTypeCodeName"));
            m.put("projectName", w.get("projectName"));
            m.put("startDate", w.get("startDate"));
            m.put("endDate", w.get("endDate"));
            m.put("days", w.get("days"));
            m.put("normalDays", counts[0]);
            m.put("exceptionDays", counts[1]);
            m.put("unattendDays", unattended(w, "startDate", "endDate", counts[0] + counts[1]));
            m.put("recList", byMonth);
            return m;
        });
        s.route("android/index/attendstatistics/detail", r -> halves(day(d, r.user, r.str("day"), 0)));
        s.route("android/ctr/attendance/persontable", r -> {
            Map<String, Object> w = item(r.num("recruitId", 0));
            Map<String, List<Map<String, Object>>> byMonth = new TreeMap<>();
            Map<String, List<Punch>> dates = byDate(d, r.user, num(w, "id"));
            for (Map.Entry<String, List<Punch>> e : dates.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("day", e.getKey().substring(8));
                row.put("hours", hours(e.getValue()));
                byMonth.computeIfAbsent(e.getKey().substring(0, 7), k -> new ArrayList<>()).add(row);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("recruitName", w.get("leafName"));
            m.put("projectName", w.get("projectName"));
            m.put("allDays", ChronoUnit.DAYS.between(date(w, "startDay"), date(w, "endDay")) + 1);
            m.put("attendDays", dates.size());
            m.put("unattendDays", unattended(w, "startDay", "endDay", dates.size()));
            m.put("startDay", w.get("startDay"));
            m.put("endDay", w.get("endDay"));
            m.put("attendMap", byMonth);
            return m;
        });
        s.route("android/ctr/attendance/persontable/detail",
                r -> halves(day(d, r.user, r.str("day"), num(item(r.num("recruitId", 0)), "id"))));
        s.route("android/index/salary/baseinfo", r -> {
            long[] sum = new long[3];
            for (Map<String, Object> w : wages(r.num("recruitId", 0))) {
                long adjust = num(w, "bonusAmount") - num(w, "fineAmount") + num(w, "changeHourAmount");
                sum[0] += num(w, "manHourAmount") + adjust;
                sum[1] += adjust;
                sum[2] += num(w, "payAmount");
            }
            Map<String, Object> w = byRecruit(r.num("recruitId", 0));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("projectName", w.get("projectName"));
            m.put("startDate", w.get("startDate"));
            m.put("endDate", w.get("endDate"));
            m.put("days", w.get("days"));
            m.put("totalSalary", sum[0]);
            m.put("adjustSalary", sum[1]);
            m.put("hasPay", sum[2]);
            m.put("unPay", sum[0] - sum[2]);
            return m;
        });
        s.route("android/index/salary/reclist", r -> {
            Map<String, Object> w = byRecruit(r.num("recruitId", 0));
            List<Map<String, Object>> rows = wages(r.num("recruitId", 0));
            for (Map<String, Object> row : rows) {
                row.put("leaderName", w.get("leaderName"));
                row.put("prjName", w.get("projectName"));
                row.put("workTypeName", w.get("workTypeCodeName"));
                row.put("workerName", r.user.name);
            }
            return BackendServer.page(rows, r);
        });
        s.route("android/index/teamleader", r -> {
            Map<String, Object> w = item(r.num("scheduleId", 0));
            @SuppressWarnings("unchecked")
            List<Object> members = new ArrayList<>((List<Object>) w.get("members"));
            Map<String, Object> me = new LinkedHashMap<>();
            me.put("name", r.user.name);
            me.put("cellPhone", r.user.cellPhone);
            me.put("officialHeadImage", r.user.headImageUrl);
            members.add(me);
            BackendServer.Envelope env = BackendServer.page(members, r);
            Map<String, Object> leader = new LinkedHashMap<>();
            leader.put("name", w.get("leaderName"));
            leader.put("cellPhone", w.get("leaderPhone"));
            leader.put("officialHeadImage", "");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("projectName", w.get("projectName"));
            m.put("startDate", w.get("startDate"));
            m.put("endDate", w.get("endDate"));
            m.put("days", w.get("days"));
            m.put("leader", leader);
            m.put("memberList", env.map.get("data"));
            env.map.put("data", m);
            return env;
        });
        s.route("android/contractor/salary/apply/index/person", r -> {
            Map<String, Object> w = item(r.num("recruitId", 0));
            Map<String, List<Map<String, Object>>> payMap = new LinkedHashMap<>();
            long salary = 0;
            long load = 0;
            for (Map<String, Object> a : Seed.rows("salaryapplies")) {
                if (num(a, "recruitId") == num(w, "id")) {
                    long payed = payed(a);
                    a.put("paymentStatus", payed == 0 ? 0 : payed < num(a, "salary") ? 1 : 2);
                    a.remove("payList");
                    payMap.computeIfAbsent((String) a.get("title"), k -> new ArrayList<>()).add(a);
                    salary += num(a, "salary");
                    load += num(a, "workLoad");
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("unit", w.get("unit"));
            m.put("projectName", w.get("projectName"));
            m.put("startDate", w.get("startDay"));
            m.put("endDate", w.get("endDay"));
            m.put("totalSalary", salary);
            m.put("totalWorkLoad", load);
            m.put("workerName", r.user.name);
            m.put("leaderName", w.get("leaderName"));
            m.put("payMap", payMap);
            return m;
        });
        s.route("android/contractor/salary/apply/index/person/detail", r -> {
            Map<String, Object> a = find("salaryapplies", "applyId", (long) r.num("applyId", 0), "结算申请不存在");
            long payed = payed(a);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("payed", payed);
            m.put("unpay", num(a, "salary") - payed);
            m.put("payList", a.get("payList"));
            return m;
        });
    }

    static int num(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v == null ? 0 : ((Number) v).intValue();
    }

    static Map<String, Object> find(String seed, String key, Object value, String missing) {
        for (Map<String, Object> row : Seed.rows(seed)) {
            if (value.equals(row.get(key))) {
                return row;
            }
        }
        throw new Fail(missing);
    }

    /** The row with the distance from the request's position, in km as the screens show it. */
    static Map<String, Object> withKm(Map<String, Object> row, Request r) {
        row.put("instance", km(row, r));
        return row;
    }

    static String km(Map<String, Object> row, Request r) {
        return String.format("%.1f", metres(row, r) / 1000);
    }

    static double metres(Map<String, Object> row, Request r) {
        double lat1 = Math.toRadians(Double.parseDouble(r.params.getOrDefault("latitude", "0")));
        double lat2 = Math.toRadians(((Number) row.get("latitude")).doubleValue());
        double dLng = Math.toRadians(Double.parseDouble(r.params.getOrDefault("longitude", "0"))
                - ((Number) row.get("longitude")).doubleValue());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static Map<String, Object> item(int id) {
        return find("workitems", "id", (long) id, "未找到该工作");
    }

    private static Map<String, Object> byRecruit(int recruitId) {
        return find("workitems", "recruitId", (long) recruitId, "未找到该工作");
    }

    private static List<Map<String, Object>> wages(int recruitId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : Seed.rows("wages")) {
            if (num(w, "recruitId") == recruitId) {
                out.add(w);
            }
        }
        return out;
    }

    private static long payed(Map<String, Object> apply) {
        long sum = 0;
        for (Object o : (List<?>) apply.get("payList")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> p = (Map<String, Object>) o;
            sum += num(p, "status") == 2 ? num(p, "fsalary") : 0;
        }
        return sum;
    }

    /** The user's punches of one date, of one work item (0: of all). */
    private static List<Punch> day(Data d, State.User u, String date, int workId) {
        List<Punch> out = new ArrayList<>();
        List<Punch> mine = d.punches.getOrDefault(u.id, new ArrayList<>());
        synchronized (mine) {
            for (Punch p : mine) {
                if (p.date.equals(date) && (workId == 0 || p.workId == workId)) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    private static Map<String, List<Punch>> byDate(Data d, State.User u, int workId) {
        Map<String, List<Punch>> out = new TreeMap<>();
        List<Punch> mine = d.punches.getOrDefault(u.id, new ArrayList<>());
        synchronized (mine) {
            for (Punch p : mine) {
                if (p.workId == workId) {
                    out.computeIfAbsent(p.date, k -> new ArrayList<>()).add(p);
                }
            }
        }
        return out;
    }

    private static Map<String, List<Punch>> halves(List<Punch> punches) {
        Map<String, List<Punch>> m = new LinkedHashMap<>();
        m.put("am", new ArrayList<>());
        m.put("pm", new ArrayList<>());
        for (Punch p : punches) {
            m.get(p.time.getHour() < 12 ? "am" : "pm").add(p);
        }
        return m;
    }

    private static boolean hasBoth(List<Punch> punches) {
        return halves(punches).get("am").size() > 0 && halves(punches).get("pm").size() > 0;
    }

    /** Hours between the day's first and last punch, to one decimal. */
    private static String hours(List<Punch> punches) {
        long minutes = ChronoUnit.MINUTES.between(punches.get(0).time, punches.get(punches.size() - 1).time);
        return String.format("%.1f", minutes / 60.0);
    }

    private static LocalDate date(Map<String, Object> w, String key) {
        return LocalDate.parse((String) w.get(key));
    }

    /** The days from the start up to today (or the end) on which the user made no punch. */
    private static long unattended(Map<String, Object> w, String start, String end, int attended) {
        LocalDate last = LocalDate.now().isBefore(date(w, end)) ? LocalDate.now() : date(w, end);
        return Math.max(0, ChronoUnit.DAYS.between(date(w, start), last) + 1 - attended);
    }
}
