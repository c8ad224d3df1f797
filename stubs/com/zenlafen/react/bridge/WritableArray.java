// Stand-in for the Lynx renderer SDK's WritableArray (not served by any registry).
package com.zenlafen.react.bridge;

public interface WritableArray extends ReadableArray {
  void pushInt(int value);

  void pushMap(ReadableMap value);

  void pushArray(ReadableArray value);
}
