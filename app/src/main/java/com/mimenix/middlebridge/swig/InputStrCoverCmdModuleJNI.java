/*
 * Declares the native functions behind the cover variant of the input-string command: allocation,
 * deletion and base-type upcast for its request and response structs, access to the request
 * params, and the command name getter. The static block loads the middle-bridge library, and
 * registerCleaner attaches native cleanup to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InputStrCoverCmdModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_InputStrCoverCmdRespStruct();

  public final static native void delete_InputStrCoverCmdRespStruct(long jarg1);

  public final static native long InputStrCoverCmdRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_InputStrCoverCmdReqStruct();

  public final static native void delete_InputStrCoverCmdReqStruct(long jarg1);

  public final static native void InputStrCoverCmdReqStruct_params_set(long jarg1, InputStrCoverCmdReqStruct jarg1_, long jarg2, TextInputStrCmdParam jarg2_);

  public final static native long InputStrCoverCmdReqStruct_params_get(long jarg1, InputStrCoverCmdReqStruct jarg1_);

  public final static native String kInputStrCoverCmd_get();

  public final static native long InputStrCoverCmdReqStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = InputStrCoverCmdModuleJNI.changeQuickRedirect;
    // When no patch redirect handles it, the library is loaded; an UnsatisfiedLinkError is
    // discarded, so a missing library appears only when a native method is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224558).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // load failures are ignored
      }
    }
  }

  public static void registerCleaner(Object ownerWeakRef, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = InputStrCoverCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ownerWeakRef, runnable, null, changeQuickRedirect, true, 224557).a) {
      return;
    }
    // The runnable fires after the owner becomes phantom-reachable, so it must not refer back to
    // the owner.
    Cleaner.create(ownerWeakRef, runnable);
  }

  public InputStrCoverCmdModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = InputStrCoverCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224559).a) {
      return;
    }
  }
}
