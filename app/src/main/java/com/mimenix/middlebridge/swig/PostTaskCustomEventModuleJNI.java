/*
 * Declares the native entry points for a post-task custom event request and response, and loads
 * the middle-bridge library once when the class initializes. Wrapper classes pass a raw native
 * pointer, together with their own Java object, to these static methods to create, read, write,
 * upcast and delete the native structs. registerCleaner lets an unreachable wrapper free its
 * native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PostTaskCustomEventModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The library loads unless a redirect is installed and PatchProxy.a reports that it handled
    // the call; any native method called before a successful load throws UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 239094).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // A failed load is ignored here
      }  
  }

  public PostTaskCustomEventModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239095).a)
      return; 
  }

  public static final native long PostTaskCustomEventReqStruct_SWIGSmartPtrUpcast(long pointer);
  
  /**
   * The getters and setters take both the raw pointer and the wrapper object, and the JVM keeps
   * that object reachable for the length of the native call; the event getter returns a raw
   * pointer rather than a Java object.
   */
  public static final native long PostTaskCustomEventReqStruct_event_get(long pointer, PostTaskCustomEventReqStruct struct);
  
  /**
   * The setter takes the event's own pointer next to its Java wrapper, so the caller supplies
   * both.
   */
  public static final native void PostTaskCustomEventReqStruct_event_set(long pointer, PostTaskCustomEventReqStruct struct, long eventPointer, ClipflowCustomEventInfo event);
  
  public static final native String PostTaskCustomEventReqStruct_task_id_get(long pointer, PostTaskCustomEventReqStruct struct);
  
  public static final native void PostTaskCustomEventReqStruct_task_id_set(long pointer, PostTaskCustomEventReqStruct struct, String taskId);
  
  public static final native long PostTaskCustomEventRespStruct_SWIGSmartPtrUpcast(long pointer);
  
  public static final native void delete_PostTaskCustomEventReqStruct(long pointer);
  
  public static final native void delete_PostTaskCustomEventRespStruct(long pointer);
  
  public static final native String kPostTaskCustomEvent_get();
  
  public static final native long new_PostTaskCustomEventReqStruct();
  
  public static final native long new_PostTaskCustomEventRespStruct();
  
  public static void registerCleaner(Object referent, Runnable cleanupAction) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanupAction, null, changeQuickRedirect, true, 239093).a)
      return; 
    // Cleaner.create runs cleanupAction once the referent becomes phantom reachable, so the action
    // must not hold a reference to the referent or it would never run.
    Cleaner.create(referent, cleanupAction);
  }
}
