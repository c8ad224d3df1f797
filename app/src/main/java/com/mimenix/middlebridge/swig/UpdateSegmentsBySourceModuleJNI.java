/*
 * Declares the native entry points for the update-segments-by-source request and response. These
 * are a native string getter, creation, deletion and upcast for both structs, and get/set of the
 * request's params pointer. Native objects cross as long addresses, with the Java wrapper passed
 * alongside wherever a field is read or written. registerCleaner ties a native free to a wrapper's
 * reachability, and the static block loads the native library so these methods can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentsBySourceModuleJNI {
  /**
   * Hotfix hook shared by every method in this class; while it is null each method simply runs its
   * own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kUpdateSegmentsBySource_get();
  public static final native long new_UpdateSegmentsBySourceReqStruct();
  public static final native void delete_UpdateSegmentsBySourceReqStruct(long jarg1);
  public static final native long UpdateSegmentsBySourceReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native long UpdateSegmentsBySourceReqStruct_params_get(long jarg1, UpdateSegmentsBySourceReqStruct jarg1_);
  public static final native void UpdateSegmentsBySourceReqStruct_params_set(long jarg1, UpdateSegmentsBySourceReqStruct jarg1_, long jarg2, UpdateSegmentsBySourceParam jarg2_);
  public static final native long new_UpdateSegmentsBySourceRespStruct();
  public static final native void delete_UpdateSegmentsBySourceRespStruct(long jarg1);
  public static final native long UpdateSegmentsBySourceRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceModuleJNI.changeQuickRedirect;
    // If the hook reports the call handled, no cleaner is registered, so the native object is not
    // freed automatically.
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 272235).a) {
      return;
    }
    // Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
    // not reference obj or it would never run.
    Cleaner.create(obj, runnable);
  }

  public UpdateSegmentsBySourceModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272237).a) {
    }
  }

  static {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272236).a) {
          try {
              // A load failure is caught, so class initialisation still completes; the native
              // methods then stay unbound.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }

  }
}
