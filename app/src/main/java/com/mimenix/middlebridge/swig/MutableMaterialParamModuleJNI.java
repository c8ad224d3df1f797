/*
 * Declares the native constructor, destructor, upcast, and field getters and setters for the
 * material parameter object. It loads the native library on class initialization and registers
 * cleanup tasks with sun.misc.Cleaner. Each field comes as a set/get pair keyed by the raw handle,
 * with the Java wrapper passed alongside it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MutableMaterialParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_MutableMaterialParam();
  /**
   * Each setter takes the new value as its last argument and each getter returns it directly, with
   * id and segment_id crossing as Java strings.
   */
  public final static native void MutableMaterialParam_source_type_set(long jarg1, MutableMaterialParam jarg1_, int jarg2);
  public final static native int MutableMaterialParam_source_type_get(long jarg1, MutableMaterialParam jarg1_);
  public final static native void delete_MutableMaterialParam(long jarg1);
  public final static native void MutableMaterialParam_id_set(long jarg1, MutableMaterialParam jarg1_, String jarg2);
  public final static native String MutableMaterialParam_id_get(long jarg1, MutableMaterialParam jarg1_);
  public final static native long MutableMaterialParam_SWIGUpcast(long jarg1);
  public final static native void MutableMaterialParam_is_user_modified_set(long jarg1, MutableMaterialParam jarg1_, boolean jarg2);
  public final static native boolean MutableMaterialParam_is_user_modified_get(long jarg1, MutableMaterialParam jarg1_);
  public final static native void MutableMaterialParam_segment_id_set(long jarg1, MutableMaterialParam jarg1_, String jarg2);
  public final static native String MutableMaterialParam_segment_id_get(long jarg1, MutableMaterialParam jarg1_);

  /**
   * The cleanup task runs on the Cleaner's own thread once referent has been collected, not on the
   * thread that registered it.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = MutableMaterialParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 236234).a) {
      Cleaner.create(referent, cleanup);
    }
  }

  static {
    // Loading is not retried, so after a failure every native call here fails with
    // UnsatisfiedLinkError.
    ChangeQuickRedirect changeQuickRedirect = MutableMaterialParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236235).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }
    }
  }
  
  public MutableMaterialParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MutableMaterialParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236236).a) {
      return;
    }
  }
}
