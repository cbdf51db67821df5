/*
 * Stand-in for the app's backend: not the real service. Notice endpoints: unread counts, the
 * received likes and comments with their read state, clearing them, a user's own comments, and
 * the system bulletins of seed.json.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.Api;
import stubs.backend.BackendServer.Fail;

import static stubs.backend.Store.map;

final class NoticeApi {

    private NoticeApi() {
    }

    /** A user's comments and replies, newest first, in the notice shape of "my comments". */
    static List<Object> commentsBy(Store st, Store.User u, Store.User me) {
        List<Object[]> all = new ArrayList<>();
        for (Store.Comment c : st.comments.values()) {
            if (c.userId.equals(u.id) && !c.deleted && st.posts.containsKey(c.postId) && st.visible(st.posts.get(c.postId), me)) {
                all.add(new Object[]{c.time, c, null});
            }
        }
        for (Store.Reply r : st.replies.values()) {
            if (r.userId.equals(u.id) && !r.deleted && st.posts.containsKey(r.postId) && st.visible(st.posts.get(r.postId), me)) {
                all.add(new Object[]{r.time, st.comments.get(r.commentId), r});
            }
        }
        all.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
        List<Object> out = new ArrayList<>();
        for (Object[] row : all) {
            Store.Comment c = (Store.Comment) row[1];
            Store.Reply r = (Store.Reply) row[2];
            Store.Post p = st.posts.get(c.postId);
            List<Map<String, Object>> content = r == null ? c.content : r.content;
            String text = Store.Content.summary(content);
            String to = r == null ? null : st.users.containsKey(r.toUserId) ? st.users.get(r.toUserId).name : null;
            long time = (Long) row[0];
            out.add(map("id", String.valueOf(r == null ? c.id : r.id), "sendUserId", u.id, "sendUserName", u.name,
                    "userName", u.name, "sendUserHeadUrl", u.headUrl, "identificationUrl", u.identificationUrl,
                    "isOfficial", u.isOfficial, "postId", String.valueOf(p.id), "postCommentId", String.valueOf(c.id),
                    "postCommentReplyId", r == null ? null : String.valueOf(r.id), "postTitle", p.title,
                    "noticeTitle", p.title, "noticeContent", to == null ? text : "Reply @" + to + ": " + text,
                    "noticeContentStr", text, "item", content, "gameId", p.gameId, "gameName", st.views.gameName(p.gameId),
                    "gameForumId", p.forumId, "numCount", st.views.floor(c), "noticeStatus", 1, "readState", 1,
                    "createTime", time, "createTimeStamp", time, "showTime", Store.showTime(time),
                    "assistantType", 0, "detailType", r == null ? 1 : 2,
                    "noticeInfoCon", map("title", p.title, "userName", st.users.get(p.userId).name, "pics", new ArrayList<>())));
        }
        return out;
    }

    private static JsonObject bulletin(Store st, String id) throws Fail {
        for (JsonElement e : Store.arr(st.config, "bulletins")) {
            if (id != null && id.equals(Store.s(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(400, "No such notice");
    }

    static void register(Map<String, Api> routes, Store st) {
        routes.put("user/notice/unReadCountV2", r -> {
            Store.User me = r.user();
            int likes = 0;
            int comments = 0;
            for (Store.Notice n : st.notices) {
                if (n.userId.equals(me.id) && !n.read) {
                    if ("like".equals(n.kind)) {
                        likes++;
                    } else if ("comment".equals(n.kind)) {
                        comments++;
                    }
                }
            }
            int discover = 0;
            for (Store.Post p : st.posts.values()) {
                if (me.following.contains(p.userId) && p.createTime > me.feedSeen && st.visible(p, me)) {
                    discover++;
                }
            }
            return map("unreadLikeCount", likes, "unreadNoticeCount", comments,
                    "unreadAddFanCount", me.newFans.size(), "discoverCount", discover);
        });
        routes.put("user/notice/subList", r -> {
            Store.User me = r.user();
            String kind = r.num("type", 1) == 1 ? "like" : "comment";
            List<Store.Notice> list = new ArrayList<>();
            for (Store.Notice n : st.notices) {
                if (n.userId.equals(me.id) && kind.equals(n.kind)) {
                    list.add(n);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Store.Notice n : Store.page(list, r.page(), r.size())) {
                out.add(st.views.notice(n));
                if ("comment".equals(kind)) {
                    n.read = true; // reading the received comments reads them
                }
            }
            return map("noticeVos", out);
        });
        routes.put("user/notice/readNotice", r -> {
            Store.User me = r.user();
            long id = Store.parseLong(r.need("id"), 0);
            for (Store.Notice n : st.notices) {
                if (n.id == id && n.userId.equals(me.id)) {
                    n.read = true;
                    return map("success", true);
                }
            }
            throw new Fail(400, "No such notice");
        });
        routes.put("user/notice/clean", r -> {
            Store.User me = r.user();
            int type = r.num("type", 0);
            for (Store.Notice n : st.notices) {
                if (n.userId.equals(me.id) && (type == 0 || (type == 1 && "like".equals(n.kind))
                        || (type == 2 && "comment".equals(n.kind)))) {
                    n.read = true;
                }
            }
            if (type == 0) {
                me.newFans.clear();
            }
            return null;
        });
        routes.put("user/notice/mine", r -> {
            Store.User me = r.str("otherUserId") == null ? r.user() : r.userOrNull();
            Store.User u = AccountApi.target(st, r, me);
            List<Object> list = commentsBy(st, u, me);
            return map("hasNext", Store.hasNext(list, r.page(), r.size()), "noticeVos", Store.page(list, r.page(), r.size()));
        });
        routes.put("user/notice/detail", r -> {
            Store.User me = r.user();
            JsonObject b = bulletin(st, r.need("noticeId"));
            st.bulletinsRead.computeIfAbsent(me.id, k -> new HashSet<>()).add(Store.s(b, "id"));
            return map("detail", map("noticeContent", Store.s(b, "content")));
        });
        routes.put("user/notice/insertBulletinNotice", r -> {
            Store.User me = r.user();
            JsonObject b = bulletin(st, r.need("bulletinId"));
            if (r.num("readState", 2) == 2) {
                st.bulletinsRead.computeIfAbsent(me.id, k -> new HashSet<>()).add(Store.s(b, "id"));
            }
            return map("detail", map("noticeContent", Store.s(b, "content")));
        });
    }
}
