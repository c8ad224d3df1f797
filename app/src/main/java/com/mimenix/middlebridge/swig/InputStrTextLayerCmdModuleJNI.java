/*
 * Declares native functions for the text-layer variant of the input-string command: creating,
 * deleting and upcasting its request and response structs, setting and getting the request params,
 * and reading the command name. Its static block loads middle-bridge, and registerCleaner
 * schedules a runnable for when an owner object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InputStrTextLayerCmdModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native void delete_InputStrTextLayerCmdRespStruct(long jarg1);

  public final static native long new_InputStrTextLayerCmdRespStruct();

  /**
   * Converts a derived struct pointer into its base-struct pointer.
   */
  public final static native long InputStrTextLayerCmdRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_InputStrTextLayerCmdReqStruct();

  public final static native void InputStrTextLayerCmdReqStruct_params_set(long jarg1, InputStrTextLayerCmdReqStruct jarg1_, long jarg2, TextInputStrCmdParam jarg2_);

  public final static native long InputStrTextLayerCmdReqStruct_params_get(long jarg1, InputStrTextLayerCmdReqStruct jarg1_);

  public final static native void delete_InputStrTextLayerCmdReqStruct(long jarg1);

  public final static native long InputStrTextLayerCmdReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native String kInputStrTextLayerCmd_get();


  static {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextLayerCmdModuleJNI.changeQuickRedirect;
    // The library is loaded unless a redirect handles the call; a load error is swallowed, so
    // native calls fail later with UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224583).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // load failures are ignored
      }
    }
  }

  public static void registerCleaner(Object ownerWeakRef, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextLayerCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ownerWeakRef, runnable, null, changeQuickRedirect, true, 224582).a) {
      return;
    }
    Cleaner.create(ownerWeakRef, runnable);
  }

  public InputStrTextLayerCmdModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextLayerCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224584).a) {
      return;
    }
  }

}
