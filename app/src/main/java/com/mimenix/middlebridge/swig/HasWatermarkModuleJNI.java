/*
 * Declares the native functions for the watermark request and response structs: allocation,
 * freeing, upcasts, the response's has_watermark flag and a String getter. The static block loads
 * middle-bridge before first use. registerCleaner attaches cleanup actions to the struct wrappers'
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HasWatermarkModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long HasWatermarkReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long HasWatermarkRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Reads or writes has_watermark on the native response at cPtr;
   * HasWatermarkRespStruct.hasWatermark() uses the getter.
   */
  public static final native boolean HasWatermarkRespStruct_has_watermark_get(long cPtr, HasWatermarkRespStruct hasWatermarkRespStruct);

  public static final native void HasWatermarkRespStruct_has_watermark_set(long cPtr, HasWatermarkRespStruct hasWatermarkRespStruct, boolean value);

  public static final native void delete_HasWatermarkReqStruct(long cPtr);

  public static final native void delete_HasWatermarkRespStruct(long cPtr);

  public static final native String kHasWatermark_get();

  public static final native long new_HasWatermarkReqStruct();

  public static final native long new_HasWatermarkRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222810).a) {
        try {
            // Catching the link error keeps class initialization from failing, and the problem
            // appears later, when a native method is called.
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {
        }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222809).a) {
        // The runnable runs after obj becomes phantom reachable; a runnable that referenced obj
        // would keep it alive indefinitely.
        Cleaner.create(obj, runnable);
    }
  }

  public HasWatermarkModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222811).a) {
    }
  }
}
