/*
 * Declares the native entry points for RemoveEmptyTrackParam: the upcast, construction, deletion,
 * and get/set pairs for track_type and track_flag_types. Each accessor takes the raw pointer and
 * its Java wrapper. The static block loads middle-bridge before any call, and registerCleaner ties
 * a cleanup runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveEmptyTrackParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long RemoveEmptyTrackParam_SWIGUpcast(long jarg1);
  public final static native int RemoveEmptyTrackParam_track_type_get(long jarg1, RemoveEmptyTrackParam jarg1_);
  public final static native void RemoveEmptyTrackParam_track_type_set(long jarg1, RemoveEmptyTrackParam jarg1_, int jarg2);
  /**
   * track_flag_types passes as a raw pointer to a native vector; on set it is paired with its
   * VectorOfLVVETrackFlagType wrapper.
   */
  public final static native long RemoveEmptyTrackParam_track_flag_types_get(long jarg1, RemoveEmptyTrackParam jarg1_);
  public final static native void RemoveEmptyTrackParam_track_flag_types_set(long jarg1, RemoveEmptyTrackParam jarg1_, long jarg2, VectorOfLVVETrackFlagType jarg2_);
  public final static native void delete_RemoveEmptyTrackParam(long jarg1);
  public final static native long new_RemoveEmptyTrackParam();

  static
  {
    // A load failure is silently caught, so it surfaces later as UnsatisfiedLinkError from the
    // first native call.
    if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 243895).isSupported)
      try{System.loadLibrary("middle-bridge");
      }catch(UnsatisfiedLinkError e){}

  }
  public RemoveEmptyTrackParamModuleJNI() {
    
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243896).isSupported)
      return;  }

  public static void registerCleaner(Object observed, Runnable cleanupRunnable)
  {
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{observed,cleanupRunnable}, null, changeQuickRedirect, true, 243894).isSupported)
      return;;
    // Runs cleanupRunnable once, after observed is phantom-reachable; the runnable must not refer
    // back to observed.
    Cleaner.create(observed, cleanupRunnable);
  }

}
