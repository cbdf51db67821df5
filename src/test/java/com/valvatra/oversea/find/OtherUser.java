package com.valvatra.oversea.find;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvatra.oversea.AppDriver;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubs.backend.BackendServer;

/**
 * Another user of the backend, acting from a device of their own (plain HTTP calls with their
 * token), or the app's own user asked by the test what the backend now holds.
 */
public final class OtherUser {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final BackendServer backend;
    private final String token;

    private OtherUser(BackendServer backend, String token) {
        this.backend = backend;
        this.token = token;
    }

    /** Logs {@code email} in with the seed password, as the app sends it. */
    public static OtherUser logIn(BackendServer backend, String email) {
        JsonObject data = call(backend, null, "user/login", "loginType", "1", "email", email,
                "pwd", AppDriver.wirePassword(AppDriver.PASSWORD)).getAsJsonObject();
        return new OtherUser(backend, data.get("token").getAsString());
    }

    /** The user logged in with {@code token} (e.g. the app's own). */
    public static OtherUser withToken(BackendServer backend, String token) {
        return new OtherUser(backend, token);
    }

    /** Calls {@code path} with the fields given as name, value pairs; the envelope's data. */
    public JsonElement call(String path, String... fields) {
        return call(backend, token, path, fields);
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

    private static JsonElement call(BackendServer backend, String token, String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (envelope.get("code").getAsInt() != 200) {
                throw new AssertionError(path + ": " + envelope);
            }
            return envelope.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
