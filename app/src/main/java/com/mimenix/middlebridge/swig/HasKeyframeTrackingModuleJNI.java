/*
 * Declares the native entry points for the HasKeyframeTracking request and response structs. Each
 * has allocate, upcast and free functions. Only the response has a field, a boolean
 * has_keyframe_tracking with a getter and setter; the request struct has no field accessors. A
 * getter for a native string constant is also declared. Loading the library at class
 * initialization and registerCleaner support wrappers that own native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HasKeyframeTrackingModuleJNI {
  /**
   * A non-null redirect that reports a call as handled makes the guarded method skip its body.
   */
  public static ChangeQuickRedirect patchRedirect;
  public final static native long new_HasKeyframeTrackingReqStruct();
  public final static native long HasKeyframeTrackingReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_HasKeyframeTrackingReqStruct(long jarg1);
  public final static native long new_HasKeyframeTrackingRespStruct();
  public final static native long HasKeyframeTrackingRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_HasKeyframeTrackingRespStruct(long jarg1);
  public final static native boolean HasKeyframeTrackingRespStruct_has_keyframe_tracking_get(long jarg1, HasKeyframeTrackingRespStruct jarg1_);
  public final static native void HasKeyframeTrackingRespStruct_has_keyframe_tracking_set(long jarg1, HasKeyframeTrackingRespStruct jarg1_, boolean jarg2);
  public final static native String kHasKeyframeTracking_get();

  public HasKeyframeTrackingModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222736).a) {
        return;
    }
  }

  static {
    // Runs once at class initialization, before any native method here can be called; a handling
    // patch redirect skips the load.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 222735).a) {
        try {
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {
        }
    }
  }

  // Runs the action once obj becomes phantom reachable.
  public static void registerCleaner(Object obj, Runnable action) {
      // The Cleaner holds the action strongly, so the action must not reference obj, or obj never
      // becomes phantom reachable.
      if (patchRedirect == null || !PatchProxy.a(obj, action, null, patchRedirect, true, 222734).a) {
          Cleaner.create(obj, action);
      }
  }
}
