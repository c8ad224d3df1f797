/*
 * Declares native entry points for a tail-leader material, each taking the raw native pointer: an
 * upcast, node name, source type and text getters, a diff restore and deletion. The class
 * initializer loads middle-bridge unless a hotfix patch claims that step. registerCleanup attaches
 * a cleanup action to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialTailLeaderModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long MaterialTailLeader_SWIGSmartPtrUpcast(long cPtr);

  public static final native String MaterialTailLeader_getNodeName(long cPtr, MaterialTailLeader self);

  public static final native int MaterialTailLeader_getSourceType(long cPtr, MaterialTailLeader self);

  public static final native String MaterialTailLeader_getText(long cPtr, MaterialTailLeader self);

  public static final native void MaterialTailLeader_restoreByDiff(long cPtr, MaterialTailLeader self, long diffArg0, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5);

  public static final native void delete_MaterialTailLeader(long cPtr);

  static {
    // Load the native bridge unless a hotfix patch takes over
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 232644).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public MaterialTailLeaderModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232645).a) {
    }
  }

  /**
   * MaterialTailLeader uses this for owned pointers. The cleaner runs runnable once obj is only
   * phantom reachable. A patch claiming call 232643 skips registration.
   */
  public static void registerCleanup(Object obj, Runnable runnable) {
    if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 232643).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
