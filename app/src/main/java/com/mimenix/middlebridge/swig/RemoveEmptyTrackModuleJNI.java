/*
 * Declares the native entry points for the request and response structs of removing an empty
 * track. These are the smart-pointer upcasts, construction and deletion of each struct, the
 * request's params get/set pair, and a getter for the kRemoveEmptyTrack string. The static block
 * loads middle-bridge before any of these entry points can be called. registerCleaner attaches a
 * cleanup runnable to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveEmptyTrackModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long RemoveEmptyTrackRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RemoveEmptyTrackRespStruct(long jarg1);
  public final static native long new_RemoveEmptyTrackRespStruct();
  public final static native long RemoveEmptyTrackReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long RemoveEmptyTrackReqStruct_params_get(long jarg1, RemoveEmptyTrackReqStruct jarg1_);
  /**
   * The setter takes the params as a raw pointer plus its RemoveEmptyTrackParam wrapper. The
   * getter returns only a raw pointer, which the caller has to wrap.
   */
  public final static native void RemoveEmptyTrackReqStruct_params_set(long jarg1, RemoveEmptyTrackReqStruct jarg1_, long jarg2, RemoveEmptyTrackParam jarg2_);
  public final static native void delete_RemoveEmptyTrackReqStruct(long jarg1);
  public final static native long new_RemoveEmptyTrackReqStruct();
  public final static native String kRemoveEmptyTrack_get();

  static
  {
    // If loading fails, the error is dropped here and each native method throws
    // UnsatisfiedLinkError when it is first called.
    if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 243879).isSupported)
      try{System.loadLibrary("middle-bridge");
      }catch(UnsatisfiedLinkError e){}

  }
  public RemoveEmptyTrackModuleJNI() {
    
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243880).isSupported)
      return;  }

  public static void registerCleaner(Object observed, Runnable cleanupRunnable)
  {
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{observed,cleanupRunnable}, null, changeQuickRedirect, true, 243878).isSupported)
      return;;
    // The runnable is run once, after observed becomes phantom-reachable, and it must not hold a
    // reference to observed.
    Cleaner.create(observed, cleanupRunnable);
  }

}
