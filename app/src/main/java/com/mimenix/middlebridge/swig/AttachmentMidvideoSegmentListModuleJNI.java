/*
 * Declares the native entry points for the segment-list object and loads the backing library when
 * the class initializes. Instance calls pass a raw address with its Java wrapper. Getters and
 * setters handle start and end values as long, and other calls cover JSON conversion, equality,
 * diff restore and deletion. Native constructors return bare addresses for the wrapper to adopt.
 * registerCleaner links freeing of owned memory to the wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidvideoSegmentListModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * The wrapper passed beside the address remains reachable during the native call, so its cleaner
   * cannot free the address mid-call.
   */
  public static final native long AttachmentMidvideoSegmentList_getEnd(long pointer, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList);

  public static final native String AttachmentMidvideoSegmentList_getNodeName(long pointer, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList);

  public static final native long AttachmentMidvideoSegmentList_getStart(long pointer, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList);

  /**
   * The other node is given as its address and its wrapper, the same pairing as the receiver.
   */
  public static final native boolean AttachmentMidvideoSegmentList_isEqual(long pointer, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList, long otherPointer, Node node);

  /**
   * Six native addresses of one type in a fixed order; swapping two still compiles, so order must
   * be kept by hand.
   */
  public static final native void AttachmentMidvideoSegmentList_restoreByDiff(long pointer, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

  public static final native void AttachmentMidvideoSegmentList_setEnd(long pointer, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList, long end);

  public static final native void AttachmentMidvideoSegmentList_setId(long pointer, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList, String id);

  public static final native void AttachmentMidvideoSegmentList_setStart(long pointer, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList, long start);

  /**
   * Yields the address handed to the Node superclass by the wrapper constructor.
   */
  public static final native long AttachmentMidvideoSegmentList_SWIGSmartPtrUpcast(long pointer);

  public static final native void delete_AttachmentMidvideoSegmentList(long pointer);

  /**
   * Two JSON input forms: a native JSON value at jsonPointer, or a String.
   */
  public static final native void from_json__SWIG_0(long jsonPointer, long pointer, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList);

  public static final native void from_json__SWIG_1(String json, long pointer, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList);

  /**
   * Overloads return the new object's address; __SWIG_3, taking nothing, backs the default wrapper
   * constructor.
   */
  public static final native long new_AttachmentMidvideoSegmentList__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentMidvideoSegmentList__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentMidvideoSegmentList__SWIG_2(boolean flag);

  public static final native long new_AttachmentMidvideoSegmentList__SWIG_3();

  /**
   * Two JSON output forms: writing into the native JSON value at jsonPointer, or returning a
   * String.
   */
  public static final native void to_json__SWIG_0(long jsonPointer, long pointer, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList);

  public static final native String to_json__SWIG_1(long pointer, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList);

  public AttachmentMidvideoSegmentListModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193393).a) {
    }
  }

  /**
   * sun.misc.Cleaner runs runnable after obj becomes phantom reachable. If runnable referenced
   * obj, obj would stay reachable and the runnable would never run.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193391).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193392).a) {
      try {
        // A link failure is swallowed so class initialization completes. Calls to native methods
        // without a loaded implementation then throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
