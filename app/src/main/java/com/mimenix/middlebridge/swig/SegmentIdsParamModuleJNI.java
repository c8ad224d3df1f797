/*
 * Static JNI entry points for SegmentIdsParam: handle upcast, get and set of seg_ids, allocation,
 * deletion and Cleaner registration. Instance natives take the raw handle followed by the Java
 * proxy. The static initializer loads the middle-bridge library when the class is first
 * initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentIdsParamModuleJNI {
  // Non-null when a hotfix patch is installed for this class.
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Turns a SegmentIdsParam handle into the handle the ActionParam base constructor receives.
   */
  public static final native long SegmentIdsParam_SWIGUpcast(long ptr);

  public static final native long SegmentIdsParam_seg_ids_get(long ptr, SegmentIdsParam segmentIdsParam);

  public static final native void SegmentIdsParam_seg_ids_set(long ptr, SegmentIdsParam segmentIdsParam, long valuePtr, VectorOfString vectorOfString);

  public static final native void delete_SegmentIdsParam(long ptr);

  public static final native long new_SegmentIdsParam();

  static {
    final ChangeQuickRedirect changeQuickRedirect = SegmentIdsParamModuleJNI.quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251871).a) {
      try {
        // A load failure is caught so class initialization still completes. Any native method here
        // then throws UnsatisfiedLinkError when it is called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SegmentIdsParamModuleJNI() {
    final ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251872).a) {
    }
  }

  public static void registerCleaner(Object java_this, Runnable action) {
    final ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(java_this, action, null, changeQuickRedirect, true, 251870).a) {
      // Cleaner.create runs action on the Cleaner thread once java_this becomes phantom reachable.
      // For this reason action must not refer back to java_this.
      Cleaner.create(java_this, action);
    }
  }
}
