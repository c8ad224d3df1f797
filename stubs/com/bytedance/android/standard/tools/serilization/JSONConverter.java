// Stand-in for JSONConverter of the maker's standard tools (com.bytedance.android.standard.tools),
// which no registry serves: turns JSON text into an object of the given class with Gson.
package com.bytedance.android.standard.tools.serilization;

import com.google.gson.Gson;

public final class JSONConverter {
    private static final Gson GSON = new Gson();

    private JSONConverter() {
    }

    /** Parses json into clazz; malformed text throws. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /** The forgiving form: null for null, blank or malformed text. */
    public static <T> T b(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
