/*
 * Declares the native entry points for the rough-cut draft request and response structs:
 * allocation, deletion, pointer upcasts, field getters and setters, and a string constant read
 * from native code. The static initializer loads the native library that backs these declarations.
 * registerCleaner is the hook the struct classes use to free owned native objects once their Java
 * wrappers become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateRoughCutDraftModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  public CreateRoughCutDraftModuleJNI() {
    // Lets an installed hotfix patch intercept the constructor; nothing follows either way
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205528).a) {}
  }
  
  public static final native long CreateRoughCutDraftReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * Each field accessor takes the raw pointer plus the Java wrapper. Passing the wrapper keeps it
   * referenced while the native call runs.
   */
  public static final native boolean CreateRoughCutDraftReqStruct_save_first_music_get(long ptr, CreateRoughCutDraftReqStruct self);
  
  public static final native void CreateRoughCutDraftReqStruct_save_first_music_set(long ptr, CreateRoughCutDraftReqStruct self, boolean value);
  
  public static final native int CreateRoughCutDraftReqStruct_sid_get(long ptr, CreateRoughCutDraftReqStruct self);
  
  public static final native void CreateRoughCutDraftReqStruct_sid_set(long ptr, CreateRoughCutDraftReqStruct self, int value);
  
  public static final native long CreateRoughCutDraftRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * The draft getter returns a native pointer, not a Draft object. The setter takes both the
   * draft's pointer and its wrapper.
   */
  public static final native long CreateRoughCutDraftRespStruct_draft_get(long ptr, CreateRoughCutDraftRespStruct self);
  
  public static final native void CreateRoughCutDraftRespStruct_draft_set(long ptr, CreateRoughCutDraftRespStruct self, long draftPtr, Draft draft);
  
  public static final native boolean CreateRoughCutDraftRespStruct_success_get(long ptr, CreateRoughCutDraftRespStruct self);
  
  public static final native void CreateRoughCutDraftRespStruct_success_set(long ptr, CreateRoughCutDraftRespStruct self, boolean value);
  
  public static final native void delete_CreateRoughCutDraftReqStruct(long ptr);
  
  public static final native void delete_CreateRoughCutDraftRespStruct(long ptr);
  
  public static final native String kCreateRoughCutDraft_get();
  
  public static final native long new_CreateRoughCutDraftReqStruct();
  
  public static final native long new_CreateRoughCutDraftRespStruct();
  
  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 205527).a) {
      try {
        // A failed load is swallowed here. The error only shows up later, as an
        // UnsatisfiedLinkError on the first native method call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 205526).a)
      return; 
    // sun.misc.Cleaner runs cleanup once, on its own thread, after owner becomes phantom
    // reachable. If cleanup held a reference to owner, owner would never become unreachable.
    Cleaner.create(owner, cleanup); 
  }
}
