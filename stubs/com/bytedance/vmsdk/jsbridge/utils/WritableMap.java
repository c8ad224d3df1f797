// Stand-in for the vmsdk JS bridge's WritableMap (com.bytedance.vmsdk.jsbridge.utils), which no registry serves.
package com.bytedance.vmsdk.jsbridge.utils;

public interface WritableMap extends ReadableMap {
  void putString(String key, String value);

  void putInt(String key, int value);

  void putBoolean(String key, boolean value);

  void putDouble(String key, double value);

  void putLong(String key, long value);

  void putMap(String key, ReadableMap value);

  void putArray(String key, ReadableArray value);
}
