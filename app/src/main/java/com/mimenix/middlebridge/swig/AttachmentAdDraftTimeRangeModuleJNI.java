/*
 * Provides the native methods for AttachmentAdDraftTimeRange and loads the middle-bridge library
 * during class initialization. Constructor overloads return new native pointers for the Java class
 * to adopt, and delete_ frees them. Field access, JSON conversion, diff restore and equality take
 * the object's pointer plus its Java wrapper. registerCleaner attaches a Runnable that
 * sun.misc.Cleaner runs when the wrapper is no longer strongly reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAdDraftTimeRangeModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Every new_ overload yields a newly created native object's pointer; __SWIG_3 backs the Java
   * no-argument constructor.
   */
  public static final native long new_AttachmentAdDraftTimeRange__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentAdDraftTimeRange__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentAdDraftTimeRange__SWIG_2(boolean flag);

  public static final native long new_AttachmentAdDraftTimeRange__SWIG_3();

  public static final native void delete_AttachmentAdDraftTimeRange(long cPtr);

  /**
   * The wrapper travels with its pointer so it, and the native memory its cleaner frees, stays
   * alive for the call.
   */
  public static final native void AttachmentAdDraftTimeRange_setId(long cPtr, AttachmentAdDraftTimeRange self, String id);

  /**
   * Start and duration cross the boundary as plain longs.
   */
  public static final native void AttachmentAdDraftTimeRange_setStart(long cPtr, AttachmentAdDraftTimeRange self, long start);

  public static final native long AttachmentAdDraftTimeRange_getStart(long cPtr, AttachmentAdDraftTimeRange self);

  public static final native void AttachmentAdDraftTimeRange_setDuration(long cPtr, AttachmentAdDraftTimeRange self, long duration);

  public static final native long AttachmentAdDraftTimeRange_getDuration(long cPtr, AttachmentAdDraftTimeRange self);

  /**
   * Takes six native pointers in addition to the time range's own.
   */
  public static final native void AttachmentAdDraftTimeRange_restoreByDiff(long cPtr, AttachmentAdDraftTimeRange self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

  /**
   * The _0 pair exchanges JSON through the pointer jsonPtr; the _1 pair works with a Java String.
   */
  public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAdDraftTimeRange self);

  public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAdDraftTimeRange self);

  public static final native String to_json__SWIG_1(long cPtr, AttachmentAdDraftTimeRange self);

  public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentAdDraftTimeRange self);

  public static final native boolean AttachmentAdDraftTimeRange_isEqual(long cPtr, AttachmentAdDraftTimeRange self, long otherPtr, Node other);

  public static final native String AttachmentAdDraftTimeRange_getNodeName(long cPtr, AttachmentAdDraftTimeRange self);

  /**
   * Returns the pointer that the Java constructor gives to Node.
   */
  public static final native long AttachmentAdDraftTimeRange_SWIGSmartPtrUpcast(long cPtr);

  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 190284).a) {
        return;
      }
    }

    // cleanup runs after obj becomes phantom reachable, which requires that cleanup keep no
    // reference to obj.
    Cleaner.create(obj, cleanup);
  }

  public AttachmentAdDraftTimeRangeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 190286).a) {
        return;
      }
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Load failures are swallowed, so initialization completes, and an unbound native method later
    // throws UnsatisfiedLinkError when called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190285).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // native library unavailable; ignored
      }
    }

  }
}
