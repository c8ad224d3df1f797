/*
 * Declares the native functions that act on a native AttachmentMidVideoExtraInfo object, and loads
 * the library that implements them when the class is initialized. Each function takes the object's
 * native handle as a long, and most also take the Java proxy, so a proxy can forward its calls
 * using its stored handle. The new_ functions produce handles, delete_ frees one, and the upcast
 * function converts a handle for Node. registerCleaner ties an action to a proxy becoming
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidVideoExtraInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native String AttachmentMidVideoExtraInfo_getNodeName(long jarg1, AttachmentMidVideoExtraInfo jarg1_);
  public final static native void AttachmentMidVideoExtraInfo_restoreByDiff(long jarg1, AttachmentMidVideoExtraInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  public final static native boolean AttachmentMidVideoExtraInfo_isEqual(long jarg1, AttachmentMidVideoExtraInfo jarg1_, long jarg2, Node jarg2_);
  /**
   * Getters for nested values return a raw native handle as a long, not a Java object.
   */
  public final static native long AttachmentMidVideoExtraInfo_getVideoTimeInfos(long jarg1, AttachmentMidVideoExtraInfo jarg1_);
  /**
   * Setters take the value's handle together with its proxy. Passing the proxy keeps it reachable
   * during the call, so its cleaner cannot free the value mid-call.
   */
  public final static native void AttachmentMidVideoExtraInfo_setVideoTimeInfos(long jarg1, AttachmentMidVideoExtraInfo jarg1_, long jarg2, VectorOfAttachmentMidVideoTimeInfos jarg2_);
  public final static native long AttachmentMidVideoExtraInfo_getGrayWordsInfo(long jarg1, AttachmentMidVideoExtraInfo jarg1_);
  public final static native void AttachmentMidVideoExtraInfo_setGrayWordsInfo(long jarg1, AttachmentMidVideoExtraInfo jarg1_, long jarg2, AttachmentMidVideoGrayWordsInfo jarg2_);
  public final static native void AttachmentMidVideoExtraInfo_setId(long jarg1, AttachmentMidVideoExtraInfo jarg1_, String jarg2);
  public final static native void AttachmentMidVideoExtraInfo_resetIsDirty(long jarg1, AttachmentMidVideoExtraInfo jarg1_);
  /**
   * The _SWIG_ suffixes tell apart overloads of one native name. The long-first forms work on a
   * native handle, and the String forms parse from or return a string.
   */
  public final static native void to_json__SWIG_4(long jarg1, long jarg2, AttachmentMidVideoExtraInfo jarg2_);
  public final static native void from_json__SWIG_4(long jarg1, long jarg2, AttachmentMidVideoExtraInfo jarg2_);
  public final static native void from_json__SWIG_5(String jarg1, long jarg2, AttachmentMidVideoExtraInfo jarg2_);
  public final static native String to_json__SWIG_5(long jarg1, AttachmentMidVideoExtraInfo jarg1_);
  /**
   * The four constructor forms take zero to three arguments, and each returns a native handle as a
   * long.
   */
  public final static native long new_AttachmentMidVideoExtraInfo__SWIG_3();
  public final static native long new_AttachmentMidVideoExtraInfo__SWIG_2(boolean jarg1);
  public final static native long new_AttachmentMidVideoExtraInfo__SWIG_1(String jarg1, boolean jarg2);
  public final static native long new_AttachmentMidVideoExtraInfo__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);
  public final static native void delete_AttachmentMidVideoExtraInfo(long jarg1);
  public final static native long AttachmentMidVideoExtraInfo_SWIGSmartPtrUpcast(long jarg1);

  static {
    // The library is loaded unless quickRedirect is set and PatchProxy.a reports the call handled.
    // A failed load is swallowed, so class initialization still succeeds, and the first native
    // call throws UnsatisfiedLinkError instead.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192933).a) {
      try {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError unused) {
      }
    }

  }

  /**
   * Does nothing beyond offering the call to PatchProxy when quickRedirect is set.
   */
  public AttachmentMidVideoExtraInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 192934);
    }
  }

  // Runs the given action once the object becomes unreachable
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 192932).a) {
      // The runnable must not refer to obj, or obj stays reachable and the action never runs.
      Cleaner.create(obj, runnable);
    }
  }
}
