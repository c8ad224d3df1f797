/*
 * Declares the native entry points for a received push message, including getters and setters for
 * the request's msg string. It also offers registerCleaner, which ties a cleanup action to a Java
 * object's lifetime through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class OnReceivePushMsgModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237625).a) {
      // An UnsatisfiedLinkError is ignored here, so the class still loads and the failure surfaces
      // at the first native call instead.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public static final native String kOnReceivePushMsg_get();
  public static final native long new_OnReceivePushMsgReqStruct();
  public static final native void delete_OnReceivePushMsgReqStruct(long jarg1);
  public static final native long OnReceivePushMsgReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native String OnReceivePushMsgReqStruct_msg_get(long jarg1, OnReceivePushMsgReqStruct jarg1_);
  public static final native void OnReceivePushMsgReqStruct_msg_set(long jarg1, OnReceivePushMsgReqStruct jarg1_, String jarg2);
  public static final native long new_OnReceivePushMsgRespStruct();
  public static final native void delete_OnReceivePushMsgRespStruct(long jarg1);
  public static final native long OnReceivePushMsgRespStruct_SWIGSmartPtrUpcast(long jarg1);
/**
 * Cleaner runs cleaningRunnable once owner becomes phantom-reachable, so the runnable must not
 * hold owner or it will never run.
 */
public static void registerCleaner(Object owner, Runnable cleaningRunnable) {
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleaningRunnable, null, changeQuickRedirect, true, 237624).a) {
      return;
    }
    // The returned Cleaner is not kept, so no caller can run the cleanup early through it.
    Cleaner.create(owner, cleaningRunnable);
  }
public OnReceivePushMsgModuleJNI() {
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237626).a) {
    return;
  }
}
}
