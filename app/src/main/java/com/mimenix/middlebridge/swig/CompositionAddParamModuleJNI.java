/*
 * Declares the native entry points for CompositionAddParam: create, destroy, the upcast, and
 * getters and setters for its four fields. It also provides a helper that ties a cleanup runnable
 * to an object's reachability. Each accessor takes the raw pointer together with its Java wrapper.
 * The static initializer loads middle-bridge once, on first use of the class, unless the patch
 * hook handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CompositionAddParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long new_CompositionAddParam();
  public final static native void delete_CompositionAddParam(long jarg1);
  public final static native boolean CompositionAddParam_need_insert_target_track_get(long jarg1, CompositionAddParam jarg1_);
  public final static native void CompositionAddParam_need_insert_target_track_set(long jarg1, CompositionAddParam jarg1_, boolean jarg2);
  public final static native int CompositionAddParam_target_track_index_get(long jarg1, CompositionAddParam jarg1_);
  public final static native void CompositionAddParam_target_track_index_set(long jarg1, CompositionAddParam jarg1_, int jarg2);
  /**
   * start_time crosses JNI as a 64-bit long.
   */
  public final static native long CompositionAddParam_start_time_get(long jarg1, CompositionAddParam jarg1_);
  public final static native void CompositionAddParam_start_time_set(long jarg1, CompositionAddParam jarg1_, long jarg2);
  /**
   * The nested CompositionParam travels as a raw address. The getter returns it as a long, and the
   * setter takes both its address and its wrapper.
   */
  public final static native long CompositionAddParam_composition_param_get(long jarg1, CompositionAddParam jarg1_);
  public final static native void CompositionAddParam_composition_param_set(long jarg1, CompositionAddParam jarg1_, long jarg2, CompositionParam jarg2_);
  public final static native long CompositionAddParam_SWIGUpcast(long jarg1);



public static void registerCleaner(Object referent, Runnable cleanupWrap) {
  if (changeQuickRedirect != null && PatchProxy.a(referent, cleanupWrap, null, changeQuickRedirect, true, 203783).a) return;
    Cleaner.create(referent, cleanupWrap);
  }

static {
  if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203784).a) {
    try {
      // A swallowed load error only shows up later, as an UnsatisfiedLinkError on the first native
      // call.
      System.loadLibrary("middle-bridge");
    } catch (UnsatisfiedLinkError e) {
      // load failures are ignored
    }
  }
  }

public CompositionAddParamModuleJNI() {
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203785).a) return;}
}
