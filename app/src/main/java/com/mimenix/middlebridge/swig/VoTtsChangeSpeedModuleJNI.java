/*
 * Holds the native entry points for the speed-change request and response structs and loads the
 * middle-bridge library when the class initialises. registerCleaner ties a cleanup action to an
 * object through sun.misc.Cleaner, so the action runs after that object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VoTtsChangeSpeedModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native String kVoTtsChangeSpeed_get();
  public final static native void VoTtsChangeSpeedReqStruct_speed_set(long jarg1, VoTtsChangeSpeedReqStruct jarg1_, double jarg2);
  public final static native double VoTtsChangeSpeedReqStruct_speed_get(long jarg1, VoTtsChangeSpeedReqStruct jarg1_);
  public final static native long new_VoTtsChangeSpeedReqStruct();
  public final static native long VoTtsChangeSpeedReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_VoTtsChangeSpeedReqStruct(long jarg1);
  public final static native long new_VoTtsChangeSpeedRespStruct();
  public final static native long VoTtsChangeSpeedRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_VoTtsChangeSpeedRespStruct(long jarg1);

  public VoTtsChangeSpeedModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290557).a) {
    }
  }

  static {
       if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290556).a) {
        try {
        // A load failure is swallowed, so the class still initialises and the first native call
        // throws UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
    }
    catch(UnsatisfiedLinkError e) {
    }
       }
  }

  public static void registerCleaner(Object obj, Runnable action) {
    if(changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 290555).a) {
      return;
    }
    // The action must not refer to obj, or obj never becomes unreachable and the action never
    // runs.
    Cleaner.create(obj, action);
  }

}
