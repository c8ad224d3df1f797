/*
 * Declares the native entry points for the material-ID request and response structs: constructors
 * returning raw pointers, upcast helpers, string accessors for the request's segment_id and the
 * response's id, and destructors. The static initializer loads the middle-bridge library that
 * binds these declarations. registerCleaner lets wrapper objects free owned native memory once
 * they are garbage collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMaterialIDModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native String kGetMaterialID_get();
  public final static native long new_GetMaterialIDReqStruct();
  public final static native long GetMaterialIDReqStruct_SWIGSmartPtrUpcast(long jarg0);
  /**
   * Setters take the raw struct pointer, the Java wrapper and the new value.
   */
  public final static native void GetMaterialIDReqStruct_segment_id_set(long jarg0, GetMaterialIDReqStruct jarg0_, String jarg1);
  public final static native String GetMaterialIDReqStruct_segment_id_get(long jarg0, GetMaterialIDReqStruct jarg0_);
  public final static native void delete_GetMaterialIDReqStruct(long jarg0);
  public final static native long new_GetMaterialIDRespStruct();
  public final static native long GetMaterialIDRespStruct_SWIGSmartPtrUpcast(long jarg0);
  public final static native void GetMaterialIDRespStruct_id_set(long jarg0, GetMaterialIDRespStruct jarg0_, String jarg1);
  public final static native String GetMaterialIDRespStruct_id_get(long jarg0, GetMaterialIDRespStruct jarg0_);
  public final static native void delete_GetMaterialIDRespStruct(long jarg0);

    // Load the native bridge unless a hotfix patch takes over this initializer.
    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 217676).a) {
            try {
                // Load failure is swallowed; the natives here then throw UnsatisfiedLinkError only
                // when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetMaterialIDModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217677).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 217675).a) {
            // The runnable must not strongly reference obj, otherwise obj stays reachable and the
            // cleanup never runs.
            Cleaner.create(obj, runnable);
        }
    }
}
