/*
 * Declares the native entry points for a decode fallback placeholder request struct and its
 * response struct, all implemented in the middle-bridge library loaded by the static initializer.
 * SetDecodeFallbackPlaceHolderReqStruct passes its raw pointer to the new, delete, upcast and
 * image-path getter and setter natives. It uses registerCleaner to tie its native memory to its
 * own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDecodeFallbackPlaceHolderModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    // The library is loaded only when no redirect handles the initializer. A load failure is
    // caught and dropped here, so a missing library first shows up as an UnsatisfiedLinkError on
    // the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254269).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // ignored
      } 
    } 
  }
  
  public SetDecodeFallbackPlaceHolderModuleJNI() {
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 254270); 
  }
  
  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 254268).a)
      return; 
    // sun.misc.Cleaner runs the runnable once object becomes phantom reachable. The runnable must
    // therefore hold no reference to object, or object never becomes unreachable and is never
    // cleaned.
    Cleaner.create(object, runnable);
  }
  
  public static final native long SetDecodeFallbackPlaceHolderReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native String SetDecodeFallbackPlaceHolderReqStruct_damageImagePath_get(long cPtr, SetDecodeFallbackPlaceHolderReqStruct struct);
  
  public static final native void SetDecodeFallbackPlaceHolderReqStruct_damageImagePath_set(long cPtr, SetDecodeFallbackPlaceHolderReqStruct struct, String value);
  
  public static final native String SetDecodeFallbackPlaceHolderReqStruct_missImagePath_get(long cPtr, SetDecodeFallbackPlaceHolderReqStruct struct);
  
  public static final native void SetDecodeFallbackPlaceHolderReqStruct_missImagePath_set(long cPtr, SetDecodeFallbackPlaceHolderReqStruct struct, String value);
  
  public static final native String SetDecodeFallbackPlaceHolderReqStruct_permissionImagePath_get(long cPtr, SetDecodeFallbackPlaceHolderReqStruct struct);
  
  public static final native void SetDecodeFallbackPlaceHolderReqStruct_permissionImagePath_set(long cPtr, SetDecodeFallbackPlaceHolderReqStruct struct, String value);
  
  public static final native long SetDecodeFallbackPlaceHolderRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_SetDecodeFallbackPlaceHolderReqStruct(long cPtr);
  
  public static final native void delete_SetDecodeFallbackPlaceHolderRespStruct(long cPtr);
  
  public static final native String kSetDecodeFallbackPlaceHolder_get();
  
  public static final native long new_SetDecodeFallbackPlaceHolderReqStruct();
  
  public static final native long new_SetDecodeFallbackPlaceHolderRespStruct();
}
