/*
 * Stand-in for the app's backend: not the real service. Growth and role endpoints: levels per
 * game from experience, daily and one-off tasks, the experience log, medals (reached, claimed,
 * worn), and game roles bound by code (list, default, detail, remove, order).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.Api;
import stubs.backend.BackendServer.Fail;
import stubs.backend.BackendServer.Req;

import static stubs.backend.Store.map;

final class GrowthApi {

    private GrowthApi() {
    }

    /** The user named by the field, or the caller. */
    private static Store.User who(Store st, Req r, String field) throws Fail {
        String id = r.str(field);
        if (id == null) {
            return r.user();
        }
        Store.User u = st.users.get(id);
        if (u == null) {
            throw new Fail(400, "No such user");
        }
        return u;
    }

    private static Map<String, Object> level(Store st, Store.User u, Store.Game g) {
        int exp = u.exp.getOrDefault(g.id, 0);
        int[] table = st.levelTable();
        int level = st.level(u, g.id);
        int from = table[level - 1];
        int to = level < table.length ? table[level] : from;
        float process = to == from ? 1f : (exp - from) / (float) (to - from);
        return map("gameId", g.id, "game", Store.s(g.json, "gameName"), "iconUrl", Store.s(g.json, "iconUrl"),
                "level", level, "curExp", exp, "nextLevelExp", to, "levelUpNeedExp", Math.max(0, to - exp),
                "levelProcess", process);
    }

    private static Store.Role role(Store.User u, String boundId) throws Fail {
        for (Store.Role role : u.roles) {
            if (role.boundId.equals(boundId)) {
                return role;
            }
        }
        throw new Fail(400, "No such role");
    }

    private static Map<String, Object> roleDetail(Store.Role role) {
        JsonObject j = role.json;
        Map<String, Object> inner = map("name", Store.s(j, "roleName"), "roleId", Store.s(j, "roleId"),
                "baseCombat", Store.s(j, "baseCombat"), "totalAchievement", Store.s(j, "totalAchievement"),
                "skinNum", Store.s(j, "skinNum"), "blueDraw", Store.s(j, "blueDraw"));
        Map<String, Object> detail = map("name", Store.s(j, "roleName"), "level", Store.s(j, "roleLevel"),
                "galaxyName", Store.s(j, "galaxyName"), "guildName", Store.s(j, "guildName"));
        detail.putAll(inner);
        detail.put("name", Store.s(j, "roleName"));
        detail.put("roleDetail", inner);
        return detail;
    }

    /** Binding by code: type 1 looks the role up, type 2 binds it. */
    private static Object bind(Store st, Req r, String code, int gameId) throws Fail {
        Store.User me = r.user();
        JsonObject j = code == null ? null : st.roleCodes.get(code.trim());
        if (j == null || (gameId != 0 && j.get("gameId").getAsInt() != gameId)) {
            throw new Fail(400, "This binding code is not valid");
        }
        Store.Game g = st.games.get(j.get("gameId").getAsInt());
        Store.User holder = null;
        for (Store.User u : st.users.values()) {
            for (Store.Role role : u.roles) {
                if (role.json == j) {
                    holder = u;
                }
            }
        }
        if (holder == me) {
            throw new Fail(400, "You have already bound this role");
        }
        Map<String, Object> bean = map("code", code, "name", Store.s(j, "roleName"), "roleName", Store.s(j, "roleName"),
                "headUrl", Store.s(j, "headUrl"), "gameHeadUrl", g == null ? null : Store.s(g.json, "iconUrl"),
                "replaceOther", holder != null, "type", holder != null ? 2 : 1);
        if (r.num("type", 1) == 2) {
            if (holder != null) {
                holder.roles.removeIf(role -> role.json == j);
            }
            Store.Role role = new Store.Role();
            role.boundId = "rb" + st.newId();
            role.gameId = g.id;
            role.json = j;
            boolean first = true;
            for (Store.Role other : me.roles) {
                first &= other.gameId != g.id;
            }
            role.isDefault = first;
            me.roles.add(role);
            if (!me.roleGameOrder.contains(g.id)) {
                me.roleGameOrder.add(g.id);
            }
            // the confirming step answers 5: bound (NewBindRoleAcewarSureActivity)
            bean.put("type", 5);
        }
        return bean;
    }

    static void register(Map<String, Api> routes, Store st) {
        Views v = st.views;

        routes.put("encourage/level/getUserGameLevelDetail", r -> {
            Store.User u = who(st, r, "otherUserId");
            int gameId = r.num("gameId", 0);
            List<Object> list = new ArrayList<>();
            for (Store.Game g : st.games.values()) {
                if (gameId == 0 ? u.games.contains(g.id) || u.exp.containsKey(g.id) : g.id == gameId) {
                    list.add(level(st, u, g));
                }
            }
            return map("levelList", list, "levelTotal", st.totalLevel(u));
        });
        routes.put("encourage/level/getTaskProcess", r -> {
            Store.User u = who(st, r, "userId");
            int gameId = r.num("gameId", 0);
            List<Object> daily = new ArrayList<>();
            List<Object> grow = new ArrayList<>();
            for (JsonElement e : Store.arr(st.config, "tasks")) {
                JsonObject t = e.getAsJsonObject();
                boolean isDaily = !t.has("daily") || t.get("daily").getAsBoolean();
                String slot = Store.s(t, "key") + "@" + gameId + (isDaily ? "@" + Store.today() : "");
                int times = t.get("times").getAsInt();
                int done = Math.min(times, u.taskDone.getOrDefault(slot, 0));
                Map<String, Object> m = map("remark", Store.s(t, "remark"), "times", times, "completeTimes", done,
                        "process", done / (float) times, "gainExp", t.get("gainExp").getAsInt(),
                        "gainGold", t.has("gainGold") ? t.get("gainGold").getAsInt() : 0,
                        "skipType", t.has("skipType") ? t.get("skipType").getAsInt() : 0, "postId", null);
                (isDaily ? daily : grow).add(m);
            }
            return map("dailyTask", daily, "growTask", grow);
        });
        routes.put("encourage/level/getExpLogs", r -> {
            Store.User u = r.user();
            int gameId = r.num("gameId", 0);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> log : u.expLogs) {
                if (gameId == 0 || ((Integer) log.get("gameId")) == gameId) {
                    list.add(log);
                }
            }
            return map("expLogs", Store.page(list, r.page(), r.size()));
        });

        // ---- medals ---------------------------------------------------------------------------

        routes.put("encourage/medal/getUserMedalDetail", r -> {
            Store.User u = who(st, r, "otherUserId");
            List<Object> all = v.medals(u, false);
            return map("medalList", all, "ownCount", u.medalsOwned.size(), "sum", all.size());
        });
        routes.put("encourage/medal/getUserOwnAndWearMedal", r -> {
            Store.User u = who(st, r, "userId");
            List<Object> worn = new ArrayList<>();
            for (Object m : v.medals(u, true)) {
                if (u.medalsWorn.contains(((Map<?, ?>) m).get("medalId"))) {
                    worn.add(m);
                }
            }
            return map("ownMedalList", v.medals(u, true), "wearMedalList", worn);
        });
        routes.put("encourage/medal/claimMedal", r -> {
            Store.User me = r.user();
            int id = r.num("medalId", 0);
            for (JsonElement e : Store.arr(st.config, "medals")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("medalId").getAsInt() == id) {
                    if (me.medalsOwned.contains(id)) {
                        throw new Fail(400, "You already have this medal");
                    }
                    if (!v.reached(me, m)) {
                        throw new Fail(400, "You have not reached this medal yet");
                    }
                    me.medalsOwned.add(id);
                    return null;
                }
            }
            throw new Fail(400, "No such medal");
        });
        routes.put("encourage/medal/manageMedal", r -> {
            Store.User me = r.user();
            List<Integer> ids = AccountApi.ids(r.str("medalIdList"));
            if (!me.medalsOwned.containsAll(ids)) {
                throw new Fail(400, "You can only wear medals you own");
            }
            if (ids.size() > 3) {
                throw new Fail(400, "You can wear up to three medals");
            }
            me.medalsWorn.clear();
            me.medalsWorn.addAll(ids);
            return null;
        });

        // ---- roles -----------------------------------------------------------------------------

        routes.put("role/list", r -> {
            Store.User me = r.user();
            List<Integer> order = new ArrayList<>(me.roleGameOrder);
            for (Store.Role role : me.roles) {
                if (!order.contains(role.gameId)) {
                    order.add(role.gameId);
                }
            }
            // every game has its group, an empty one where no role is bound (the app offers binding there)
            for (int gameId : st.games.keySet()) {
                if (!order.contains(gameId)) {
                    order.add(gameId);
                }
            }
            List<Object> groups = new ArrayList<>();
            for (int gameId : order) {
                Store.Game g = st.games.get(gameId);
                List<Object> roles = new ArrayList<>();
                for (Store.Role role : me.roles) {
                    if (role.gameId == gameId) {
                        JsonObject j = role.json;
                        roles.add(map("roleBoundId", role.boundId, "roleId", Store.s(j, "roleId"),
                                "roleName", Store.s(j, "roleName"), "roleLevel", Views.intOf(j, "roleLevel"),
                                "serverId", Store.s(j, "serverId"), "serverName", Store.s(j, "serverName"),
                                "galaxyName", Store.s(j, "galaxyName"), "guildName", Store.s(j, "guildName"),
                                "gameId", String.valueOf(gameId), "gameName", v.gameName(gameId),
                                "isDefault", role.isDefault ? 1 : 0, "isCheck", false));
                    }
                }
                if (g != null) {
                    groups.add(map("gameId", String.valueOf(gameId), "gameName", Store.s(g.json, "gameName"),
                            "gameIcon", Store.s(g.json, "iconUrl"), "showVoList", roles));
                }
            }
            return map("roles", groups);
        });
        routes.put("role/defaultRoleV2", r -> {
            Store.User me = r.userOrNull();
            Store.User u = AccountApi.target(st, r, me);
            boolean self = me != null && me.id.equals(u.id);
            List<Object> details = new ArrayList<>();
            if (!self && u.hidden.getOrDefault(4, 0) == 1) {
                return map("details", details);
            }
            List<Integer> gameIds = new ArrayList<>(u.roleGameOrder);
            for (int g : u.games) {
                if (!gameIds.contains(g)) {
                    gameIds.add(g);
                }
            }
            for (int gameId : gameIds) {
                Store.Game g = st.games.get(gameId);
                Store.Role shown = null;
                for (Store.Role role : u.roles) {
                    if (role.gameId == gameId && (shown == null || role.isDefault)) {
                        shown = role;
                    }
                }
                if (g == null || (shown == null && !self)) {
                    continue;
                }
                details.add(map("gameId", gameId, "roleBoundId", shown == null ? null : shown.boundId,
                        "gameBackgroundUrl", Store.s(g.json, "roleBackgroundUrl"),
                        "gameEmptyBackgroundUrl", Store.s(g.json, "roleEmptyBackgroundUrl"),
                        "roleInfo", shown == null ? null : map("gameId", String.valueOf(gameId), "detail", roleDetail(shown))));
            }
            return map("details", details);
        });
        routes.put("role/detail", r -> {
            String boundId = r.need("roleBoundId");
            for (Store.User u : st.users.values()) {
                for (Store.Role role : u.roles) {
                    if (role.boundId.equals(boundId)) {
                        return map("detail", roleDetail(role));
                    }
                }
            }
            throw new Fail(400, "No such role");
        });
        routes.put("role/manualBound", r -> bind(st, r, r.str("bindingCode"), r.num("gameId", 0)));
        routes.put("role/manualBoundForWP", r -> bind(st, r, r.str("code"), 0));
        routes.put("role/resetDefault", r -> {
            Store.User me = r.user();
            Store.Role role = role(me, r.need("roleBoundId"));
            for (Store.Role other : me.roles) {
                if (other.gameId == role.gameId) {
                    other.isDefault = other == role;
                }
            }
            return null;
        });
        routes.put("role/remove", r -> {
            Store.User me = r.user();
            Store.Role role = role(me, r.need("roleBoundId"));
            me.roles.remove(role);
            if (role.isDefault) {
                for (Store.Role other : me.roles) {
                    if (other.gameId == role.gameId) {
                        other.isDefault = true;
                        break;
                    }
                }
            }
            return null;
        });
        routes.put("role/resetUserGameSort", r -> {
            Store.User me = r.user();
            List<Integer> order = AccountApi.ids(r.str("gameIds"));
            me.roleGameOrder.clear();
            me.roleGameOrder.addAll(order);
            return null;
        });
    }
}
