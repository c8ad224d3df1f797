// Stand-in for the Lynx renderer SDK's LayoutNodeManager (not served by any registry); the native layout nodes of a page; none here.
package com.zenlafen.tasm.behavior;

public class LayoutNodeManager {
  public void attachNativePtr(long nativePtr) {
  }

  public void markDirty(int sign) {
  }
}
