package com.misaza.librarycommon.router;

import java.util.HashMap;
import java.util.Map;

/**
 * Navigation by path and lookup of services between modules: lower modules open app screens by
 * path and reach app code through provider interfaces (router.provider), which the app registers
 * at start with addProvider.
 */
public class RouterManager {
    public static final RouterManager INSTANCE = new RouterManager();

    private final Map<String, String> routeNames = new HashMap<>();
    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<Class<?>, Object> providers = new HashMap<>();

    private RouterManager() {
        routeNames.put("/the_business_page/post_detail_activity", "com.valvatra.oversea.home.ui.activity.PostDetailActivity");
        routeNames.put("/the_business_page/containhead_activity", "com.valvatra.oversea.profile.ui.activity.ContainHeadActivity");
        routeNames.put("/the_business_page/internal_token_web_activity", "com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity");
        routeNames.put("/the_business_page/received_like_activity", "com.valvatra.oversea.information.ui.activity.ReceivedLikeActivity");
        routeNames.put("/the_business_page/received_comment_activity", "com.valvatra.oversea.information.ui.activity.CommentActivity");
        routeNames.put("/the_business_page/more_topic", "com.valvatra.oversea.find.activity.MoreTopicActivity");
        routeNames.put("/the_business_page/login_activity", "com.valvatra.oversea.userlogin.ui.activity.LoginActivity");
        routeNames.put("/the_business_page/role_manager_activity", "com.valvatra.oversea.profile.ui.activity.NewRoleManagerActivity");
        routeNames.put("/the_im_page/chat_activity", "com.misaza.librarytxim.c2c.activity.C2CChatActivity");
    }

    public static Postcard build(String path) {
        return new Postcard(path);
    }

    /** Opens the screen of path without extras. */
    public static void startActivity(String path) {
        build(path).navigation();
    }

    /** Adds or replaces the screen opened for path. */
    public synchronized void addRoute(String path, Class<?> activity) {
        routes.put(path, activity);
    }

    /** Registers the implementation of a provider interface. */
    public synchronized <T> void addProvider(Class<T> service, T implementation) {
        providers.put(service, implementation);
    }

    /** The registered implementation of service, or null if none is registered. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        return (T) providers.get(service);
    }

    synchronized Class<?> getRoute(String path) {
        Class<?> activity = routes.get(path);
        if (activity != null) {
            return activity;
        }
        String name = routeNames.get(path);
        if (name == null) {
            throw new IllegalArgumentException("No route for " + path);
        }
        try {
            activity = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Route " + path + " names a missing class " + name, e);
        }
        routes.put(path, activity);
        return activity;
    }
}
