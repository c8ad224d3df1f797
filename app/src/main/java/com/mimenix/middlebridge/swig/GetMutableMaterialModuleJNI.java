/*
 * Declares the JNI entry points for the GetMutableMaterial request and response structs, along
 * with a helper that ties native cleanup to the reachability of Java objects. The static block
 * loads the "middle-bridge" library when the class is first initialized, which happens before any
 * native method here can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMutableMaterialModuleJNI {
  public static ChangeQuickRedirect redirector;

  static {
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 217842).a) {
      try {
        // A load failure is caught and ignored, so it shows up only as an UnsatisfiedLinkError
        // when a native method is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public GetMutableMaterialModuleJNI() {
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217843).a) {
    }
  }

  public final static native long new_GetMutableMaterialReqStruct();
  public final static native void delete_GetMutableMaterialReqStruct(long jarg1);
  /**
   * The accessors take the raw struct pointer together with the Java wrapper object; these two
   * read and write the material_id string field.
   */
  public final static native String GetMutableMaterialReqStruct_material_id_get(long jarg1, GetMutableMaterialReqStruct jarg1_);
  public final static native void GetMutableMaterialReqStruct_material_id_set(long jarg1, GetMutableMaterialReqStruct jarg1_, String jarg2);
  /**
   * Converts a request struct pointer to the base-type pointer that ReqStruct expects; the Resp
   * variant below does the same for RespStruct.
   */
  public final static native long GetMutableMaterialReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native String kGetMutableMaterial_get();
  public final static native long new_GetMutableMaterialRespStruct();
  public final static native void delete_GetMutableMaterialRespStruct(long jarg1);
  public final static native long GetMutableMaterialRespStruct_mutable_material_get(long jarg1, GetMutableMaterialRespStruct jarg1_);
  /**
   * Stores a MutableMaterial, passed as a raw pointer plus its wrapper, into the response struct.
   */
  public final static native void GetMutableMaterialRespStruct_mutable_material_set(long jarg1, GetMutableMaterialRespStruct jarg1_, long jarg2, MutableMaterial jarg2_);
  public final static native long GetMutableMaterialRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object referent, Runnable cleanupWrapper) {
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(referent, cleanupWrapper, null, quickRedirect, true, 217841).a) {
      // Runs cleanupWrapper after referent becomes phantom reachable. The returned Cleaner is not
      // kept, because Cleaner holds registered instances itself until they run.
      Cleaner.create(referent, cleanupWrapper);
    }
  }
}
