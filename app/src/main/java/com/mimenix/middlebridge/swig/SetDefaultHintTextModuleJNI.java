/*
 * Declares the native entry points for a default hint text request struct and its response struct,
 * all backed by the middle-bridge library loaded in the static initializer. The request struct has
 * accessors for its hint text, rich-text flag and segment id. SetDefaultHintTextReqStruct
 * allocates, upcasts and frees its native struct through these calls and registers its cleanup
 * runnable through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDefaultHintTextModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    // Loading is skipped when a redirect handles the initializer. An UnsatisfiedLinkError here is
    // swallowed, so a missing library surfaces only when a native method below is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254298).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // ignored
      } 
    } 
  }
  
  public SetDefaultHintTextModuleJNI() {
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 254299); 
  }
  
  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 254297).a)
      return; 
    // The Cleaner invokes runnable after object becomes phantom reachable. runnable must not refer
    // back to object, or that never happens.
    Cleaner.create(object, runnable);
  }
  
  public static final native long SetDefaultHintTextReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native String SetDefaultHintTextReqStruct_hint_text_get(long cPtr, SetDefaultHintTextReqStruct struct);
  
  public static final native void SetDefaultHintTextReqStruct_hint_text_set(long cPtr, SetDefaultHintTextReqStruct struct, String value);
  
  public static final native boolean SetDefaultHintTextReqStruct_is_rich_text_get(long cPtr, SetDefaultHintTextReqStruct struct);
  
  public static final native void SetDefaultHintTextReqStruct_is_rich_text_set(long cPtr, SetDefaultHintTextReqStruct struct, boolean value);
  
  public static final native String SetDefaultHintTextReqStruct_seg_id_get(long cPtr, SetDefaultHintTextReqStruct struct);
  
  public static final native void SetDefaultHintTextReqStruct_seg_id_set(long cPtr, SetDefaultHintTextReqStruct struct, String value);
  
  public static final native long SetDefaultHintTextRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_SetDefaultHintTextReqStruct(long cPtr);
  
  public static final native void delete_SetDefaultHintTextRespStruct(long cPtr);
  
  public static final native String kSetDefaultHintText_get();
  
  public static final native long new_SetDefaultHintTextReqStruct();
  
  public static final native long new_SetDefaultHintTextRespStruct();
}
