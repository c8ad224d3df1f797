/*
 * Declares the native functions behind the offscreen request and response structs, and loads the
 * middle-bridge library that implements them. The struct wrappers call the new_ functions to
 * create native objects and the delete_ functions to free them. They call the SWIGSmartPtrUpcast
 * functions to get the pointer handed to their superclass, and registerCleaner to free native
 * memory once the Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetOffscreenModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native String kSetOffscreen_get();

  public static final native long new_SetOffscreenReqStruct();

  public static final native boolean SetOffscreenReqStruct_offscreen_get(long jarg1, SetOffscreenReqStruct jarg1_);

  public static final native void SetOffscreenReqStruct_offscreen_set(long jarg1, SetOffscreenReqStruct jarg1_, boolean jarg2);

  public static final native void delete_SetOffscreenReqStruct(long jarg1);

  public static final native long SetOffscreenReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long new_SetOffscreenRespStruct();

  public static final native void delete_SetOffscreenRespStruct(long jarg1);

  public static final native long SetOffscreenRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public SetOffscreenModuleJNI() {
    // When quickRedirect is set and PatchProxy.a returns a result whose a flag is true, the body
    // is skipped; otherwise it runs as written.
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 256907).a) {
    }
  }

  /**
   * Cleaner.create runs the runnable after obj becomes phantom reachable, so the runnable must
   * hold no reference to obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 256905).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    // Loading in the static initialiser puts the library in place before any native method here
    // runs; an UnsatisfiedLinkError is caught, so class initialisation still completes.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 256906).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
