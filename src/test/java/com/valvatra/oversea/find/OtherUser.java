package com.valvatra.oversea.find;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvatra.oversea.AppDriver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Another user of the backend, acting from a device of their own (plain HTTP calls with their
 * token), or the app's own user asked by the test what the backend now holds.
 */
public final class OtherUser {
    private final String token;

    private OtherUser(String token) {
        this.token = token;
    }

    /** Logs {@code email} in with the seed password, as the app sends it. */
    public static OtherUser logIn(String email) {
        JsonObject data = callAs(null, "user/login", "loginType", "1", "email", email,
                "pwd", AppDriver.wirePassword(AppDriver.PASSWORD)).getAsJsonObject();
        return new OtherUser(data.get("token").getAsString());
    }

    /** The user logged in with {@code token} (e.g. the app's own). */
    public static OtherUser withToken(String token) {
        return new OtherUser(token);
    }

    /** Calls {@code path} with the fields given as name, value pairs; the envelope's data. */
    public JsonElement call(String path, String... fields) {
        return callAs(token, path, fields);
    }

    /** The id of the post titled {@code title}, from its author's posts. */
    public String postId(String authorId, String title) {
        for (JsonElement p : call("forum/getMinePost", "otherUserId", authorId, "searchType", "1")
                .getAsJsonObject().getAsJsonArray("postList")) {
            JsonObject post = p.getAsJsonObject();
            if (title.equals(post.get("postTitle").getAsString())) {
                return post.get("postId").getAsString();
            }
        }
        throw new AssertionError("no post " + title);
    }

    private static JsonElement callAs(String token, String path, String... fields) {
        String[] form = new String[fields.length / 2];
        for (int i = 0; i < fields.length; i += 2) {
            form[i / 2] = fields[i] + "=" + URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8);
        }
        JsonObject envelope = JsonParser.parseString(AppDriver.post(token, path, form)).getAsJsonObject();
        if (envelope.get("code").getAsInt() != 200) {
            throw new AssertionError(path + ": " + envelope);
        }
        return envelope.get("data");
    }
}
