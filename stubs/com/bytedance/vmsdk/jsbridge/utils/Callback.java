// Stand-in for the vmsdk JS bridge's Callback (com.bytedance.vmsdk.jsbridge.utils), which no registry serves; a plain call-back.
package com.bytedance.vmsdk.jsbridge.utils;

public interface Callback {
  void invoke(Object... args);
}
