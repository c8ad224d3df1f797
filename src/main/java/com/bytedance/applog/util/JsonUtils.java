/*
 * Static helpers for org.json values: an empty-array check, a key-presence check and a shallow
 * merge that logs rather than throws on a JSONException.
 */
package com.bytedance.applog.util;

import com.bytedance.applog.log.LoggerImpl;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
  public static boolean isEmpty(JSONArray arr) {
    return arr == null || arr.length() == 0;
  }

  /**
   * Returns true for an empty key set; json must be non-null whenever keys has any entry.
   */
  public static boolean hasAllKeys(JSONObject json, Set<String> keys) {
    for (String key : keys) {
      if (!json.has(key)) {
        return false;
      }
    }
    return true;
  }

  /**
   * 合并json，对于同一个key，source优先级高于target，即如果source中已有对应的key，则覆盖掉相同key的值
   */
  public static JSONObject merge(JSONObject source, JSONObject target) {
    // With no source, target is returned as is; otherwise target itself is mutated and returned,
    // not a copy.
    if (source == null) return target;
    Iterator<String> keys = source.keys();
    try {
      while (keys.hasNext()) {
        String key = keys.next();
        target.put(key, source.opt(key));
      }
    } catch (JSONException e) {
      LoggerImpl.getInstance().error(Collections.singletonList("JsonUtils"),
          "Merge json interrupted.", e, new Object[0]);
    }
    return target;
  }
}
