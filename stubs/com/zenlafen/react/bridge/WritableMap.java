// Stand-in for the Lynx renderer SDK's WritableMap (not served by any registry).
package com.zenlafen.react.bridge;

public interface WritableMap extends ReadableMap {
  void putString(String key, String value);

  void putInt(String key, int value);

  void putBoolean(String key, boolean value);

  void putDouble(String key, double value);

  void putLong(String key, long value);

  void putMap(String key, ReadableMap value);

  void putArray(String key, ReadableArray value);
}
