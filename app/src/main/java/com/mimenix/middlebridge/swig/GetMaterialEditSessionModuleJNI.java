/*
 * Declares the native entry points for the material-edit-session request and response structs. For
 * the request it exposes the array_size int; for the response it exposes the session_id string
 * plus three VectorOfLongLong fields and one VectorOfString field. Each field has a get and set
 * pair, alongside constructors, upcast helpers and destructors. Loading the middle-bridge library
 * in the static initializer binds these declarations. The request and response wrappers call them
 * with their raw pointer and themselves, and use registerCleaner to free owned native structs
 * after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMaterialEditSessionModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Returns a native-side constant string for this module.
   */
  public final static native String kGetMaterialEditSession_get();
  public final static native long new_GetMaterialEditSessionReqStruct();
  /**
   * Takes a raw request pointer and returns the pointer the ReqStruct base class is given.
   */
  public final static native long GetMaterialEditSessionReqStruct_SWIGSmartPtrUpcast(long jarg0);
  public final static native void GetMaterialEditSessionReqStruct_array_size_set(long jarg0, GetMaterialEditSessionReqStruct jarg0_, int jarg1);
  public final static native int GetMaterialEditSessionReqStruct_array_size_get(long jarg0, GetMaterialEditSessionReqStruct jarg0_);
  public final static native void delete_GetMaterialEditSessionReqStruct(long jarg0);
  public final static native long new_GetMaterialEditSessionRespStruct();
  public final static native long GetMaterialEditSessionRespStruct_SWIGSmartPtrUpcast(long jarg0);
  public final static native void GetMaterialEditSessionRespStruct_session_id_set(long jarg0, GetMaterialEditSessionRespStruct jarg0_, String jarg1);
  public final static native String GetMaterialEditSessionRespStruct_session_id_get(long jarg0, GetMaterialEditSessionRespStruct jarg0_);
  /**
   * Vector fields are set by passing the vector's raw pointer together with its Java wrapper.
   */
  public final static native void GetMaterialEditSessionRespStruct_resource_ids_set(long jarg0, GetMaterialEditSessionRespStruct jarg0_, long jarg1, VectorOfString jarg1_);
  /**
   * Vector getters return a raw pointer, or 0, that the Java side wraps without taking ownership.
   */
  public final static native long GetMaterialEditSessionRespStruct_resource_ids_get(long jarg0, GetMaterialEditSessionRespStruct jarg0_);
  public final static native void GetMaterialEditSessionRespStruct_edit_time_set(long jarg0, GetMaterialEditSessionRespStruct jarg0_, long jarg1, VectorOfLongLong jarg1_);
  public final static native long GetMaterialEditSessionRespStruct_edit_time_get(long jarg0, GetMaterialEditSessionRespStruct jarg0_);
  public final static native void GetMaterialEditSessionRespStruct_start_time_set(long jarg0, GetMaterialEditSessionRespStruct jarg0_, long jarg1, VectorOfLongLong jarg1_);
  public final static native long GetMaterialEditSessionRespStruct_start_time_get(long jarg0, GetMaterialEditSessionRespStruct jarg0_);
  public final static native void GetMaterialEditSessionRespStruct_end_time_set(long jarg0, GetMaterialEditSessionRespStruct jarg0_, long jarg1, VectorOfLongLong jarg1_);
  public final static native long GetMaterialEditSessionRespStruct_end_time_get(long jarg0, GetMaterialEditSessionRespStruct jarg0_);
  public final static native void delete_GetMaterialEditSessionRespStruct(long jarg0);

    // Load the native bridge unless a hotfix patch takes over this initializer.
    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 217641).a) {
            try {
                // UnsatisfiedLinkError is ignored here; the natives below then fail only when
                // first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Every member is static, so instances carry no state.
     */
    public GetMaterialEditSessionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217642).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 217640).a) {
            // The runnable must not reference obj strongly, or obj never becomes phantom-reachable
            // and the cleanup never runs.
            Cleaner.create(obj, runnable);
        }
    }
}
