/*
 * Declares the native functions for SetAnimationReqStruct and SetAnimationRespStruct: accessors
 * for animations and sticker_id, a string getter, and allocation, destruction and upcast for each
 * struct. registerCleaner links a cleanup action to a wrapper's lifetime, and the static
 * initializer loads the native library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAnimationModuleJNI {
  public static ChangeQuickRedirect redirect;


  /**
   * animations is passed as a native address. The setter takes the MaterialAnimations wrapper next
   * to that address.
   */
  public static final native long SetAnimationReqStruct_animations_get(long jarg1, SetAnimationReqStruct jarg1_);

  public static final native void SetAnimationReqStruct_animations_set(long jarg1, SetAnimationReqStruct jarg1_, long jarg2, MaterialAnimations jarg2_);

  public static final native String SetAnimationReqStruct_sticker_id_get(long jarg1, SetAnimationReqStruct jarg1_);

  public static final native void SetAnimationReqStruct_sticker_id_set(long jarg1, SetAnimationReqStruct jarg1_, String jarg2);

  /**
   * Takes no object argument and returns a Java String from native code.
   */
  public static final native String kSetAnimation_get();

  public static final native long new_SetAnimationReqStruct();

  public static final native void delete_SetAnimationReqStruct(long jarg1);

  public static final native long SetAnimationReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long new_SetAnimationRespStruct();

  public static final native void delete_SetAnimationRespStruct(long jarg1);

  public static final native long SetAnimationRespStruct_SWIGSmartPtrUpcast(long jarg1);


  public static void registerCleaner(Object o, Runnable cleanupWrapper) {
    if (redirect != null){
      if (PatchProxy.a(o, cleanupWrapper, null, redirect, true, 253164).a){
        return;
      }
    }
    // Uses sun.misc.Cleaner, which invokes cleanupWrapper once o is phantom reachable.
    Cleaner.create(o, cleanupWrapper);
  }


  public SetAnimationModuleJNI() {
    if (redirect != null){
      if (PatchProxy.a(this, redirect, false, 253166).a){
        return;
      }
    }
  }

  static {
    // Skips System.loadLibrary only when a redirect exists and reports this initializer handled.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 253165).a){
      try {
        	System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {

      }
    }
  }
}
