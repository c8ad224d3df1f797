/*
 * Declares the native entry points for turning a draft into JSON: request and response structs
 * with new, upcast and delete calls, a draft field on the request and a json_str string field on
 * the response. The static initializer loads the middle-bridge library before any native method
 * here runs. registerCleaner ties a cleanup runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetJsonFromDraftModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native String kGetJsonFromDraft_get();
  public final static native long new_GetJsonFromDraftReqStruct();
  public final static native long GetJsonFromDraftReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetJsonFromDraftReqStruct(long jarg1);
  /**
   * The draft is passed as its raw pointer plus its Draft wrapper, mirroring the struct's own
   * pointer-and-wrapper pair.
   */
  public final static native void GetJsonFromDraftReqStruct_draft_set(long jarg1, GetJsonFromDraftReqStruct jarg1_, long jarg2, Draft jarg2_);
  public final static native long GetJsonFromDraftReqStruct_draft_get(long jarg1, GetJsonFromDraftReqStruct jarg1_);
  public final static native long new_GetJsonFromDraftRespStruct();
  public final static native long GetJsonFromDraftRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetJsonFromDraftRespStruct(long jarg1);
  public final static native void GetJsonFromDraftRespStruct_json_str_set(long jarg1, GetJsonFromDraftRespStruct jarg1_, String jarg2);
  public final static native String GetJsonFromDraftRespStruct_json_str_get(long jarg1, GetJsonFromDraftRespStruct jarg1_);

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 217092).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }

    static {
        // The library load is skipped only when a redirect is installed and claims the call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 217093).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

  public GetJsonFromDraftModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217094).a) {
    }
  }
}
