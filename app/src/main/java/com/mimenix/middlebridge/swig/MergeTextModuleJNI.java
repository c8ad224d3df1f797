/*
 * Declares the native entry points for the merge-text request and response objects and loads the
 * middle-bridge library when the class initialises. The request wrapper uses them to create,
 * destroy and upcast its handle and to read or write its params. The response side only has
 * creation, upcast and destruction. kMergeText_get reads a module constant, and registerCleaner
 * hands release routines to the Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeTextModuleJNI {
  /**
   * Returns a raw handle to the params object, or 0. MergeTextReqStruct.getParams turns 0 into
   * null and wraps anything else without ownership.
   */
  public final static native long MergeTextReqStruct_params_get(long jarg1, MergeTextReqStruct jarg1_);
  /**
   * Takes the params handle and the MergeTextParam wrapper as a pair, as produced by
   * MergeTextParam.getCPtr and the wrapper object.
   */
  public final static native void MergeTextReqStruct_params_set(long jarg1, MergeTextReqStruct jarg1_, long jarg2, MergeTextParam jarg2_);
  public final static native long new_MergeTextReqStruct();
  public final static native long MergeTextReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_MergeTextReqStruct(long jarg1);
  /**
   * The response object has no field accessors here; only its lifetime is managed through this
   * class.
   */
  public final static native long new_MergeTextRespStruct();
  public final static native long MergeTextRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_MergeTextRespStruct(long jarg1);
  public final static native String kMergeText_get();
  public static ChangeQuickRedirect changeQuickRedirect;

  static
  {
      ChangeQuickRedirect changeQuickRedirect = MergeTextModuleJNI.changeQuickRedirect;
      // If loading fails, the error is ignored and the failure shows up later as an
      // UnsatisfiedLinkError on the first native call.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233830).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError unused) {
          }
      }
  }

  public MergeTextModuleJNI()
  {
      ChangeQuickRedirect changeQuickRedirect = MergeTextModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233831).a) {
          return;
      }
  }

  public static void registerCleaner(Object paramObject, Runnable paramRunnable)
  {
    ChangeQuickRedirect changeQuickRedirect = MergeTextModuleJNI.changeQuickRedirect;
    // The runnable is passed unchanged to Cleaner.create, which keeps it until the object is
    // phantom reachable.
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 233829).a)) {
      Cleaner.create(paramObject, paramRunnable);
    }
  }
}
