/*
 * Declares the native operations behind VectorOfAttachmentAdDraftSegment and loads the library
 * that provides them when the class initialises. Every operation on an existing vector takes its
 * address and its Java wrapper. new_ and delete_ manage the vector's lifetime, and registerCleaner
 * schedules a release action through sun.misc.Cleaner. Each non-native method lets
 * changeQuickRedirect take over the call before running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentAdDraftSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * capacity, doRemoveRange and reserve are declared alongside the operations that the vector
   * class calls.
   */
  public static final native long VectorOfAttachmentAdDraftSegment_capacity(long jarg1, VectorOfAttachmentAdDraftSegment jarg1_);

  public static final native void VectorOfAttachmentAdDraftSegment_clear(long jarg1, VectorOfAttachmentAdDraftSegment jarg1_);

  public static final native void VectorOfAttachmentAdDraftSegment_doAdd__SWIG_0(long jarg1, VectorOfAttachmentAdDraftSegment jarg1_, long jarg2, AttachmentAdDraftSegment jarg2_);

  /**
   * doRemove, doGet and doSet return an element address as a long, and the vector class maps zero
   * to null.
   */
  public static final native long VectorOfAttachmentAdDraftSegment_doRemove(long jarg1, VectorOfAttachmentAdDraftSegment jarg1_, int jarg2);

  public static final native long VectorOfAttachmentAdDraftSegment_doGet(long jarg1, VectorOfAttachmentAdDraftSegment jarg1_, int jarg2);

  public static final native long VectorOfAttachmentAdDraftSegment_doSet(long jarg1, VectorOfAttachmentAdDraftSegment jarg1_, int jarg2, long jarg3, AttachmentAdDraftSegment jarg3_);

  public static final native void VectorOfAttachmentAdDraftSegment_doAdd__SWIG_1(long jarg1, VectorOfAttachmentAdDraftSegment jarg1_, int jarg2, long jarg3, AttachmentAdDraftSegment jarg3_);

  public static final native int VectorOfAttachmentAdDraftSegment_doSize(long jarg1, VectorOfAttachmentAdDraftSegment jarg1_);

  public static final native boolean VectorOfAttachmentAdDraftSegment_isEmpty(long jarg1, VectorOfAttachmentAdDraftSegment jarg1_);

  public static final native void VectorOfAttachmentAdDraftSegment_doRemoveRange(long jarg1, VectorOfAttachmentAdDraftSegment jarg1_, int jarg2, int jarg3);

  public static final native void VectorOfAttachmentAdDraftSegment_reserve(long jarg1, VectorOfAttachmentAdDraftSegment jarg1_, long jarg2);

  public static final native long new_VectorOfAttachmentAdDraftSegment();

  /**
   * Takes only the address, because it may be called from a cleanup action that holds no Java
   * wrapper.
   */
  public static final native void delete_VectorOfAttachmentAdDraftSegment(long jarg1);

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 276824).a) {
      // The runnable runs once obj becomes phantom reachable, so it must not reference obj.
      Cleaner.create(obj, runnable);
    }
  }

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 276825).a) {
      try {
        // An UnsatisfiedLinkError is caught so the class still initialises. Any native method here
        // then throws that error when first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public VectorOfAttachmentAdDraftSegmentModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 276826).a) {
    }
  }
}
