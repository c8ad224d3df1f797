/*
 * Declares the native calls behind the mute-all-tracks request and response and loads the
 * middle-bridge library when the class initializes. The request has one boolean mute field, read
 * and set through its pointer. Both structs have create, delete and smart-pointer upcast calls,
 * and kMuteAllTracks_get returns a string from native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MuteAllTracksModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236256).a) {
      try {
        // A failed load is caught and ignored, so this class still initializes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object o, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 236255).a) {
      return;
    }
    // The runnable fires after o becomes unreachable, even if delete() already ran it; the
    // wrappers passed here ignore a second call.
    Cleaner.create(o, runnable);
  }

  public final static native boolean MuteAllTracksReqStruct_mute_get(long jarg1, MuteAllTracksReqStruct jarg1_);
  public final static native void MuteAllTracksReqStruct_mute_set(long jarg1, MuteAllTracksReqStruct jarg1_, boolean jarg2);
  public final static native String kMuteAllTracks_get();
  public final static native long new_MuteAllTracksReqStruct();
  public final static native void delete_MuteAllTracksReqStruct(long jarg1);
  public final static native long MuteAllTracksReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_MuteAllTracksRespStruct();
  public final static native void delete_MuteAllTracksRespStruct(long jarg1);
  public final static native long MuteAllTracksRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public MuteAllTracksModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236257).a) {
      return;
    }
  }

}
