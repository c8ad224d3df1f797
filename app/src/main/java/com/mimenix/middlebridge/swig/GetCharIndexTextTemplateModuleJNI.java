/*
 * Declares the native entry points for the char-index template request and response structs:
 * create, delete, upcast, read and write an int loc on the request and an int result on the
 * response, and fetch a constant string. The static block loads middle-bridge when the class is
 * first initialised. registerCleaner hands a Runnable to sun.misc.Cleaner, tied to an object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCharIndexTextTemplateModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long GetCharIndexTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * loc is read and written as an int, through both the raw address and its Java wrapper.
   */
  public static final native int GetCharIndexTextTemplateReqStruct_loc_get(long cPtr, GetCharIndexTextTemplateReqStruct getCharIndexTextTemplateReqStruct);

  public static final native void GetCharIndexTextTemplateReqStruct_loc_set(long cPtr, GetCharIndexTextTemplateReqStruct getCharIndexTextTemplateReqStruct, int value);

  public static final native long GetCharIndexTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The response result is likewise an int, addressed by the response pointer.
   */
  public static final native int GetCharIndexTextTemplateRespStruct_result_get(long cPtr, GetCharIndexTextTemplateRespStruct getCharIndexTextTemplateRespStruct);

  public static final native void GetCharIndexTextTemplateRespStruct_result_set(long cPtr, GetCharIndexTextTemplateRespStruct getCharIndexTextTemplateRespStruct, int value);

  public static final native void delete_GetCharIndexTextTemplateReqStruct(long cPtr);

  public static final native void delete_GetCharIndexTextTemplateRespStruct(long cPtr);

  public static final native String kGetCharIndexTextTemplate_get();

  public static final native long new_GetCharIndexTextTemplateReqStruct();

  public static final native long new_GetCharIndexTextTemplateRespStruct();

  static {
    if (patchRedirect == null || !PatchProxy.a(new Object[0], null, patchRedirect, true, 214992).a) {
      try {
        // Failure to load is ignored here; the first native call then throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public GetCharIndexTextTemplateModuleJNI() {
    if (patchRedirect != null) {
      PatchProxy.a(new Object[0], this, patchRedirect, false, 214993);
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect == null || !PatchProxy.a(new Object[] {obj, runnable}, null, patchRedirect, true, 214991).a) {
      // The Runnable runs once, after obj becomes phantom reachable, so it must not hold obj.
      Cleaner.create(obj, runnable);
    }
  }
}
