/*
 * Native entry points for the audio sample listen request and response structs: allocation,
 * deletion, pointer upcasts, and get and set of the request's params field. The static initializer
 * tries to load the middle-bridge library first. registerCleaner() lets the struct classes tie a
 * cleanup runnable to each owning Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAudioSampleListenModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // A failed or skipped load still lets the class initialize, but each native method then throws
    // UnsatisfiedLinkError when called.
    if (changeQuickRedirect == null || 
      !PatchProxy.a(null, changeQuickRedirect, true, 253296).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a missing library is tolerated here
      } 
    }
  }
  
  public SetAudioSampleListenModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 253297); 
  }
  
  public static final native long SetAudioSampleListenReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Returns the params field as a long rather than an AudioSampleListenParam object.
   */
  public static final native long SetAudioSampleListenReqStruct_params_get(long paramLong, SetAudioSampleListenReqStruct paramSetAudioSampleListenReqStruct);
  
  /**
   * Takes both the raw address and the Java object for the request struct and for the params
   * value.
   */
  public static final native void SetAudioSampleListenReqStruct_params_set(long paramLong1, SetAudioSampleListenReqStruct paramSetAudioSampleListenReqStruct, long paramLong2, AudioSampleListenParam paramAudioSampleListenParam);
  
  public static final native long SetAudioSampleListenRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_SetAudioSampleListenReqStruct(long paramLong);
  
  public static final native void delete_SetAudioSampleListenRespStruct(long paramLong);
  
  public static final native String kSetAudioSampleListen_get();
  
  public static final native long new_SetAudioSampleListenReqStruct();
  
  public static final native long new_SetAudioSampleListenRespStruct();
  
  /**
   * Uses sun.misc.Cleaner to run the runnable once the object becomes phantom-reachable; the
   * runnable must not reference that object, or the object is never collected.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 253295).a)
      return; 
    Cleaner.create(paramObject, paramRunnable);
  }
}
