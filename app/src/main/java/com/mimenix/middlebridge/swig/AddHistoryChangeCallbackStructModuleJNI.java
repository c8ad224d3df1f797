/*
 * Declares the native entry points for the history-change-callback request and response structs:
 * constructors, destructors, upcasts that give the pointer each wrapper passes to its base, field
 * getters and setters that take the raw pointer plus the Java wrapper, and a no-argument string
 * getter. It also provides registerCleaner, which both wrappers use to tie freeing of their native
 * memory to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddHistoryChangeCallbackStructModuleJNI {
  public static ChangeQuickRedirect redirector;

  public AddHistoryChangeCallbackStructModuleJNI() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185221);
      if (result.a) {
        return;
      }
    }

  }

  /**
   * Cleaner.create arranges for cleanup to run once owner is only phantom-reachable; cleanup must
   * not reference owner, or owner would never reach that state.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 185220);
      if (result.a) {
        return;
      }
    }

    Cleaner.create(owner, cleanup);
  }

  /**
   * Each accessor takes both the raw pointer and the Java wrapper, and the wrapper argument keeps
   * that object reachable during the call.
   */
  public static final native int AddHistoryChangeCallbackRespStruct_currentIndex_get(long cPtr, AddHistoryChangeCallbackRespStruct self);

  public static final native void AddHistoryChangeCallbackRespStruct_currentIndex_set(long cPtr, AddHistoryChangeCallbackRespStruct self, int value);

  public static final native boolean AddHistoryChangeCallbackRespStruct_canUndo_get(long cPtr, AddHistoryChangeCallbackRespStruct self);

  public static final native void AddHistoryChangeCallbackRespStruct_canUndo_set(long cPtr, AddHistoryChangeCallbackRespStruct self, boolean value);

  public static final native boolean AddHistoryChangeCallbackRespStruct_canRedo_get(long cPtr, AddHistoryChangeCallbackRespStruct self);

  public static final native void AddHistoryChangeCallbackRespStruct_canRedo_set(long cPtr, AddHistoryChangeCallbackRespStruct self, boolean value);

  public static final native long new_AddHistoryChangeCallbackRespStruct();

  public static final native void delete_AddHistoryChangeCallbackRespStruct(long cPtr);

  /**
   * Returns the pointer the response wrapper passes to its RespStruct base constructor.
   */
  public static final native long AddHistoryChangeCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_AddHistoryChangeCallbackReqStruct();

  public static final native void delete_AddHistoryChangeCallbackReqStruct(long cPtr);

  public static final native long AddHistoryChangeCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String kAddHistoryChangeCallback_get();
}
