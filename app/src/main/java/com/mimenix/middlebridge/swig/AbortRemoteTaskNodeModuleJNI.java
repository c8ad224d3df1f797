/*
 * Declares the native entry points for the abort-remote-task-node request and response structs.
 * The middle-bridge library is loaded when the class is initialised. Wrapper classes call new_ to
 * allocate, the field accessors with both address and Java object, delete_ to free, and
 * registerCleaner to tie that free to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AbortRemoteTaskNodeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183177).a)
      try {
        // Several module classes load this same library. System.loadLibrary ignores repeat loads
        // from the same class loader, so it does not matter which module is used first.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a missing native library is tolerated here
      }  
  }
  
  public AbortRemoteTaskNodeModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183178).a)
      return; 
  }
  
  /**
   * Converts a request-struct address into the address handed to its ReqStruct superclass
   * constructor.
   */
  public static final native long AbortRemoteTaskNodeReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long AbortRemoteTaskNodeReqStruct_node_desc_get(long cPtr, AbortRemoteTaskNodeReqStruct struct);
  
  public static final native void AbortRemoteTaskNodeReqStruct_node_desc_set(long cPtr, AbortRemoteTaskNodeReqStruct struct, long nodeDescPtr, ClipflowNodeDesc nodeDesc);
  
  public static final native long AbortRemoteTaskNodeRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_AbortRemoteTaskNodeReqStruct(long cPtr);
  
  public static final native void delete_AbortRemoteTaskNodeRespStruct(long cPtr);
  
  public static final native String kAbortRemoteTaskNode_get();
  
  public static final native long new_AbortRemoteTaskNodeReqStruct();
  
  public static final native long new_AbortRemoteTaskNodeRespStruct();
  
  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 183176).a)
      return; 
    // Cleaner.create runs the task once, after object becomes phantom reachable. A task holding a
    // reference to object would keep it reachable, so the task would never run.
    Cleaner.create(object, runnable);
  }
}
