/*
 * Declares the native functions behind SetAdjustToAllParams: get and set pairs for
 * apply_seg_id_list, time and seg_id, plus allocation, destruction and upcast. registerCleaner
 * attaches a cleanup action to a wrapper. The static initializer loads the native library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAdjustToAllParamsModuleJNI {
  public static ChangeQuickRedirect redirect;


  /**
   * The list is returned as a native address rather than a Java object. The setter receives the
   * VectorOfString both as an address and as its wrapper.
   */
  public static final native long SetAdjustToAllParams_apply_seg_id_list_get(long jarg1, SetAdjustToAllParams jarg1_);

  public static final native void SetAdjustToAllParams_apply_seg_id_list_set(long jarg1, SetAdjustToAllParams jarg1_, long jarg2, VectorOfString jarg2_);

  public static final native long SetAdjustToAllParams_time_get(long jarg1, SetAdjustToAllParams jarg1_);

  public static final native void SetAdjustToAllParams_time_set(long jarg1, SetAdjustToAllParams jarg1_, long jarg2);

  public static final native String SetAdjustToAllParams_seg_id_get(long jarg1, SetAdjustToAllParams jarg1_);

  public static final native void SetAdjustToAllParams_seg_id_set(long jarg1, SetAdjustToAllParams jarg1_, String jarg2);

  public static final native long new_SetAdjustToAllParams();

  public static final native void delete_SetAdjustToAllParams(long jarg1);

  /**
   * The wrapper constructor hands this result to ActionParam.
   */
  public static final native long SetAdjustToAllParams_SWIGUpcast(long jarg1);


  public static void registerCleaner(Object o, Runnable cleanupWrapper) {
    if (redirect != null){
      if (PatchProxy.a(o, cleanupWrapper, null, redirect, true, 253134).a){
        return;
      }
    }
    // Cleaner.create schedules cleanupWrapper to run after o becomes phantom reachable.
    Cleaner.create(o, cleanupWrapper);
  }


  public SetAdjustToAllParamsModuleJNI() {
    if (redirect != null){
      if (PatchProxy.a(this, redirect, false, 253136).a){
        return;
      }
    }
  }

  static {
    // The library loads unless a redirect is installed and says the initializer is handled.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 253135).a){
      try {
        	System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {

      }
    }
  }
}
