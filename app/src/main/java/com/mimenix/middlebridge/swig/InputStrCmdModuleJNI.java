/*
 * Declares the native entry points for the input-string command's request and response wrappers:
 * creating and deleting the native structs, upcasting their pointers to the base struct, reading
 * and writing the params and rect fields, and fetching the command name. The static block loads
 * the middle-bridge library so these methods can bind, and registerCleaner ties a native release
 * task to a Java owner's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InputStrCmdModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native void delete_InputStrCmdRespStruct(long jarg1);

    public final static native long new_InputStrCmdRespStruct();

    /**
     * Returns the pointer converted to the base struct type; the wrapper constructors pass this
     * result, not the raw pointer, to their superclass.
     */
    public final static native long InputStrCmdRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_InputStrCmdReqStruct(long jarg1);

    public final static native long new_InputStrCmdReqStruct();

    public final static native void InputStrCmdReqStruct_params_set(long jarg1, InputStrCmdReqStruct jarg1_, long jarg2, TextInputStrCmdParam jarg2_);

    public final static native long InputStrCmdReqStruct_params_get(long jarg1, InputStrCmdReqStruct jarg1_);

    public final static native void InputStrCmdRespStruct_rect_set(long jarg1, InputStrCmdRespStruct jarg1_, long jarg2, LVVERectF jarg2_);

    public final static native long InputStrCmdRespStruct_rect_get(long jarg1, InputStrCmdRespStruct jarg1_);

    public final static native long InputStrCmdReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native String kInputStrCmd_get();


  static {
    ChangeQuickRedirect changeQuickRedirect = InputStrCmdModuleJNI.changeQuickRedirect;
    // Loading is skipped when a patch redirect handles the call; a failed load is swallowed, so
    // the error only shows up as UnsatisfiedLinkError on the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224531).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // load failures are ignored
      }
    }
  }

  public static void registerCleaner(Object ownerWeakRef, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = InputStrCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ownerWeakRef, runnable, null, changeQuickRedirect, true, 224530).a) {
      return;
    }
    // The Cleaner runs runnable once the owner is phantom-reachable, so the runnable must hold no
    // reference back to the owner.
    Cleaner.create(ownerWeakRef, runnable);
  }

  public InputStrCmdModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = InputStrCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224532).a) {
      return;
    }
  }
}
