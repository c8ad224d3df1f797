/*
 * Declares the JNI entry points for the draft-did-update request and response structs. They cover
 * create and free, field accessors for the draft, edit result and two booleans, upcasts to the
 * base struct address, and one string constant getter. registerCleaner and the static library load
 * work the same way as in DraftDefineModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftDidUpdateModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native long new_DraftDidUpdateReqStruct();
  public final static native void delete_DraftDidUpdateReqStruct(long jarg1);
  /**
   * Pointer fields are set by address plus proxy object; the matching getter returns only a bare
   * address, so the caller decides whether the proxy it wraps that address in owns it.
   */
  public final static native void DraftDidUpdateReqStruct_draft_set(long jarg1, DraftDidUpdateReqStruct jarg1_, long jarg2, Draft jarg2_);
  public final static native long DraftDidUpdateReqStruct_draft_get(long jarg1, DraftDidUpdateReqStruct jarg1_);
  public final static native void DraftDidUpdateReqStruct_edit_result_set(long jarg1, DraftDidUpdateReqStruct jarg1_, long jarg2, EditResult jarg2_);
  public final static native long DraftDidUpdateReqStruct_edit_result_get(long jarg1, DraftDidUpdateReqStruct jarg1_);
  public final static native void DraftDidUpdateReqStruct_commit_immediately_set(long jarg1, DraftDidUpdateReqStruct jarg1_, boolean jarg2);
  public final static native boolean DraftDidUpdateReqStruct_commit_immediately_get(long jarg1, DraftDidUpdateReqStruct jarg1_);
  public final static native void DraftDidUpdateReqStruct_isFromDismissRecord_set(long jarg1, DraftDidUpdateReqStruct jarg1_, boolean jarg2);
  public final static native boolean DraftDidUpdateReqStruct_isFromDismissRecord_get(long jarg1, DraftDidUpdateReqStruct jarg1_);
  /**
   * Converts the request's address into the base struct's address; the proxy constructor feeds
   * this result to its base class.
   */
  public final static native long DraftDidUpdateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_DraftDidUpdateRespStruct();
  public final static native void delete_DraftDidUpdateRespStruct(long jarg1);
  public final static native long DraftDidUpdateRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String kDraftDidUpdate_get();

  public static void registerCleaner(Object obj, Runnable action) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 208657).a) {
          return;
      }
      Cleaner.create(obj, action);
  }

  static {
      // load the native library unless a hotfix patch takes over
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 208658).a) {
          try {
              // A repeat load of middle-bridge from another module class in the same class loader
              // is ignored by the runtime.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  public DraftDidUpdateModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208659).a) {
          return;
      }
  }

}
