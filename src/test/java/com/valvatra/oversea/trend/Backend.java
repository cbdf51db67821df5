package com.valvatra.oversea.trend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvatra.oversea.AppDriver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** What another user does, or what the backend now holds, asked over its own HTTP endpoints. */
final class Backend {

    private Backend() {
    }

    /** Posts the form {@code params} (name, value, ...) to the endpoint and returns its envelope. */
    static JsonObject call(String path, String token, Object... params) {
        String[] fields = new String[params.length / 2];
        for (int i = 0; i < params.length; i += 2) {
            fields[i / 2] = params[i] + "=" + URLEncoder.encode(String.valueOf(params[i + 1]), StandardCharsets.UTF_8);
        }
        return JsonParser.parseString(AppDriver.post(token, path, fields)).getAsJsonObject();
    }

    static String logIn(String email) throws Exception {
        JsonObject env = call("user/login", null, "loginType", 1, "email", email, "pwd", AppDriver.wirePassword(AppDriver.PASSWORD), "devCode", "test");
        return env.getAsJsonObject("data").get("token").getAsString();
    }

    /** The post as the post page loads it. */
    static JsonObject post(long postId, String token) {
        return call("forum/getPostDetail", token, "postId", postId).getAsJsonObject("data").getAsJsonObject("postDetail");
    }
}
