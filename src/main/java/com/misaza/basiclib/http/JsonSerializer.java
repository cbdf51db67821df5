package com.misaza.basiclib.http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON conversion with Gson.
 */
public class JsonSerializer {

    private static final JsonSerializer INSTANCE = new JsonSerializer();

    private final Gson gson = new Gson();

    private JsonSerializer() {
    }

    public static JsonSerializer getInstance() {
        return INSTANCE;
    }

    /**
     * The JSON of {@code object}, or null when it cannot be written.
     */
    public String serialize(Object object) {
        try {
            return gson.toJson(object);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The object read from {@code json}, or null when the text is not valid JSON of that class.
     */
    public <T> T deserialize(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
