/*
 * The backend stand-in's state, kept in memory for one run: users, sessions and SMS codes.
 */
package backendstub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class State {

    /** A user as index/baseinfo and nofilter/login send it; field names are the app's JSON keys. */
    public static class User {
        public String session;
        public int id;
        public int groupId;
        public int groupLeader;
        public String headImageUrl = "";
        public String cellPhone;
        public String servicePhone = "4000000000";
        public String name = "";
        public int gender;
        public int bankCard;
        public int authStatus;
        public int faceAuth;
        public int payPassword;
        public String workTypeCode = "";
        public String workTypeCodeName = "";
        public String workTypeCodeLevel = "";
        public String workTypeCode1 = "";
        public String workTypeCode1Name = "";
        public String workTypeCode1Level = "";
        public String workTypeCode2 = "";
        public String workTypeCode2Name = "";
        public String workTypeCode2Level = "";
        public List<Map<String, String>> workTypeCodeList = new ArrayList<>();
        public transient String password = "";
        public transient String inviteCode = "";
    }

    /**
     * An uploaded file. Its fields are what a card-reading service would read from the picture: here the
     * picture's text lines "label value" (e.g. "姓名 张三"), or what a test puts in.
     */
    public static class Upload {
        public final String name;
        public final byte[] bytes;
        public final Map<String, String> fields = new ConcurrentHashMap<>();

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
            for (String line : new String(bytes, java.nio.charset.StandardCharsets.UTF_8).split("\\r?\\n")) {
                String[] kv = line.trim().split("\\s+", 2);
                if (kv.length == 2) {
                    fields.put(kv[0], kv[1]);
                }
            }
        }
    }

    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    public final Map<String, User> sessions = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Uploaded files by the url that the upload answered. */
    public final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private int nextId = 1;

    public synchronized User addUser(String phone, String md5Password) {
        User u = new User();
        u.id = nextId++;
        u.cellPhone = phone;
        u.password = md5Password;
        usersByPhone.put(phone, u);
        return u;
    }

    /** Opens a new session for the user and returns its token. */
    public String login(User u) {
        u.session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(u.session, u);
        return u.session;
    }

    public User userOf(String session) {
        return session == null || session.isEmpty() ? null : sessions.get(session);
    }
}
