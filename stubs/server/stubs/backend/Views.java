/*
 * Stand-in for the app's backend: not the real service. Builds the app's beans (as maps whose
 * keys are the beans' field names) from the stand-in's state, as seen by one viewer.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.backend.Store.map;

final class Views {

    private final Store st;

    Views(Store st) {
        this.st = st;
    }

    private String name(String userId) {
        Store.User u = st.users.get(userId);
        return u == null ? "" : u.status == 4 ? "Deleted account" : u.name;
    }

    private String head(String userId) {
        Store.User u = st.users.get(userId);
        return u == null ? null : u.headUrl;
    }

    private int official(String userId) {
        Store.User u = st.users.get(userId);
        return u == null ? 0 : u.isOfficial;
    }

    private int moderator(String userId, int gameId) {
        Store.User u = st.users.get(userId);
        return u != null && u.moderatorOf.containsKey(gameId) ? 1 : 2;
    }

    private String ident(String userId) {
        Store.User u = st.users.get(userId);
        return u == null ? null : u.identificationUrl;
    }

    String gameName(int gameId) {
        Store.Game g = st.games.get(gameId);
        return g == null ? "" : Store.s(g.json, "gameName");
    }

    // ---- games ------------------------------------------------------------------------------

    /** GameConfigResponse. */
    Map<String, Object> game(Store.Game g) {
        Map<String, Object> m = map();
        for (String key : g.json.keySet()) {
            if (!key.equals("forums") && !key.equals("topics") && !key.equals("banners") && !key.equals("wikis")
                    && !key.equals("activityAds") && !key.startsWith("role")) {
                m.put(key, Store.plain(g.json.get(key)));
            }
        }
        List<Object> all = new ArrayList<>();
        List<Object> postable = new ArrayList<>();
        for (Store.Forum f : g.forums) {
            all.add(map("id", f.id, "name", Store.s(f.json, "name"), "iconUrl", Store.s(f.json, "iconUrl"),
                    "iconWhiteUrl", Store.s(f.json, "iconWhiteUrl"), "forumDataType", intOf(f.json, "forumDataType"),
                    "forumUiType", intOf(f.json, "forumUiType"), "isOfficial", intOf(f.json, "isOfficial")));
            if (!f.json.has("postable") || f.json.get("postable").getAsBoolean()) {
                postable.add(map("id", f.id, "name", Store.s(f.json, "name"), "iconUrl", Store.s(f.json, "iconUrl"),
                        "forumType", intOf(f.json, "forumType"), "isOfficial", intOf(f.json, "isOfficial")));
            }
        }
        List<Object> topics = new ArrayList<>();
        for (Store.Topic t : g.topics) {
            topics.add(map("topicId", t.id, "topicName", t.name, "isOfficial", t.isOfficial));
        }
        m.put("gameAllForumList", all);
        m.put("gameForumList", postable);
        m.put("topicList", topics);
        return m;
    }

    /** HomeOffWaterResponse.GameForumListBean. */
    Map<String, Object> forum(int forumId) {
        Store.Forum f = st.forums.get(forumId);
        if (f == null) {
            return null;
        }
        return map("id", f.id, "name", Store.s(f.json, "name"), "forumUiType", intOf(f.json, "forumUiType"),
                "forumType", intOf(f.json, "forumType"), "iconUrl", Store.s(f.json, "iconUrl"),
                "isOfficial", intOf(f.json, "isOfficial"), "iconWhiteUrl", Store.s(f.json, "iconWhiteUrl"));
    }

    static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    // ---- posts ------------------------------------------------------------------------------

    private List<Object> topicsOf(Store.Post p) {
        List<Object> list = new ArrayList<>();
        for (int id : p.topics) {
            Store.Topic t = st.topics.get(id);
            if (t != null) {
                list.add(map("topicId", t.id, "topicName", t.name));
            }
        }
        return list;
    }

    int commentCount(Store.Post p) {
        int n = 0;
        for (Store.Comment c : st.comments.values()) {
            if (c.postId == p.id && !c.deleted) {
                n++;
                for (long r : c.replies) {
                    if (!st.replies.get(r).deleted) {
                        n++;
                    }
                }
            }
        }
        return n;
    }

    /** HomeOffWaterResponse.PostListBean. */
    Map<String, Object> postItem(Store.Post p, Store.User me) {
        List<Map<String, Object>> images = Store.Content.images(p.content);
        Map<String, Object> cover = null;
        if (p.video != null) {
            cover = map("url", p.video.get("faceUrl"), "imgWidth", 0, "imgHeight", 0, "isGif", false, "isAbnormal", false);
        } else if (!images.isEmpty()) {
            Map<String, Object> img = images.get(0);
            cover = map("url", img.get("url"), "imgWidth", img.get("imgWidth"), "imgHeight", img.get("imgHeight"),
                    "isGif", String.valueOf(img.get("url")).toLowerCase().endsWith(".gif"), "isAbnormal", false);
        }
        List<Object> imgs = new ArrayList<>();
        for (Map<String, Object> img : images) {
            imgs.add(map("contentType", 2, "url", img.get("url"), "imgWidth", img.get("imgWidth"),
                    "imgHeight", img.get("imgHeight"), "isCover", 0,
                    "isGif", String.valueOf(img.get("url")).toLowerCase().endsWith(".gif"), "isAbnormal", false));
        }
        Map<String, Object> m = map("postId", p.id, "postType", p.postType, "postTitle", p.title,
                "postContent", Store.Content.summary(p.content), "gameId", p.gameId, "gameName", gameName(p.gameId),
                "gameForumId", p.forumId, "userId", p.userId, "userName", name(p.userId), "userHeadUrl", head(p.userId),
                "identificationUrl", ident(p.userId), "isOfficial", official(p.userId),
                "userModeratorIdentity", moderator(p.userId, p.gameId), "userLevel", st.level(st.users.get(p.userId), p.gameId),
                "createTimestamp", p.createTime, "recentlyReplyShowTimestamp", p.lastReplyTime,
                "recentlyReplayTime", Store.showTime(p.lastReplyTime), "showTime", Store.showTime(p.createTime),
                "isLock", p.locked ? 1 : 0, "isElite", p.elite ? 1 : 0, "postStatus", p.deleted ? 1 : p.hidden ? 2 : 0,
                "browseCount", p.views, "likeCount", p.likes.size(), "commentCount", commentCount(p),
                "isLike", me != null && p.likes.contains(me.id) ? 1 : 0, "isFollow", st.followState(me, p.userId),
                "isPublisher", me != null && me.id.equals(p.userId) ? 1 : 0,
                "imgCount", images.size(), "imgContent", imgs, "postCoverVo", cover, "topics", topicsOf(p),
                "postContentVideoVo", p.video, "voteId", p.voteId);
        if (p.voteId != null && st.votes.containsKey(p.voteId)) {
            m.put("voteVo", voteVo(st.votes.get(p.voteId)));
        }
        return m;
    }

    List<Object> postItems(List<Store.Post> list, Store.User me) {
        List<Object> out = new ArrayList<>();
        for (Store.Post p : list) {
            out.add(postItem(p, me));
        }
        return out;
    }

    /** PostDetailResponse.PostDetailBean. */
    Map<String, Object> postDetail(Store.Post p, Store.User me) {
        Store.User author = st.users.get(p.userId);
        List<Map<String, Object>> content = new ArrayList<>();
        for (Map<String, Object> item : p.content) {
            Map<String, Object> c = map();
            c.putAll(item);
            c.putIfAbsent("isAbnormal", false);
            content.add(c);
        }
        int rank = 1;
        for (Store.Post other : st.posts.values()) {
            if (!other.deleted && other.forumId == p.forumId && score(other) > score(p)) {
                rank++;
            }
        }
        return map("id", String.valueOf(p.id), "postUserId", p.userId, "userName", name(p.userId),
                "headCodeUrl", head(p.userId), "userHeadCode", author == null ? null : author.headCode,
                "identificationUrl", ident(p.userId), "isOfficial", official(p.userId),
                "userModeratorIdentity", moderator(p.userId, p.gameId), "userLevel", st.level(author, p.gameId),
                "isMine", me != null && me.id.equals(p.userId) ? 1 : 0, "postType", p.postType,
                "postTitle", p.title, "postH5Content", p.html, "postContent", content,
                "postContentVideoVo", p.video, "postTime", Store.dateTime(p.createTime), "createTimeStamp", p.createTime,
                "lastEditor", p.lastEditor, "lastEditorTime", p.editTime == 0 ? null : Store.dateTime(p.editTime),
                "lastEditorTimeStamp", p.editTime == 0 ? null : String.valueOf(p.editTime),
                "browseCount", String.valueOf(p.views), "commentCount", commentCount(p), "likeCount", p.likes.size(),
                "collectionCount", p.collectors.size(), "isElite", p.elite ? 1 : 0, "isLock", p.locked ? 1 : 0,
                "isHide", p.hidden ? 1 : 0, "isForceRecommend", p.forceRecommend ? 1 : 0,
                "score", String.format("%.1f", score(p)), "scoreRank", String.valueOf(rank),
                "voteId", p.voteId, "gameId", p.gameId, "gameName", gameName(p.gameId), "gameForumId", p.forumId,
                "gameForumVo", forum(p.forumId), "topics", topicsOf(p));
    }

    /** Popularity: likes, comments, views, plus the moderators' weight. */
    double score(Store.Post p) {
        return p.likes.size() * 3 + commentCount(p) * 2 + p.views * 0.1 + p.collectors.size() * 2 + p.weight;
    }

    // ---- comments -------------------------------------------------------------------------------

    /** CommentListResponse.PostCommentListBean with up to two replies. */
    Map<String, Object> comment(Store.Comment c, Store.User me, int gameId) {
        List<Object> replyVos = new ArrayList<>();
        int count = 0;
        for (long id : c.replies) {
            Store.Reply r = st.replies.get(id);
            if (!r.deleted) {
                if (replyVos.size() < 2) {
                    replyVos.add(reply(r, me, gameId));
                }
                count++;
            }
        }
        return map("commentId", c.id, "createTimeStamp", c.time, "userId", c.userId, "userName", name(c.userId),
                "userHeadUrl", head(c.userId), "identificationUrl", ident(c.userId),
                "userModeratorIdentity", moderator(c.userId, gameId),
                "isLike", me != null && c.likes.contains(me.id) ? 1 : 0,
                "isMine", me != null && me.id.equals(c.userId) ? 1 : 0, "likeCount", c.likes.size(),
                "replyCount", count, "commentContent", c.content, "replyVos", replyVos);
    }

    /** CommentListResponse.PostCommentListBean.ReplyVosBean. */
    Map<String, Object> reply(Store.Reply r, Store.User me, int gameId) {
        return map("replyId", r.id, "postCommentId", r.commentId, "createTimestamp", r.time, "userId", r.userId,
                "userName", name(r.userId), "userHeadUrl", head(r.userId), "identificationUrl", ident(r.userId),
                "userModeratorIdentity", moderator(r.userId, gameId), "toUserId", r.toUserId,
                "toUserName", r.toUserId == null ? null : name(r.toUserId),
                "isLike", me != null && r.likes.contains(me.id) ? 1 : 0, "likeCount", r.likes.size(),
                "replyContent", r.content);
    }

    /** 1-based position of the comment among the post's comments, oldest first. */
    int floor(Store.Comment c) {
        int n = 0;
        for (Store.Comment other : st.comments.values()) {
            if (other.postId == c.postId && !other.deleted) {
                n++;
                if (other.id == c.id) {
                    return n;
                }
            }
        }
        return n;
    }

    // ---- votes --------------------------------------------------------------------------------

    private int voters(Store.Vote v) {
        return v.ballots.size();
    }

    private int optionVotes(Store.Vote v, String optionId) {
        int n = 0;
        for (List<String> b : v.ballots.values()) {
            if (b.contains(optionId)) {
                n++;
            }
        }
        return n;
    }

    private BigDecimal percent(Store.Vote v, String optionId) {
        int total = 0;
        for (List<String> b : v.ballots.values()) {
            total += b.size();
        }
        return total == 0 ? BigDecimal.ZERO
                : BigDecimal.valueOf(optionVotes(v, optionId) * 100L).divide(BigDecimal.valueOf(total), 1, RoundingMode.HALF_UP);
    }

    /** HomeOffWaterResponse.PostListBean.VoteVoBean. */
    Map<String, Object> voteVo(Store.Vote v) {
        List<Object> options = new ArrayList<>();
        for (String[] o : v.options) {
            options.add(map("optionId", o[0], "optionContent", o[1], "optionVoteCount", optionVotes(v, o[0]),
                    "percent", percent(v, o[0]).toPlainString(), "voteId", v.id));
        }
        return map("voteId", v.id, "voteTitle", v.title, "voteOptionNum", v.canPick, "voteUserNum", voters(v),
                "deadlineTimestamp", v.deadline, "nowTime", System.currentTimeMillis(), "optionList", options);
    }

    /** VoteDetailEntity. */
    Map<String, Object> voteDetail(Store.Vote v, Store.User me) {
        List<Object> options = new ArrayList<>();
        for (String[] o : v.options) {
            options.add(map("optionId", o[0], "optionContent", o[1], "optionVoteCount", optionVotes(v, o[0]),
                    "percent", percent(v, o[0]), "voteId", v.id));
        }
        long now = System.currentTimeMillis();
        boolean ended = v.deadline > 0 && v.deadline < now;
        Map<String, Object> detail = map("voteId", v.id, "voteTitle", v.title, "voteDesc", v.desc,
                "voteOptionNum", String.valueOf(v.canPick), "voteUserNum", String.valueOf(voters(v)),
                "deadlineTimestamp", v.deadline, "nowTime", now, "deadlineType", v.deadlineType, "optionList", options,
                "voteTitleStr", "Vote", "voteUserNumStr", voters(v) + " voted",
                "optionNumDes", v.canPick > 1 ? "Pick up to " + v.canPick : "Pick one",
                "jsDes1", ended ? "Ended" : v.deadline == 0 ? "No time limit" : "Ends " + Store.dateTime(v.deadline),
                "jsDes2", "Vote", "jsDes3", "Voted", "jsDes4", "Ended");
        List<String> mine = me == null ? null : v.ballots.get(me.id);
        return map("voteDetail", detail, "userVote", mine == null ? new ArrayList<>() : mine, "voteToTopHeight", 0);
    }

    // ---- notices ------------------------------------------------------------------------------

    /** NoticeVosBean of a like or comment notice. */
    Map<String, Object> notice(Store.Notice n) {
        Store.Post p = st.posts.get(n.postId);
        String postTitle = p == null ? "" : p.title;
        List<Object> pics = new ArrayList<>();
        // what the notice is about: my post, my comment, or my reply (liked, or answered)
        String targetText = "";
        String targetAuthor = "";
        if (n.detailType == 1 && p != null) {
            targetText = p.title;
            targetAuthor = name(p.userId);
            for (Map<String, Object> img : Store.Content.images(p.content)) {
                pics.add(map("url", img.get("url"), "isAbnormal", false));
            }
        } else if (n.detailType == 2 && st.comments.containsKey(n.commentId)) {
            Store.Comment c = st.comments.get(n.commentId);
            targetText = Store.Content.summary(c.content);
            targetAuthor = name(c.userId);
        } else if (n.detailType == 3) {
            Store.Reply r = st.replies.get("like".equals(n.kind) ? n.replyId : n.targetReplyId);
            targetText = r == null ? "" : Store.Content.summary(r.content);
            targetAuthor = r == null ? "" : name(r.userId);
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> item : n.content) {
            Map<String, Object> c = map();
            c.putAll(item);
            c.putIfAbsent("isAbnormal", false);
            items.add(c);
        }
        Store.Comment c = st.comments.get(n.commentId);
        String sender = name(n.senderId);
        String text = Store.Content.summary(n.content);
        return map("id", String.valueOf(n.id), "sendUserId", n.senderId, "sendUserName", sender, "userName", sender,
                "sendUserHeadUrl", head(n.senderId), "sendHeadCode", null, "identificationUrl", ident(n.senderId),
                "isOfficial", official(n.senderId), "postId", String.valueOf(n.postId),
                "postCommentId", n.commentId == 0 ? null : String.valueOf(n.commentId),
                "postCommentReplyId", n.replyId == 0 ? null : String.valueOf(n.replyId),
                "postTitle", postTitle, "noticeTitle", targetText,
                "noticeContent", "like".equals(n.kind) ? sender + ": liked your " + (n.detailType == 1 ? "post" : "comment")
                        : sender + ": " + text,
                "noticeContentStr", text, "noticeInfoCon", map("title", targetText, "userName", targetAuthor, "pics", pics),
                "item", items, "gameId", p == null ? 0 : p.gameId, "gameName", p == null ? "" : gameName(p.gameId),
                "gameForumId", p == null ? 0 : p.forumId, "numCount", c == null ? 0 : floor(c),
                "noticeStatus", 1, "readState", n.read ? 1 : 0, "createTime", n.time, "createTimeStamp", n.time,
                "showTime", Store.showTime(n.time), "assistantType", 0, "detailType", n.detailType);
    }

    // ---- users --------------------------------------------------------------------------------

    /** UserDataBean. */
    Map<String, Object> loginData(Store.User u, int isRegister) {
        List<Object> games = new ArrayList<>();
        for (int g : u.games) {
            games.add(map("gameId", g));
        }
        return map("token", u.token, "refreshToken", u.refreshToken, "userId", u.id, "userName", u.name,
                "headUrl", u.headUrl, "headCode", u.headCode, "gender", u.gender, "signature", u.signature,
                "mobile", u.mobile, "internationalCode", u.intlCode, "email", u.email, "status", u.status,
                "cancelTimestamp", u.status == 3 ? String.valueOf(u.cancelTime + Store.CANCEL_GRACE) : null,
                "isRegister", isRegister, "userSig", u.userSig, "loginType", u.lastLoginType, "userGameList", games);
    }

    /** Medals as UserMedalBean: status 0 not reached, 1 can be claimed, 2 owned. */
    List<Object> medals(Store.User u, boolean onlyOwned) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : Store.arr(st.config, "medals")) {
            JsonObject m = e.getAsJsonObject();
            int id = m.get("medalId").getAsInt();
            int status = u.medalsOwned.contains(id) ? 2 : reached(u, m) ? 1 : 0;
            if (!onlyOwned || status == 2) {
                list.add(map("medalId", id, "medalName", Store.s(m, "medalName"), "medalIcon", Store.s(m, "medalIcon"),
                        "medalDesc", Store.s(m, "medalDesc"), "status", status));
            }
        }
        return list;
    }

    boolean reached(Store.User u, JsonObject medal) {
        String rule = Store.s(medal, "rule");
        int count = medal.has("count") ? medal.get("count").getAsInt() : 1;
        int have;
        if ("posts".equals(rule)) {
            have = st.postCount(u.id);
        } else if ("comments".equals(rule)) {
            have = 0;
            for (Store.Comment c : st.comments.values()) {
                if (c.userId.equals(u.id) && !c.deleted) {
                    have++;
                }
            }
        } else if ("fans".equals(rule)) {
            have = st.fansOf(u.id).size();
        } else if ("level".equals(rule)) {
            have = 0;
            for (int g : st.games.keySet()) {
                have = Math.max(have, u.exp.containsKey(g) ? st.level(u, g) : 0);
            }
        } else {
            have = 0;
        }
        return have >= count;
    }
}
