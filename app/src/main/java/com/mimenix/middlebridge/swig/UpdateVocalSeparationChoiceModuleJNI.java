/*
 * Declares the native entry points for the vocal separation choice request and response structs,
 * and loads the middle-bridge library when the class is initialized.
 * UpdateVocalSeparationChoiceReqStruct uses the upcast, allocation, deletion and params accessors
 * here. It passes its raw pointer together with itself, and registers its cleanup wrapper through
 * register.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVocalSeparationChoiceModuleJNI {
  /**
   * The value is read from the native library on every call, and nothing on the Java side caches
   * it.
   */
  public static final native String kUpdateVocalSeparationChoice_get();
  public static final native long UpdateVocalSeparationChoiceReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native long new_UpdateVocalSeparationChoiceReqStruct();
  public static final native void delete_UpdateVocalSeparationChoiceReqStruct(long jarg1);
  /**
   * getParams treats a 0 result as no params and wraps any other value without taking ownership.
   */
  public static final native long UpdateVocalSeparationChoiceReqStruct_params_get(long jarg1, UpdateVocalSeparationChoiceReqStruct jarg1_);
  public static final native void UpdateVocalSeparationChoiceReqStruct_params_set(long jarg1, UpdateVocalSeparationChoiceReqStruct jarg1_, long jarg2, UpdateVocalSeparationChoiceParam jarg2_);
  public static final native long UpdateVocalSeparationChoiceRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native long new_UpdateVocalSeparationChoiceRespStruct();
  public static final native void delete_UpdateVocalSeparationChoiceRespStruct(long jarg1);
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceModuleJNI.changeQuickRedirect;
    // This block runs only when no patch is installed or the patch does not handle the call. If
    // the load fails, every native method here stays unlinked, and its first call throws
    // UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a((Object) null, changeQuickRedirect, true, 274855).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is silently ignored
      }
    }
  }

  public UpdateVocalSeparationChoiceModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274856).a) {
    }
  }

  // frees the native object through arg once obj becomes unreachable
  public static void register(Object obj,Runnable arg) {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceModuleJNI.changeQuickRedirect;
    // If a patch handles the call, no Cleaner is attached, and freeing the native object is left
    // to an explicit delete.
    if (changeQuickRedirect != null && PatchProxy.a(obj, arg, (Object) null, changeQuickRedirect, true, 274854).a) {
      return;
    }
    Cleaner.create(obj,arg);
  }

}
