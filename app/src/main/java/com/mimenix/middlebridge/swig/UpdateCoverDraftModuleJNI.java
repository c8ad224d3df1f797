/*
 * Declares the native entry points for the update-cover-draft request and response structs, and
 * loads the middle-bridge library when the class is initialized. UpdateCoverDraftReqStruct uses
 * them to allocate, upcast, read and write params, delete its native object and register its
 * cleanup action.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCoverDraftModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Converts a request address into the form stored by the DraftReqStruct superclass constructor.
   */
  public static final native long UpdateCoverDraftReqStruct_SWIGSmartPtrUpcast(long j);

  public static final native void delete_UpdateCoverDraftReqStruct(long j);

  public static final native void delete_UpdateCoverDraftRespStruct(long j);

  public static final native String kUpdateCoverDraft_get();

  public static final native long new_UpdateCoverDraftReqStruct();

  public static final native long new_UpdateCoverDraftRespStruct();

  /**
   * Callers treat a returned 0 as no params.
   */
  public static final native long UpdateCoverDraftReqStruct_params_get(long j, UpdateCoverDraftReqStruct updateCoverDraftReqStruct);

  public static final native void UpdateCoverDraftReqStruct_params_set(long j, UpdateCoverDraftReqStruct updateCoverDraftReqStruct, long j2, UpdateCoverDraftParam updateCoverDraftParam);

  public static final native long UpdateCoverDraftRespStruct_SWIGSmartPtrUpcast(long j);

  public UpdateCoverDraftModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 269441).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 269440).a) {
      // A load failure is caught, so class initialization still completes.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 269439).a) {
      // Cleaner.create runs the action once obj becomes phantom reachable. The returned Cleaner is
      // not kept here.
      Cleaner.create(obj, runnable);
    }
  }
}
