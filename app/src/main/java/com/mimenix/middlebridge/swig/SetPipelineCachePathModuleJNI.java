/*
 * Declares the JNI functions for the native pipeline-cache-path request and response objects, and
 * loads the "middle-bridge" library when the class initializes. The path field crosses as a Java
 * String in both directions. SetPipelineCachePathReqStruct uses this class to allocate, upcast and
 * delete the native request. It also uses registerCleaner to free owned native memory after
 * collection. Each Java method defers to PatchProxy when the static changeQuickRedirect hook is
 * set and the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPipelineCachePathModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Gives the pointer handed to the ReqStruct base constructor, while the wrapper keeps the
   * original value.
   */
  public static final native long SetPipelineCachePathReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void SetPipelineCachePathReqStruct_path_set(long cPtr, SetPipelineCachePathReqStruct self, String path);

  
  public static final native String SetPipelineCachePathReqStruct_path_get(long cPtr, SetPipelineCachePathReqStruct self);

  
  public static final native void delete_SetPipelineCachePathReqStruct(long cPtr);

  
  public static final native void delete_SetPipelineCachePathRespStruct(long cPtr);

  
  /**
   * Returns the address of a newly created native request, owned by the caller.
   */
  public static final native long new_SetPipelineCachePathReqStruct();

  
  public static final native long new_SetPipelineCachePathRespStruct();

  
  public static final native String kSetPipelineCachePath_get();

  
  public static final native long SetPipelineCachePathRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Cleaner calls cleanup at most once, after referent becomes phantom-reachable; cleanup
   * therefore must not hold referent.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = SetPipelineCachePathModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 257240).a)
      return; 
    Cleaner.create(referent, cleanup);
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = SetPipelineCachePathModuleJNI.changeQuickRedirect;
    // Runs at class initialization, before any native method links. If the library fails to load,
    // native calls throw UnsatisfiedLinkError when made.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257241).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // Load failure is ignored.
      }
    }
  }
  
  /**
   * Only the patch hook is checked; there is no state to set up.
   */
  public SetPipelineCachePathModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetPipelineCachePathModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null )
      PatchProxy.a(this, changeQuickRedirect, false, 257242); 
  }
}
