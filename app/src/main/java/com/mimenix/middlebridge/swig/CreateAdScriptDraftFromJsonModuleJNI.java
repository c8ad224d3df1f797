/*
 * Declares the native calls for building an ad-script draft from JSON. These cover getters and
 * setters for the request's json string and its canvas-size parameter, the response's draft
 * pointer, creation and deletion of both structs, and a string constant getter. The static block
 * loads the middle-bridge library, and registerCleaner lets owning wrappers free their struct
 * through a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateAdScriptDraftFromJsonModuleJNI {
  public static ChangeQuickRedirect redirect;

  /**
   * Converts a request pointer into the form its base class expects, the same way the ad-maker
   * request does.
   */
  public static final native long CreateAdScriptDraftFromJsonReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String CreateAdScriptDraftFromJsonReqStruct_json_get(long cPtr, CreateAdScriptDraftFromJsonReqStruct createAdScriptDraftFromJsonReqStruct);

  public static final native void CreateAdScriptDraftFromJsonReqStruct_json_set(long cPtr, CreateAdScriptDraftFromJsonReqStruct createAdScriptDraftFromJsonReqStruct, String value);

  public static final native long CreateAdScriptDraftFromJsonReqStruct_params_get(long cPtr, CreateAdScriptDraftFromJsonReqStruct createAdScriptDraftFromJsonReqStruct);

  /**
   * Setters for object-valued fields take the value's native pointer and its Java wrapper side by
   * side.
   */
  public static final native void CreateAdScriptDraftFromJsonReqStruct_params_set(long cPtr, CreateAdScriptDraftFromJsonReqStruct createAdScriptDraftFromJsonReqStruct, long paramsPtr, AdjustTextToVideoCanvasSizeParam adjustTextToVideoCanvasSizeParam);

  public static final native long CreateAdScriptDraftFromJsonRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Returns the draft as a native pointer, which the caller wraps itself.
   */
  public static final native long CreateAdScriptDraftFromJsonRespStruct_draft_get(long cPtr, CreateAdScriptDraftFromJsonRespStruct createAdScriptDraftFromJsonRespStruct);

  public static final native void CreateAdScriptDraftFromJsonRespStruct_draft_set(long cPtr, CreateAdScriptDraftFromJsonRespStruct createAdScriptDraftFromJsonRespStruct, long draftPtr, Draft draft);

  public static final native void delete_CreateAdScriptDraftFromJsonReqStruct(long cPtr);

  public static final native void delete_CreateAdScriptDraftFromJsonRespStruct(long cPtr);

  public static final native String kCreateAdScriptDraftFromJson_get();

  /**
   * Returns the address of a newly allocated native request.
   */
  public static final native long new_CreateAdScriptDraftFromJsonReqStruct();

  public static final native long new_CreateAdScriptDraftFromJsonRespStruct();

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 205014).a) {
      // The runnable runs once obj is phantom-reachable, so it must not reference obj.
      Cleaner.create(obj, runnable);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 205015).a) {
      try {
        // A load failure is ignored, and the first native call then throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public CreateAdScriptDraftFromJsonModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205016).a) {
    }
  }
}
