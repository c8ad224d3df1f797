/*
 * Declares the native calls for the local-render cancel parameter: create, delete, and a getter
 * and setter for local_task_id and for history_node_id. Loading the class first loads the
 * middle-bridge library. setupCleanup lets an owning wrapper arrange the native delete through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanLocalRenderCancelParamModuleJNI {
  public DigitalHumanLocalRenderCancelParamModuleJNI() {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(this, redirect, false, 207559).a)) {
      
    }
  }
  
  
  static {
    ChangeQuickRedirect redirect = DigitalHumanLocalRenderCancelParamModuleJNI.quickRedirect;
    // If the hook claims this step, the library is not loaded here.
    if ((redirect == null || !PatchProxy.a(null, redirect, true, 207558).a)) {
      try {
        // An UnsatisfiedLinkError is ignored; native calls then fail only when invoked.
        System.loadLibrary("middle-bridge");
      }  catch (UnsatisfiedLinkError unused) {
      }
    }
  }
  // when set, PatchProxy may take over the methods of this class
  public static ChangeQuickRedirect quickRedirect;
  
  public final static native long new_DigitalHumanLocalRenderCancelParam();
  
  public final static native void delete_DigitalHumanLocalRenderCancelParam(long pointer);
  
  /**
   * Receiving the wrapper along with its pointer keeps it reachable for the whole native call.
   */
  public final static native String DigitalHumanLocalRenderCancelParam_local_task_id_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanLocalRenderCancelParam obj);
  
  public final static native void DigitalHumanLocalRenderCancelParam_local_task_id_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanLocalRenderCancelParam obj, String value);
  
  public final static native String DigitalHumanLocalRenderCancelParam_history_node_id_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanLocalRenderCancelParam obj);
  
  public final static native void DigitalHumanLocalRenderCancelParam_history_node_id_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanLocalRenderCancelParam obj, String value);
  
  /**
   * Binds r to obj's reachability; r runs once, after obj becomes phantom-reachable, and r must
   * not refer to obj.
   */
  public static void setupCleanup(Object obj, Runnable r) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(obj, r, null, redirect, true, 207557).a) return;
    Cleaner.create(obj, r);
  }
}
