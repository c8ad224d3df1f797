/*
 * Declares the native functions behind the draft-node update-callback request and response
 * wrappers. The request carries a node field as a long, and the response has in_preview and
 * changed flags plus a register_id long. Both structs have new_, delete_ and SWIGSmartPtrUpcast
 * calls. registerCleaner lets each wrapper tie the freeing of its native object to its own
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterDraftNodeUpdateCallbackJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_RegisterDraftNodeUpdateCallbackReqStruct();
  public final static native void delete_RegisterDraftNodeUpdateCallbackReqStruct(long jarg1);
  /**
   * Each accessor takes the native pointer as jarg1 and the wrapper as jarg1_; node is passed as a
   * long.
   */
  public final static native void RegisterDraftNodeUpdateCallbackReqStruct_node_set(long jarg1, RegisterDraftNodeUpdateCallbackReqStruct jarg1_, long jarg2);
  public final static native long RegisterDraftNodeUpdateCallbackReqStruct_node_get(long jarg1, RegisterDraftNodeUpdateCallbackReqStruct jarg1_);
  public final static native long RegisterDraftNodeUpdateCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String kRegisterDraftNodeUpdateCallback_get();
  public final static native long new_RegisterDraftNodeUpdateCallbackRespStruct();
  /**
   * The boolean fields map straight to Java boolean in both directions.
   */
  public final static native void RegisterDraftNodeUpdateCallbackRespStruct_in_preview_set(long jarg1, RegisterDraftNodeUpdateCallbackRespStruct jarg1_, boolean jarg2);
  public final static native boolean RegisterDraftNodeUpdateCallbackRespStruct_in_preview_get(long jarg1, RegisterDraftNodeUpdateCallbackRespStruct jarg1_);
  public final static native void RegisterDraftNodeUpdateCallbackRespStruct_changed_set(long jarg1, RegisterDraftNodeUpdateCallbackRespStruct jarg1_, boolean jarg2);
  public final static native boolean RegisterDraftNodeUpdateCallbackRespStruct_changed_get(long jarg1, RegisterDraftNodeUpdateCallbackRespStruct jarg1_);
  public final static native void RegisterDraftNodeUpdateCallbackRespStruct_register_id_set(long jarg1, RegisterDraftNodeUpdateCallbackRespStruct jarg1_, long jarg2);
  public final static native long RegisterDraftNodeUpdateCallbackRespStruct_register_id_get(long jarg1, RegisterDraftNodeUpdateCallbackRespStruct jarg1_);
  public final static native long RegisterDraftNodeUpdateCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterDraftNodeUpdateCallbackRespStruct(long jarg1);
  public static void registerCleaner(Object object, Runnable runnable) {
    // When changeQuickRedirect is set and the PatchProxy result flag is true, the Cleaner is
    // skipped.
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{object, runnable}, null, changeQuickRedirect, true, 241653).a) {
      return;
    }

      {
      // Cleaner.create holds the Runnable until object is phantom-reachable, then runs it once.
      Cleaner.create(object, runnable);
    }
  }

  public RegisterDraftNodeUpdateCallbackJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241654).a) {
      return;
    }

  }
}
