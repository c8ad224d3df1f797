/*
 * Declares the native entry points for the node-state request and response structs and loads the
 * library that implements them. The static initializer runs before the first static native call
 * here, so the load is attempted before any binding is used. A link failure is caught, and class
 * setup still finishes. registerCleaner attaches a cleanup action to an object through
 * sun.misc.Cleaner; the struct wrappers call it when they own their memory. Each native takes the
 * raw struct address as jarg1 and, where listed, the Java wrapper beside it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QueryNodeStateModuleJNI {
    // Non-null when a hotfix patch takes over this class's methods
    public
   static ChangeQuickRedirect patchRedirect;

  static {
    final ChangeQuickRedirect redirect = patchRedirect;
    // The library load is skipped only when a patch is set and reports it handled initialization.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 240524).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {}
    }
  }

   public
    QueryNodeStateModuleJNI() {
      final ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 240525);
        if (result.a) return;
      }
    }

   public
   static void registerCleaner(Object obj, Runnable action) {
     final ChangeQuickRedirect redirect = patchRedirect;
     if (redirect != null) {
       PatchProxyResult result = PatchProxy.a(obj, action, null, redirect, true, 240523);
       if (result.a) return;
     }
   // The action runs at most once, on a system thread, after obj becomes phantom reachable; if the
   // action held obj, obj would never be collected.
   Cleaner.create(obj, action);
   }

   public
   final static native long new_QueryNodeStateReqStruct();
   public
   final static native void delete_QueryNodeStateReqStruct(long jarg1);
   /**
    * Converts a derived struct address into the base struct address that ReqStruct stores.
    */
   public
   final static native long QueryNodeStateReqStruct_SWIGSmartPtrUpcast(long jarg1);
   /**
    * The node description crosses by address, with its Java wrapper passed beside it.
    */
   public
   final static native void QueryNodeStateReqStruct_node_desc_set(long jarg1, QueryNodeStateReqStruct jarg1_, long jarg2, ClipflowNodeDesc jarg2_);
   public
   final static native long QueryNodeStateReqStruct_node_desc_get(long jarg1, QueryNodeStateReqStruct jarg1_);
   public
   final static native long new_QueryNodeStateRespStruct();
   public
   final static native void delete_QueryNodeStateRespStruct(long jarg1);
   public
   final static native long QueryNodeStateRespStruct_SWIGSmartPtrUpcast(long jarg1);
   /**
    * State crosses as a plain int with no range check on this side.
    */
   public
   final static native void QueryNodeStateRespStruct_state_set(long jarg1, QueryNodeStateRespStruct jarg1_, int jarg2);
   public
   final static native int QueryNodeStateRespStruct_state_get(long jarg1, QueryNodeStateRespStruct jarg1_);
   public
   final static native void QueryNodeStateRespStruct_success_set(long jarg1, QueryNodeStateRespStruct jarg1_, boolean jarg2);
   public
   final static native boolean QueryNodeStateRespStruct_success_get(long jarg1, QueryNodeStateRespStruct jarg1_);
   public
   final static native String kQueryNodeState_get();
}
