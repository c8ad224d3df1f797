/*
 * Declares the JNI entry points for the SetBeautyToAll request and response structs, loads the
 * middle-bridge native library during class initialization, and offers registerCleanup so request
 * wrappers can tie the freeing of a native struct to garbage collection. Native structs travel as
 * long handles, and the field accessors take the handle together with its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetBeautyToAllModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public SetBeautyToAllModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253568).a) {
          return;
      }
  }

  /**
   * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must not
   * reference obj, or obj could never be collected. If a patch redirect claims the call, nothing
   * is registered.
   */
  public static void registerCleanup(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253566).a) {
          Cleaner.create(obj, runnable);
      }
  }

  public final static native long new_SetBeautyToAllReqStruct();
  public final static native void delete_SetBeautyToAllReqStruct(long h);
  public final static native String kSetBeautyToAll_get();
  public final static native long SetBeautyToAllReqStruct_params_get(long h, SetBeautyToAllReqStruct Obj);
  public final static native void SetBeautyToAllReqStruct_params_set(long h, SetBeautyToAllReqStruct Obj, long h2, SegmentIdParam val);
  /**
   * Turns a handle to the derived request struct into the base-struct handle that DraftReqStruct's
   * constructor receives.
   */
  public final static native long SetBeautyToAllReqStruct_SWIGSmartPtrUpcast(long ptr);
  public final static native long new_SetBeautyToAllRespStruct();
  public final static native void delete_SetBeautyToAllRespStruct(long h);
  public final static native long SetBeautyToAllRespStruct_SWIGSmartPtrUpcast(long ptr);

  static {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253567).a) {
          // A load failure is swallowed so class initialization still completes; the native
          // methods fail only when they are called.
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }
}
