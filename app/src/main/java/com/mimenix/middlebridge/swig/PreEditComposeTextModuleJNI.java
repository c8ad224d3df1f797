/*
 * Declares the native entry points for a pre-edit compose text request and response, and loads the
 * middle-bridge library once when the class initializes. Wrappers use these static methods to
 * create, upcast and delete the structs and to read and write the request's input string.
 * registerCleaner attaches native cleanup to a wrapper's garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreEditComposeTextModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // A redirect that reports it handled the call skips the load; otherwise a failed load is
    // swallowed, and later native calls throw UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 239152).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // A failed load is ignored here
      }  
  }

  public PreEditComposeTextModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239153).a)
      return; 
  }

  public static final native long PreEditComposeTextReqStruct_SWIGSmartPtrUpcast(long pointer);
  
  /**
   * The input text crosses the boundary as a Java String, with the raw pointer and the wrapper
   * passed alongside it.
   */
  public static final native String PreEditComposeTextReqStruct_input_get(long pointer, PreEditComposeTextReqStruct struct);
  
  public static final native void PreEditComposeTextReqStruct_input_set(long pointer, PreEditComposeTextReqStruct struct, String input);
  
  public static final native long PreEditComposeTextRespStruct_SWIGSmartPtrUpcast(long pointer);
  
  public static final native void delete_PreEditComposeTextReqStruct(long pointer);
  
  public static final native void delete_PreEditComposeTextRespStruct(long pointer);
  
  public static final native String kPreEditComposeText_get();
  
  public static final native long new_PreEditComposeTextReqStruct();
  
  public static final native long new_PreEditComposeTextRespStruct();
  
  public static void registerCleaner(Object referent, Runnable cleanupAction) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanupAction, null, changeQuickRedirect, true, 239151).a)
      return; 
    // The cleanup action runs once the referent is phantom reachable, so it must not reference the
    // referent.
    Cleaner.create(referent, cleanupAction);
  }
}
