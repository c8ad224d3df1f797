// Stand-in for the vmsdk JS bridge's ReadableMapKeySetIterator (com.bytedance.vmsdk.jsbridge.utils), which no registry serves.
package com.bytedance.vmsdk.jsbridge.utils;

public interface ReadableMapKeySetIterator {
  boolean hasNextKey();

  String nextKey();
}
