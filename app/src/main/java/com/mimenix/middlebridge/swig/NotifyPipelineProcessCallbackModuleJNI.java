/*
 * Declares the native entry points for the pipeline-process callback notification: a string
 * constant getter, create, upcast and delete for the request and response structs, and get/set
 * pairs for the request's processorPtr, rspJson, errorCode and errorMsg. The static initializer
 * loads middle-bridge, and that must happen before any native method is called. Request wrappers
 * feed new pointers through the upcast and register their cleanup via registerCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifyPipelineProcessCallbackModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kNotifyPipelineProcessCallback_get();
  public final static native long new_NotifyPipelineProcessCallbackReqStruct();
  public final static native long NotifyPipelineProcessCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * processorPtr is passed and returned as a plain long, so the Java side only carries the value
   * and never dereferences it.
   */
  public final static native void NotifyPipelineProcessCallbackReqStruct_processorPtr_set(long jarg1, NotifyPipelineProcessCallbackReqStruct jarg1_, long jarg2);
  public final static native long NotifyPipelineProcessCallbackReqStruct_processorPtr_get(long jarg1, NotifyPipelineProcessCallbackReqStruct jarg1_);
  /**
   * rspJson travels as a Java String in both directions, together with the wrapper, which keeps it
   * reachable during the call.
   */
  public final static native void NotifyPipelineProcessCallbackReqStruct_rspJson_set(long jarg1, NotifyPipelineProcessCallbackReqStruct jarg1_, String jarg2);
  public final static native String NotifyPipelineProcessCallbackReqStruct_rspJson_get(long jarg1, NotifyPipelineProcessCallbackReqStruct jarg1_);
  public final static native void NotifyPipelineProcessCallbackReqStruct_errorCode_set(long jarg1, NotifyPipelineProcessCallbackReqStruct jarg1_, int jarg2);
  public final static native int NotifyPipelineProcessCallbackReqStruct_errorCode_get(long jarg1, NotifyPipelineProcessCallbackReqStruct jarg1_);
  public final static native void NotifyPipelineProcessCallbackReqStruct_errorMsg_set(long jarg1, NotifyPipelineProcessCallbackReqStruct jarg1_, String jarg2);
  public final static native String NotifyPipelineProcessCallbackReqStruct_errorMsg_get(long jarg1, NotifyPipelineProcessCallbackReqStruct jarg1_);
  public final static native void delete_NotifyPipelineProcessCallbackReqStruct(long jarg1);
  public final static native long new_NotifyPipelineProcessCallbackRespStruct();
  public final static native long NotifyPipelineProcessCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_NotifyPipelineProcessCallbackRespStruct(long jarg1);

  static {
    // Runs once at class initialization unless the changeQuickRedirect check returns early; a
    // failed load is swallowed, and a later native call then throws UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236952).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        /* Unable to load the library */
      }
    }
  }
  
  /**
   * Cleaner.create fires cleanup after javaObj becomes phantom reachable, so cleanup must hold no
   * reference to javaObj or the object would never be collected.
   */
  public static void registerCleanup(Object javaObj, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(javaObj, cleanup, null, changeQuickRedirect, true, 236951).a) return;
      /* Registers a cleanup action to delete the native object on finalization */ Cleaner.create(javaObj, cleanup);
  }

  /**
   * Holds no state of its own, since all of its fields and methods are static.
   */
  public NotifyPipelineProcessCallbackModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236953).a) return;
  }
}
