/*
 * Declares native functions for a then-node and loads the middle-bridge library at class
 * initialization. kThenNode_get returns a String. The request struct has new, delete, a node_desc
 * accessor pair carrying a ClipflowNodeDesc by pointer, and ThenNodeReqStruct_SWIGSmartPtrUpcast.
 * The response struct has only new, delete and its own upcast.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ThenNodeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266602).a) {
      try {
        // The catch lets class initialization finish even if loading fails.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public ThenNodeModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266603).a) {
      return;
    }
  }

  public static final native String kThenNode_get();
  public static final native long new_ThenNodeReqStruct();
  public static final native void delete_ThenNodeReqStruct(long jarg1);
  public static final native long ThenNodeReqStruct_node_desc_get(long jarg1, ThenNodeReqStruct jarg1_);
  public static final native void ThenNodeReqStruct_node_desc_set(long jarg1, ThenNodeReqStruct jarg1_, long jarg2, ClipflowNodeDesc jarg2_);
  public static final native long ThenNodeReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native long new_ThenNodeRespStruct();
  public static final native void delete_ThenNodeRespStruct(long jarg1);
  public static final native long ThenNodeRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 266601).a) {
      return;
    }
    // The runnable runs once the object is phantom reachable, so it must not refer back to that
    // object.
    Cleaner.create(object, runnable);
  }

}
