/*
 * Declares the native entry points for the remove-audio-beat request and response structs. The
 * request carries a params field holding a RemoveAudioBeatParam, and each struct has a create, a
 * delete and a smart-pointer upcast. The static block loads the middle-bridge library.
 * registerCleaner attaches a free-on-collection action through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveAudioBeatModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kRemoveAudioBeat_get();
  public final static native long new_RemoveAudioBeatReqStruct();
  public final static native void delete_RemoveAudioBeatReqStruct(long jarg1);
  /**
   * The setter takes the param's raw pointer and its Java wrapper. The getter returns a raw
   * pointer, which a caller has to wrap itself.
   */
  public final static native void RemoveAudioBeatReqStruct_params_set(long jarg1, RemoveAudioBeatReqStruct jarg1_, long jarg2, RemoveAudioBeatParam jarg2_);
  public final static native long RemoveAudioBeatReqStruct_params_get(long jarg1, RemoveAudioBeatReqStruct jarg1_);
  public final static native long RemoveAudioBeatReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_RemoveAudioBeatRespStruct();
  public final static native void delete_RemoveAudioBeatRespStruct(long jarg1);
  public final static native long RemoveAudioBeatRespStruct_SWIGSmartPtrUpcast(long jarg1);
  static {
    ChangeQuickRedirect changeQuickRedirect = RemoveAudioBeatModuleJNI.changeQuickRedirect;
    // If an installed redirect reports it handled this call, the library is not loaded here. A
    // load failure is swallowed until a native method is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243086).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public RemoveAudioBeatModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RemoveAudioBeatModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243087).a) {
    }
  }

  /**
   * The Cleaner runs the runnable once, after obj becomes phantom-reachable. The runnable must
   * hold no reference to obj, or it would never run.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = RemoveAudioBeatModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243085).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }
}
