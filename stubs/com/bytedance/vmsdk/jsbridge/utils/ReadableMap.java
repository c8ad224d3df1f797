// Stand-in for the vmsdk JS bridge's ReadableMap (com.bytedance.vmsdk.jsbridge.utils), which no registry serves; read access to a map of bridge values.
package com.bytedance.vmsdk.jsbridge.utils;

import java.util.HashMap;

public interface ReadableMap {
  int size();

  boolean hasKey(String name);

  boolean isNull(String name);

  boolean getBoolean(String name);

  boolean getBoolean(String name, boolean defaultValue);

  double getDouble(String name);

  double getDouble(String name, double defaultValue);

  int getInt(String name);

  int getInt(String name, int defaultValue);

  long getLong(String name);

  long getLong(String name, long defaultValue);

  String getString(String name);

  String getString(String name, String defaultValue);

  ReadableArray getArray(String name);

  ReadableArray getArray(String name, ReadableArray defaultValue);

  ReadableMap getMap(String name);

  ReadableMap getMap(String name, ReadableMap defaultValue);

  ReadableType getType(String name);

  ReadableMapKeySetIterator keySetIterator();

  HashMap<String, Object> toHashMap();

  HashMap<String, Object> asHashMap();
}
