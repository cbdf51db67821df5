/*
 * Stand-in for the app's backend: not the real service. Account endpoints: e-mail codes,
 * sign-up, login (e-mail and password, or a sign-in service's token), tokens, password reset,
 * profile and avatar, followed games, follows and fans, recommendations, user search, blocks and
 * shields, privacy and push settings, moderators and mutes, account deletion and feedback.
 */
package stubs.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.BackendServer.Api;
import stubs.backend.BackendServer.Fail;
import stubs.backend.BackendServer.Req;

import static stubs.backend.Store.map;

/**
 * Holds no state of its own: register puts one handler per endpoint into the routes map, and every
 * handler reads and changes the one Store it is given. The private helpers below build login
 * answers, avatars, the profile owner and profile data for those handlers.
 */
final class AccountApi {

    /** Refused login of a banned account (LoginViewModel shows "account forbidden"). */
    static final int BANNED = 203;
    /** Wrong verification code (VerificationCodeViewModel). */
    static final int BAD_CODE = 130;
    /** Unknown or revoked refresh token: the app logs out. */
    static final int REFRESH_INVALID = 10000;

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private AccountApi() {
    }

    /**
     * Takes every run of digits in a free-form list, whatever the separators, keeping order and
     * duplicates. For example "[3, 17,x9]" gives [3, 17, 9], and null gives an empty list. A run
     * too large for an int makes Integer.parseInt throw NumberFormatException.
     */
    static List<Integer> ids(String list) {
        List<Integer> out = new ArrayList<>();
        if (list != null) {
            Matcher m = Pattern.compile("\\d+").matcher(list);
            while (m.find()) {
                out.add(Integer.parseInt(m.group()));
            }
        }
        return out;
    }

    /**
     * Each lambda answers with a map, or with null when there is nothing to report. It refuses a
     * request by throwing Fail with a code and a message. All handlers share st, so a code sent by
     * one route is checked by another, and a token issued by login is looked up by the rest. A
     * later put for the same path replaces an earlier one.
     */
    static void register(Map<String, Api> routes, Store st) {
        Views v = st.views;

        // ---- codes, sign-up, login ------------------------------------------------------------

        routes.put("user/verifyEmail", r -> {
            String email = Store.norm(r.need("email"));
            // emailType picks the check: 1 for sign-up, 2 for password reset, 3 for binding an
            // address. Any other value skips all three checks and a code is still sent.
            int type = r.num("emailType", 1);
            if (!EMAIL.matcher(email).matches()) {
                throw new Fail(400, "Please enter a valid e-mail address");
            }
            Store.User owner = st.byEmail(email);
            if (type == 1 && owner != null && owner.pwdHash != null) {
                throw new Fail(400, "This e-mail address is already registered");
            }
            if (type == 2 && (owner == null || owner.status == 4)) {
                throw new Fail(400, "No account uses this e-mail address");
            }
            if (type == 3 && owner != null) {
                throw new Fail(400, "This e-mail address is already bound to an account");
            }
            // Codes are kept in st.codes under the normalised address. register, resetPwd and
            // boundUserEmail check the same map with the same key.
            st.sendCode(st.codes, email, type, "e-mail");
            return null;
        });
        routes.put("user/register", r -> {
            String email = Store.norm(r.need("email"));
            // Sign-up takes two calls. Only the type 2 call removes the code, so the first call's
            // check leaves it in place for the second.
            if (!st.checkCode(st.codes, email, r.str("code"))) {
                throw new Fail(BAD_CODE, "The verification code is wrong or has expired");
            }
            if (r.num("type", 1) != 2) {
                return null; // step 1: the code is right, the password comes next
            }
            String pwd = r.need("pwd");
            Store.User u = st.byEmail(email);
            // Checked again because a right code does not show that no one set a password on this
            // address since the code was sent.
            if (u != null && u.pwdHash != null) {
                throw new Fail(400, "This e-mail address is already registered");
            }
            // A password-less account with this address is reused, keeping its id. Otherwise a new
            // user is made.
            if (u == null) {
                u = st.newUser();
                u.email = email;
            }
            Store.setPassword(u, pwd);
            // Unlike saveUserGame, these ids are neither checked against st.games nor
            // deduplicated.
            u.games.clear();
            u.games.addAll(ids(r.str("gameList")));
            // Removed only after the password is set, so the code cannot finish a second sign-up.
            st.codes.remove(email);
            return login(st, u, 1, 1);
        });
        routes.put("user/login", r -> {
            int type = r.num("loginType", 1);
            st.expireCancelled();
            Store.User u;
            int isRegister = 0;
            // loginType 1 is e-mail and password. Every other value is a sign-in-service token
            // login, and the type becomes part of that account's key.
            if (type == 1) {
                u = st.byEmail(r.need("email"));
                // A wrong password fails here, before the ban check, so a banned account with a
                // wrong password gets 400 rather than BANNED.
                if (u == null || !Store.checkPassword(u, r.str("pwd"))) {
                    throw new Fail(400, "Wrong e-mail address or password");
                }
            } else {
                String third = r.need("thirdToken");
                // For example type 2 and token "abc" give "2:abc", so the same token sent under
                // another type finds or makes a different account.
                String key = type + ":" + third;
                u = null;
                // This is a scan over all users with no break, so if several share the key, the
                // last one in iteration order wins.
                for (Store.User x : st.users.values()) {
                    if (key.equals(x.thirdKey)) {
                        u = x;
                    }
                }
                if (u == null) {
                    u = st.newUser();
                    u.thirdKey = key;
                    // The token is taken as the e-mail address only when it looks like one and no
                    // account has that address yet. This way a new account never takes an address
                    // that another account holds.
                    if (EMAIL.matcher(third).matches() && st.byEmail(third) == null) {
                        u.email = Store.norm(third);
                    }
                    u.games.addAll(ids(r.str("gameList")));
                    // isRegister is 1 only when this login created the account.
                    isRegister = 1;
                }
            }
            // Only status 2 is refused. An account pending deletion (status 3) can still log in.
            if (u.status == 2) {
                throw new Fail(BANNED, "This account has been banned");
            }
            return login(st, u, type, isRegister);
        });
        routes.put("user/refreshToken", r -> {
            // refreshTokens maps a refresh token to a user id. An unknown or missing token gives
            // null, which leads to REFRESH_INVALID below.
            String id = st.refreshTokens.get(r.str("refreshToken"));
            Store.User u = id == null ? null : st.users.get(id);
            // Banned (2) and status 4 accounts are refused. Status 3 still gets a new token.
            if (u == null || u.status == 2 || u.status == 4) {
                throw new Fail(REFRESH_INVALID, "Please log in again");
            }
            // The old access token is dropped before the new one is stored, so after a refresh
            // only the new one resolves. The refresh token itself is kept.
            st.tokens.remove(u.token);
            u.token = "t" + Store.randomHex(16);
            st.tokens.put(u.token, u.id);
            return map("token", u.token);
        });
        routes.put("user/login/log", r -> {
            Store.User u = r.user();
            // Stores one text line per call: the user id, the current time and the game ids parsed
            // from userGameList.
            st.loginLog.add(u.id + " " + Store.dateTime(System.currentTimeMillis()) + " games=" + ids(r.str("userGameList")));
            return null;
        });
        routes.put("user/resetPwd", r -> {
            String email = Store.norm(r.need("email"));
            // The code is checked before the account lookup, so an unknown address with a wrong
            // code gets BAD_CODE, not "no account".
            if (!st.checkCode(st.codes, email, r.str("code"))) {
                throw new Fail(BAD_CODE, "The verification code is wrong or has expired");
            }
            Store.User u = st.byEmail(email);
            if (u == null) {
                throw new Fail(400, "No account uses this e-mail address");
            }
            // Like register, this takes two steps. Any type other than 2 only confirms the code
            // and the account and answers verify true. Type 2 sets the password, removes the code
            // and revokes the user's tokens through st.revokeTokens.
            if (r.num("type", 1) == 2) {
                Store.setPassword(u, r.need("pwd"));
                st.codes.remove(email);
                st.revokeTokens(u);
            }
            return map("verify", true);
        });

        // ---- profile -------------------------------------------------------------------------

        routes.put("user/saveUserInfo", r -> {
            Store.User u = r.user();
            String name = r.str("userName");
            // A missing userName keeps the current name. Names are compared with every other user
            // ignoring case, so "Alice" is refused when someone else is "alice".
            if (name != null) {
                for (Store.User x : st.users.values()) {
                    if (x != u && name.equalsIgnoreCase(x.name)) {
                        throw new Fail(400, "This nickname is taken");
                    }
                }
                u.name = name;
            }
            if (r.str("gender") != null) {
                // Changed only when gender is sent, with the current value as the default for
                // r.num.
                u.gender = r.num("gender", u.gender);
            }
            // This can still throw for an unknown headCode after the name and gender above were
            // already set. A refused request may therefore have renamed the user.
            headFromRequest(st, u, r);
            // The name and avatar are passed to st.im after every change to either, here and in
            // the other avatar routes.
            st.im.setProfile(u.id, u.name, u.headUrl);
            return map("headUrl", u.headUrl);
        });
        routes.put("user/updateHeadCode", r -> {
            Store.User u = r.user();
            headFromRequest(st, u, r);
            st.im.setProfile(u.id, u.name, u.headUrl);
            return map("headUrl", u.headUrl);
        });
        routes.put("user/updateHeadUrl", r -> {
            Store.User u = r.user();
            u.headUrl = r.need("headUrl");
            // The preset is cleared so the picture address is the only avatar source. mine then
            // reports defaultHead 0.
            u.headCode = null;
            st.im.setProfile(u.id, u.name, u.headUrl);
            return null;
        });
        routes.put("user/edit/signature", r -> {
            Store.User u = r.user();
            // A missing newSignature clears the signature. The 100 limit counts UTF-16 chars, as
            // String.length does.
            String s = r.params.getOrDefault("newSignature", "");
            if (s.length() > 100) {
                throw new Fail(400, "The signature is too long");
            }
            u.signature = s;
            return null;
        });
        routes.put("user/editGender", r -> {
            // A missing gender sets 0, unlike saveUserInfo, which keeps the current value.
            r.user().gender = r.num("gender", 0);
            return null;
        });
        routes.put("user/boundUserEmail", r -> {
            Store.User u = r.user();
            String email = Store.norm(r.need("email"));
            if (!st.checkCode(st.codes, email, r.str("code"))) {
                throw new Fail(BAD_CODE, "The verification code is wrong or has expired");
            }
            // Any owner is refused, including the caller. Binding the address the caller already
            // has therefore fails too.
            if (st.byEmail(email) != null) {
                throw new Fail(400, "This e-mail address is already bound to an account");
            }
            u.email = email;
            st.codes.remove(email);
            return null;
        });
        routes.put("user/sms/sendSms", r -> {
            r.user();
            // The key joins the country code and the number, for example "86" and "1234" give
            // "861234". boundMobile must send the same pair to build the same key.
            String key = r.params.getOrDefault("internationalCode", "") + r.need("mobile");
            st.sendCode(st.smsCodes, key, r.num("type", 0), "SMS");
            return null;
        });
        routes.put("user/boundMobile", r -> {
            Store.User u = r.user();
            String key = r.params.getOrDefault("internationalCode", "") + r.need("newMobile");
            if (!st.checkCode(st.smsCodes, key, r.str("code"))) {
                throw new Fail(BAD_CODE, "The verification code is wrong or has expired");
            }
            // Stored separately from the key. If internationalCode was not sent, intlCode is null
            // while the key used "".
            u.mobile = r.str("newMobile");
            u.intlCode = r.str("internationalCode");
            st.smsCodes.remove(key);
            return null;
        });
        routes.put("user/more/getUserLangFront", r -> {
            // No login is required. Any caller can read any user's language by id.
            Store.User u = st.users.get(r.need("toUserId"));
            if (u == null) {
                throw new Fail(400, "No such user");
            }
            return map("lang", u.lang);
        });
        // user/mine adds the first page of a list to the profile; mineV2 returns the profile
        // alone.
        routes.put("user/mine", r -> mine(st, r, true));
        routes.put("user/mineV2", r -> mine(st, r, false));

        // ---- games ----------------------------------------------------------------------------

        routes.put("user/getUserGame", r -> {
            Store.User u = r.user();
            List<Object> list = new ArrayList<>();
            // Keeps the user's order and skips ids with no game in st.games.
            for (int id : u.games) {
                Store.Game g = st.games.get(id);
                if (g != null) {
                    list.add(v.game(g));
                }
            }
            return map("userGameList", list);
        });
        routes.put("user/saveUserGame", r -> {
            Store.User u = r.user();
            List<Integer> list = new ArrayList<>();
            // Keeps only known game ids, first occurrence first. For example "5,5,99" with only
            // game 5 known gives [5]. If nothing is left, the request fails and the old list
            // stays.
            for (int id : ids(r.str("gameList"))) {
                if (st.games.containsKey(id) && !list.contains(id)) {
                    list.add(id);
                }
            }
            if (list.isEmpty()) {
                throw new Fail(400, "Follow at least one game");
            }
            u.games.clear();
            u.games.addAll(list);
            return null;
        });

        // ---- follows --------------------------------------------------------------------------

        routes.put("user/followUser", r -> {
            Store.User u = r.user();
            String other = r.need("followUserId");
            Store.User o = st.users.get(other);
            // Unknown users and the caller's own id are refused.
            if (o == null || other.equals(u.id)) {
                throw new Fail(400, "You cannot follow this user");
            }
            // operateType 1 follows; any other value unfollows.
            if (r.num("operateType", 1) == 1) {
                // Only the target's blacklist is checked here, not the caller's.
                if (o.blackList.contains(u.id)) {
                    throw new Fail(400, "You cannot follow this user");
                }
                // newFans and the "fan" notice change only when add reports that following
                // changed, so repeating a follow does not notify again.
                if (u.following.add(other)) {
                    o.newFans.add(u.id);
                    st.notify(other, "fan", 0, u, 0, 0, 0, null);
                }
            } else {
                u.following.remove(other);
                // Unfollowing also removes the caller from the target's new-fan marks.
                o.newFans.remove(u.id);
            }
            // the app reads the new state (FollowBean)
            return map("isFollow", st.followState(u, other), "success", true);
        });
        routes.put("user/fans", r -> {
            Store.User me = r.user();
            Store.User owner = target(st, r, me);
            // hidden key 2 is the fans list (see getPrivateSet). Others get an empty list when it
            // is hidden, but the owner always sees their own.
            if (owner != me && owner.hidden.getOrDefault(2, 0) == 1) {
                return map("fansInfo", new ArrayList<>());
            }
            List<Store.User> fans = st.fansOf(owner.id);
            // Reversed before paging, so page 1 starts from the end of fansOf's order.
            Collections.reverse(fans);
            List<Object> list = new ArrayList<>();
            for (Store.User f : Store.page(fans, r.page(), r.size())) {
                int state = st.followState(me, f.id);
                // mutualFollow is 1 when the owner follows this fan back. isNew comes from the
                // owner's newFans.
                list.add(map("userId", f.id, "userName", f.name, "userUrl", f.headUrl, "userHeadCode", f.headCode,
                        "userIdentificationUrl", f.identificationUrl, "isOfficial", f.isOfficial,
                        "signature", f.signature, "fansCount", st.fansOf(f.id).size(), "postCount", st.postCount(f.id),
                        "isFollow", state, "mutualFollow", owner.following.contains(f.id) ? 1 : 0,
                        "followUserId", owner.id, "userFollowId", f.id, "isNew", owner.newFans.contains(f.id) ? 1 : 0));
            }
            return map("fansInfo", list);
        });
        routes.put("user/follow", r -> {
            Store.User me = r.user();
            Store.User owner = target(st, r, me);
            // hidden key 1 is the follow list, hidden from everyone but the owner.
            if (owner != me && owner.hidden.getOrDefault(1, 0) == 1) {
                return map("followInfo", new ArrayList<>());
            }
            // Copied before reversing so the user's own collection keeps its order.
            List<String> ids = new ArrayList<>(owner.following);
            Collections.reverse(ids);
            List<Object> list = new ArrayList<>();
            for (String id : Store.page(ids, r.page(), r.size())) {
                Store.User f = st.users.get(id);
                // Ids of users no longer in st.users are skipped, so a page can hold fewer than
                // the page size.
                if (f == null) {
                    continue;
                }
                list.add(map("followUserId", f.id, "followUserName", f.name, "followUserUrl", f.headUrl,
                        "identificationUrl", f.identificationUrl, "isOfficial", f.isOfficial,
                        "isFollow", st.followState(me, f.id), "postCount", st.postCount(f.id),
                        "fansCount", st.fansOf(f.id).size()));
            }
            return map("followInfo", list);
        });
        routes.put("user/cleanFansNew", r -> {
            Store.User u = r.user();
            // type 2 clears one fan's mark, named by userFollowId. Any other type clears all
            // marks.
            if (r.num("type", 1) == 2) {
                u.newFans.remove(r.str("userFollowId"));
            } else {
                u.newFans.clear();
            }
            // Marks read the "fan" notices whose sender is no longer in newFans, so notices stay
            // in step with the marks. Notices from fans still marked new stay unread.
            for (Store.Notice n : st.notices) {
                if (n.userId.equals(u.id) && "fan".equals(n.kind) && !u.newFans.contains(n.senderId)) {
                    n.read = true;
                }
            }
            return null;
        });
        routes.put("user/getRecommend", r -> {
            Store.User me = r.user();
            Set<String> shown = new HashSet<>();
            if (r.str("history") != null) {
                // Splits on runs of non-digits. For example "[1,2]" gives "", "1" and "2"; the
                // empty entry matches no user id.
                for (String id : r.str("history").split("[^0-9]+")) {
                    shown.add(id);
                }
            }
            List<Store.User> candidates = new ArrayList<>();
            // Pass 0 leaves out ids in history. Pass 1 runs only when pass 0 found no one, and
            // ignores history.
            for (int pass = 0; pass < 2 && candidates.isEmpty(); pass++) {
                // when every candidate was already shown, the round starts over
                for (Store.User u : st.users.values()) {
                    if (!u.id.equals(me.id) && !me.following.contains(u.id) && (pass == 1 || !shown.contains(u.id))
                            && u.status == 1 && u.name != null && !me.blackList.contains(u.id)) {
                        candidates.add(u);
                    }
                }
            }
            // Highest fans plus posts first. For example, A with 3 fans and 2 posts (5) comes
            // before B with 4 fans and 0 posts (4).
            candidates.sort((a, b) -> st.fansOf(b.id).size() + st.postCount(b.id) - st.fansOf(a.id).size() - st.postCount(a.id));
            // There is no page number: each call returns the top pageSize candidates, at least 1
            // and 10 by default.
            int size = Math.max(1, r.num("pageSize", 10));
            List<Object> users = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (Store.User u : candidates.subList(0, Math.min(size, candidates.size()))) {
                List<Store.Post> recent = new ArrayList<>();
                for (Store.Post p : st.posts.values()) {
                    if (p.userId.equals(u.id) && st.visible(p, me)) {
                        // add(0) reverses st.posts' iteration order, so the three taken are the
                        // last three visible posts in that order.
                        recent.add(0, p);
                    }
                }
                ids.add(u.id);
                users.add(map("userId", u.id, "userName", u.name, "userUrl", u.headUrl,
                        "userIdentificationUrl", u.identificationUrl, "isFollow", st.followState(me, u.id),
                        "fansCount", st.fansOf(u.id).size(), "postCount", st.postCount(u.id),
                        "postVos", v.postItems(recent.subList(0, Math.min(3, recent.size())), me)));
            }
            return map("recommendIds", ids, "recommendUsers", users);
        });
        routes.put("user/searchUser", r -> {
            // Works without login. me may be null and is passed to followState that way.
            Store.User me = r.userOrNull();
            String kw = r.params.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
            List<Store.User> found = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                // An empty keyword finds no one. Otherwise a user matches on a case-insensitive
                // name substring or on an id equal to the lowercased keyword. Only status 1 users
                // with a name are searched.
                if (!kw.isEmpty() && u.name != null && u.status == 1 && (u.name.toLowerCase(Locale.ROOT).contains(kw) || u.id.equals(kw))) {
                    found.add(u);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Store.User u : Store.page(found, r.page(), r.size())) {
                list.add(map("userId", u.id, "userName", u.name, "headUrl", u.headUrl,
                        "identificationUrl", u.identificationUrl, "isOfficial", u.isOfficial,
                        "isFollow", st.followState(me, u.id), "postCount", st.postCount(u.id),
                        "fansCount", st.fansOf(u.id).size()));
            }
            return map("userList", list);
        });

        // ---- blocks and shields ---------------------------------------------------------------

        routes.put("user/block/list", r -> {
            Store.User u = r.user();
            List<Object> blocks = new ArrayList<>();
            for (long id : u.shieldedPosts) {
                Store.Post p = st.posts.get(id);
                // The author is null when the shielded post no longer exists.
                blocks.add(map("blockPostId", String.valueOf(id), "blockUserId", p == null ? null : p.userId));
            }
            for (String id : u.shieldedUsers) {
                blocks.add(map("blockPostId", null, "blockUserId", id));
            }
            List<Long> im = new ArrayList<>();
            // Merges imBlocks and blackList, dropping duplicates and keeping first-seen order.
            // Each id goes to Store.parseLong with 0 as the fallback.
            Set<String> all = new java.util.LinkedHashSet<>(u.imBlocks);
            all.addAll(u.blackList);
            for (String id : all) {
                im.add(Store.parseLong(id, 0));
            }
            return map("blockList", blocks, "imBlockList", im);
        });
        routes.put("user/block/other", r -> {
            Store.User u = r.user();
            // type 1 shields; any other value unshields. A nonzero blockPostId takes priority over
            // blockUserId.
            boolean on = r.num("type", 1) == 1;
            long postId = r.lng("blockPostId", 0);
            String userId = r.str("blockUserId");
            if (postId != 0) {
                if (on) {
                    u.shieldedPosts.add(postId);
                } else {
                    u.shieldedPosts.remove(postId);
                }
            } else if (userId != null) {
                if (on) {
                    u.shieldedUsers.add(userId);
                } else {
                    u.shieldedUsers.remove(userId);
                }
            } else {
                throw new Fail(400, "Nothing to shield");
            }
            return null;
        });
        routes.put("user/block/listDetail", r -> {
            Store.User u = r.user();
            // type 1 pages shielded posts. Any other type pages imBlocks, which do not include the
            // blackList.
            if (r.num("type", 1) == 1) {
                List<Long> ids = new ArrayList<>(u.shieldedPosts);
                Collections.reverse(ids);
                List<Object> list = new ArrayList<>();
                for (long id : Store.page(ids, r.page(), r.size())) {
                    Store.Post p = st.posts.get(id);
                    // Missing posts are skipped, but hasNext below counts all ids, so a page can
                    // be short while hasNext is true.
                    if (p == null) {
                        continue;
                    }
                    List<Object> pics = new ArrayList<>();
                    for (Map<String, Object> img : Store.Content.images(p.content)) {
                        pics.add(map("url", img.get("url")));
                    }
                    list.add(map("postId", String.valueOf(p.id), "postTitle", p.title,
                            "postContent", Store.Content.summary(p.content), "postCover", pics.isEmpty() ? null
                                    : ((Map<?, ?>) pics.get(0)).get("url"), "createTimeStamp", String.valueOf(p.createTime),
                            "gameId", p.gameId, "gameName", v.gameName(p.gameId), "userName", st.users.get(p.userId).name,
                            "userHeadUrl", st.users.get(p.userId).headUrl, "isAbnormal", p.deleted,
                            "noticeContent", map("pics", pics)));
                }
                return map("hasNext", Store.hasNext(ids, r.page(), r.size()), "postBlockList", list);
            }
            List<String> ids = new ArrayList<>(u.imBlocks);
            Collections.reverse(ids);
            List<Object> list = new ArrayList<>();
            for (String id : Store.page(ids, r.page(), r.size())) {
                Store.User o = st.users.get(id);
                if (o != null) {
                    list.add(map("userId", o.id, "userName", o.name, "mobile", null, "headCode", o.headCode,
                            "userHeadUrl", o.headUrl, "isOfficial", o.isOfficial));
                }
            }
            return map("hasNext", Store.hasNext(ids, r.page(), r.size()), "imBlockList", list);
        });
        routes.put("user/blackUser", r -> {
            Store.User u = r.user();
            String other = r.need("toUserId");
            if (!st.users.containsKey(other) || other.equals(u.id)) {
                throw new Fail(400, "No such user");
            }
            // type 1 blacklists and drops any follow in both directions. Removing the entry later
            // does not restore those follows.
            if (r.num("type", 1) == 1) {
                u.blackList.add(other);
                u.following.remove(other);
                st.users.get(other).following.remove(u.id);
            } else {
                u.blackList.remove(other);
            }
            return null;
        });
        routes.put("user/getUserBlackList", r -> {
            Store.User u = r.user();
            List<String> ids = new ArrayList<>(u.blackList);
            Collections.reverse(ids);
            List<Object> list = new ArrayList<>();
            for (String id : Store.page(ids, r.page(), r.size())) {
                Store.User o = st.users.get(id);
                list.add(map("userId", id, "userName", o.name, "userHeadUrl", o.headUrl));
            }
            return map("blackList", list);
        });

        // ---- settings -------------------------------------------------------------------------

        routes.put("user/getPrivateSet", r -> {
            Store.User u = r.user();
            // Keys 1 follow list, 2 fans, 3 collections, 4 role. A key never set reads 0, which
            // means shown.
            return map("hiddenFollow", u.hidden.getOrDefault(1, 0), "hiddenFans", u.hidden.getOrDefault(2, 0),
                    "hiddenCollect", u.hidden.getOrDefault(3, 0), "hiddenRole", u.hidden.getOrDefault(4, 0));
        });
        routes.put("user/privateSet", r -> {
            Store.User u = r.user();
            int option = r.num("option", 0);
            if (option < 1 || option > 4) {
                throw new Fail(400, "Unknown setting");
            }
            // operateType 1 stores 1 (hidden); any other value stores 0.
            u.hidden.put(option, r.num("operateType", 0) == 1 ? 1 : 0);
            return null;
        });
        routes.put("user/push/getSwitchStatus", r -> {
            Store.User u = r.user();
            // Keys 1 to 5 map to these five names. A switch never set reads 1 (on).
            return map("comment", u.push.getOrDefault(1, 1), "follow", u.push.getOrDefault(2, 1),
                    "dialogMsg", u.push.getOrDefault(3, 1), "assistant", u.push.getOrDefault(4, 1),
                    "activity", u.push.getOrDefault(5, 1));
        });
        routes.put("user/push/updateSwitchStatus", r -> {
            Store.User u = r.user();
            int type = r.num("switchType", 0);
            if (type < 1 || type > 5) {
                throw new Fail(400, "Unknown switch");
            }
            u.push.put(type, r.num("operateType", 0) == 1 ? 1 : 0);
            return null;
        });
        routes.put("user/push/updateToken", r -> {
            // operate 1 binds the token to the caller and needs a login. Any other value unbinds
            // it.
            if (r.num("operate", 1) == 1) {
                r.user().pushToken = r.str("pushToken");
                return null;
            }
            // Unbinding names the device's token, which the app may send after it has dropped its login.
            for (Store.User u : st.users.values()) {
                // Every user holding this token loses it. A missing pushToken matches no one,
                // since stored tokens here are non-null.
                if (u.pushToken != null && u.pushToken.equals(r.str("pushToken"))) {
                    u.pushToken = null;
                }
            }
            return null;
        });

        // ---- moderators -------------------------------------------------------------------------

        routes.put("user/moderator/getModeratorPermission", r -> {
            Store.User u = r.user();
            Map<String, Object> games = new LinkedHashMap<>();
            // Every moderated game gets the same post ("1") and comment ("2") permission codes
            // from st.config, and the user's isOfficial flag.
            for (Map.Entry<Integer, String> e : u.moderatorOf.entrySet()) {
                List<String> post = new ArrayList<>();
                for (JsonElement code : Store.arr(st.config, "moderatorPostPermissions")) {
                    post.add(code.getAsString());
                }
                List<String> comment = new ArrayList<>();
                for (JsonElement code : Store.arr(st.config, "moderatorCommentPermissions")) {
                    comment.add(code.getAsString());
                }
                games.put(String.valueOf(e.getKey()), map("isModeratorOfficial", u.isOfficial,
                        "permissionCodes", map("1", post, "2", comment)));
            }
            Map<String, Object> user = new LinkedHashMap<>();
            // A user who moderates nothing gets an empty userPermission map.
            if (!u.moderatorOf.isEmpty()) {
                // permission code -> the ids of the games where the user has it (UserCenter.getMuteRangList)
                List<String> gameIds = new ArrayList<>();
                for (Integer gameId : u.moderatorOf.keySet()) {
                    gameIds.add(String.valueOf(gameId));
                }
                user.put("userMute", gameIds);
            }
            return map("userPermission", user, "gamePermission", games);
        });
        routes.put("user/moderator/getModeratorByGame", r -> {
            int gameId = r.num("gameId", 0);
            Store.Game g = st.games.get(gameId);
            if (g == null) {
                throw new Fail(400, "No such game");
            }
            // Groups this game's active moderators by their title, with titles in first-seen
            // order.
            Map<String, List<Store.User>> byTitle = new LinkedHashMap<>();
            for (Store.User u : st.users.values()) {
                String title = u.moderatorOf.get(gameId);
                if (title != null && u.status == 1) {
                    byTitle.computeIfAbsent(title, k -> new ArrayList<>()).add(u);
                }
            }
            List<Object> groups = new ArrayList<>();
            List<String> heads = new ArrayList<>();
            int total = 0;
            int sort = 0;
            for (Map.Entry<String, List<Store.User>> e : byTitle.entrySet()) {
                List<Object> users = new ArrayList<>();
                int official = 0;
                for (Store.User u : e.getValue()) {
                    // A group counts as official when any member has the highest isOfficial value
                    // seen.
                    official = Math.max(official, u.isOfficial);
                    users.add(map("userId", u.id, "userName", u.name, "userHeadUrl", u.headUrl, "headCode", u.headCode,
                            "headRingBg", 0, "isOfficial", u.isOfficial, "mobile", null, "status", 0));
                    // The first three moderators across all groups, in group order.
                    if (heads.size() < 3) {
                        heads.add(u.headUrl);
                    }
                    total++;
                }
                groups.add(map("moderatorName", e.getKey(), "isModeratorOfficial", official, "sort", ++sort,
                        "userInfoVos", users));
            }
            int followers = 0;
            // Counts every user who follows the game, whatever their status.
            for (Store.User u : st.users.values()) {
                if (u.games.contains(gameId)) {
                    followers++;
                }
            }
            return map("gameName", Store.s(g.json, "gameName"), "followCount", followers, "total", total,
                    "moderatorList", groups, "topHeadUrls", heads);
        });
        routes.put("user/moderator/muteUser", r -> {
            Store.User me = r.user();
            Store.User target = st.users.get(r.need("toUserId"));
            if (target == null) {
                throw new Fail(400, "No such user");
            }
            List<Integer> gameIds = ids(r.str("gameIdStr"));
            // The caller must moderate every listed game. An empty list is refused.
            if (gameIds.isEmpty() || !me.moderatorOf.keySet().containsAll(gameIds)) {
                throw new Fail(400, "You are not a moderator of these games");
            }
            // type (mute_time positions): 1 one hour, 2 twelve hours, 3 one day, 4 three days,
            // 5 seven days, 6 thirty days, 8 until lifted
            long[] hours = {0, 1, 12, 24, 72, 168, 720};
            int type = r.num("type", 0);
            // With seven entries, only 1 to 6 and 8 pass, so 0 and 7 are refused. For example,
            // type 3 gives now plus 24 × 3,600,000 ms.
            if (type != 8 && (type < 1 || type >= hours.length)) {
                throw new Fail(400, "Choose how long the mute lasts");
            }
            // 8 stores Long.MAX_VALUE, so mine's muteUntil > now test stays true.
            target.muteUntil = type == 8 ? Long.MAX_VALUE : System.currentTimeMillis() + hours[type] * 3600_000L;
            // Games add up across mutes, but each mute replaces muteUntil for all of them.
            target.muteGames.addAll(gameIds);
            st.reports.add(map("kind", "mute", "by", me.id, "user", target.id, "games", gameIds,
                    "reason", r.num("reason", 0), "content", r.str("content")));
            return null;
        });
        routes.put("user/moderator/muteCancel", r -> {
            Store.User me = r.user();
            Store.User target = st.users.get(r.need("toUserId"));
            // A moderator of any game may lift the mute, and it is cleared for all games at once.
            if (target == null || me.moderatorOf.isEmpty()) {
                throw new Fail(400, "You may not lift this mute");
            }
            target.muteUntil = 0;
            target.muteGames.clear();
            return null;
        });

        // ---- account deletion and feedback ------------------------------------------------------

        routes.put("user/more/getCancelStatus", r -> map("isExist", r.user().status == 3));
        routes.put("user/more/cancel", r -> {
            Store.User u = r.user();
            // For example, cancelReason 2 with reasonDetail "x" gives "2:x". A missing reason
            // gives -1 and a missing detail gives "".
            u.status = 3;
            u.cancelTime = System.currentTimeMillis();
            u.cancelReason = r.num("cancelReason", -1) + ":" + r.params.getOrDefault("reasonDetail", "");
            return null;
        });
        routes.put("user/more/confirmCancel", r -> {
            Store.User u = r.user();
            // Withdraws a pending deletion: only status 3 is accepted, it goes back to 1 and
            // cancelTime is cleared. cancelReason is kept.
            if (u.status != 3) {
                throw new Fail(400, "The account is not pending deletion");
            }
            u.status = 1;
            u.cancelTime = 0;
            return null;
        });
        routes.put("user/more/feedback", r -> {
            Store.User u = r.user();
            String desc = r.need("proDesc");
            // Stored in st.feedback with the current time, and also printed to standard output.
            st.feedback.add(map("userId", u.id, "desc", desc, "pics", r.str("listPic"), "date", r.str("proDate"),
                    "email", r.str("email"), "time", System.currentTimeMillis()));
            System.out.println("[backend] feedback from " + u.id + ": " + desc);
            return null;
        });
    }

    /** Issues new tokens and answers with the login data. */
    private static Object login(Store st, Store.User u, int type, int isRegister) {
        // New tokens are issued first, then the last-login time and type (the loginType, or 1 for
        // sign-up) are recorded. The answer comes from loginData with isRegister.
        st.issueTokens(u);
        u.lastLoginTime = System.currentTimeMillis();
        u.lastLoginType = type;
        st.im.setProfile(u.id, u.name, u.headUrl);
        return st.views.loginData(u, isRegister);
    }

    /** A preset avatar by headCode, or a picture address as headUrl. */
    private static void headFromRequest(Store st, Store.User u, Req r) throws Fail {
        // A headCode takes priority over headUrl and must match the "code" of an entry in the
        // config's "headCodes", whose "url" becomes the avatar. headUrl alone clears the preset.
        // With neither, nothing changes.
        String code = r.str("headCode");
        if (code != null) {
            for (JsonElement e : Store.arr(st.config, "headCodes")) {
                if (code.equals(Store.s(e.getAsJsonObject(), "code"))) {
                    u.headCode = code;
                    u.headUrl = Store.s(e.getAsJsonObject(), "url");
                    return;
                }
            }
            throw new Fail(400, "Unknown avatar");
        }
        if (r.str("headUrl") != null) {
            u.headUrl = r.str("headUrl");
            u.headCode = null;
        }
    }

    /** The user named by otherUserId, or the caller. */
    static Store.User target(Store st, Req r, Store.User me) throws Fail {
        String id = r.str("otherUserId");
        // No otherUserId, or the caller's own id, means the caller. Without a caller, r.user()
        // decides, which needs a login.
        if (id == null || (me != null && id.equals(me.id))) {
            if (me == null) {
                return r.user();
            }
            return me;
        }
        Store.User u = st.users.get(id);
        if (u == null) {
            throw new Fail(400, "No such user");
        }
        return u;
    }

    /** ProfileResponse: the profile, plus the first page of its posts, collections or comments. */
    private static Object mine(Store st, Req r, boolean withList) throws Fail {
        if (r.token != null && !r.token.isEmpty()) {
            r.user(); // a stale token is refused here, so the profile screens log out
        }
        // Viewing your own profile needs a login. With otherUserId, an anonymous caller may view.
        Store.User me = r.str("otherUserId") == null ? r.user() : r.userOrNull();
        Store.User u = target(st, r, me);
        // self is false for anonymous callers, so email, mobile and new-fan counts are hidden from
        // them.
        boolean self = me != null && me.id.equals(u.id);
        Views v = st.views;
        int likes = 0;
        int comments = 0;
        // Likes are summed over undeleted posts, comments and replies, and commentCount counts
        // comments plus replies. For example, posts with 3 and 1 likes and one comment with 2
        // likes give likeCount 6 and commentCount 1.
        for (Store.Post p : st.posts.values()) {
            if (p.userId.equals(u.id) && !p.deleted) {
                likes += p.likes.size();
            }
        }
        for (Store.Comment c : st.comments.values()) {
            if (c.userId.equals(u.id) && !c.deleted) {
                likes += c.likes.size();
                comments++;
            }
        }
        for (Store.Reply c : st.replies.values()) {
            if (c.userId.equals(u.id) && !c.deleted) {
                likes += c.likes.size();
                comments++;
            }
        }
        List<Object> moderatorVos = new ArrayList<>();
        for (Map.Entry<Integer, String> e : u.moderatorOf.entrySet()) {
            moderatorVos.add(map("gameId", e.getKey(), "moderatorName", e.getValue(),
                    "moderatorIdentity", u.isOfficial == 1 ? 2 : 1, "canSkip", 1));
        }
        boolean muted = u.muteUntil > System.currentTimeMillis();
        // Status maps 1 to 0, 2 to 1 and every other value to 2. moderatorIdentity is 0 for
        // non-moderators, 2 for official moderators and 1 otherwise.
        Map<String, Object> mineBean = map("userId", u.id, "userName", u.name, "headUrl", u.headUrl,
                "gender", u.gender, "signature", u.signature, "identificationUrl", u.identificationUrl,
                "status", u.status == 1 ? 0 : u.status == 2 ? 1 : 2, "isMine", self, "isLoginUser", self ? 1 : 0,
                "email", self ? u.email : null, "mobile", self ? u.mobile : null,
                "internationalCode", self ? u.intlCode : null, "registerTime", Store.dateTime(u.registerTime),
                "lastLoginTime", u.lastLoginTime == 0 ? null : Store.dateTime(u.lastLoginTime),
                "lastLoginModelType", String.valueOf(u.lastLoginType),
                "followCount", u.following.size(), "fansCount", st.fansOf(u.id).size(),
                "fansNewCount", self ? u.newFans.size() : 0, "postCount", st.postCount(u.id),
                "collectCount", u.collects.size(), "commentCount", comments, "likeCount", likes,
                "isFollow", st.followState(me, u.id), "black", me != null && me.blackList.contains(u.id) ? 1 : 0,
                // what the user hides from others (their own profile shows everything)
                "hiddenFollow", self ? 0 : u.hidden.getOrDefault(1, 0), "hiddenFans", self ? 0 : u.hidden.getOrDefault(2, 0),
                "hiddenCollect", self ? 0 : u.hidden.getOrDefault(3, 0), "hiddenRole", self ? 0 : u.hidden.getOrDefault(4, 0),
                "isMute", muted ? 1 : 0, "moderatorIdentity", u.moderatorOf.isEmpty() ? 0 : u.isOfficial == 1 ? 2 : 1,
                "moderatorVos", moderatorVos, "medalList", v.medals(u, true), "goldNum", 0,
                "levelTotal", st.totalLevel(u), "ifCompleteQuiz", 0, "defaultHead", u.headUrl == null ? 1 : 0);
        Map<String, Object> out = map("mine", mineBean);
        if (withList) {
            // searchType 3 lists the user's comments; any other value is passed to
            // ForumApi.profilePosts. Only page 1 of 20 is sent, and hasNext tells whether more
            // follow.
            int searchType = r.num("searchType", 1);
            int size = 20;
            if (searchType == 3) {
                List<Object> list = NoticeApi.commentsBy(st, u, me);
                out.put("noticeVos", Store.page(list, 1, size));
                out.put("hasNext", Store.hasNext(list, 1, size));
            } else {
                List<Store.Post> list = ForumApi.profilePosts(st, u, me, searchType);
                out.put("postList", v.postItems(Store.page(list, 1, size), me));
                out.put("hasNext", Store.hasNext(list, 1, size));
            }
        }
        return out;
    }
}
