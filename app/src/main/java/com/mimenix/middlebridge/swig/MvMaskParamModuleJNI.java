/*
 * Declares the native entry points for the mask parameter: construction, upcast to the base type,
 * get and set for its path, name, resource type, source platform and resource id, and deletion. It
 * also registers cleanup runnables with sun.misc.Cleaner and loads the native library these
 * declarations bind to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MvMaskParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long new_MvMaskParam();
  public final static native long MvMaskParam_SWIGUpcast(long jarg1);
  /**
   * Each accessor takes the raw pointer plus the wrapper; the wrapper argument keeps it reachable
   * until the native call returns.
   */
  public final static native String MvMaskParam_path_get(long jarg1, MvMaskParam jarg1_);
  public final static native void MvMaskParam_path_set(long jarg1, MvMaskParam jarg1_, String jarg2);
  public final static native String MvMaskParam_name_get(long jarg1, MvMaskParam jarg1_);
  public final static native void MvMaskParam_name_set(long jarg1, MvMaskParam jarg1_, String jarg2);
  public final static native String MvMaskParam_resource_type_get(long jarg1, MvMaskParam jarg1_);
  public final static native void MvMaskParam_resource_type_set(long jarg1, MvMaskParam jarg1_, String jarg2);
  public final static native int MvMaskParam_source_platform_get(long jarg1, MvMaskParam jarg1_);
  public final static native void MvMaskParam_source_platform_set(long jarg1, MvMaskParam jarg1_, int jarg2);
  public final static native String MvMaskParam_resource_id_get(long jarg1, MvMaskParam jarg1_);
  public final static native void MvMaskParam_resource_id_set(long jarg1, MvMaskParam jarg1_, String jarg2);
  public final static native void delete_MvMaskParam(long jarg1);

  /**
   * Cleaner.create runs r once target becomes phantom reachable; r must not reference target or it
   * would never run, which is why the cleanup classes are static.
   */
  public static void register(Object target, Runnable r) {
    if ((changeQuickRedirect == null) || !PatchProxy.a(target, r, null, changeQuickRedirect, true, 236625).a) {
        Cleaner.create(target, r);
    }
  }
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236626).a) {
        try {
            // None of the natives above can be called until this library has loaded.
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {
        }
    }
  }
  public MvMaskParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.MvMaskParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236627).a) {
    }
  }
}
