/*
 * Stand-in for the app's backend: not the real service. The in-memory state of the stand-in
 * (accounts, tokens, games and forums, posts, comments, notices, drafts, votes, roles, levels,
 * communities, stored files), loaded from seed.json, and the rules shared by the endpoint classes.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final long DAY = 24L * 3600 * 1000;
    /** How long an account stays pending deletion before it is gone (ms). */
    static final long CANCEL_GRACE = 7 * DAY;

    // ---- entities ---------------------------------------------------------------------------

    static final class User {
        String id;
        String email;
        String salt;
        String pwdHash;
        /** loginType:thirdToken of a sign-in service account, or null. */
        String thirdKey;
        String name;
        String headUrl;
        String headCode;
        int gender;
        String signature = "";
        String mobile;
        String intlCode;
        /** 1 normal, 2 banned, 3 pending deletion. */
        int status = 1;
        long cancelTime;
        long registerTime;
        long lastLoginTime;
        int lastLoginType;
        int isOfficial;
        String identificationUrl;
        String token;
        String refreshToken;
        String userSig;
        String pushToken;
        String lang = "en";
        final List<Integer> games = new ArrayList<>();
        final Set<String> following = new LinkedHashSet<>();
        /** Fans not yet seen in the fans list. */
        final Set<String> newFans = new LinkedHashSet<>();
        final Map<Integer, Integer> hidden = new HashMap<>();
        final Map<Integer, Integer> push = new HashMap<>();
        /** gameId -> moderator title. */
        final Map<Integer, String> moderatorOf = new LinkedHashMap<>();
        int moderatorIdentity;
        long muteUntil;
        final Set<Integer> muteGames = new HashSet<>();
        /** Users on my black list (user/blackUser). */
        final Set<String> blackList = new LinkedHashSet<>();
        /** Posts and users I shielded (user/block/other). */
        final Set<String> shieldedUsers = new LinkedHashSet<>();
        final Set<Long> shieldedPosts = new LinkedHashSet<>();
        /** Users whose chats I blocked (im/server/blockUserV2). */
        final Set<String> imBlocks = new LinkedHashSet<>();
        /** postId -> last view time, newest last. */
        final LinkedHashMap<Long, Long> history = new LinkedHashMap<>();
        final LinkedHashSet<Long> collects = new LinkedHashSet<>();
        final Map<Integer, Integer> exp = new HashMap<>();
        final List<Map<String, Object>> expLogs = new ArrayList<>();
        /** task key + day -> times done. */
        final Map<String, Integer> taskDone = new HashMap<>();
        final Set<Integer> medalsOwned = new LinkedHashSet<>();
        final List<Integer> medalsWorn = new ArrayList<>();
        final List<Role> roles = new ArrayList<>();
        final List<Integer> roleGameOrder = new ArrayList<>();
        String cancelReason;
        /** When the follow feed was last read (its red point). */
        long feedSeen;
    }

    static final class Game {
        int id;
        JsonObject json;
        final List<Forum> forums = new ArrayList<>();
        final List<Topic> topics = new ArrayList<>();
    }

    static final class Forum {
        int id;
        int gameId;
        JsonObject json;
    }

    static final class Topic {
        int id;
        int gameId;
        int forumId;
        String name;
        String desc;
        String iconUrl;
        int isOfficial;
        int views;
    }

    static final class Post {
        long id;
        String userId;
        int gameId;
        int forumId;
        int postType = 1;
        String title = "";
        String html = "";
        List<Map<String, Object>> content = new ArrayList<>();
        Map<String, Object> video;
        List<Integer> topics = new ArrayList<>();
        String voteId;
        long createTime;
        long lastReplyTime;
        long editTime;
        String lastEditor;
        int views;
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> collectors = new LinkedHashSet<>();
        boolean deleted;
        boolean locked;
        boolean elite;
        boolean hidden;
        boolean forceRecommend;
        /** 1 raised, 2 sunk, 0 neither. */
        int upDown;
        double weight;
        int refreshHours;
    }

    static final class Comment {
        long id;
        long postId;
        String userId;
        List<Map<String, Object>> content = new ArrayList<>();
        long time;
        final Set<String> likes = new LinkedHashSet<>();
        boolean deleted;
        final List<Long> replies = new ArrayList<>();
    }

    static final class Reply {
        long id;
        long commentId;
        long postId;
        String userId;
        String toUserId;
        List<Map<String, Object>> content = new ArrayList<>();
        long time;
        final Set<String> likes = new LinkedHashSet<>();
        boolean deleted;
    }

    /** A notice to one user: kind "like", "comment" or "fan". */
    static final class Notice {
        long id;
        String userId;
        String kind;
        /** 1 about a post, 2 about a comment, 3 about a reply. */
        int detailType;
        String senderId;
        long postId;
        long commentId;
        long replyId;
        /** For an answer to my reply: that reply. */
        long targetReplyId;
        List<Map<String, Object>> content = new ArrayList<>();
        long time;
        boolean read;
    }

    static final class Draft {
        String id;
        String userId;
        String title;
        String html;
        String content;
        int postType;
        String voteContent;
        String voteId;
        int gameId;
        long updateTime;
    }

    static final class Vote {
        String id;
        String title;
        String desc;
        int canPick = 1;
        int deadlineType;
        long deadline;
        final List<String[]> options = new ArrayList<>();
        final Map<String, List<String>> ballots = new LinkedHashMap<>();
    }

    static final class Role {
        String boundId;
        int gameId;
        JsonObject json;
        boolean isDefault;
    }

    static final class Community {
        String id;
        String ownerId;
        String name;
        String introduction;
        String headUrl;
        String bgUrl;
        int isOfficial;
        List<String> categories = new ArrayList<>();
        /** userId -> role: 400 owner, 300 admin, 200 member. */
        final Map<String, Integer> members = new LinkedHashMap<>();
        final Map<String, Long> muteUntil = new HashMap<>();
        /** topicId -> {name, customString}. */
        final Map<String, String[]> topics = new LinkedHashMap<>();
    }

    static final class Code {
        String code;
        long expires;
        int type;
    }

    static final class StoredObject {
        byte[] data;
        String contentType;
    }

    // ---- state ------------------------------------------------------------------------------

    final JsonObject config;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Code> smsCodes = new HashMap<>();
    final Map<Integer, Game> games = new LinkedHashMap<>();
    final Map<Integer, Forum> forums = new LinkedHashMap<>();
    final Map<Integer, Topic> topics = new LinkedHashMap<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<Long, Reply> replies = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Draft> drafts = new LinkedHashMap<>();
    final Map<String, Vote> votes = new LinkedHashMap<>();
    final Map<String, JsonObject> roleCodes = new LinkedHashMap<>();
    final Map<String, Community> communities = new LinkedHashMap<>();
    /** userId -> bulletin ids read. */
    final Map<String, Set<String>> bulletinsRead = new HashMap<>();
    final Map<String, Long> ossKeys = new HashMap<>();
    final Map<String, StoredObject> objects = new HashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<String> loginLog = new ArrayList<>();
    private long nextId = 100000;
    final ImBridge im = new ImBridge();
    final Views views = new Views(this);

    Store(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        config = seed.getAsJsonObject("config");
        for (JsonElement e : arr(seed, "games")) {
            JsonObject g = e.getAsJsonObject();
            Game game = new Game();
            game.id = g.get("gameId").getAsInt();
            game.json = g;
            for (JsonElement fe : arr(g, "forums")) {
                Forum forum = new Forum();
                forum.json = fe.getAsJsonObject();
                forum.id = forum.json.get("id").getAsInt();
                forum.gameId = game.id;
                game.forums.add(forum);
                forums.put(forum.id, forum);
            }
            for (JsonElement te : arr(g, "topics")) {
                JsonObject t = te.getAsJsonObject();
                Topic topic = new Topic();
                topic.id = t.get("topicId").getAsInt();
                topic.gameId = game.id;
                topic.forumId = t.has("gameForumId") ? t.get("gameForumId").getAsInt() : 0;
                topic.name = s(t, "topicName");
                topic.desc = s(t, "topicDesc");
                topic.iconUrl = s(t, "topicIconUrl");
                topic.isOfficial = t.has("isOfficial") ? t.get("isOfficial").getAsInt() : 0;
                game.topics.add(topic);
                topics.put(topic.id, topic);
            }
            games.put(game.id, game);
        }
        for (JsonElement e : arr(config, "roleCodes")) {
            roleCodes.put(s(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        }
        long t0 = System.currentTimeMillis() - 30 * DAY;
        for (JsonElement e : arr(seed, "users")) {
            JsonObject j = e.getAsJsonObject();
            User u = new User();
            u.id = s(j, "userId");
            u.email = norm(s(j, "email"));
            if (j.has("password")) {
                setPassword(u, wirePassword(s(j, "password")));
            }
            u.name = s(j, "userName");
            u.headUrl = s(j, "headUrl");
            u.gender = j.has("gender") ? j.get("gender").getAsInt() : 0;
            u.signature = j.has("signature") ? s(j, "signature") : "";
            u.status = "banned".equals(s(j, "state")) ? 2 : 1;
            u.isOfficial = j.has("isOfficial") ? j.get("isOfficial").getAsInt() : 0;
            u.registerTime = t0;
            for (JsonElement g : arr(j, "games")) {
                u.games.add(g.getAsInt());
            }
            JsonObject mod = j.has("moderatorOf") ? j.getAsJsonObject("moderatorOf") : new JsonObject();
            for (String key : mod.keySet()) {
                u.moderatorOf.put(Integer.parseInt(key), mod.get(key).getAsString());
                u.moderatorIdentity = 1;
            }
            users.put(u.id, u);
            nextId = Math.max(nextId, parseLong(u.id, 0) + 1);
        }
        for (JsonElement e : arr(seed, "users")) {
            JsonObject j = e.getAsJsonObject();
            User u = users.get(s(j, "userId"));
            for (JsonElement f : arr(j, "following")) {
                u.following.add(f.getAsString());
            }
            im.setProfile(u.id, u.name, u.headUrl);
        }
        int n = 0;
        for (JsonElement e : arr(seed, "posts")) {
            JsonObject j = e.getAsJsonObject();
            Post p = new Post();
            p.id = newId();
            p.userId = s(j, "userId");
            p.forumId = j.get("forumId").getAsInt();
            p.gameId = forums.get(p.forumId).gameId;
            p.title = s(j, "title");
            p.html = s(j, "html");
            p.content = Content.fromHtml(p.html);
            for (JsonElement t : arr(j, "topics")) {
                p.topics.add(t.getAsInt());
            }
            p.createTime = t0 + (++n) * 3600_000L;
            p.lastReplyTime = p.createTime;
            p.views = j.has("views") ? j.get("views").getAsInt() : 0;
            p.elite = j.has("elite") && j.get("elite").getAsBoolean();
            posts.put(p.id, p);
            for (JsonElement c : arr(j, "comments")) {
                JsonObject cj = c.getAsJsonObject();
                Comment cm = new Comment();
                cm.id = newId();
                cm.postId = p.id;
                cm.userId = s(cj, "userId");
                cm.content = Content.text(s(cj, "text"));
                cm.time = p.createTime + (++n) * 60_000L;
                p.lastReplyTime = cm.time;
                comments.put(cm.id, cm);
            }
        }
        for (JsonElement e : arr(seed, "communities")) {
            JsonObject j = e.getAsJsonObject();
            Community c = newCommunity(s(j, "ownerId"), s(j, "name"), s(j, "introduction"), s(j, "headUrl"), s(j, "bgUrl"));
            c.isOfficial = j.has("isOfficial") ? j.get("isOfficial").getAsInt() : 0;
            List<String> cats = new ArrayList<>();
            for (JsonElement cat : arr(j, "categories")) {
                cats.add(cat.getAsString());
            }
            setCategories(c, cats);
            for (JsonElement t : arr(j, "channels")) {
                JsonObject tj = t.getAsJsonObject();
                addTopic(c, s(tj, "name"), s(tj, "customString"));
            }
        }
    }

    // ---- small helpers ------------------------------------------------------------------------

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String s(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static long parseLong(String v, long def) {
        try {
            return Long.parseLong(v);
        } catch (RuntimeException e) {
            return def;
        }
    }

    static String norm(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    long newId() {
        return ++nextId;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String showTime(long t) {
        long ago = System.currentTimeMillis() - t;
        if (ago < 60_000) {
            return "just now";
        } else if (ago < 3600_000) {
            return ago / 60_000 + " min ago";
        } else if (ago < DAY) {
            return ago / 3600_000 + " h ago";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(t));
    }

    static String dateTime(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(t));
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** Ordered map from alternating keys and values. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A JSON tree from the seed as plain maps and lists, for answers. */
    static Object plain(JsonElement e) {
        return e == null ? null : GSON.fromJson(e, Object.class);
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int hasNext(List<?> all, int page, int size) {
        return all.size() > page * size ? 1 : 0;
    }

    /** Replaces the seed's "{base}" placeholders with this server's address. */
    @SuppressWarnings("unchecked")
    static Object absolute(Object data, String base) {
        if (data instanceof String) {
            return ((String) data).replace("{base}", base);
        } else if (data instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data).entrySet()) {
                out.put(e.getKey(), absolute(e.getValue(), base));
            }
            return out;
        } else if (data instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) data) {
                out.add(absolute(o, base));
            }
            return out;
        }
        return data;
    }

    // ---- accounts -----------------------------------------------------------------------------

    /** A password as the app sends it: Base64 of its MD5 in hex (UserRepository). */
    static String wirePassword(String plain) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte x : d) {
                hex.append(String.format("%02x", x));
            }
            return java.util.Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@code pwd} is the wire form; the line break that Android's Base64 adds is not part of it. */
    static void setPassword(User u, String pwd) {
        u.salt = randomHex(8);
        u.pwdHash = sha256(u.salt + ":" + pwd.trim());
    }

    static boolean checkPassword(User u, String pwd) {
        return u.pwdHash != null && pwd != null && u.pwdHash.equals(sha256(u.salt + ":" + pwd.trim()));
    }

    User byToken(String token) {
        String id = tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u != null && token.equals(u.token) ? u : null;
    }

    User byEmail(String email) {
        String e = norm(email);
        for (User u : users.values()) {
            if (e != null && e.equals(u.email)) {
                return u;
            }
        }
        return null;
    }

    User newUser() {
        User u = new User();
        u.id = String.valueOf(newId());
        u.registerTime = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    void issueTokens(User u) {
        if (u.token != null) {
            tokens.remove(u.token);
        }
        if (u.refreshToken != null) {
            refreshTokens.remove(u.refreshToken);
        }
        u.token = "t" + randomHex(16);
        u.refreshToken = "r" + randomHex(16);
        u.userSig = "sig-" + u.id + "-" + randomHex(8);
        tokens.put(u.token, u.id);
        refreshTokens.put(u.refreshToken, u.id);
    }

    void revokeTokens(User u) {
        tokens.remove(u.token);
        refreshTokens.remove(u.refreshToken);
        u.token = null;
        u.refreshToken = null;
    }

    /** A six-digit code for the address, printed since no mail goes out. */
    String sendCode(Map<String, Code> into, String key, int type, String what) {
        Code c = new Code();
        c.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        c.expires = System.currentTimeMillis() + 10 * 60_000;
        c.type = type;
        into.put(key, c);
        System.out.println("[backend] " + what + " code for " + key + ": " + c.code);
        return c.code;
    }

    boolean checkCode(Map<String, Code> from, String key, String code) {
        Code c = from.get(key);
        return c != null && code != null && c.code.equals(code.trim()) && c.expires > System.currentTimeMillis();
    }

    /** A pending deletion past its grace period removes the account. */
    void expireCancelled() {
        long now = System.currentTimeMillis();
        for (User u : new ArrayList<>(users.values())) {
            if (u.status == 3 && u.cancelTime > 0 && u.cancelTime + CANCEL_GRACE < now) {
                revokeTokens(u);
                u.email = null;
                u.thirdKey = null;
                u.status = 4;
            }
        }
    }

    // ---- relations --------------------------------------------------------------------------

    /** 0 not following, 1 following, 2 following each other. */
    int followState(User me, String otherId) {
        if (me == null || !me.following.contains(otherId)) {
            return 0;
        }
        User other = users.get(otherId);
        return other != null && other.following.contains(me.id) ? 2 : 1;
    }

    List<User> fansOf(String userId) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.following.contains(userId) && u.status != 4) {
                list.add(u);
            }
        }
        return list;
    }

    int postCount(String userId) {
        int n = 0;
        for (Post p : posts.values()) {
            if (!p.deleted && p.userId.equals(userId)) {
                n++;
            }
        }
        return n;
    }

    /** Posts a viewer may see: not deleted, not hidden (but authors see their own). */
    boolean visible(Post p, User me) {
        return !p.deleted && (!p.hidden || (me != null && me.id.equals(p.userId)));
    }

    /** Shielded posts and users and black-listed users are left out of the viewer's lists. */
    boolean shielded(Post p, User me) {
        return me != null && (me.shieldedPosts.contains(p.id) || me.shieldedUsers.contains(p.userId)
                || me.blackList.contains(p.userId));
    }

    // ---- levels -------------------------------------------------------------------------------

    int[] levelTable() {
        JsonArray a = arr(config, "levels");
        int[] t = new int[a.size()];
        for (int i = 0; i < t.length; i++) {
            t[i] = a.get(i).getAsInt();
        }
        return t.length == 0 ? new int[]{0} : t;
    }

    int level(User u, int gameId) {
        if (u == null) {
            return 0;
        }
        int exp = u.exp.getOrDefault(gameId, 0);
        int[] t = levelTable();
        int level = 1;
        for (int i = 0; i < t.length; i++) {
            if (exp >= t[i]) {
                level = i + 1;
            }
        }
        return level;
    }

    int totalLevel(User u) {
        int sum = 0;
        for (int g : games.keySet()) {
            if (u.exp.containsKey(g)) {
                sum += level(u, g);
            }
        }
        return sum;
    }

    /** Counts a task for today and grants its experience while under its daily limit. */
    void task(User u, int gameId, String key) {
        if (u == null || !games.containsKey(gameId)) {
            return;
        }
        for (JsonElement e : arr(config, "tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!key.equals(s(t, "key"))) {
                continue;
            }
            boolean daily = !t.has("daily") || t.get("daily").getAsBoolean();
            String slot = key + "@" + gameId + (daily ? "@" + today() : "");
            int done = u.taskDone.getOrDefault(slot, 0);
            int times = t.get("times").getAsInt();
            if (done >= times) {
                return;
            }
            u.taskDone.put(slot, done + 1);
            int gain = t.get("gainExp").getAsInt();
            u.exp.merge(gameId, gain, Integer::sum);
            u.expLogs.add(0, map("gameId", gameId, "content", s(t, "remark"), "exp", gain,
                    "createTime", dateTime(System.currentTimeMillis()), "expType", 1));
        }
    }

    // ---- notices ------------------------------------------------------------------------------

    Notice notify(String to, String kind, int detailType, User from, long postId, long commentId, long replyId,
                  List<Map<String, Object>> content) {
        if (to == null || from == null || to.equals(from.id)) {
            return null;
        }
        User receiver = users.get(to);
        if (receiver == null || receiver.blackList.contains(from.id)) {
            return null;
        }
        Notice n = new Notice();
        n.id = newId();
        n.userId = to;
        n.kind = kind;
        n.detailType = detailType;
        n.senderId = from.id;
        n.postId = postId;
        n.commentId = commentId;
        n.replyId = replyId;
        n.content = content == null ? new ArrayList<>() : content;
        n.time = System.currentTimeMillis();
        notices.add(0, n);
        return n;
    }

    /** Takes back the like notice when the like is taken back. */
    void unnotify(String to, String kind, String fromId, long postId, long commentId, long replyId) {
        notices.removeIf(n -> n.userId.equals(to) && n.kind.equals(kind) && n.senderId.equals(fromId)
                && n.postId == postId && n.commentId == commentId && n.replyId == replyId);
    }

    // ---- communities --------------------------------------------------------------------------

    Community newCommunity(String ownerId, String name, String intro, String headUrl, String bgUrl) {
        Community c = new Community();
        String imId = im.createCommunity(ownerId, name, intro, headUrl);
        c.id = imId != null ? imId : "community_" + newId();
        c.ownerId = ownerId;
        c.name = name;
        c.introduction = intro;
        c.headUrl = headUrl;
        c.bgUrl = bgUrl;
        c.members.put(ownerId, 400);
        communities.put(c.id, c);
        return c;
    }

    void setCategories(Community c, List<String> cats) {
        c.categories = cats;
        im.editCommunity(c.id, null, null, null, cats);
    }

    String addTopic(Community c, String name, String customString) {
        String id = im.createTopic(c.id, name, customString);
        if (id == null) {
            id = c.id + "@topic_" + newId();
        }
        c.topics.put(id, new String[]{name, customString});
        return id;
    }

    // ---- content ------------------------------------------------------------------------------

    /** Content lists of posts and comments: [{contentType 1 text | 2 image | 3 link | 4 line, ...}]. */
    static final class Content {
        private static final Pattern IMG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
        private static final Pattern ATTR = Pattern.compile("([\\w-]+)\\s*=\\s*\"([^\"]*)\"");

        static List<Map<String, Object>> text(String text) {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("contentType", 1, "content", text == null ? "" : text));
            return list;
        }

        /** The app's JSON content list, or null when the text is not one. */
        @SuppressWarnings("unchecked")
        static List<Map<String, Object>> parse(String json) {
            if (json == null || !json.trim().startsWith("[")) {
                return null;
            }
            try {
                List<Object> raw = GSON.fromJson(json, List.class);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object o : raw) {
                    if (o instanceof Map) {
                        list.add(new LinkedHashMap<>((Map<String, Object>) o));
                    }
                }
                return list;
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** Comment content: the JSON list the editor writes, else plain text. */
        static List<Map<String, Object>> of(String content) {
            List<Map<String, Object>> list = parse(content);
            return list != null ? list : text(content);
        }

        /** Text runs and images of the editor's HTML, in order. */
        static List<Map<String, Object>> fromHtml(String html) {
            List<Map<String, Object>> list = new ArrayList<>();
            if (html == null) {
                return list;
            }
            Matcher m = IMG.matcher(html);
            int last = 0;
            while (m.find()) {
                addText(list, html.substring(last, m.start()));
                Map<String, String> attrs = new HashMap<>();
                Matcher a = ATTR.matcher(m.group());
                while (a.find()) {
                    attrs.put(a.group(1).toLowerCase(Locale.ROOT), a.group(2));
                }
                String cls = attrs.getOrDefault("class", "");
                if (cls.contains("line")) {
                    list.add(map("contentType", 4, "url", attrs.get("src")));
                } else if (attrs.get("src") != null) {
                    list.add(map("contentType", 2, "url", attrs.get("src"),
                            "imgWidth", intAttr(attrs, "data-width", "width"),
                            "imgHeight", intAttr(attrs, "data-height", "height"), "isAbnormal", false, "isCover", 0));
                }
                last = m.end();
            }
            addText(list, html.substring(last));
            return list;
        }

        private static int intAttr(Map<String, String> attrs, String... names) {
            for (String n : names) {
                try {
                    return (int) Double.parseDouble(attrs.get(n).replace("px", ""));
                } catch (RuntimeException ignored) {
                }
            }
            return 0;
        }

        private static void addText(List<Map<String, Object>> list, String html) {
            String text = plainText(html);
            if (!text.isEmpty()) {
                list.add(map("contentType", 1, "content", text));
            }
        }

        static String plainText(String html) {
            if (html == null) {
                return "";
            }
            String t = html.replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("(?i)</(p|div|h\\d|li)>", "\n")
                    .replaceAll("<[^>]*>", "");
            t = t.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                    .replace("&#39;", "'").replace("&amp;", "&");
            return t.replaceAll("\n{2,}", "\n").trim();
        }

        static String summary(List<Map<String, Object>> content) {
            StringBuilder sb = new StringBuilder();
            for (Map<String, Object> item : content) {
                if (num(item.get("contentType")) == 1 && item.get("content") != null) {
                    if (sb.length() > 0) {
                        sb.append('\n');
                    }
                    sb.append(item.get("content"));
                }
            }
            return sb.length() > 300 ? sb.substring(0, 300) : sb.toString();
        }

        static List<Map<String, Object>> images(List<Map<String, Object>> content) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : content) {
                if (num(item.get("contentType")) == 2) {
                    list.add(item);
                }
            }
            return list;
        }

        static int num(Object o) {
            return o instanceof Number ? ((Number) o).intValue() : o == null ? 0 : (int) parseLong(o.toString(), 0);
        }
    }
}
