// Stand-in for the Lynx renderer SDK's TemplateData (not served by any registry); the data a page is rendered with.
package com.zenlafen.tasm;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateData {
  private final Map<String, Object> mData;

  private TemplateData(Map<String, Object> data) {
    mData = data;
  }

  public static TemplateData fromMap(Map<String, ?> data) {
    return new TemplateData(new HashMap<String, Object>(data));
  }

  public static TemplateData fromString(String json) {
    Map<String, Object> data = new HashMap<>();
    try {
      JSONObject object = new JSONObject(json);
      for (java.util.Iterator<String> keys = object.keys(); keys.hasNext();) {
        String key = keys.next();
        data.put(key, object.get(key));
      }
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    return new TemplateData(data);
  }

  public Map<String, Object> toMap() {
    return mData;
  }

  /** No native renderer holds this data here, so there is no native pointer: 0. */
  public long getNativePtr() {
    return 0L;
  }
}
