/*
 * Holds the fields of one error and renders them as JSON on demand. getMessage builds the JSON
 * through toJson and caches it in message. setErrorStack clears that cache so the next read
 * rebuilds it. toString wraps the cached text together with the error code.
 */
package com.branevan;

import android.text.TextUtils;

import com.branevan.embedding.LLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RelaxError {
  private String url;
  private int errorCode;
  private String level;
  private String errorText;
  private String cardVersion;
  private String errorStack;
  private String message;
  private Map<String, Object> context;
  private int extraCode;
  private JSONObject userDefineInfo;

  public String getMessage() {
    // JSON is built only when nothing is cached and errorText is set; with an empty errorText the
    // getter returns an empty string.
    if (TextUtils.isEmpty(this.message) && !TextUtils.isEmpty(errorText)) {
      message = toJson();
    }
    return message == null ? "" : message;
  }

  /**
   * Outputs the error code and message in JSON format.
   */
  @Override
  public String toString() {
    String msg = getMessage();
    // Example: code 7 with errorText "x" gives {"code": 7,"msg":{"error_code":7,"error":"x"}}, and
    // an empty message becomes {}.
    return "{\"code\": " + errorCode + ",\"msg\":" +
      (TextUtils.isEmpty(msg) ? "{}" : msg) + "}";
  }

  private String toJson() {
    String str = null;
    JSONObject jsonObj = new JSONObject();
    try {
      jsonObj.put("error_code", errorCode);
      putIfNotEmpty(jsonObj, "url", url);
      putIfNotEmpty(jsonObj, "error", errorText);
      putIfNotEmpty(jsonObj, "card_version", cardVersion);
      putIfNotEmpty(jsonObj, "level", level);
      putIfNotEmpty(jsonObj, "error_stack", errorStack);
      // Context entries are written after the fixed fields, so a plain context key such as "url"
      // replaces the value put above.
      putContextMap(jsonObj, context);
      if (userDefineInfo != null && userDefineInfo.length() > 0) {
        jsonObj.put("user_define_info", userDefineInfo);
      }
      str = jsonObj.toString();
    } catch (JSONException exception) {
      // On a JSON failure the exception is logged and toJson returns an empty string.
      LLog.e(exception.getMessage());
    }
    return str == null ? "" : str;
  }

  public void setErrorStack(String errorStack) {
    // Drops the cached JSON so the new stack appears on the next getMessage.
    message = null;
    this.errorStack = errorStack;
  }

  static void putContextMap(JSONObject json, Map<String, Object> context) throws JSONException {
    if (context == null || context.isEmpty() || json == null) {
      return;
    }
    JSONObject ctx = new JSONObject();
    for (Map.Entry<String, Object> entry : context.entrySet()) {
      // Keys with the relax_context_ prefix are nested under "context"; all other keys go to the
      // top level of json.
      if (entry.getKey().startsWith("relax_context_")) {
        ctx.put(entry.getKey(), entry.getValue());
      } else {
        json.put(entry.getKey(), entry.getValue());
      }
    }
    if (ctx.length() > 0) {
      json.put("context", ctx);
    }
  }

  static void putIfNotEmpty(JSONObject json, String key, String value) throws JSONException {
    if (json == null
            || TextUtils.isEmpty(value)
            || TextUtils.isEmpty(key)) {
      return;
    }
    json.put(key, value);
  }

  RelaxError(int code, String errorText, String level, int extraCode, Map<String, Object> context) {
    this.errorCode = code;
    this.errorText = errorText;
    this.level = level;
    this.extraCode = extraCode;
    this.context = context;
  }

}
