/*
 * Declares the native entry points for the tone-modify request and response, plus the cleaner
 * helper that the Java wrappers use. The static block loads the middle-bridge library when the
 * class is first initialized, unless the hook takes over. The request and the response each have
 * create, delete and smart-pointer upcast calls. The request also has a params setter and getter
 * that exchange raw MediaToneModifyParam pointers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MediaToneModifyModuleJNI {

  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 233495).a) {
    } else {
      try {
        // A load failure is caught here, so class initialization succeeds; the declared native
        // calls only fail when they are used.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public MediaToneModifyModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 233496).a) {
    }
  }

  public static void registerCleaner(Object ref, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{ref, action}, null, changeQuickRedirect, true, 233494).a) {
      return;
    }
    // The action runs once ref is phantom reachable, so it must not reference ref itself.
    Cleaner.create(ref, action);
  }
  public final static native String kMediaToneModify_get();
  public final static native long new_MediaToneModifyReqStruct();
  public final static native void delete_MediaToneModifyReqStruct(long jarg0);
  public final static native long MediaToneModifyReqStruct_SWIGSmartPtrUpcast(long jarg0);
  /**
   * Takes both the param's pointer and its Java object, so the object stays reachable while native
   * code reads the pointer.
   */
  public final static native void MediaToneModifyReqStruct_params_set(long jarg0, MediaToneModifyReqStruct jarg0_, long jarg1, MediaToneModifyParam jarg1_);
  /**
   * Returns a raw pointer, and 0 is possible; the caller decides whether to wrap it and whether it
   * owns it.
   */
  public final static native long MediaToneModifyReqStruct_params_get(long jarg0, MediaToneModifyReqStruct jarg0_);
  public final static native long new_MediaToneModifyRespStruct();
  public final static native void delete_MediaToneModifyRespStruct(long jarg0);
  public final static native long MediaToneModifyRespStruct_SWIGSmartPtrUpcast(long jarg0);
}
