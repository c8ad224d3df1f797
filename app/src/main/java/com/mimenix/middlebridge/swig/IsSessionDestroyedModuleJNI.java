/*
 * Declares the native entry points for a session-destroyed query. The request struct carries a sid
 * that is a long here, and the response struct carries a destroyed flag; each struct has a
 * constructor, a destructor and an upcast, and there is a constant string getter. The static
 * initializer loads middle-bridge, and wrappers register native cleanup through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsSessionDestroyedModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Yields the pointer handed to the ReqStruct base constructor by the request wrapper.
   */
  public static final native long IsSessionDestroyedReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void IsSessionDestroyedReqStruct_sid_set(long cPtr, IsSessionDestroyedReqStruct self, long value);

  public static final native long IsSessionDestroyedReqStruct_sid_get(long cPtr, IsSessionDestroyedReqStruct self);

  public static final native long new_IsSessionDestroyedReqStruct();

  public static final native void delete_IsSessionDestroyedReqStruct(long cPtr);

  public static final native String kIsSessionDestroyed_get();

  public static final native long IsSessionDestroyedRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void IsSessionDestroyedRespStruct_destroyed_set(long cPtr, IsSessionDestroyedRespStruct self,
      boolean value);

  public static final native boolean IsSessionDestroyedRespStruct_destroyed_get(long cPtr, IsSessionDestroyedRespStruct self);

  public static final native long new_IsSessionDestroyedRespStruct();

  public static final native void delete_IsSessionDestroyedRespStruct(long cPtr);

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225366).a) {
      try {
        // A missing library is caught, so initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {

      }
    }
  }

  public IsSessionDestroyedModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225367).a) {

    }
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 225365).a) {
      // The Runnable runs once owner becomes phantom-reachable, freeing native memory without an
      // explicit delete.
      Cleaner.create(owner, cleanup);
    }
  }
}
