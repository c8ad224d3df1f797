/*
 * Holds two shared Gson instances: gson, which also carries a custom deserializer for Map, and
 * gsonNoHtmlEscape, which is used only for serializing without HTML escaping.
 */
package cn.lorriren.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GsonAdapter {

    /**
     * Registered for Map.class, so fromJson results of that type hold primitive values as strings
     * and all other values as raw JsonElements.
     */
    private final static Object mapDeserializer = (JsonDeserializer<Map>) (json, typeOfT, context) ->
            deserializeMap(json, typeOfT, context);

    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Map.class, mapDeserializer)
            .create();

    private static final Gson gsonNoHtmlEscape = new GsonBuilder()
            .disableHtmlEscaping()
            .create();

    public static String toJson3(Object obj){
        return toJson2(obj, false);
    }

    public static String toJson(Object obj) {
        return toJson2(obj, true);
    }

    public static <T> T fromJson(String json, Class<T> cls) throws JsonSyntaxException {
        return gson.fromJson(json, cls);
    }

    /**
     * toJson goes through gson's default HTML escaping, so characters such as < and > become
     * unicode escapes; toJson3 keeps them literal.
     */
    public static String toJson2(Object obj, boolean escapeHtml) {
        return escapeHtml ? gson.toJson(obj) : gsonNoHtmlEscape.toJson(obj);
    }

    /**
     * The element must be a JSON object, or getAsJsonObject throws. Example: {"a":1,"b":{"c":2}}
     * gives a = "1" and b = the nested JsonObject; a JSON null stays a JsonNull element.
     */
    private static Map deserializeMap(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Map map = new HashMap();
        JsonObject jsonObject = json.getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            JsonElement jsonElement = entry.getValue();
            if (jsonElement.isJsonPrimitive()) {
                map.put(entry.getKey(), jsonElement.getAsString());
            } else {
                map.put(entry.getKey(), jsonElement);
            }
        }
        return map;
    }
}
