/*
 * Stand-in for the app's backend: not the real service. The config endpoints (open screen,
 * versions, games and forums, banners, switches, tips, preset avatars, find-page activities) and
 * the upload settings and credentials that point the OSS SDK at this server (its CDN host: this
 * server's https listener, since the app addresses each uploaded file as https:// and that host).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.Api;

import static stubs.backend.Store.map;

final class ConfigApi {

    /** Bucket name the upload settings give to the OSS SDK. */
    static final String BUCKET = "standin";

    private ConfigApi() {
    }

    /** True when version a is after version b (dotted numbers). */
    static boolean newer(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Store.parseLong(x[i].replaceAll("\\D", ""), 0) : 0;
            long q = i < y.length ? Store.parseLong(y[i].replaceAll("\\D", ""), 0) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    static void register(Map<String, Api> routes, Store st, int httpsPort) {
        routes.put("config/getOpenScreen", r -> map("openScreenAd", Store.plain(Store.arr(st.config, "openScreenAds"))));
        routes.put("config/getConfig", r -> map("gameVersion", Store.s(st.config, "gameVersion"),
                "headVersion", Store.s(st.config, "headVersion")));
        routes.put("config/switchAll", r -> Store.plain(st.config.get("switches")));
        routes.put("config/getGameConfigV2", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Game g : st.games.values()) {
                list.add(st.views.game(g));
            }
            return list;
        });
        routes.put("config/getGamebanner", r -> {
            int only = r.num("gameId", 0);
            List<Object> list = new ArrayList<>();
            for (Store.Game g : st.games.values()) {
                if (only == 0 || only == g.id) {
                    List<Object> banners = new ArrayList<>();
                    int i = 0;
                    for (JsonElement e : Store.arr(g.json, "banners")) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> b = (Map<String, Object>) Store.plain(e);
                        b.putIfAbsent("id", g.id * 100 + (++i));
                        b.put("gameId", g.id);
                        banners.add(b);
                    }
                    list.add(map("gameId", g.id, "bannerList", banners));
                }
            }
            return list;
        });
        routes.put("config/getHeadCodeConfig", r -> Store.plain(Store.arr(st.config, "headCodes")));
        routes.put("config/getHotCountryCode", r -> Store.plain(Store.arr(st.config, "hotCountryCodes")));
        routes.put("config/getTips", r -> {
            List<Object> comment = new ArrayList<>();
            List<Object> post = new ArrayList<>();
            JsonObject tips = st.config.getAsJsonObject("tips");
            for (JsonElement e : Store.arr(tips, "commentTips")) {
                comment.add(map("content", e.getAsString()));
            }
            for (JsonElement e : Store.arr(tips, "postTips")) {
                post.add(map("content", e.getAsString()));
            }
            return map("commentTips", comment, "postTips", post);
        });
        routes.put("config/appVersion", r -> {
            JsonObject latest = st.config.getAsJsonObject("appVersion");
            boolean older = latest != null && r.appVersion != null && newer(Store.s(latest, "version"), r.appVersion);
            return map("version", older ? Store.plain(latest) : null);
        });
        routes.put("config/getOpenAppRemind", r -> Store.plain(st.config.get("openAppRemind")));
        routes.put("config/getActivityAd", r -> {
            Store.Game g = st.games.get(r.num("gameId", 0));
            List<Object> ads = new ArrayList<>();
            if (g != null) {
                for (JsonElement e : Store.arr(g.json, "activityAds")) {
                    ads.add(Store.plain(e));
                }
            }
            int size = Math.max(1, r.num("pageSize", 20));
            return map("moduleName", "Activities", "adsList", Store.page(ads, r.page(), size));
        });
        routes.put("config/getOssConfig", r -> {
            String host = r.base.replaceFirst("^https?://", "").replaceFirst(":\\d+$", "") + ":" + httpsPort;
            List<Object> types = new ArrayList<>();
            String[] paths = {"post", "userHead", "feedback", "share", "im"};
            for (int i = 0; i < paths.length; i++) {
                types.add(map("type", i + 1, "path", paths[i]));
            }
            return map("ossConfig", map("endpoint", r.base, "bucketName", BUCKET,
                    "cdnUrl", host + "/oss/" + BUCKET, "imageTypeList", types));
        });
        routes.put("config/getOssToken", r -> {
            Store.User u = r.user();
            // The key id, secret and security token are random hex made on each call, not
            // credentials from a token service; only the key id is recorded, in st.ossKeys, with
            // an expiry one hour (3,600,000 ms) ahead, and the secret is not kept.
            String keyId = "STS." + Store.randomHex(8);
            long expires = System.currentTimeMillis() + 3600_000L;
            st.ossKeys.put(keyId, expires);
            return map("accessKeyId", keyId, "accessKeySecret", Store.randomHex(16),
                    "securityToken", "sts-" + u.id + "-" + Store.randomHex(12), "tokenExpirationTimeStamp", expires);
        });
    }
}
