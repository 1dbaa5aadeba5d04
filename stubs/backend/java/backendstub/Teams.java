/*
 * The backend stand-in's paths for teams: create, join, members and applications.
 * A team's string id ("yd" + its 6-digit code) is what the QR code carries and what the
 * list paths take; joining by code matches the last 6 characters.
 */
package backendstub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backendstub.BackendServer.Fail;
import backendstub.BackendServer.Request;

final class Teams {
    private Teams() {
    }

    /** One application or membership: state 0 refused, 1 applying, 2 member. */
    static final class Member {
        int id;
        State.User user;
        int state;
    }

    static final class Group {
        int id;
        String code;
        String logo;
        String groupName;
        String dutyManName;
        String dutyManPhone;
        String workAddress = "";
        String createTime;
        final List<Member> members = new ArrayList<>();

        String groupId() {
            return "yd" + code;
        }

        Member of(State.User u) {
            for (Member m : members) {
                if (m.user == u) {
                    return m;
                }
            }
            return null;
        }

        List<Member> inState(int state) {
            List<Member> out = new ArrayList<>();
            for (Member m : members) {
                if (m.state == state) {
                    out.add(m);
                }
            }
            return out;
        }
    }

    static final class Data {
        final List<Group> groups = new ArrayList<>();
        int nextMember = 1;

        /** By int id ("3"), string id ("yd100003") or the code's last 6 characters. */
        Group find(String key) {
            for (Group g : groups) {
                if (key.equals(String.valueOf(g.id)) || key.equals(g.groupId())
                        || key.length() >= 6 && key.endsWith(g.code)) {
                    return g;
                }
            }
            throw new Fail("班组不存在");
        }

        Member add(Group g, State.User u, int state) {
            Member m = new Member();
            m.id = nextMember++;
            m.user = u;
            m.state = state;
            g.members.add(m);
            u.groupId = state == 0 ? 0 : g.id;
            u.groupLeader = 0;
            return m;
        }
    }

    static void register(BackendServer s) {
        Data d = s.part(Data.class, Data::new);
        s.route("android/profile/group/update", r -> {
            int id = r.num("id", 0);
            Group g;
            if (id == 0) {
                if (r.user.authStatus != 2) {
                    throw new Fail("请先实名认证");
                }
                if (r.user.groupId != 0) {
                    throw new Fail("您已加入班组");
                }
                g = new Group();
                g.id = d.groups.size() + 1;
                g.code = String.valueOf(100000 + g.id);
                g.dutyManPhone = r.user.cellPhone;
                g.createTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                d.groups.add(g);
                d.add(g, r.user, 2);
                r.user.groupLeader = 1;
            } else {
                g = leaderOf(d, r, r.str("id"));
            }
            g.logo = r.params.getOrDefault("logo", g.logo);
            g.groupName = r.params.getOrDefault("groupName", g.groupName);
            g.dutyManName = r.params.getOrDefault("dutyManName", g.dutyManName);
            g.workAddress = r.params.getOrDefault("workAddress", g.workAddress);
            return one("groupId", g.id);
        });
        s.route("android/profile/group/workergroup/groupno/apply", r -> {
            Group g = d.find(r.str("groupNo"));
            Member m = g.of(r.user);
            if (r.user.groupId != 0 || m != null && m.state != 0) {
                throw new Fail("您已加入班组");
            }
            g.members.remove(m);
            d.add(g, r.user, 1);
            return one("groupId", g.id);
        });
        s.route("android/profile/group/look/json", r -> {
            Group g = d.find(r.str("id"));
            Member me = g.of(r.user);
            if (me == null) {
                throw new Fail("您不在该班组");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", g.id);
            info.put("groupId", g.groupId());
            info.put("logo", g.logo);
            info.put("groupName", g.groupName);
            info.put("dutyManName", g.dutyManName);
            info.put("dutyManPhone", g.dutyManPhone);
            info.put("workAddress", g.workAddress);
            info.put("createTime", g.createTime);
            info.put("authStatus", r.user.authStatus);
            List<Map<String, Object>> workers = new ArrayList<>();
            for (Member m : g.inState(2)) {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("id", m.user.id);
                w.put("name", m.user.name);
                w.put("OfficialHeadImage", m.user.headImageUrl);
                w.put("workerTypeCodeName", m.user.workTypeCodeName);
                workers.add(w);
            }
            Map<String, Object> wg = new LinkedHashMap<>();
            wg.put("leader", r.user.groupLeader == 1 && r.user.groupId == g.id ? 1 : 0);
            wg.put("applicationState", me.state);
            wg.put("applicationNumber", g.inState(1).size());
            wg.put("workerInfos", workers);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("city", cityName(g.workAddress));
            out.put("groupInfo", info);
            out.put("workerGroupInfo", wg);
            return out;
        });
        s.route("android/profile/group/workergroup/status/update", r -> {
            Group g = d.find(r.str("id"));
            Member m = g.of(r.user);
            if (m == null || m.state == 0) {
                throw new Fail("您不在该班组");
            }
            if (r.user.groupLeader == 1) {
                throw new Fail("班组长不能退出班组");
            }
            g.members.remove(m);
            r.user.groupId = 0;
            return BackendServer.message(m.state == 1 ? "已撤销申请" : "已退出班组");
        });
        s.route("android/profile/group/apply/list/json", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Member m : leaderOf(d, r, r.str("id")).inState(1)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", m.id);
                row.put("Name", m.user.name);
                row.put("CellPhone", m.user.cellPhone);
                row.put("OfficialHeadImage", m.user.headImageUrl);
                row.put("workerTypeCodeName", m.user.workTypeCodeName);
                rows.add(row);
            }
            return rows;
        });
        s.route("android/profile/group/apply/update/batch", r -> {
            Group g = leaderOf(d, r, r.str("groupId"));
            int status = r.num("status", -1);
            if (status != 0 && status != 2) {
                throw new Fail("操作类型不正确");
            }
            for (String id : r.str("ids").split(",")) {
                for (Member m : g.inState(1)) {
                    if (String.valueOf(m.id).equals(id.trim())) {
                        m.state = status;
                        m.user.groupId = status == 2 ? g.id : 0;
                    }
                }
            }
            return BackendServer.message(status == 2 ? "已同意" : "已拒绝");
        });
        s.route("android/profile/group/member/list/json", r -> {
            Group g = leaderOf(d, r, r.str("id"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Member m : g.inState(2)) {
                State.User u = m.user;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("workerId", u.id);
                row.put("groupId", g.groupId());
                row.put("name", u.name);
                row.put("cellPhone", u.cellPhone);
                row.put("officialHeadImage", u.headImageUrl);
                row.put("leader", u.groupLeader);
                row.put("authStatus", u.authStatus);
                row.put("bindStatus", u.session != null ? 1 : 0);
                row.put("workTypeCodeName", u.workTypeCodeName);
                rows.add(row);
            }
            return rows;
        });
        s.route("android/profile/group/member/delete", r -> {
            Group g = leaderOf(d, r, r.str("id"));
            Member m = member(g, r.num("memberId", 0));
            if (m.user == r.user) {
                throw new Fail("不能移除班组长");
            }
            g.members.remove(m);
            m.user.groupId = 0;
            return BackendServer.message("已移除");
        });
        s.route("android/profile/group/member/update", r -> {
            Group g = leaderOf(d, r, r.str("groupId"));
            String phone = r.str("cellPhone");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("请输入正确的手机号");
            }
            String typeName = workTypeName(r.str("workTypeCode"));
            State.User u;
            int id = r.num("id", 0);
            if (id == 0) {
                u = s.state.usersByPhone.get(phone);
                if (u == null) {
                    u = s.state.addUser(phone, "");
                } else if (u.groupId != 0) {
                    throw new Fail("该工人已加入班组");
                }
                d.add(g, u, 2);
            } else {
                u = member(g, id).user;
                if (!phone.equals(u.cellPhone) && s.state.usersByPhone.containsKey(phone)) {
                    throw new Fail("该手机号已注册");
                }
                s.state.usersByPhone.remove(u.cellPhone);
                u.cellPhone = phone;
                s.state.usersByPhone.put(phone, u);
            }
            u.name = r.str("name");
            u.workTypeCode = r.str("workTypeCode");
            u.workTypeCodeLevel = r.str("workTypeCodeLevel");
            u.workTypeCodeName = typeName;
            return BackendServer.message(id == 0 ? "添加成功" : "修改成功");
        });
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    /** The team that key names, when the session's user leads it. */
    private static Group leaderOf(Data d, Request r, String key) {
        Group g = d.find(key);
        if (r.user.groupId != g.id || r.user.groupLeader != 1) {
            throw new Fail("只有班组长可以操作");
        }
        return g;
    }

    private static Member member(Group g, int workerId) {
        for (Member m : g.inState(2)) {
            if (m.user.id == workerId) {
                return m;
            }
        }
        throw new Fail("该工人不在班组");
    }

    /** The city's (or a province's) name for an adcode, from the districts seed. */
    @SuppressWarnings("unchecked")
    private static String cityName(String adcode) {
        for (Map<String, Object> p : Seed.rows("districts")) {
            if (adcode.equals(p.get("adcode"))) {
                return (String) p.get("name");
            }
            for (Map<String, Object> c : (List<Map<String, Object>>) p.get("cityList")) {
                if (adcode.equals(c.get("adcode"))) {
                    return p.get("name") + "-" + c.get("name");
                }
            }
        }
        return "";
    }

    private static String workTypeName(String code) {
        for (Map<String, Object> t : Seed.rows("worktypes")) {
            if (code.equals(t.get("code"))) {
                return (String) t.get("name");
            }
        }
        throw new Fail("请选择工种");
    }
}
