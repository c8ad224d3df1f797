/*
 * Declares the native calls for the origin-content request and response structs. These cover
 * allocation, free and upcast for each, a rich_text string on the request, a result string on the
 * response, and a string constant read from native code. The library load and registerCleaner
 * follow the same shape as the other module classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetOriginContentModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public GetOriginContentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218180).a) {}
  }

  public static final native long new_GetOriginContentReqStruct();

  public static final native void delete_GetOriginContentReqStruct(long ptr);

  public static final native long GetOriginContentReqStruct_SWIGSmartPtrUpcast(long ptr);

  /**
   * rich_text passes to and from native code as a Java String, with the request's address and
   * wrapper alongside.
   */
  public static final native String GetOriginContentReqStruct_rich_text_get(long ptr, GetOriginContentReqStruct self);

  public static final native void GetOriginContentReqStruct_rich_text_set(long ptr, GetOriginContentReqStruct self, String value);

  public static final native long new_GetOriginContentRespStruct();

  public static final native void delete_GetOriginContentRespStruct(long ptr);

  public static final native long GetOriginContentRespStruct_SWIGSmartPtrUpcast(long ptr);

  /**
   * result on the response uses the same String getter and setter shape.
   */
  public static final native String GetOriginContentRespStruct_result_get(long ptr, GetOriginContentRespStruct self);

  public static final native void GetOriginContentRespStruct_result_set(long ptr, GetOriginContentRespStruct self, String value);

  public static final native String kGetOriginContent_get();

  static {
    // Load the native bridge; a failed load is ignored here.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 218179).a) {
      try {
        // If another module class has already loaded this library, System.loadLibrary has no
        // further effect under the same class loader.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  
  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 218178).a)
      return; 
    Cleaner.create(object, runnable);
  }
}
