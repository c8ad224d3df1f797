/*
 * Declares the native entry points for the is-inited request and response structs, and loads the
 * middle-bridge library in a static initializer before any of them can be called. Each struct has
 * new, upcast and delete functions that take or return raw pointers as long. The response also has
 * a getter and setter for its boolean inited field, each taking the raw pointer plus the owning
 * Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetIsInitedModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native String kGetIsInited_get();
  public final static native long new_GetIsInitedReqStruct();
  public final static native long GetIsInitedReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetIsInitedReqStruct(long jarg1);
  public final static native long new_GetIsInitedRespStruct();
  public final static native long GetIsInitedRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetIsInitedRespStruct(long jarg1);
  public final static native void GetIsInitedRespStruct_inited_set(long jarg1, GetIsInitedRespStruct jarg1_, boolean jarg2);
  public final static native boolean GetIsInitedRespStruct_inited_get(long jarg1, GetIsInitedRespStruct jarg1_);

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 217038).a) {
      return;
    }
    // Cleaner runs the runnable once obj becomes phantom-reachable, so the runnable must not hold
    // a reference to obj itself.
    Cleaner.create(obj, runnable);
  }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 217039).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

  public GetIsInitedModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217040).a) {
    }
  }
}
