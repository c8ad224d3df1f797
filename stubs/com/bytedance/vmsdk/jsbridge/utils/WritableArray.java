// Stand-in for the vmsdk JS bridge's WritableArray (com.bytedance.vmsdk.jsbridge.utils), which no registry serves.
package com.bytedance.vmsdk.jsbridge.utils;

public interface WritableArray extends ReadableArray {
  void pushInt(int value);

  void pushMap(ReadableMap value);

  void pushArray(ReadableArray value);
}
