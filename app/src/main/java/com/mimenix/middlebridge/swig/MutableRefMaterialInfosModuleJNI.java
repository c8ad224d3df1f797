/*
 * Declares the native entry points for the material-infos wrapper and loads the middle-bridge
 * library when the class initializes. The type and path accessors take both the raw pointer and
 * its Java wrapper. The new and delete calls allocate and free the native object, and the upcast
 * converts a pointer into the form the base constructor expects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MutableRefMaterialInfosModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236251).a) {
      try {
        // A load failure is caught and ignored, so class initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object o, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 236250).a) {
      return;
    }
    // The Cleaner invokes the runnable once o becomes phantom reachable, so the runnable must not
    // refer back to o.
    Cleaner.create(o, runnable);
  }

  public final static native int MutableRefMaterialInfos_type_get(long jarg1, MutableRefMaterialInfos jarg1_);
  public final static native void MutableRefMaterialInfos_type_set(long jarg1, MutableRefMaterialInfos jarg1_, int jarg2);
  public final static native String MutableRefMaterialInfos_path_get(long jarg1, MutableRefMaterialInfos jarg1_);
  public final static native void MutableRefMaterialInfos_path_set(long jarg1, MutableRefMaterialInfos jarg1_, String jarg2);
  public final static native long new_MutableRefMaterialInfos();
  public final static native void delete_MutableRefMaterialInfos(long jarg1);
  public final static native long MutableRefMaterialInfos_SWIGUpcast(long jarg1);

  public MutableRefMaterialInfosModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236252).a) {
      return;
    }
  }

}
