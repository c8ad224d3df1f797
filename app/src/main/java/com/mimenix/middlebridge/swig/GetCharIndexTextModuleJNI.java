/*
 * Declares the native entry points for the char-index request and response structs: create,
 * delete, upcast, read and write an int location on the request and an int result on the response,
 * and fetch a constant string. The static block loads middle-bridge once, when the class is first
 * used. registerCleaner binds a Runnable to an object's lifetime with sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCharIndexTextModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long GetCharIndexTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Each accessor takes the raw address plus its Java wrapper; location travels as a plain int.
   */
  public static final native int GetCharIndexTextReqStruct_location_get(long cPtr, GetCharIndexTextReqStruct getCharIndexTextReqStruct);

  public static final native void GetCharIndexTextReqStruct_location_set(long cPtr, GetCharIndexTextReqStruct getCharIndexTextReqStruct, int value);

  public static final native long GetCharIndexTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The response result is an int too, read and written through the response's address.
   */
  public static final native int GetCharIndexTextRespStruct_result_get(long cPtr, GetCharIndexTextRespStruct getCharIndexTextRespStruct);

  public static final native void GetCharIndexTextRespStruct_result_set(long cPtr, GetCharIndexTextRespStruct getCharIndexTextRespStruct, int value);

  public static final native void delete_GetCharIndexTextReqStruct(long cPtr);

  public static final native void delete_GetCharIndexTextRespStruct(long cPtr);

  public static final native String kGetCharIndexText_get();

  public static final native long new_GetCharIndexTextReqStruct();

  public static final native long new_GetCharIndexTextRespStruct();

  static {
    if (patchRedirect == null || !PatchProxy.a(new Object[0], null, patchRedirect, true, 214965).a) {
      try {
        // A missing library is swallowed here and surfaces later as UnsatisfiedLinkError on the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public GetCharIndexTextModuleJNI() {
    if (patchRedirect != null) {
      PatchProxy.a(new Object[0], this, patchRedirect, false, 214966);
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect == null || !PatchProxy.a(new Object[] {obj, runnable}, null, patchRedirect, true, 214964).a) {
      // The Runnable runs once the object becomes phantom reachable; it must not capture obj.
      Cleaner.create(obj, runnable);
    }
  }
}
