/*
 * Binds the native functions behind AttachmentAdDraftSegment and loads middle-bridge in its static
 * initializer. The new_ overloads produce raw pointers that the Java class adopts, and delete_
 * releases them. Accessors, JSON conversion, diff restore, dirty reset and equality all take the
 * segment's pointer followed by its Java wrapper. registerCleaner links a wrapper to its cleanup
 * action via sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAdDraftSegmentModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Each overload returns a fresh native pointer; the Java no-argument constructor calls __SWIG_3.
   */
  public static final native long new_AttachmentAdDraftSegment__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentAdDraftSegment__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentAdDraftSegment__SWIG_2(boolean flag);

  public static final native long new_AttachmentAdDraftSegment__SWIG_3();

  public static final native void delete_AttachmentAdDraftSegment(long cPtr);

  public static final native void AttachmentAdDraftSegment_setId(long cPtr, AttachmentAdDraftSegment self, String id);

  public static final native void AttachmentAdDraftSegment_setSegmentId(long cPtr, AttachmentAdDraftSegment self, String segmentId);

  public static final native String AttachmentAdDraftSegment_getSegmentId(long cPtr, AttachmentAdDraftSegment self);

  /**
   * The time range is passed both as a raw pointer and as its AttachmentAdDraftTimeRange wrapper;
   * getTimeRange returns just a pointer to be wrapped by the caller.
   */
  public static final native void AttachmentAdDraftSegment_setTimeRange(long cPtr, AttachmentAdDraftSegment self, long timeRangePtr, AttachmentAdDraftTimeRange timeRange);

  public static final native long AttachmentAdDraftSegment_getTimeRange(long cPtr, AttachmentAdDraftSegment self);

  /**
   * Besides the segment's own pointer, this takes six native pointers.
   */
  public static final native void AttachmentAdDraftSegment_restoreByDiff(long cPtr, AttachmentAdDraftSegment self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

  /**
   * The _2 pair reads or writes JSON through the native pointer jsonPtr, and the _3 pair uses a
   * Java String instead.
   */
  public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAdDraftSegment self);

  public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAdDraftSegment self);

  public static final native String to_json__SWIG_3(long cPtr, AttachmentAdDraftSegment self);

  public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentAdDraftSegment self);

  public static final native void AttachmentAdDraftSegment_resetIsDirty(long cPtr, AttachmentAdDraftSegment self);

  /**
   * Equality is decided natively against another node, given by pointer and Node wrapper.
   */
  public static final native boolean AttachmentAdDraftSegment_isEqual(long cPtr, AttachmentAdDraftSegment self, long otherPtr, Node other);

  public static final native String AttachmentAdDraftSegment_getNodeName(long cPtr, AttachmentAdDraftSegment self);

  /**
   * The result is the pointer that the segment's Java constructor passes to Node.
   */
  public static final native long AttachmentAdDraftSegment_SWIGSmartPtrUpcast(long cPtr);

  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 190261).a) {
        return;
      }
    }

    // The cleanup Runnable runs once obj is phantom reachable, so it must hold no reference back
    // to obj.
    Cleaner.create(obj, cleanup);
  }

  public AttachmentAdDraftSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 190263).a) {
        return;
      }
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // A missing library does not fail class initialization here; the error is caught, and any
    // later native call throws UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190262).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // native library unavailable; ignored
      }
    }

  }
}
