/*
 * Declares the native entry points behind the text time-range update request and response, loads
 * the native library when the class initializes, and hands native-memory cleanup to a Cleaner. The
 * struct classes call these statics with raw pointers. The new_ calls allocate and the delete_
 * calls free. The upcast call produces the pointer given to the base class, and the params pair
 * reads and writes the request's field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTimeRangeModuleJNI {

  public final static native String kUpdateTextTimeRange_get();
  public final static native long new_UpdateTextTimeRangeReqStruct();
  /**
   * The result goes to the base-class constructor, while the subclass keeps the original pointer
   * for its own calls.
   */
  public final static native long UpdateTextTimeRangeReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long UpdateTextTimeRangeReqStruct_params_get(long jarg1, UpdateTextTimeRangeReqStruct jarg1_);
  public final static native void UpdateTextTimeRangeReqStruct_params_set(long jarg1, UpdateTextTimeRangeReqStruct jarg1_, long jarg2, UpdateTimeRangeParam jarg2_);
  public final static native void delete_UpdateTextTimeRangeReqStruct(long jarg1);
  public final static native long UpdateTextTimeRangeRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateTextTimeRangeRespStruct();
  public final static native void delete_UpdateTextTimeRangeRespStruct(long jarg1);

  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeModuleJNI.changeQuickRedirect;
    // The load runs only when changeQuickRedirect is null or the PatchProxy result's a flag is
    // false; the same guard wraps each method body in these classes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274003).a) {
      // A failed load is caught, so class initialization still completes, and any native method
      // called afterwards throws UnsatisfiedLinkError.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public UpdateTextTimeRangeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274004).a) {
    }
  }

  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleaner(final Object object, final Runnable runnable) {
    final ChangeQuickRedirect changeQuickRedirect = UpdateTextTimeRangeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 274002).a) {
      // The runnable must not reference the object, or the object never becomes unreachable and
      // the cleanup never runs.
      Cleaner.create(object, runnable);
    }
  }
}
