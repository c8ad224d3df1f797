/*
 * Declares the native calls for the local-render pause parameter: create, delete, and getters and
 * setters for local_task_id, history_node_id and the boolean pause field. Loading the class first
 * loads the middle-bridge library. setupCleanup registers an owning wrapper's Runnable with
 * sun.misc.Cleaner, so the native delete runs after the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanLocalRenderPauseParamModuleJNI {
  public DigitalHumanLocalRenderPauseParamModuleJNI() {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(this, redirect, false, 207597).a)) {
      
    }
  }
  
  
  static {
    ChangeQuickRedirect redirect = DigitalHumanLocalRenderPauseParamModuleJNI.quickRedirect;
    // The library load happens only when the hook does not claim this static step.
    if ((redirect == null || !PatchProxy.a(null, redirect, true, 207596).a)) {
      try {
        // A missing library is swallowed here; it surfaces later as UnsatisfiedLinkError from the
        // first native call.
        System.loadLibrary("middle-bridge");
      }  catch (UnsatisfiedLinkError unused) {
      }
    }
  }
  // when set, PatchProxy may take over the methods of this class
  public static ChangeQuickRedirect quickRedirect;
  
  public final static native long new_DigitalHumanLocalRenderPauseParam();
  
  public final static native void delete_DigitalHumanLocalRenderPauseParam(long pointer);
  
  /**
   * The wrapper travels with its pointer so it stays reachable, and its cleaner idle, during the
   * call.
   */
  public final static native String DigitalHumanLocalRenderPauseParam_local_task_id_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanLocalRenderPauseParam obj);
  
  public final static native void DigitalHumanLocalRenderPauseParam_local_task_id_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanLocalRenderPauseParam obj, String value);
  
  public final static native String DigitalHumanLocalRenderPauseParam_history_node_id_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanLocalRenderPauseParam obj);
  
  public final static native void DigitalHumanLocalRenderPauseParam_history_node_id_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanLocalRenderPauseParam obj, String value);
  
  /**
   * pause is the only boolean field; true or false crosses JNI unchanged.
   */
  public final static native boolean DigitalHumanLocalRenderPauseParam_pause_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanLocalRenderPauseParam obj);
  
  public final static native void DigitalHumanLocalRenderPauseParam_pause_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanLocalRenderPauseParam obj, boolean value);
  
  /**
   * r runs once after obj becomes phantom-reachable; it must not reference obj, or it would never
   * run.
   */
  public static void setupCleanup(Object obj, Runnable r) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(obj, r, null, redirect, true, 207595).a) return;
    Cleaner.create(obj, r);
  }
}
