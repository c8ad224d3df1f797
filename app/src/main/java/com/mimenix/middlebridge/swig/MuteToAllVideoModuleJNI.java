/*
 * Declares the native calls behind the mute-to-all-video request and response and loads the
 * middle-bridge library when the class initializes. The request's params member is read as a raw
 * pointer and written from a pointer plus its MuteToAllVideoParam wrapper. Both structs have
 * create, delete and smart-pointer upcast calls, and kMuteToAllVideo_get returns a string from
 * native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MuteToAllVideoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236304).a) {
      // A failed load is caught and ignored, so the class still initializes.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object o, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 236303).a) {
      return;
    }
    // The Cleaner invokes the runnable once o becomes phantom reachable; the runnable must not
    // refer back to o.
    Cleaner.create(o, runnable);
  }

  /**
   * Yields the params member as a bare pointer, not as a Java wrapper object.
   */
  public final static native long MuteToAllVideoReqStruct_params_get(long jarg1, MuteToAllVideoReqStruct jarg1_);
  public final static native void MuteToAllVideoReqStruct_params_set(long jarg1, MuteToAllVideoReqStruct jarg1_, long jarg2, MuteToAllVideoParam jarg2_);
  public final static native String kMuteToAllVideo_get();
  public final static native long new_MuteToAllVideoReqStruct();
  public final static native void delete_MuteToAllVideoReqStruct(long jarg1);
  public final static native long MuteToAllVideoReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_MuteToAllVideoRespStruct();
  public final static native void delete_MuteToAllVideoRespStruct(long jarg1);
  public final static native long MuteToAllVideoRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public MuteToAllVideoModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236305).a) {
      return;
    }
  }

}
