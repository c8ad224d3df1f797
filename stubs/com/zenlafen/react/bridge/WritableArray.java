// Stand-in for the Lynx renderer SDK's WritableArray (not served by any registry).
package com.zenlafen.react.bridge;

public interface WritableArray extends ReadableArray {
  void pushString(String value);

  void pushInt(int value);

  void pushBoolean(boolean value);

  void pushDouble(double value);

  void pushLong(long value);

  void pushMap(ReadableMap value);

  void pushArray(ReadableArray value);

  void pushNull();
}
