/*
 * Declares the native entry points for the SetAudioTrackIndex request and response structs, along
 * with a String getter. The static block loads middle-bridge when the class initialises. That
 * happens on first use of any member here, so SetAudioTrackIndexReqStruct does not load the
 * library itself.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAudioTrackIndexModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long SetAudioTrackIndexReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long SetAudioTrackIndexReqStruct_params_get(long cPtr, SetAudioTrackIndexReqStruct self);

  public static final native void SetAudioTrackIndexReqStruct_params_set(long cPtr, SetAudioTrackIndexReqStruct self, long paramCPtr, AudioTrackIndexParam param);

  public static final native long SetAudioTrackIndexRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String kSetAudioTrackIndex_get();

  public static final native void delete_SetAudioTrackIndexReqStruct(long cPtr);

  public static final native void delete_SetAudioTrackIndexRespStruct(long cPtr);

  public static final native long new_SetAudioTrackIndexReqStruct();

  public static final native long new_SetAudioTrackIndexRespStruct();

  /**
   * Cleaner.create runs cleanup once owner becomes phantom reachable. If cleanup held a reference
   * to owner, that would never happen.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 253320).a) {
      Cleaner.create(owner, cleanup);
    }
  }

  public SetAudioTrackIndexModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 253322).a) {
      ;
    }
  }

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 253321).a) {
      // A failed load is caught, so class initialisation still completes.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        ;
      }

    }
  }
}
