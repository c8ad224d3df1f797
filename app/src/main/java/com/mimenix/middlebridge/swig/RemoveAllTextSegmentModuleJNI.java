/*
 * Declares the native entry points for the remove-all-text-segment request and response structs,
 * including a getter and setter for the request's keep_seg_ids vector. The static block loads the
 * middle-bridge library. registerCleaner is the hook the request wrapper uses to free its native
 * struct once the Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveAllTextSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kRemoveAllTextSegment_get();
  public final static native long new_RemoveAllTextSegmentReqStruct();
  public final static native void delete_RemoveAllTextSegmentReqStruct(long jarg1);
  /**
   * Each accessor takes the raw struct pointer together with its Java wrapper, and the setter also
   * takes the vector's pointer and wrapper. Passing the Java objects as arguments keeps them
   * reachable for the length of the native call.
   */
  public final static native void RemoveAllTextSegmentReqStruct_keep_seg_ids_set(long jarg1, RemoveAllTextSegmentReqStruct jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long RemoveAllTextSegmentReqStruct_keep_seg_ids_get(long jarg1, RemoveAllTextSegmentReqStruct jarg1_);
  /**
   * Returns the pointer the base-class wrapper receives from the request's constructor.
   */
  public final static native long RemoveAllTextSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_RemoveAllTextSegmentRespStruct();
  public final static native void delete_RemoveAllTextSegmentRespStruct(long jarg1);
  public final static native long RemoveAllTextSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);
  static {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243061).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public RemoveAllTextSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243062).a) {
    }
  }

  /**
   * Ties a cleanup action to obj: sun.misc.Cleaner runs the runnable once, after obj becomes
   * phantom-reachable. The runnable must not reference obj, or obj would never become unreachable
   * and the action would never run.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243060).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }
}
