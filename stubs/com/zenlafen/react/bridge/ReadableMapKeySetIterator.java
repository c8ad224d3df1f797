// Stand-in for the Lynx renderer SDK's ReadableMapKeySetIterator (not served by any registry).
package com.zenlafen.react.bridge;

public interface ReadableMapKeySetIterator {
  boolean hasNextKey();

  String nextKey();
}
