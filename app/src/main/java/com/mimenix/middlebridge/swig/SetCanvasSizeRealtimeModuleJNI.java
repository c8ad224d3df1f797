/*
 * Declares the JNI bindings for the SetCanvasSizeRealtime request and response structs. The
 * request exposes w and h as int getter and setter pairs, and each pair takes the native handle
 * plus its Java wrapper. The middle-bridge library is loaded during class initialization.
 * registerCleanup lets a request wrapper hand a Cleaner the runnable that deletes its native
 * struct once the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCanvasSizeRealtimeModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public SetCanvasSizeRealtimeModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253623).a) {
          return;
      }
  }

  /**
   * Cleaner.create fires the runnable after obj becomes phantom reachable, so the runnable must
   * not hold obj. If a patch redirect claims the call, no Cleaner is created.
   */
  public static void registerCleanup(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253621).a) {
          Cleaner.create(obj, runnable);
      }
  }

  public final static native long new_SetCanvasSizeRealtimeReqStruct();
  public final static native void delete_SetCanvasSizeRealtimeReqStruct(long h);
  public final static native String kSetCanvasSizeRealtime_get();
  /**
   * The getters and setters for w and h take the handle first and then the wrapper object, and
   * they exchange values as 32-bit Java ints.
   */
  public final static native int SetCanvasSizeRealtimeReqStruct_w_get(long h, SetCanvasSizeRealtimeReqStruct Obj);
  public final static native void SetCanvasSizeRealtimeReqStruct_w_set(long h, SetCanvasSizeRealtimeReqStruct Obj, int val);
  public final static native int SetCanvasSizeRealtimeReqStruct_h_get(long h, SetCanvasSizeRealtimeReqStruct Obj);
  public final static native void SetCanvasSizeRealtimeReqStruct_h_set(long h, SetCanvasSizeRealtimeReqStruct Obj, int val);
  /**
   * Yields the base-struct handle for a derived request handle, which is the form a DraftReqStruct
   * constructor takes.
   */
  public final static native long SetCanvasSizeRealtimeReqStruct_SWIGSmartPtrUpcast(long ptr);
  public final static native long new_SetCanvasSizeRealtimeRespStruct();
  public final static native void delete_SetCanvasSizeRealtimeRespStruct(long h);
  public final static native long SetCanvasSizeRealtimeRespStruct_SWIGSmartPtrUpcast(long ptr);

  static {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253622).a) {
          try {
              // The UnsatisfiedLinkError is swallowed so initialization completes; any native
              // method fails only when it is invoked.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }
}
