/*
 * Declares the native create, delete and upcast functions for a device-restore request and
 * response, plus a getter for a constant string, with no field accessors. The static initializer
 * loads the middle-bridge library on first use of the class, ignoring a link failure so that only
 * a later native call throws. Both the constructor and the initializer consult the
 * changeQuickRedirect hook before doing their own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreDeviceModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long RestoreDeviceReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long RestoreDeviceRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_RestoreDeviceReqStruct();

  public static final native long new_RestoreDeviceRespStruct();

  public static final native void delete_RestoreDeviceReqStruct(long cPtr);

  public static final native void delete_RestoreDeviceRespStruct(long cPtr);

  public static final native String kRestoreDevice_get();

  public RestoreDeviceModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RestoreDeviceModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 248029);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = RestoreDeviceModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248028).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
