// Stand-in for the vmsdk JS bridge's ReadableType (com.bytedance.vmsdk.jsbridge.utils), which no registry serves.
package com.bytedance.vmsdk.jsbridge.utils;

public enum ReadableType {
  Null, Boolean, Int, Long, Number, String, Map, Array
}
