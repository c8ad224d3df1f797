/*
 * Declares the native calls behind CommonKeyframes. Each instance accessor takes the node's raw
 * pointer followed by its Java wrapper, and delete_CommonKeyframes frees a node.
 * CommonKeyframes_SWIGSmartPtrUpcast converts a node pointer into the base Node pointer that the
 * wrapper's constructor hands to its superclass. The static initializer loads the bridge library,
 * and registerCleaner attaches native cleanup to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CommonKeyframesModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native void delete_CommonKeyframes(long jarg1);
  public final static native String CommonKeyframes_getMaterialId(long jarg1, CommonKeyframes jarg1_);
  public final static native String CommonKeyframes_getPropertyType(long jarg1, CommonKeyframes jarg1_);
  public final static native void CommonKeyframes_restoreByDiff(long jarg1, CommonKeyframes jarg1_, long jarg2, long jarg2_, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long CommonKeyframes_getKeyframeList(long jarg1, CommonKeyframes jarg1_);
  public final static native void CommonKeyframes_resetIsDirty(long jarg1, CommonKeyframes jarg1_);
  public final static native String CommonKeyframes_getNodeName(long jarg1, CommonKeyframes jarg1_);
  public final static native long CommonKeyframes_SWIGSmartPtrUpcast(long jarg1);

  // The native library is only loaded when no hotfix patch takes over the initializer.
  static {
    ChangeQuickRedirect changeQuickRedirect = CommonKeyframesModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203438).a) {
      try {
        // A failure to load is caught and ignored here, so it only surfaces when a native method
        // is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * Runs cleanerRunnable through sun.misc.Cleaner after referent becomes phantom-reachable, unless
   * the patch redirect reports that it handled the call.
   */
  public static void registerCleaner(Object referent, Runnable cleanerRunnable) {
    ChangeQuickRedirect changeQuickRedirect = CommonKeyframesModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanerRunnable, null, changeQuickRedirect, true, 203437).a) {
      return;
    }
    Cleaner.create(referent, cleanerRunnable);
  }

  public CommonKeyframesModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = CommonKeyframesModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203439).a) {
      return;
    }
  }

}
