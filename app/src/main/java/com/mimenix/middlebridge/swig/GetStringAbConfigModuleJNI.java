/*
 * Declares the native entry points for the string A/B config request and response structs and
 * loads the library they live in. The request carries key and settings_name strings, and the
 * response carries a success flag and a string value, each exposed as get/set pairs taking the raw
 * pointer plus its Java wrapper. registerCleaner ties a Runnable to an object through
 * sun.misc.Cleaner so native memory can be freed after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStringAbConfigModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Returns the pointer a request struct hands to its ReqStruct base class.
   */
  public static final native long GetStringAbConfigReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String GetStringAbConfigReqStruct_key_get(long cPtr, GetStringAbConfigReqStruct getStringAbConfigReqStruct);

  public static final native void GetStringAbConfigReqStruct_key_set(long cPtr, GetStringAbConfigReqStruct getStringAbConfigReqStruct, String value);

  public static final native String GetStringAbConfigReqStruct_settings_name_get(long cPtr, GetStringAbConfigReqStruct getStringAbConfigReqStruct);

  public static final native void GetStringAbConfigReqStruct_settings_name_set(long cPtr, GetStringAbConfigReqStruct getStringAbConfigReqStruct, String value);

  public static final native long GetStringAbConfigRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Read together with value: success reports whether value holds a result.
   */
  public static final native boolean GetStringAbConfigRespStruct_success_get(long cPtr, GetStringAbConfigRespStruct getStringAbConfigRespStruct);

  public static final native void GetStringAbConfigRespStruct_success_set(long cPtr, GetStringAbConfigRespStruct getStringAbConfigRespStruct, boolean value);

  public static final native String GetStringAbConfigRespStruct_value_get(long cPtr, GetStringAbConfigRespStruct getStringAbConfigRespStruct);

  public static final native void GetStringAbConfigRespStruct_value_set(long cPtr, GetStringAbConfigRespStruct getStringAbConfigRespStruct, String value);

  public static final native void delete_GetStringAbConfigReqStruct(long cPtr);

  public static final native void delete_GetStringAbConfigRespStruct(long cPtr);

  public static final native String kGetStringAbConfig_get();

  /**
   * Structs from the new_ calls must be released with the matching delete_ call.
   */
  public static final native long new_GetStringAbConfigReqStruct();

  public static final native long new_GetStringAbConfigRespStruct();

  static {
    // quickRedirect is still null while the class initializer runs, so the library load is
    // attempted when this class is first used; the native methods fail with UnsatisfiedLinkError
    // if it did not load.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 220047).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // A failed load is ignored here.
      }
    }
  }

  public GetStringAbConfigModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 220048).a) {
      return;
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 220046).a) {
      return;
    } else {
      // The Runnable runs once after obj becomes phantom-reachable and must not reference obj, or
      // it never runs.
      Cleaner.create(obj, runnable);
    }
  }
}
