/*
 * The backend stand-in's paths for the main screen's tabs: home data (the user's work of the next three days,
 * weather, banner), messages and notices, the app's published versions, and the test screen's upload.
 * Weather, banners, messages and versions are seed data; published messages and versions can be added while running.
 */
package backendstub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import backendstub.BackendServer.Envelope;
import backendstub.BackendServer.Fail;
import backendstub.BackendServer.Request;

public final class Home {
    private Home() {
    }

    /**
     * The published messages (seed "messages": type, title, text, sendDateTime, ...) and the app's published versions
     * (type, version, description, forcedUpgrade, fileUrl: the file's path on this server).
     */
    public static class Data {
        public final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>(Seed.rows("messages"));
        public final List<Map<String, Object>> versions = new CopyOnWriteArrayList<>(Seed.rows("versions"));
        int uploads;
    }

    static void register(BackendServer s) {
        Data d = s.part(Data.class, Data::new);
        s.route("android/index/data", r -> {
            LocalDate today = LocalDate.now();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("time", today.toString());
            for (Map<String, Object> w : Seed.rows("weather")) {
                if (w.get("city").equals(r.str("city"))) {
                    m.put("weather", w);
                }
            }
            m.put("bannerList", Seed.rows("banners"));
            m.put("todayWork", works(r, today));
            m.put("tomorrowWork", works(r, today.plusDays(1)));
            m.put("dayAfterWork", works(r, today.plusDays(2)));
            return m;
        });
        s.route("android/messages/lasted", r -> new Envelope(BackendServer.envelope("success", "操作成功", null))
                .map("lastedMessage", latest(d, 1)).map("lastedNotice", latest(d, 2)));
        s.route("android/messages/work/list", r -> BackendServer.page(messages(d, r.num("type", 1)), r));
        s.open("common/appsoft/last/json", r -> {
            Map<String, Object> last = null;
            for (Map<String, Object> v : d.versions) {
                if (Work.num(v, "type") == r.num("type", 0)
                        && (last == null || Integer.parseInt((String) v.get("version")) > Integer.parseInt((String) last.get("version")))) {
                    last = v;
                }
            }
            if (last == null) {
                throw new Fail("暂无版本信息");
            }
            Map<String, Object> out = new LinkedHashMap<>(last);
            out.put("fileUrl", s.url() + "/" + last.get("fileUrl"));
            return out;
        });
        s.route("common/upload/uploadimg_localhost", r -> {
            if (r.file == null || r.file.length == 0) {
                throw new Fail("请选择图片");
            }
            List<String> list = new ArrayList<>();
            synchronized (d) {
                list.add(r.str("leixing") + "/" + ++d.uploads + "-" + r.fileName);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            return m;
        });
        s.route("common/mycenter/mymsg_submit", r -> {
            r.user.name = r.str("username");
            r.user.gender = r.num("gender", r.user.gender);
            r.user.headImageUrl = r.str("touxiang_url");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("custom_msg", "个人信息已提交");
            return m;
        });
    }

    /**
     * The user's work on one day: the arrangements the employers made for the user's phone (seed
     * "arrangements", dates in days from today) with the work item's price, project, leader and distance.
     */
    private static List<Map<String, Object>> works(Request r, LocalDate day) {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : Seed.rows("arrangements")) {
            LocalDate start = today.plusDays(Work.num(a, "startIn"));
            if (!r.user.cellPhone.equals(a.get("cellPhone")) || start.isAfter(day)
                    || a.get("endIn") != null && today.plusDays(Work.num(a, "endIn")).isBefore(day)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            for (Map<String, Object> row : Seed.rows("workitems")) {
                if (row.get("id").equals(a.get("id"))) {
                    item = row;
                }
            }
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("id", a.get("id"));
            w.put("type", a.get("type"));
            w.put("workTypeCodeName", a.get("workTypeCodeName"));
            w.put("recruitName", a.get("recruitName"));
            w.put("price", item.get("price"));
            w.put("projectName", item.get("projectName"));
            w.put("leaderPhone", item.get("leaderPhone"));
            w.put("instance", item.containsKey("latitude") ? Work.km(item, r) : "");
            out.add(w);
        }
        return out;
    }

    /** A kind's messages (1 work messages, 2 notices), newest first. */
    private static List<Map<String, Object>> messages(Data d, int type) {
        List<Map<String, Object>> rows = new ArrayList<>(d.messages);
        rows.removeIf(m -> Work.num(m, "type") != type);
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("sendDateTime")).reversed());
        return rows;
    }

    private static Map<String, Object> latest(Data d, int type) {
        List<Map<String, Object>> rows = messages(d, type);
        if (rows.isEmpty()) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", rows.get(0).get("title"));
        m.put("createTime", rows.get(0).get("sendDateTime"));
        return m;
    }
}
