/*
 * Stand-in for the app's backend: not the real service. Forum endpoints: post lists with their
 * filters and orders, the follow feed, post detail, views, likes, collects, votes, comments and
 * replies, deleting and reporting, publishing and editing, drafts, link and video parsing,
 * translation (marked, not translated), search, topics, the find page, history, image uploads and
 * the moderators' actions.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.BackendServer.Api;
import stubs.backend.BackendServer.Fail;
import stubs.backend.BackendServer.Req;

import static stubs.backend.Store.map;

final class ForumApi {

    /** The post is gone (PostDetailViewModel, ReplyListViewModel). */
    static final int POST_DELETED = 501;
    /** The comment is gone (ReplyListViewModel). */
    static final int COMMENT_DELETED = 502;
    /** The post is hidden from others (PostDetailViewModel: "not available"). */
    static final int POST_HIDDEN = 522;

    private ForumApi() {
    }

    // ---- shared rules -------------------------------------------------------------------------

    static Store.Post post(Store st, long id, Store.User me) throws Fail {
        Store.Post p = st.posts.get(id);
        if (p == null || p.deleted) {
            throw new Fail(POST_DELETED, "This post has been deleted");
        }
        if (p.hidden && (me == null || (!me.id.equals(p.userId) && !me.moderatorOf.containsKey(p.gameId)))) {
            throw new Fail(POST_HIDDEN, "This post is not available");
        }
        return p;
    }

    static void checkMuted(Store.User u, int gameId) throws Fail {
        if (u.muteUntil > System.currentTimeMillis() && (u.muteGames.isEmpty() || u.muteGames.contains(gameId))) {
            throw new Fail(400, "You are muted in this game and cannot post or comment");
        }
        if (u.name == null) {
            throw new Fail(400, "Please complete your profile first");
        }
    }

    static void moderator(Store.User u, Store.Post p) throws Fail {
        if (!u.moderatorOf.containsKey(p.gameId)) {
            throw new Fail(400, "You are not a moderator of this game");
        }
    }

    /** Raised and force-recommended posts first, sunk posts last, then the order asked for. */
    static Comparator<Store.Post> order(Store st, int searchType) {
        Comparator<Store.Post> pin = Comparator.comparingInt(p -> p.upDown == 1 || p.forceRecommend ? 0 : p.upDown == 2 ? 2 : 1);
        Comparator<Store.Post> by;
        if (searchType == 1) {
            by = Comparator.comparingLong((Store.Post p) -> p.createTime).reversed();
        } else if (searchType == 3) {
            by = Comparator.comparingDouble((Store.Post p) -> st.views.score(p)).reversed();
        } else {
            by = Comparator.comparingLong((Store.Post p) -> p.lastReplyTime).reversed();
        }
        return pin.thenComparing(by);
    }

    /** A user's posts (searchType 1) or collections (2), newest first, as the viewer may see them. */
    static List<Store.Post> profilePosts(Store st, Store.User u, Store.User me, int searchType) {
        List<Store.Post> list = new ArrayList<>();
        boolean self = me != null && me.id.equals(u.id);
        if (searchType == 2) {
            if (!self && u.hidden.getOrDefault(3, 0) == 1) {
                return list;
            }
            for (long id : u.collects) {
                Store.Post p = st.posts.get(id);
                // one's own collections keep deleted and hidden posts, shown as such, until removed
                if (p != null && (self || st.visible(p, me))) {
                    list.add(0, p);
                }
            }
            return list;
        }
        for (Store.Post p : st.posts.values()) {
            if (p.userId.equals(u.id) && st.visible(p, me)) {
                list.add(0, p);
            }
        }
        return list;
    }

    static String count(int n) {
        return n >= 1000 ? String.format(Locale.US, "%.1fk", n / 1000.0) : String.valueOf(n);
    }

    static Map<String, Object> topicStats(Store st, Store.Topic t) {
        int posts = 0;
        int views = t.views;
        for (Store.Post p : st.posts.values()) {
            if (!p.deleted && p.topics.contains(t.id)) {
                posts++;
                views += p.views;
            }
        }
        return map("topicId", t.id, "topicName", t.name, "gameId", t.gameId, "viewCount", count(views),
                "commentCount", count(posts), "itemType", 0, "views", views);
    }

    static List<Store.Topic> topicsByActivity(Store st, int gameId) {
        List<Store.Topic> list = new ArrayList<>();
        for (Store.Topic t : st.topics.values()) {
            if (gameId == 0 || t.gameId == gameId) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparingInt((Store.Topic t) -> (Integer) topicStats(st, t).get("views")).reversed());
        return list;
    }

    private static Store.Vote newVote(Store st, String json) throws Fail {
        JsonObject j;
        try {
            j = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "The vote could not be read");
        }
        Store.Vote v = new Store.Vote();
        v.id = "v" + st.newId();
        v.title = Store.s(j, "voteTitle");
        v.desc = Store.s(j, "voteDesc");
        v.canPick = (int) Math.max(1, Store.parseLong(Store.s(j, "voteCanOptionNum"), 1));
        v.deadlineType = j.has("voteDeadlineType") ? j.get("voteDeadlineType").getAsInt() : 0;
        long[] hours = {0, 3, 24, 72, 168, 360};
        int t = Math.max(0, Math.min(hours.length - 1, v.deadlineType));
        v.deadline = hours[t] == 0 ? 0 : System.currentTimeMillis() + hours[t] * 3600_000L;
        for (JsonElement o : Store.arr(j, "optionContentList")) {
            v.options.add(new String[]{"o" + st.newId(), o.getAsString()});
        }
        if (Store.empty(v.title) || v.options.size() < 2) {
            throw new Fail(400, "A vote needs a title and at least two options");
        }
        st.votes.put(v.id, v);
        return v;
    }

    /** Fills a post from the publish or edit fields. */
    private static void fill(Store st, Store.Post p, Store.User u, Req r, boolean canVote) throws Fail {
        String title = r.params.getOrDefault("postTitle", "").trim();
        if (title.isEmpty()) {
            throw new Fail(400, "Please enter a title");
        }
        int forumId = r.num("gameForumId", p.forumId);
        Store.Forum f = st.forums.get(forumId);
        if (f == null || (f.json.has("postable") && !f.json.get("postable").getAsBoolean())) {
            throw new Fail(400, "Choose a forum to post in");
        }
        String html = r.params.getOrDefault("h5Content", "");
        List<Map<String, Object>> content = Store.Content.parse(r.str("content"));
        if (content == null) {
            content = Store.Content.fromHtml(html);
        }
        Map<String, Object> video = null;
        for (Map<String, Object> item : content) {
            if (item.get("contentVideo") instanceof Map && video == null) {
                @SuppressWarnings("unchecked")
                Map<String, Object> vb = (Map<String, Object>) item.get("contentVideo");
                video = vb;
            }
        }
        int postType = r.num("postType", p.postType);
        if (postType == 4 && video == null) {
            throw new Fail(400, "A video post needs a video");
        }
        if (Views.intOf(f.json, "forumType") == 2 && Store.Content.images(content).isEmpty() && video == null) {
            throw new Fail(400, "Posts in " + Store.s(f.json, "name") + " need at least one picture");
        }
        checkMuted(u, f.gameId);
        p.title = title;
        p.html = html;
        p.content = content;
        p.video = video;
        p.postType = postType;
        p.forumId = forumId;
        p.gameId = f.gameId;
        List<Integer> topics = new ArrayList<>();
        for (int id : AccountApi.ids(r.str("topics"))) {
            if (st.topics.containsKey(id) && st.topics.get(id).gameId == f.gameId) {
                topics.add(id);
            }
        }
        p.topics = topics;
        if (canVote) {
            if (r.str("voteContent") != null) {
                p.voteId = newVote(st, r.str("voteContent")).id;
            } else if (r.str("voteId") != null && st.votes.containsKey(r.str("voteId"))) {
                p.voteId = r.str("voteId");
            }
        }
    }

    private static Store.Comment comment(Store st, long id) throws Fail {
        Store.Comment c = st.comments.get(id);
        if (c == null || c.deleted) {
            throw new Fail(COMMENT_DELETED, "This comment has been deleted");
        }
        return c;
    }

    private static List<Object> items(Store st, List<Store.Comment> list, Store.User me, int gameId) {
        List<Object> out = new ArrayList<>();
        for (Store.Comment c : list) {
            out.add(st.views.comment(c, me, gameId));
        }
        return out;
    }

    /** The post's comments as listed: only the author's when asked, oldest (2) or newest (3) first. */
    private static List<Store.Comment> commentsOf(Store st, Store.Post p, int onlyPublisher, int order) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : st.comments.values()) {
            if (c.postId == p.id && !c.deleted && (onlyPublisher != 1 || c.userId.equals(p.userId))) {
                list.add(c);
            }
        }
        if (order == 3) {
            Collections.reverse(list);
        }
        return list;
    }

    private static List<Store.Comment> hot(Store st, Store.Post p) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : st.comments.values()) {
            if (c.postId == p.id && !c.deleted && !c.likes.isEmpty()) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingInt((Store.Comment c) -> c.likes.size()).reversed());
        return list.subList(0, Math.min(3, list.size()));
    }

    /**
     * No translation happens here: the text comes back unchanged behind a tag naming the caller's
     * language, so "Hello" for a caller whose lang is fr gives "[fr] Hello", and gives "[en]
     * Hello" when the request carries no language.
     */
    private static Map<String, Object> translated(Req r, String text) {
        return map("contentType", 1, "content", "[" + (r.lang == null ? "en" : r.lang) + "] " + text);
    }

    /** The same content with each text block marked as translated into the caller's language. */
    private static List<Object> markTranslated(Req r, List<Map<String, Object>> content) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : content) {
            if (Store.Content.num(item.get("contentType")) == 1) {
                Map<String, Object> t = new LinkedHashMap<>(item);
                t.putAll(translated(r, String.valueOf(item.get("content"))));
                out.add(t);
            } else {
                out.add(item);
            }
        }
        return out;
    }

    // ---- endpoints ------------------------------------------------------------------------------

    static void register(Map<String, Api> routes, Store st) {
        Views v = st.views;

        routes.put("forum/list", r -> {
            Store.User me = r.userOrNull();
            int forumId = r.num("forumId", 0);
            Store.Forum f = st.forums.get(forumId);
            int gameId = f != null ? f.gameId : r.num("gameId", 0);
            int dataType = f == null ? 1 : Views.intOf(f.json, "forumDataType");
            int topicId = r.num("topicId", 0);
            List<Store.Post> list = new ArrayList<>();
            for (Store.Post p : st.posts.values()) {
                boolean inForum = dataType == 1 ? p.gameId == gameId : dataType == 2 ? p.gameId == gameId && p.elite
                        : p.forumId == forumId;
                if (inForum && st.visible(p, me) && !st.shielded(p, me) && (topicId == 0 || p.topics.contains(topicId))) {
                    list.add(p);
                }
            }
            list.sort(order(st, r.num("searchType", 2)));
            return map("hasNext", Store.hasNext(list, r.page(), r.size()),
                    "postList", v.postItems(Store.page(list, r.page(), r.size()), me));
        });
        routes.put("forum/dynamic/list", r -> {
            Store.User me = r.user();
            List<Store.Post> list = new ArrayList<>();
            for (Store.Post p : st.posts.values()) {
                if (me.following.contains(p.userId) && st.visible(p, me) && !st.shielded(p, me)) {
                    list.add(0, p);
                }
            }
            if (r.page() == 1) {
                me.feedSeen = System.currentTimeMillis();
            }
            return map("dynamic", v.postItems(Store.page(list, r.page(), r.size()), me));
        });
        routes.put("forum/dynamic/isRedPoint", r -> {
            Store.User me = r.userOrNull();
            if (me == null) {
                return false;
            }
            for (Store.Post p : st.posts.values()) {
                if (me.following.contains(p.userId) && p.createTime > me.feedSeen && st.visible(p, me)) {
                    return true;
                }
            }
            return false;
        });
        routes.put("forum/getPostDetail", r -> {
            Store.User me = r.userOrNull();
            Store.Post p = post(st, r.lng("postId", 0), me);
            int onlyPublisher = r.num("isOnlyPublisher", 0);
            int order = r.num("showOrderType", 2);
            List<Store.Comment> comments = commentsOf(st, p, onlyPublisher, order);
            List<Store.Comment> hot = onlyPublisher == 0 && order == 2 ? hot(st, p) : new ArrayList<>();
            if (me != null) {
                me.history.remove(p.id);
                me.history.put(p.id, System.currentTimeMillis());
            }
            return map("postDetail", v.postDetail(p, me), "comment", items(st, Store.page(comments, 1, 20), me, p.gameId),
                    "newHotCommentList", items(st, hot, me, p.gameId), "isHotCount", !hot.isEmpty(),
                    "isFollow", st.followState(me, p.userId), "isLike", me != null && p.likes.contains(me.id) ? 1 : 0,
                    "isCollect", me != null && me.collects.contains(p.id) ? 1 : 0,
                    "hasNext", Store.hasNext(comments, 1, 20));
        });
        routes.put("forum/viewCount", r -> {
            Store.Post p = post(st, r.lng("postId", 0), r.userOrNull());
            p.views++;
            return null;
        });
        routes.put("forum/like", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, r.lng("postId", 0), me);
            boolean on = r.num("operateType", 1) == 1;
            int type = r.num("likeType", 1);
            java.util.Set<String> likes;
            String owner;
            long commentId = 0;
            long replyId = 0;
            if (type == 2) {
                Store.Comment c = comment(st, r.lng("postCommentId", 0));
                likes = c.likes;
                owner = c.userId;
                commentId = c.id;
            } else if (type == 3) {
                Store.Reply rp = st.replies.get(r.lng("postCommentReplyId", 0));
                if (rp == null || rp.deleted) {
                    throw new Fail(COMMENT_DELETED, "This reply has been deleted");
                }
                likes = rp.likes;
                owner = rp.userId;
                commentId = rp.commentId;
                replyId = rp.id;
                type = 3;
            } else {
                likes = p.likes;
                owner = p.userId;
                type = 1;
            }
            if (on) {
                if (likes.add(me.id)) {
                    st.notify(owner, "like", type, me, p.id, commentId, replyId, null);
                    st.task(me, p.gameId, "like");
                }
            } else if (likes.remove(me.id)) {
                st.unnotify(owner, "like", me.id, p.id, commentId, replyId);
            }
            return null;
        });
        routes.put("forum/collect", r -> {
            Store.User me = r.user();
            long id = r.lng("postId", 0);
            if (r.num("operateType", 1) == 1) {
                Store.Post p = post(st, id, me);
                me.collects.add(p.id);
                p.collectors.add(me.id);
            } else {
                me.collects.remove(id);
                Store.Post p = st.posts.get(id);
                if (p != null) {
                    p.collectors.remove(me.id);
                }
            }
            return null;
        });
        routes.put("forum/vote", r -> {
            Store.User me = r.user();
            Store.Vote vote = st.votes.get(r.need("voteId"));
            if (vote == null) {
                throw new Fail(400, "This vote does not exist");
            }
            if (vote.deadline > 0 && vote.deadline < System.currentTimeMillis()) {
                throw new Fail(400, "This vote has ended");
            }
            if (vote.ballots.containsKey(me.id)) {
                throw new Fail(400, "You have already voted");
            }
            List<String> picked = new ArrayList<>();
            for (String id : r.need("optionIds").split("[,\\s]+")) {
                boolean known = false;
                for (String[] o : vote.options) {
                    known |= o[0].equals(id);
                }
                if (!known) {
                    throw new Fail(400, "Unknown option");
                }
                if (!picked.contains(id)) {
                    picked.add(id);
                }
            }
            if (picked.isEmpty() || picked.size() > vote.canPick) {
                throw new Fail(400, "Pick between 1 and " + vote.canPick + " options");
            }
            vote.ballots.put(me.id, picked);
            return null;
        });
        routes.put("forum/voteDetail", r -> {
            Store.Vote vote = st.votes.get(r.need("voteId"));
            if (vote == null) {
                throw new Fail(400, "This vote does not exist");
            }
            return v.voteDetail(vote, r.userOrNull());
        });

        // ---- comments -------------------------------------------------------------------------

        routes.put("forum/comment/getPostCommentListV2", r -> {
            Store.User me = r.userOrNull();
            Store.Post p = post(st, r.lng("postId", 0), me);
            List<Store.Comment> list = commentsOf(st, p, r.num("isOnlyPublisher", 0), r.num("showOrderType", 2));
            return map("hasNext", Store.hasNext(list, r.page(), r.size()),
                    "postCommentList", items(st, Store.page(list, r.page(), r.size()), me, p.gameId));
        });
        routes.put("forum/comment/createComment", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, r.lng("postId", 0), me);
            if (p.locked) {
                throw new Fail(400, "This post is locked");
            }
            checkMuted(me, p.gameId);
            List<Map<String, Object>> content = Store.Content.of(r.need("content"));
            Store.Comment c = new Store.Comment();
            c.id = st.newId();
            c.postId = p.id;
            c.userId = me.id;
            c.content = content;
            c.time = System.currentTimeMillis();
            st.comments.put(c.id, c);
            p.lastReplyTime = c.time;
            st.notify(p.userId, "comment", 1, me, p.id, c.id, 0, content);
            st.task(me, p.gameId, "comment");
            return map("success", true, "postCommentId", String.valueOf(c.id), "comment", v.comment(c, me, p.gameId));
        });
        routes.put("forum/comment/createReply", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, r.lng("postId", 0), me);
            if (p.locked) {
                throw new Fail(400, "This post is locked");
            }
            checkMuted(me, p.gameId);
            Store.Comment c = comment(st, r.lng("postCommentId", 0));
            Store.Reply to = null;
            long toReply = r.lng("postCommentReplyId", 0);
            if (toReply != 0) {
                to = st.replies.get(toReply);
                if (to == null || to.deleted || to.commentId != c.id) {
                    throw new Fail(COMMENT_DELETED, "This reply has been deleted");
                }
            }
            Store.Reply rp = new Store.Reply();
            rp.id = st.newId();
            rp.commentId = c.id;
            rp.postId = p.id;
            rp.userId = me.id;
            rp.toUserId = to != null ? to.userId : r.str("toUserId") != null ? r.str("toUserId") : c.userId;
            rp.content = Store.Content.of(r.need("content"));
            rp.time = System.currentTimeMillis();
            st.replies.put(rp.id, rp);
            c.replies.add(rp.id);
            p.lastReplyTime = rp.time;
            Store.Notice n = st.notify(to != null ? to.userId : c.userId, "comment", to != null ? 3 : 2, me, p.id, c.id,
                    rp.id, rp.content);
            if (n != null && to != null) {
                n.targetReplyId = to.id;
            }
            st.task(me, p.gameId, "comment");
            return map("reply", v.reply(rp, me, p.gameId));
        });
        routes.put("forum/comment/getReplyList", r -> {
            Store.User me = r.userOrNull();
            Store.Post p = post(st, r.lng("postId", 0), me);
            Store.Comment c = comment(st, r.lng("postCommentId", 0));
            List<Store.Reply> list = new ArrayList<>();
            for (long id : c.replies) {
                if (!st.replies.get(id).deleted) {
                    list.add(st.replies.get(id));
                }
            }
            List<Object> replys = new ArrayList<>();
            for (Store.Reply rp : Store.page(list, r.page(), r.size())) {
                replys.add(v.reply(rp, me, p.gameId));
            }
            Map<String, Object> head = v.comment(c, me, p.gameId);
            Store.User author = st.users.get(c.userId);
            head.put("commentTime", Store.dateTime(c.time));
            head.put("floor", v.floor(c));
            head.put("isPublisher", c.userId.equals(p.userId) ? 1 : 0);
            head.put("userLevel", st.level(author, p.gameId));
            head.put("userHeadCode", author == null ? null : author.headCode);
            head.put("replyVos", new ArrayList<>());
            return map("hasNext", Store.hasNext(list, r.page(), r.size()), "postComment", head, "replys", replys,
                    "gameId", p.gameId, "postType", p.postType, "gameForumId", p.forumId);
        });
        routes.put("forum/more/delete", r -> {
            Store.User me = r.user();
            long id = r.lng("id", 0);
            int type = r.num("deleteType", 1);
            if (type == 1) {
                Store.Post p = post(st, id, me);
                if (!p.userId.equals(me.id)) {
                    throw new Fail(400, "You can only delete your own posts");
                }
                p.deleted = true;
            } else if (type == 2) {
                Store.Comment c = comment(st, id);
                if (!c.userId.equals(me.id)) {
                    throw new Fail(400, "You can only delete your own comments");
                }
                c.deleted = true;
            } else {
                Store.Reply rp = st.replies.get(id);
                if (rp == null || rp.deleted) {
                    throw new Fail(COMMENT_DELETED, "This reply has been deleted");
                }
                if (!rp.userId.equals(me.id)) {
                    throw new Fail(400, "You can only delete your own replies");
                }
                rp.deleted = true;
            }
            return null;
        });
        routes.put("forum/more/report", r -> {
            Store.User me = r.user();
            st.reports.add(map("kind", "content", "by", me.id, "type", r.num("reportType", 1),
                    "postId", r.lng("postId", 0), "commentId", r.lng("commentId", 0), "replyId", r.lng("replyId", 0),
                    "reason", r.num("reportReason", 0), "time", System.currentTimeMillis()));
            return null;
        });

        // ---- publishing and drafts ----------------------------------------------------------------

        routes.put("forum/postPublish", r -> {
            Store.User me = r.user();
            Store.Post p = new Store.Post();
            fill(st, p, me, r, true);
            p.id = st.newId();
            p.userId = me.id;
            p.createTime = System.currentTimeMillis();
            p.lastReplyTime = p.createTime;
            st.posts.put(p.id, p);
            String draftId = r.str("draftId");
            if (draftId != null && st.drafts.containsKey(draftId) && st.drafts.get(draftId).userId.equals(me.id)) {
                st.drafts.remove(draftId);
            }
            st.task(me, p.gameId, "post");
            return map("postId", String.valueOf(p.id));
        });
        routes.put("forum/postEdit", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, r.lng("postId", 0), me);
            if (!p.userId.equals(me.id)) {
                throw new Fail(400, "You can only edit your own posts");
            }
            fill(st, p, me, r, true);
            p.editTime = System.currentTimeMillis();
            p.lastEditor = me.name;
            return map("postId", String.valueOf(p.id));
        });
        routes.put("forum/moderator/postEdit", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, r.lng("postId", 0), me);
            moderator(me, p);
            Store.User author = st.users.get(p.userId);
            fill(st, p, author, r, false);
            p.editTime = System.currentTimeMillis();
            p.lastEditor = me.name;
            return map("postId", String.valueOf(p.id));
        });
        routes.put("forum/draftSave", r -> {
            Store.User me = r.user();
            Store.Draft d = r.str("draftId") == null ? null : st.drafts.get(r.str("draftId"));
            if (d == null || !d.userId.equals(me.id)) {
                d = new Store.Draft();
                d.id = "d" + st.newId();
                d.userId = me.id;
                st.drafts.put(d.id, d);
            }
            d.title = r.params.getOrDefault("postTitle", "");
            d.html = r.params.getOrDefault("h5Content", "");
            d.content = r.str("content");
            d.postType = r.num("postType", 1);
            d.gameId = r.num("gameId", 0);
            if (r.str("voteContent") != null) {
                d.voteId = newVote(st, r.str("voteContent")).id;
            } else if (r.str("voteId") != null) {
                d.voteId = r.str("voteId");
            }
            d.updateTime = System.currentTimeMillis();
            return null;
        });
        routes.put("forum/getDraftList", r -> {
            Store.User me = r.user();
            List<Store.Draft> list = new ArrayList<>();
            for (Store.Draft d : st.drafts.values()) {
                if (d.userId.equals(me.id)) {
                    list.add(d);
                }
            }
            list.sort(Comparator.comparingLong((Store.Draft d) -> d.updateTime).reversed());
            List<Object> out = new ArrayList<>();
            for (Store.Draft d : Store.page(list, r.page(), r.size())) {
                List<Map<String, Object>> content = Store.Content.parse(d.content);
                if (content == null) {
                    content = Store.Content.fromHtml(d.html);
                }
                Object video = null;
                List<Object> pics = new ArrayList<>();
                for (Map<String, Object> item : content) {
                    if (item.get("contentVideo") != null && video == null) {
                        video = item.get("contentVideo");
                    }
                }
                for (Map<String, Object> img : Store.Content.images(content)) {
                    pics.add(map("url", img.get("url")));
                }
                out.add(map("id", d.id, "postTitle", d.title, "postH5Content", d.html,
                        "replaceContentStr", Store.Content.summary(content),
                        "postCover", pics.isEmpty() ? null : ((Map<?, ?>) pics.get(0)).get("url"),
                        "postType", d.postType, "gameId", d.gameId, "gameName", v.gameName(d.gameId), "voteId", d.voteId,
                        "updateTimeStamp", String.valueOf(d.updateTime), "postContentVideoVo", video,
                        "noticeInfoCon", map("pics", pics)));
            }
            return map("draftList", out);
        });
        routes.put("forum/more/draftDelete", r -> {
            Store.User me = r.user();
            Store.Draft d = st.drafts.get(r.need("draftId"));
            if (d == null || !d.userId.equals(me.id)) {
                throw new Fail(400, "No such draft");
            }
            st.drafts.remove(d.id);
            return null;
        });
        routes.put("forum/parseLink", r -> {
            String link = r.need("link").trim();
            Matcher post = Pattern.compile("(?:detail/|postId=|postDetail\\?postId=)(\\d+)").matcher(link);
            Matcher topic = Pattern.compile("(?:topic/|topicId=)(\\d+)").matcher(link);
            if (post.find() && st.posts.containsKey(Long.parseLong(post.group(1)))) {
                Store.Post p = post(st, Long.parseLong(post.group(1)), r.userOrNull());
                Store.User author = st.users.get(p.userId);
                List<Map<String, Object>> imgs = Store.Content.images(p.content);
                return map("linkType", 1, "postId", String.valueOf(p.id), "postTitle", p.title,
                        "nickName", author.name, "userHeadUrl", author.headUrl,
                        "iconUrl", imgs.isEmpty() ? author.headUrl : imgs.get(0).get("url"));
            }
            if (topic.find() && st.topics.containsKey(Integer.parseInt(topic.group(1)))) {
                Store.Topic t = st.topics.get(Integer.parseInt(topic.group(1)));
                return map("linkType", 3, "topicId", t.id, "topicTitle", t.name, "topicDesc", t.desc, "iconUrl", t.iconUrl);
            }
            if (!link.matches("(?i)^https?://\\S+$")) {
                throw new Fail(400, "This is not a link");
            }
            return map("linkType", 2, "iconUrl", null);
        });
        routes.put("forum/video/getPostVideoInfo", r -> {
            String url = r.need("url").trim();
            Matcher m = Pattern.compile("(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|shorts/|embed/)|youtu\\.be/)([\\w-]{6,})").matcher(url);
            if (!m.find()) {
                throw new Fail(400, "Only YouTube links can be added");
            }
            return map("type", 1, "videoId", m.group(1), "faceUrl", "{base}/img/video_" + m.group(1) + ".png");
        });
        routes.put("forum/translate/to", r -> {
            int type = r.num("translateType", 1);
            long id = Store.parseLong(r.need("id"), 0);
            if (type == 1 || type == 4) {
                Store.Post p = post(st, id, r.userOrNull());
                return map("postTitle", translated(r, p.title).get("content"),
                        "content", Store.GSON.toJson(markTranslated(r, p.content)),
                        "contentForPostList", translated(r, Store.Content.summary(p.content)).get("content"));
            }
            List<Map<String, Object>> content;
            if (type == 2) {
                content = comment(st, id).content;
            } else if (type == 3) {
                Store.Reply rp = st.replies.get(id);
                if (rp == null || rp.deleted) {
                    throw new Fail(COMMENT_DELETED, "This reply has been deleted");
                }
                content = rp.content;
            } else {
                Store.Notice n = null;
                for (Store.Notice x : st.notices) {
                    if (x.id == id) {
                        n = x;
                    }
                }
                if (n == null) {
                    throw new Fail(400, "Nothing to translate");
                }
                content = n.content;
            }
            return map("content", Store.GSON.toJson(markTranslated(r, content)), "postTitle", null,
                    "contentForPostList", translated(r, Store.Content.summary(content)).get("content"));
        });

        // ---- search and topics ----------------------------------------------------------------------

        routes.put("forum/searchPost", r -> {
            Store.User me = r.userOrNull();
            String kw = r.params.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
            int gameId = r.num("gameId", 0);
            List<Store.Post> titleHits = new ArrayList<>();
            List<Store.Post> textHits = new ArrayList<>();
            for (Store.Post p : st.posts.values()) {
                if (kw.isEmpty() || !st.visible(p, me) || st.shielded(p, me) || (gameId != 0 && p.gameId != gameId)) {
                    continue;
                }
                if (p.title.toLowerCase(Locale.ROOT).contains(kw)) {
                    titleHits.add(0, p);
                } else if (Store.Content.summary(p.content).toLowerCase(Locale.ROOT).contains(kw)) {
                    textHits.add(0, p);
                }
            }
            titleHits.addAll(textHits);
            return map("moduleList", new ArrayList<>(), "highlight", kw.isEmpty() ? new ArrayList<>()
                            : Collections.singletonList(r.params.get("keyword").trim()),
                    "postList", v.postItems(Store.page(titleHits, r.page(), r.size()), me));
        });
        routes.put("config/searchTopic", r -> {
            String kw = r.params.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
            int gameId = r.num("gameId", 0);
            List<Object> list = new ArrayList<>();
            for (Store.Topic t : topicsByActivity(st, gameId)) {
                if (!kw.isEmpty() && t.name.toLowerCase(Locale.ROOT).contains(kw)) {
                    list.add(topicStats(st, t));
                }
            }
            return map("topicList", Store.page(list, r.page(), r.size()));
        });
        routes.put("forum/topicInfo", r -> {
            List<Object> list = new ArrayList<>();
            for (int id : AccountApi.ids(r.str("topicIds"))) {
                Store.Topic t = st.topics.get(id);
                if (t != null) {
                    list.add(topicStats(st, t));
                }
            }
            return map("statisticList", list);
        });
        routes.put("forum/getPostByTopic", r -> {
            Store.User me = r.userOrNull();
            Store.Topic t = st.topics.get(r.num("topicId", 0));
            if (t == null) {
                throw new Fail(400, "This topic does not exist");
            }
            if (r.page() == 1) {
                t.views++;
            }
            int order = r.num("orderType", 1);
            List<Store.Post> list = new ArrayList<>();
            for (Store.Post p : st.posts.values()) {
                if (p.topics.contains(t.id) && st.visible(p, me) && !st.shielded(p, me) && (order != 4 || p.elite)) {
                    list.add(p);
                }
            }
            list.sort(order(st, order == 1 ? 3 : 1));
            return map("hasNext", Store.hasNext(list, r.page(), r.size()),
                    "postList", v.postItems(Store.page(list, r.page(), r.size()), me),
                    "topic", map("topicName", t.name, "topicDesc", t.desc, "gameId", t.gameId,
                            "gameForumVo", t.forumId == 0 ? null : v.forum(t.forumId)));
        });
        routes.put("forum/topicSort", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Topic t : topicsByActivity(st, r.num("gameId", 0))) {
                list.add(topicStats(st, t));
            }
            return map("topicStatisticVos", list);
        });
        routes.put("forum/getGameWikiAndTopicRank", r -> {
            Store.Game g = st.games.get(r.num("gameId", 0));
            if (g == null) {
                throw new Fail(400, "No such game");
            }
            List<Object> topics = new ArrayList<>();
            for (Store.Topic t : topicsByActivity(st, g.id)) {
                if (topics.size() < 5) {
                    topics.add(topicStats(st, t));
                }
            }
            return map("gameWikis", Store.plain(Store.arr(g.json, "wikis")), "topicStatisticVos", topics);
        });

        // ---- a user's posts, history, uploads ----------------------------------------------------------

        routes.put("forum/getMinePost", r -> {
            Store.User me = r.str("otherUserId") == null ? r.user() : r.userOrNull();
            Store.User u = AccountApi.target(st, r, me);
            List<Store.Post> list = profilePosts(st, u, me, r.num("searchType", 1));
            return map("hasNext", Store.hasNext(list, r.page(), r.size()),
                    "postList", v.postItems(Store.page(list, r.page(), r.size()), me));
        });
        routes.put("forum/historyView", r -> {
            Store.User me = r.user();
            List<Long> ids = new ArrayList<>(me.history.keySet());
            Collections.reverse(ids);
            List<Store.Post> list = new ArrayList<>();
            for (long id : ids) {
                Store.Post p = st.posts.get(id);
                if (p != null && st.visible(p, me)) {
                    list.add(p);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Store.Post p : Store.page(list, r.page(), r.size())) {
                Store.User a = st.users.get(p.userId);
                List<Object> pics = new ArrayList<>();
                for (Map<String, Object> img : Store.Content.images(p.content)) {
                    pics.add(map("url", img.get("url"), "isAbnormal", false));
                }
                out.add(map("postId", String.valueOf(p.id), "postTitle", p.title,
                        "postContent", Store.Content.summary(p.content),
                        "createTimeStamp", String.valueOf(me.history.get(p.id)), "userName", a.name,
                        "userHeadUrl", a.headUrl, "identificationUrl", a.identificationUrl, "isOfficial", a.isOfficial,
                        "noticeInfoCon", map("title", p.title, "userName", a.name, "pics", pics)));
            }
            return map("hasNext", Store.hasNext(list, r.page(), r.size()), "historyView", out);
        });
        routes.put("forum/uploadForumImg", r -> {
            r.user();
            if (r.files.isEmpty()) {
                throw new Fail(400, "No file was sent");
            }
            List<String> urls = new ArrayList<>();
            for (Req.Part part : r.files) {
                urls.add(Uploads.put(st, r.base, "post", part.fileName, part.contentType, part.data));
            }
            return urls;
        });
        routes.put("encourage/level/shareTask", r -> {
            st.task(r.user(), r.num("gameId", 0), "share");
            return null;
        });

        // ---- moderators -----------------------------------------------------------------------------

        routes.put("forum/moderator/postLock", r -> toggle(st, r, (p, on) -> p.locked = on));
        routes.put("forum/moderator/postElite", r -> toggle(st, r, (p, on) -> p.elite = on));
        routes.put("forum/moderator/postHide", r -> toggle(st, r, (p, on) -> p.hidden = on));
        routes.put("forum/moderator/setForceRecommend", r -> toggle(st, r, (p, on) -> p.forceRecommend = on));
        routes.put("forum/moderator/postDownOrUp", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, r.lng("postId", 0), me);
            moderator(me, p);
            p.upDown = r.num("operateType", 0) == 1 ? 2 : 1;
            return null;
        });
        routes.put("forum/moderator/postDelete", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, r.lng("postId", 0), me);
            moderator(me, p);
            p.deleted = true;
            st.reports.add(map("kind", "moderatorDelete", "by", me.id, "postId", p.id,
                    "reason", r.num("reasonCode", 0), "content", r.str("content")));
            return null;
        });
        routes.put("forum/moderator/commentReplyDelete", r -> {
            Store.User me = r.user();
            long id = r.lng("id", 0);
            if (r.num("entityType", 2) == 3) {
                Store.Reply rp = st.replies.get(id);
                if (rp == null || rp.deleted) {
                    throw new Fail(COMMENT_DELETED, "This reply has been deleted");
                }
                moderator(me, st.posts.get(rp.postId));
                rp.deleted = true;
            } else {
                Store.Comment c = comment(st, id);
                moderator(me, st.posts.get(c.postId));
                c.deleted = true;
            }
            st.reports.add(map("kind", "moderatorDelete", "by", me.id, "id", id,
                    "reason", r.num("reasonCode", 0), "content", r.str("content")));
            return null;
        });
        routes.put("forum/moderator/postMove", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, r.lng("postId", 0), me);
            moderator(me, p);
            Store.Forum f = st.forums.get(r.num("newForumId", 0));
            if (f == null || !me.moderatorOf.containsKey(f.gameId)) {
                throw new Fail(400, "Choose a forum you moderate");
            }
            p.forumId = f.id;
            p.gameId = f.gameId;
            List<Integer> topics = new ArrayList<>();
            for (int id : AccountApi.ids(r.str("newTopicIdStr"))) {
                if (st.topics.containsKey(id) && st.topics.get(id).gameId == f.gameId) {
                    topics.add(id);
                }
            }
            p.topics = topics;
            return null;
        });
        routes.put("forum/moderator/setRefresh", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, r.lng("postId", 0), me);
            moderator(me, p);
            p.refreshHours = r.num("refresh", 0);
            p.lastReplyTime = System.currentTimeMillis() + p.refreshHours * 3600_000L;
            return null;
        });
        routes.put("forum/moderator/reRank", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, r.lng("postId", 0), me);
            moderator(me, p);
            double saved = p.weight;
            p.weight = Store.parseLong(r.params.getOrDefault("weight", "0").split("\\.")[0], 0);
            double score = v.score(p);
            int rank = 1;
            for (Store.Post o : st.posts.values()) {
                if (!o.deleted && o.forumId == p.forumId && v.score(o) > score) {
                    rank++;
                }
            }
            p.weight = saved;
            return map("score", String.format(Locale.US, "%.1f", score), "rank", String.valueOf(rank));
        });
        routes.put("forum/moderator/setPostWeight", r -> {
            Store.User me = r.user();
            Store.Post p = post(st, r.lng("postId", 0), me);
            moderator(me, p);
            try {
                p.weight = Double.parseDouble(r.need("weight"));
            } catch (NumberFormatException e) {
                throw new Fail(400, "The score must be a number");
            }
            return null;
        });
    }

    interface Toggle {
        void set(Store.Post p, boolean on);
    }

    /** A moderator's on (non-zero operateType) or off (0) switch on a post. */
    private static Object toggle(Store st, Req r, Toggle t) throws Fail {
        Store.User me = r.user();
        Store.Post p = post(st, r.lng("postId", 0), me);
        moderator(me, p);
        t.set(p, r.num("operateType", 0) != 0);
        return null;
    }
}
