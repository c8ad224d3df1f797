/*
 * Declares the native entry points for the canvas-size action param and loads the shared library
 * when the class is first used. Each native field is reached through a getter and setter pair that
 * takes the raw pointer plus its Java wrapper. The fields are a ratio, custom and container
 * dimensions, size bounds and a boolean switch. Another pair allocates and frees the struct.
 * createCleaner binds a free-on-collection runnable to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustCanvasSizeParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = AdjustCanvasSizeParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 187630).a) ;
    else {
      try {
        // The catch hides a load failure until a native method is called, when the JVM throws
        // UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AdjustCanvasSizeParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AdjustCanvasSizeParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187631)
      .a)
      ;
  }

  public static void createCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = AdjustCanvasSizeParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 187629)
      .a) ;
    else {
      // The runnable runs at most once, on the JVM's reference handler thread, after obj becomes
      // phantom reachable.
      Cleaner.create(obj, runnable);
    }
  }

  /**
   * Maps a pointer to this struct onto a pointer to its base struct, which the superclass wrapper
   * keeps.
   */
  public final static native long AdjustCanvasSizeParam_SWIGUpcast(long jarg1);
  /**
   * The wrapper argument keeps the Java object alive through the native call, so its Cleaner
   * cannot free the struct underneath it.
   */
  public final static native int AdjustCanvasSizeParam_ratio_get(long jarg1, AdjustCanvasSizeParam jarg1_);
  public final static native void AdjustCanvasSizeParam_ratio_set(long jarg1, AdjustCanvasSizeParam jarg1_, int jarg2);
  public final static native int AdjustCanvasSizeParam_custom_width_get(long jarg1, AdjustCanvasSizeParam jarg1_);
  public final static native void AdjustCanvasSizeParam_custom_width_set(long jarg1, AdjustCanvasSizeParam jarg1_, int jarg2);
  public final static native int AdjustCanvasSizeParam_custom_height_get(long jarg1, AdjustCanvasSizeParam jarg1_);
  public final static native void AdjustCanvasSizeParam_custom_height_set(long jarg1, AdjustCanvasSizeParam jarg1_, int jarg2);
  public final static native boolean AdjustCanvasSizeParam_new_size_logic_get(long jarg1, AdjustCanvasSizeParam jarg1_);
  public final static native void AdjustCanvasSizeParam_new_size_logic_set(long jarg1, AdjustCanvasSizeParam jarg1_, boolean jarg2);
  public final static native int AdjustCanvasSizeParam_container_width_get(long jarg1, AdjustCanvasSizeParam jarg1_);
  public final static native void AdjustCanvasSizeParam_container_width_set(long jarg1, AdjustCanvasSizeParam jarg1_, int jarg2);
  public final static native int AdjustCanvasSizeParam_container_height_get(long jarg1, AdjustCanvasSizeParam jarg1_);
  public final static native void AdjustCanvasSizeParam_container_height_set(long jarg1, AdjustCanvasSizeParam jarg1_, int jarg2);
  public final static native int AdjustCanvasSizeParam_min_size_get(long jarg1, AdjustCanvasSizeParam jarg1_);
  public final static native void AdjustCanvasSizeParam_min_size_set(long jarg1, AdjustCanvasSizeParam jarg1_, int jarg2);
  public final static native int AdjustCanvasSizeParam_max_size_get(long jarg1, AdjustCanvasSizeParam jarg1_);
  public final static native void AdjustCanvasSizeParam_max_size_set(long jarg1, AdjustCanvasSizeParam jarg1_, int jarg2);
  /**
   * Returns a freshly allocated struct; the no-argument wrapper constructor claims ownership of it
   * by passing true.
   */
  public final static native long new_AdjustCanvasSizeParam();
  /**
   * The wrapper's runnable calls this once per pointer, zeroing its copy afterwards so later runs
   * skip it.
   */
  public final static native void delete_AdjustCanvasSizeParam(long jarg1);
}
