/*
 * Declares the native entry points for text-template merge requests and responses, plus a getter
 * for a native string constant. The request wrapper in this package uses them to create, upcast,
 * delete and read or write its params field. A static initializer loads the "middle-bridge"
 * library before any of these methods run. registerCleaner ties a release action to a Java
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeTextTemplateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kMergeTextTemplate_get();

  public final static native long new_MergeTextTemplateReqStruct();
  public final static native void delete_MergeTextTemplateReqStruct(long jarg1);
  /**
   * Returns the pointer that the request wrapper's constructor hands to its base class in place of
   * the raw pointer it received.
   */
  public final static native long MergeTextTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void MergeTextTemplateReqStruct_params_set(long jarg1, MergeTextTemplateReqStruct jarg1_, long jarg2, MergeTextParam jarg2_);
  public final static native long MergeTextTemplateReqStruct_params_get(long jarg1, MergeTextTemplateReqStruct jarg1_);
  public final static native long new_MergeTextTemplateRespStruct();
  public final static native void delete_MergeTextTemplateRespStruct(long jarg1);
  public final static native long MergeTextTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);

  // The native library is only loaded when no hotfix patch takes over this initializer.
  static {
  if (MergeTextTemplateModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, MergeTextTemplateModuleJNI.changeQuickRedirect, true, 233879).a) {
  // An UnsatisfiedLinkError is caught and dropped, so class initialization still succeeds and a
  // missing library first shows up when a native method is called.
  try {
      System.loadLibrary("middle-bridge");
    } catch (UnsatisfiedLinkError e) {
    }
  }
  }

  public static void registerCleaner(Object obj, Runnable action) {
    if (MergeTextTemplateModuleJNI.changeQuickRedirect == null || !PatchProxy.a(obj, action, null, MergeTextTemplateModuleJNI.changeQuickRedirect, true, 233878).a) {
      // Cleaner runs the action once obj becomes phantom reachable, so the action must not hold a
      // reference to obj, or obj would stay reachable and the action would never run.
      Cleaner.create(obj, action);
    }
  }

  public MergeTextTemplateModuleJNI() {
    if (MergeTextTemplateModuleJNI.changeQuickRedirect == null || !PatchProxy.a(this, MergeTextTemplateModuleJNI.changeQuickRedirect, false, 233880).a) {
    }
  }
}
