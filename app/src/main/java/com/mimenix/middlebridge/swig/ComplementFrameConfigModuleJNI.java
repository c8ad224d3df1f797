/*
 * Loads the "middle-bridge" native library at class initialization and declares the native
 * functions for ComplementFrameConfig: upcast, getters for the mode and the node name, a
 * restore-from-diff call, and deletion. Each instance function receives the raw pointer along with
 * its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ComplementFrameConfigModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203735).a) {
      try {
        // A failing load is caught and ignored, so class initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public ComplementFrameConfigModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203736).a);
  }
  
  public static final native long ComplementFrameConfig_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native int ComplementFrameConfig_getMode(long cPtr, ComplementFrameConfig self);
  
  public static final native String ComplementFrameConfig_getNodeName(long cPtr, ComplementFrameConfig self);
  
  public static final native void ComplementFrameConfig_restoreByDiff(long cPtr, ComplementFrameConfig self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);
  
  public static final native void delete_ComplementFrameConfig(long cPtr);
}
