/*
 * Declares the native entry points behind VectorOfVideoStableResult and loads the "middle-bridge"
 * library when the class is initialized. Each vector operation takes the native vector's address
 * first and the Java list object second, and element operations add the element's address and Java
 * object. registerCleaner uses sun.misc.Cleaner to run a cleanup Runnable once the given object
 * becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Only static members are used; the public constructor does nothing beyond its patch hook call.
 */
public class VectorOfVideoStableResultModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long VectorOfVideoStableResult_capacity(long j, VectorOfVideoStableResult vectorOfVideoStableResult);

  public static final native void VectorOfVideoStableResult_clear(long j, VectorOfVideoStableResult vectorOfVideoStableResult);

  /**
   * Appends at the end; the element is passed as both its native address and its Java object.
   */
  public static final native void VectorOfVideoStableResult_doAdd__SWIG_0(long j, VectorOfVideoStableResult vectorOfVideoStableResult, long j2, VideoStableResult videoStableResult);

  /**
   * Same as the other add, with an int position inserted before the element's address.
   */
  public static final native void VectorOfVideoStableResult_doAdd__SWIG_1(long j, VectorOfVideoStableResult vectorOfVideoStableResult, int i, long j2, VideoStableResult videoStableResult);

  public static final native long VectorOfVideoStableResult_doGet(long j, VectorOfVideoStableResult vectorOfVideoStableResult, int i);

  public static final native long VectorOfVideoStableResult_doRemove(long j, VectorOfVideoStableResult vectorOfVideoStableResult, int i);

  public static final native void VectorOfVideoStableResult_doRemoveRange(long j, VectorOfVideoStableResult vectorOfVideoStableResult, int i, int i2);

  public static final native long VectorOfVideoStableResult_doSet(long j, VectorOfVideoStableResult vectorOfVideoStableResult, int i, long j2, VideoStableResult videoStableResult);

  /**
   * The count comes back as an int, which is what List.size requires.
   */
  public static final native int VectorOfVideoStableResult_doSize(long j, VectorOfVideoStableResult vectorOfVideoStableResult);

  public static final native boolean VectorOfVideoStableResult_isEmpty(long j, VectorOfVideoStableResult vectorOfVideoStableResult);

  public static final native void VectorOfVideoStableResult_reserve(long j, VectorOfVideoStableResult vectorOfVideoStableResult, long j2);

  public static final native void delete_VectorOfVideoStableResult(long j);

  public static final native long new_VectorOfVideoStableResult();

  /**
   * The PatchProxy result is ignored here, as the constructor has no body to skip.
   */
  public VectorOfVideoStableResultModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 286748);
    }
  }

  /**
   * Short-circuit evaluation means PatchProxy is only consulted when patchRedirect is set, and
   * Cleaner.create runs unless the hook intercepts. The Runnable must not reference obj, or obj
   * would stay reachable and never be cleaned.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 286746).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    // Runs during class initialization, before any native method here can be called; a failed load
    // is caught, so initialization still completes and the native calls then throw
    // UnsatisfiedLinkError when invoked.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 286747).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
