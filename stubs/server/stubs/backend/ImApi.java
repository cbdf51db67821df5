/*
 * Stand-in for the app's backend: not the real service. The chat module's im/server/* endpoints:
 * the IM user signature and config, community servers (list, create, edit, categories and
 * channels), members and their roles and mutes, message recall, reports and chat blocks. Changes
 * reach the IM stand-in through ImBridge when it is present.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.backend.BackendServer.Api;
import stubs.backend.BackendServer.Fail;
import stubs.backend.BackendServer.Req;

import static stubs.backend.Store.map;

final class ImApi {

    /** Mute time meaning "until lifted" (seconds). */
    static final long FOREVER = 4294967295L;

    private ImApi() {
    }

    private static Store.Community community(Store st, Req r) throws Fail {
        Store.Community c = st.communities.get(r.need("groupId"));
        if (c == null) {
            throw new Fail(400, "This server does not exist");
        }
        return c;
    }

    /**
     * Members with role and mute (seconds): the IM stand-in's members when it is present (members
     * join through the SDK), else the backend's own list.
     */
    private static Map<String, long[]> members(Store st, Store.Community c) {
        Map<String, long[]> out = new LinkedHashMap<>();
        List<Object[]> im = st.im.members(c.id);
        if (im != null) {
            for (Object[] m : im) {
                out.put((String) m[0], new long[]{((Number) m[1]).longValue(), ((Number) m[2]).longValue()});
            }
            return out;
        }
        for (Map.Entry<String, Integer> e : c.members.entrySet()) {
            out.put(e.getKey(), new long[]{e.getValue(), c.muteUntil.getOrDefault(e.getKey(), 0L)});
        }
        return out;
    }

    private static long role(Store st, Store.Community c, String userId) {
        long[] m = members(st, c).get(userId);
        return m == null ? 0 : m[0];
    }

    private static void manager(Store st, Store.Community c, Store.User me) throws Fail {
        if (role(st, c, me.id) < 300 && me.isOfficial != 1) {
            throw new Fail(400, "Only the server's owner and admins can do this");
        }
    }

    private static String roleName(Store st, long role, String userId) {
        Store.User u = st.users.get(userId);
        return role >= 400 || (u != null && u.isOfficial == 1) ? "Official" : role == 300 ? "Admin" : "Member";
    }

    private static List<Object> memberList(Store st, Store.Community c, String keyword, Req r) {
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (Map.Entry<String, long[]> e : members(st, c).entrySet()) {
            Store.User u = st.users.get(e.getKey());
            String name = u == null ? e.getKey() : u.name;
            if (keyword != null && (name == null || !name.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)))) {
                continue;
            }
            list.add(map("userId", e.getKey(), "userName", name, "userHeadUrl", u == null ? null : u.headUrl,
                    "role", roleName(st, e.getValue()[0], e.getKey()), "muteUntil", e.getValue()[1] > now ? e.getValue()[1] : 0));
        }
        int size = Math.max(1, r.num("pageSize", 50));
        return Store.page(list, r.page(), size);
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (String s : list.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    static void register(Map<String, Api> routes, Store st) {
        routes.put("im/server/getUserSig", r -> {
            Store.User me = r.user();
            if (me.userSig == null) {
                me.userSig = "sig-" + me.id + "-" + Store.randomHex(8);
            }
            return map("userSig", me.userSig);
        });
        routes.put("im/server/getImConfig", r -> {
            JsonObject im = st.config.getAsJsonObject("im");
            return map("helper_im_id", Store.s(im, "helperImId"), "workshoper_im_id", Store.s(im, "workshopImId"),
                    "listMaxSize", im != null && im.has("listMaxSize") ? im.get("listMaxSize").getAsInt() : 50,
                    "officialUsers", Store.plain(Store.arr(im, "officialUsers")));
        });
        routes.put("im/server/getAllGroup", r -> {
            Store.User me = r.userOrNull();
            List<Object> groups = new ArrayList<>();
            for (Store.Community c : st.communities.values()) {
                groups.add(map("groupId", c.id, "name", c.name, "groupDesc", c.introduction, "iconUrl", c.headUrl,
                        "bgUrl", c.bgUrl, "addServer", me != null && role(st, c, me.id) > 0));
            }
            int size = Math.max(1, r.num("pageSize", 20));
            return map("groups", Store.page(groups, r.page(), size));
        });
        routes.put("im/server/createGroup", r -> {
            Store.User me = r.user();
            String name = r.params.getOrDefault("name", "").trim();
            if (name.isEmpty()) {
                throw new Fail(400, "Please name the server");
            }
            Store.Community c = st.newCommunity(me.id, name, r.params.getOrDefault("introduction", ""),
                    r.str("headUrl"), r.str("bgUrl"));
            return map("groupId", c.id);
        });
        routes.put("im/server/editGroup", r -> {
            Store.User me = r.user();
            Store.Community c = community(st, r);
            manager(st, c, me);
            String name = r.str("name");
            String intro = r.str("introduction");
            String head = r.str("headUrl");
            if (name != null) {
                c.name = name;
            }
            if (intro != null) {
                c.introduction = intro;
            }
            if (head != null) {
                c.headUrl = head;
            }
            if (r.str("bgUrl") != null) {
                c.bgUrl = r.str("bgUrl");
            }
            List<String> cats = r.str("tagCategory") == null ? null : split(r.str("tagCategory"));
            if (cats != null) {
                c.categories = cats;
            }
            st.im.editCommunity(c.id, name, intro, head, cats);
            return null;
        });
        routes.put("im/server/getGroupInfo", r -> {
            Store.User me = r.user();
            Store.Community c = community(st, r);
            long[] mine = members(st, c).get(me.id);
            List<String> newest = new ArrayList<>(members(st, c).keySet());
            newest.remove(c.ownerId);
            return map("groupInfo", map("groupId", c.id, "name", c.name, "faceUrl", c.headUrl, "bgUrl", c.bgUrl,
                    "introduction", c.introduction, "tagCategory", c.categories, "isOfficial", c.isOfficial,
                    "newMember", newest.subList(Math.max(0, newest.size() - 5), newest.size())),
                    "muteUntil", mine == null ? 0 : mine[1]);
        });
        routes.put("im/server/createTopic", r -> {
            Store.User me = r.user();
            Store.Community c = community(st, r);
            manager(st, c, me);
            String name = r.params.getOrDefault("topicName", "").trim();
            if (name.isEmpty()) {
                throw new Fail(400, "Please name the channel");
            }
            return map("success", true, "topicId", st.addTopic(c, name, r.str("customString")));
        });
        routes.put("im/server/editTopic", r -> {
            Store.User me = r.user();
            Store.Community c = community(st, r);
            manager(st, c, me);
            String[] topic = c.topics.get(r.need("topicId"));
            if (topic == null) {
                throw new Fail(400, "This channel does not exist");
            }
            if (r.str("topicName") != null) {
                topic[0] = r.str("topicName");
            }
            if (r.str("customString") != null) {
                topic[1] = r.str("customString");
            }
            st.im.editTopic(r.str("topicId"), r.str("topicName"), r.str("customString"));
            return null;
        });
        routes.put("im/server/destroyTopic", r -> {
            Store.User me = r.user();
            Store.Community c = community(st, r);
            manager(st, c, me);
            List<String> ids = split(r.need("topicIds"));
            c.topics.keySet().removeAll(ids);
            st.im.deleteTopics(c.id, ids);
            return null;
        });
        routes.put("im/server/getMemberList", r -> {
            r.user();
            return map("memberList", memberList(st, community(st, r), null, r));
        });
        routes.put("im/server/searchMember", r -> {
            r.user();
            return map("memberList", memberList(st, community(st, r), r.params.getOrDefault("keyword", ""), r));
        });
        routes.put("im/server/setRole", r -> {
            Store.User me = r.user();
            Store.Community c = community(st, r);
            if (role(st, c, me.id) < 400 && me.isOfficial != 1) {
                throw new Fail(400, "Only the server's owner can change admins");
            }
            String target = r.need("toUserId");
            long current = role(st, c, target);
            if (current == 0 || current >= 400) {
                throw new Fail(400, "This member's role cannot be changed");
            }
            int role = r.num("role", 1) == 1 ? 300 : 200;
            c.members.put(target, role);
            st.im.setMemberRole(c.id, target, role);
            return null;
        });
        routes.put("im/server/muteMember", r -> {
            Store.User me = r.user();
            Store.Community c = community(st, r);
            manager(st, c, me);
            long seconds = r.lng("muteTime", 0);
            long now = System.currentTimeMillis() / 1000;
            for (String id : split(r.need("accounts"))) {
                if (role(st, c, id) == 0) {
                    throw new Fail(400, "Not a member of this server");
                }
                if (role(st, c, id) >= role(st, c, me.id) && me.isOfficial != 1) {
                    throw new Fail(400, "You cannot mute this member");
                }
                c.muteUntil.put(id, seconds <= 0 ? 0 : seconds >= FOREVER ? FOREVER : now + seconds);
                st.im.muteMember(c.id, id, seconds);
            }
            return null;
        });
        routes.put("im/server/getMutedAccounts", r -> {
            r.user();
            Store.Community c = community(st, r);
            long now = System.currentTimeMillis() / 1000;
            List<String> ids = new ArrayList<>();
            for (Map.Entry<String, long[]> e : members(st, c).entrySet()) {
                if (e.getValue()[1] > now) {
                    ids.add(e.getKey());
                }
            }
            int size = Math.max(1, r.num("pageSize", 50));
            return map("mutedAccounts", Store.page(ids, r.page(), size));
        });
        routes.put("im/server/groupMsgRecall", r -> {
            Store.User me = r.user();
            Store.Community c = community(st, r);
            String recallRole = r.params.getOrDefault("recallRole", "Member");
            String senderRole = r.params.getOrDefault("senderRole", "Member");
            long mine = role(st, c, me.id);
            String actual = roleName(st, mine, me.id);
            if (mine == 0 || !actual.equals(recallRole)) {
                throw new Fail(400, "You cannot recall this message");
            }
            if (!"Member".equals(senderRole) && "Member".equals(recallRole)) {
                throw new Fail(400, "You cannot recall this message");
            }
            st.im.recall(r.need("topicId"), r.lng("msgSeqStr", 0), recallRole);
            return null;
        });
        routes.put("im/server/reportUser", r -> {
            Store.User me = r.user();
            st.reports.add(map("kind", "chatUser", "by", me.id, "user", r.str("reportUserId"), "msg", r.str("tencentMid"),
                    "reason", r.num("reason", 0), "contentType", r.num("contentType", 0), "content", r.str("content")));
            return null;
        });
        routes.put("im/server/reportGroup", r -> {
            Store.User me = r.user();
            Store.Community c = community(st, r);
            st.reports.add(map("kind", "server", "by", me.id, "groupId", c.id, "reason", r.num("reason", 0)));
            return null;
        });
        routes.put("im/server/blockUserV2", r -> {
            Store.User me = r.user();
            String other = r.need("blockUserId");
            if (!st.users.containsKey(other)) {
                throw new Fail(400, "No such user");
            }
            if (r.num("type", 1) == 1) {
                me.imBlocks.add(other);
            } else {
                me.imBlocks.remove(other);
                me.blackList.remove(other);
            }
            return null;
        });
        routes.put("im/server/blockCheck", r -> {
            Store.User me = r.user();
            String other = r.need("toUserId");
            Store.User o = st.users.get(other);
            boolean blocked = me.imBlocks.contains(other) || me.blackList.contains(other)
                    || (o != null && (o.imBlocks.contains(me.id) || o.blackList.contains(me.id)));
            return map("isMute", me.muteUntil > System.currentTimeMillis() ? 1 : 0, "resultType", blocked ? 1 : 0);
        });
    }
}
