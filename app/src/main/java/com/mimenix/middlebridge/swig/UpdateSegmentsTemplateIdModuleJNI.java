/*
 * Declares the native entry points for the update-segments-by-template-id request and response.
 * These are a native string getter, creation, deletion and smart-pointer upcast for both structs,
 * and access to the request's params as a by-template-id parameter object. It mirrors the
 * by-source module and differs only in the types it names. The static block loads the native
 * library so these methods can bind before first use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentsTemplateIdModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kUpdateSegmentsTemplateId_get();
  public static final native long new_UpdateSegmentsTemplateIdReqStruct();
  public static final native void delete_UpdateSegmentsTemplateIdReqStruct(long jarg1);
  public static final native long UpdateSegmentsTemplateIdReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * params are exchanged as native addresses; the request and parameter wrappers are passed with
   * them so both stay reachable during the call.
   */
  public static final native long UpdateSegmentsTemplateIdReqStruct_params_get(long jarg1, UpdateSegmentsTemplateIdReqStruct jarg1_);
  public static final native void UpdateSegmentsTemplateIdReqStruct_params_set(long jarg1, UpdateSegmentsTemplateIdReqStruct jarg1_, long jarg2, UpdateSegmentsByTemplateIdParam jarg2_);
  public static final native long new_UpdateSegmentsTemplateIdRespStruct();
  public static final native void delete_UpdateSegmentsTemplateIdRespStruct(long jarg1);
  public static final native long UpdateSegmentsTemplateIdRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsTemplateIdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 272302).a) {
      return;
    }
    // Ties the runnable to obj's reachability; a runnable that held obj would keep it alive, so
    // callers pass the static cleanup wrappers.
    Cleaner.create(obj, runnable);
  }

  public UpdateSegmentsTemplateIdModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsTemplateIdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272304).a) {
    }
  }

  static {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsTemplateIdModuleJNI.changeQuickRedirect;
      // If the hook handles class initialisation, the library is not loaded here.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272303).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }

  }
}
