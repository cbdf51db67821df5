/*
 * Stand-in for the app's backend: not the real service. Keeps the IM stand-in's state in step
 * with the backend's community endpoints (shared/inventory/im-sdk-surface.md, last table): when
 * the IM stand-in (com.tencent.imsdk.v2.StandInImServer) is on the class path, as in the app's
 * tests, the backend's changes are made there too; when the backend runs on its own, it keeps
 * only its own state.
 */
package stubs.backend;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

final class ImBridge {

    /** This server's address: the seed's "{base}" placeholders become it in what the IM stand-in keeps. */
    static String base;

    private Object im;
    private boolean looked;

    private Object im() {
        if (!looked) {
            looked = true;
            try {
                ClassLoader loader = ImBridge.class.getClassLoader();
                Class<?> c = Class.forName("com.tencent.imsdk.v2.StandInImServer", true, loader);
                im = c.getMethod("get").invoke(null);
            } catch (Throwable e) {
                im = null;
            }
        }
        return im;
    }

    private Object call(String name, Object... args) {
        Object target = im();
        if (target == null) {
            return null;
        }
        for (int i = 0; i < args.length && base != null; i++) {
            args[i] = Store.absolute(args[i], base);
        }
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(target, args);
                } catch (Throwable e) {
                    System.out.println("[backend] IM stand-in call " + name + " failed: " + e);
                    return null;
                }
            }
        }
        return null;
    }

    void setProfile(String userId, String name, String faceUrl) {
        call("setUserProfile", userId, name, faceUrl);
    }

    /** The IM community's id, or null without the IM stand-in. */
    String createCommunity(String ownerId, String name, String intro, String faceUrl) {
        return (String) call("createCommunity", ownerId, name, intro, faceUrl);
    }

    void editCommunity(String groupId, String name, String intro, String faceUrl, List<String> categories) {
        call("editCommunity", groupId, name, intro, faceUrl, categories);
    }

    String createTopic(String groupId, String name, String customString) {
        return (String) call("createTopic", groupId, name, customString);
    }

    void editTopic(String topicId, String name, String customString) {
        call("editTopic", topicId, name, customString);
    }

    void deleteTopics(String groupId, List<String> topicIds) {
        call("deleteTopics", groupId, topicIds);
    }

    void setMemberRole(String groupId, String userId, int role) {
        call("setMemberRole", groupId, userId, role);
    }

    void muteMember(String groupId, String userId, long seconds) {
        call("muteMember", groupId, userId, seconds);
    }

    void recall(String topicId, long seq, String recallRole) {
        call("recallTopicMessage", topicId, seq, recallRole);
    }

    /** The IM side's members as {userId, role, muteUntil}, or null without the IM stand-in. */
    List<Object[]> members(String groupId) {
        Object list = call("getMembers", groupId);
        if (!(list instanceof List)) {
            return null;
        }
        List<Object[]> out = new ArrayList<>();
        for (Object info : (List<?>) list) {
            try {
                out.add(new Object[]{info.getClass().getMethod("getUserID").invoke(info),
                        info.getClass().getMethod("getRole").invoke(info),
                        info.getClass().getMethod("getMuteUntil").invoke(info)});
            } catch (Throwable ignored) {
            }
        }
        return out;
    }
}
