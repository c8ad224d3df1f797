/*
 * Declares the native constructor, destructor and upcast helper for the auto-repeat-play request
 * and response structs. It also declares a getter/setter for the response's boolean result and a
 * getter for a string constant. The request struct has no field accessors. The static initializer
 * loads the middle-bridge library before these methods are used, and registerCleaner ties a
 * wrapper's cleanup action to that wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAutoRepeatPlayModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native long new_GetAutoRepeatPlayRespStruct();
  public final static native void delete_GetAutoRepeatPlayRespStruct(long classType);
  public final static native long GetAutoRepeatPlayRespStruct_SWIGSmartPtrUpcast(long classType);
  /**
   * result is read and written directly in native memory through the struct pointer.
   */
  public final static native boolean GetAutoRepeatPlayRespStruct_result_get(long classType, GetAutoRepeatPlayRespStruct obj);
  public final static native void GetAutoRepeatPlayRespStruct_result_set(long classType, GetAutoRepeatPlayRespStruct obj, boolean value);
  public final static native long new_GetAutoRepeatPlayReqStruct();
  public final static native void delete_GetAutoRepeatPlayReqStruct(long classType);
  public final static native long GetAutoRepeatPlayReqStruct_SWIGSmartPtrUpcast(long classType);
  public final static native String kGetAutoRepeatPlay_get();

  static {
    ChangeQuickRedirect redirect = patchRedirect;
    // The library load is skipped only when a patch redirect is installed and its proxy result's
    // flag is set.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 214698).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }
    }
  }

  public static void registerCleaner(Object ref, Runnable action) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(ref, action, null, redirect, true, 214697).a) {
      return;
    }
    // The action runs once, after ref becomes phantom reachable. It must not hold ref, or ref
    // never becomes unreachable.
    Cleaner.create(ref, action);
  }

  public GetAutoRepeatPlayModuleJNI() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 214699).a) {
    }
  }
}
