// Stand-in for the vmsdk JS bridge's JavaOnlyMap (com.bytedance.vmsdk.jsbridge.utils), which no registry serves; a HashMap that reads and
// writes bridge values.
package com.bytedance.vmsdk.jsbridge.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JavaOnlyMap extends HashMap<String, Object> implements WritableMap {
  public JavaOnlyMap() {
  }

  public static JavaOnlyMap from(Map<String, ?> map) {
    JavaOnlyMap result = new JavaOnlyMap();
    if (map != null) {
      result.putAll(map);
    }
    return result;
  }

  public static JavaOnlyMap of(Object... keysAndValues) {
    JavaOnlyMap result = new JavaOnlyMap();
    for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
      result.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return result;
  }

  static ReadableType typeOf(Object value) {
    if (value == null) {
      return ReadableType.Null;
    } else if (value instanceof Boolean) {
      return ReadableType.Boolean;
    } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      return ReadableType.Int;
    } else if (value instanceof Long) {
      return ReadableType.Long;
    } else if (value instanceof Number) {
      return ReadableType.Number;
    } else if (value instanceof CharSequence || value instanceof Character) {
      return ReadableType.String;
    } else if (value instanceof ReadableMap) {
      return ReadableType.Map;
    } else if (value instanceof ReadableArray) {
      return ReadableType.Array;
    }
    throw new IllegalArgumentException("Unsupported value: " + value.getClass());
  }

  @Override
  public boolean hasKey(String name) {
    return containsKey(name);
  }

  @Override
  public boolean isNull(String name) {
    return get(name) == null;
  }

  @Override
  public boolean getBoolean(String name) {
    return (Boolean) get(name);
  }

  @Override
  public boolean getBoolean(String name, boolean defaultValue) {
    Object value = get(name);
    return value instanceof Boolean ? (Boolean) value : defaultValue;
  }

  @Override
  public double getDouble(String name) {
    return ((Number) get(name)).doubleValue();
  }

  @Override
  public double getDouble(String name, double defaultValue) {
    Object value = get(name);
    return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
  }

  @Override
  public int getInt(String name) {
    return ((Number) get(name)).intValue();
  }

  @Override
  public int getInt(String name, int defaultValue) {
    Object value = get(name);
    return value instanceof Number ? ((Number) value).intValue() : defaultValue;
  }

  @Override
  public long getLong(String name) {
    return ((Number) get(name)).longValue();
  }

  @Override
  public long getLong(String name, long defaultValue) {
    Object value = get(name);
    return value instanceof Number ? ((Number) value).longValue() : defaultValue;
  }

  @Override
  public String getString(String name) {
    Object value = get(name);
    return value == null ? null : value.toString();
  }

  @Override
  public String getString(String name, String defaultValue) {
    Object value = get(name);
    return value instanceof CharSequence ? value.toString() : defaultValue;
  }

  @Override
  public ReadableArray getArray(String name) {
    return (ReadableArray) get(name);
  }

  @Override
  public ReadableArray getArray(String name, ReadableArray defaultValue) {
    Object value = get(name);
    return value instanceof ReadableArray ? (ReadableArray) value : defaultValue;
  }

  @Override
  public ReadableMap getMap(String name) {
    return (ReadableMap) get(name);
  }

  @Override
  public ReadableMap getMap(String name, ReadableMap defaultValue) {
    Object value = get(name);
    return value instanceof ReadableMap ? (ReadableMap) value : defaultValue;
  }


  @Override
  public ReadableType getType(String name) {
    return typeOf(get(name));
  }

  @Override
  public ReadableMapKeySetIterator keySetIterator() {
    final Iterator<String> keys = keySet().iterator();
    return new ReadableMapKeySetIterator() {
      public boolean hasNextKey() {
        return keys.hasNext();
      }

      public String nextKey() {
        return keys.next();
      }
    };
  }

  @Override
  public HashMap<String, Object> toHashMap() {
    HashMap<String, Object> result = new HashMap<>();
    for (Map.Entry<String, Object> entry : entrySet()) {
      Object value = entry.getValue();
      if (value instanceof ReadableMap) {
        value = ((ReadableMap) value).toHashMap();
      } else if (value instanceof ReadableArray) {
        value = ((ReadableArray) value).toArrayList();
      }
      result.put(entry.getKey(), value);
    }
    return result;
  }

  @Override
  public HashMap<String, Object> asHashMap() {
    return this;
  }

  @Override
  public void putString(String key, String value) {
    put(key, value);
  }

  @Override
  public void putInt(String key, int value) {
    put(key, value);
  }

  @Override
  public void putBoolean(String key, boolean value) {
    put(key, value);
  }

  @Override
  public void putDouble(String key, double value) {
    put(key, value);
  }

  @Override
  public void putLong(String key, long value) {
    put(key, value);
  }

  @Override
  public void putMap(String key, ReadableMap value) {
    put(key, value);
  }

  @Override
  public void putArray(String key, ReadableArray value) {
    put(key, value);
  }

}
