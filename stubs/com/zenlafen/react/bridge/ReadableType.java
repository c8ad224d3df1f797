// Stand-in for the Lynx renderer SDK's ReadableType (not served by any registry).
package com.zenlafen.react.bridge;

public enum ReadableType {
  Null, Boolean, Int, Long, Number, String, Map, Array
}
