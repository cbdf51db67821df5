package com.valvatra.oversea.trend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** What another user does, or what the backend now holds, asked over its own HTTP endpoints. */
final class Backend {

    private Backend() {
    }

    /** Posts the form {@code params} (name, value, ...) to the endpoint and returns its envelope. */
    static JsonObject call(String path, String token, Object... params) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.Base_Url + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            }
            return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
