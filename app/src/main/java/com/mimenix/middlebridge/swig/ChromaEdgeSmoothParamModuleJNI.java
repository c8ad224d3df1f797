/*
 * Static JNI entry points for the native chroma edge-smooth parameter. They cover allocation,
 * deletion, the upcast used by ChromaEdgeSmoothParam's constructor, and getter/setter pairs for a
 * double smoothing value, two boolean keyframe flags and three string fields. The native library
 * is loaded in the static initializer, and setupCleanup attaches a Cleaner to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChromaEdgeSmoothParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = ChromaEdgeSmoothParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201257).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a failed load is ignored here
      }  
  }
  
  public ChromaEdgeSmoothParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ChromaEdgeSmoothParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null)
      if (PatchProxy.a(this, changeQuickRedirect, false, 201258).a); 
  }
  
  /**
   * Cleaner.create runs the Runnable once, after paramObject is phantom reachable, so the Runnable
   * must not hold paramObject or it would never run.
   */
  public static void setupCleanup(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = ChromaEdgeSmoothParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 201256).a)
      return; 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  /**
   * Turns a ChromaEdgeSmoothParam handle into the handle passed to the ActionParam constructor.
   */
  public static final native long ChromaEdgeSmoothParam_SWIGUpcast(long paramLong);
  
  /**
   * Each accessor receives the raw handle and the Java wrapper owning it.
   */
  public static final native double ChromaEdgeSmoothParam_edge_smooth_value_get(long paramLong, ChromaEdgeSmoothParam paramChromaEdgeSmoothParam);
  
  public static final native void ChromaEdgeSmoothParam_edge_smooth_value_set(long paramLong, ChromaEdgeSmoothParam paramChromaEdgeSmoothParam, double paramDouble);
  
  public static final native boolean ChromaEdgeSmoothParam_is_auto_fill_keyframe_get(long paramLong, ChromaEdgeSmoothParam paramChromaEdgeSmoothParam);
  
  public static final native void ChromaEdgeSmoothParam_is_auto_fill_keyframe_set(long paramLong, ChromaEdgeSmoothParam paramChromaEdgeSmoothParam, boolean paramBoolean);
  
  public static final native boolean ChromaEdgeSmoothParam_is_keyframe_get(long paramLong, ChromaEdgeSmoothParam paramChromaEdgeSmoothParam);
  
  public static final native void ChromaEdgeSmoothParam_is_keyframe_set(long paramLong, ChromaEdgeSmoothParam paramChromaEdgeSmoothParam, boolean paramBoolean);
  
  public static final native String ChromaEdgeSmoothParam_keyframe_id_get(long paramLong, ChromaEdgeSmoothParam paramChromaEdgeSmoothParam);
  
  public static final native void ChromaEdgeSmoothParam_keyframe_id_set(long paramLong, ChromaEdgeSmoothParam paramChromaEdgeSmoothParam, String paramString);
  
  public static final native String ChromaEdgeSmoothParam_path_get(long paramLong, ChromaEdgeSmoothParam paramChromaEdgeSmoothParam);
  
  public static final native void ChromaEdgeSmoothParam_path_set(long paramLong, ChromaEdgeSmoothParam paramChromaEdgeSmoothParam, String paramString);
  
  public static final native String ChromaEdgeSmoothParam_seg_id_get(long paramLong, ChromaEdgeSmoothParam paramChromaEdgeSmoothParam);
  
  public static final native void ChromaEdgeSmoothParam_seg_id_set(long paramLong, ChromaEdgeSmoothParam paramChromaEdgeSmoothParam, String paramString);
  
  /**
   * Releases native memory; reached from ChromaEdgeSmoothParam.deleteInner.
   */
  public static final native void delete_ChromaEdgeSmoothParam(long paramLong);
  
  /**
   * Produces the handle the no-argument ChromaEdgeSmoothParam constructor takes ownership of.
   */
  public static final native long new_ChromaEdgeSmoothParam();
}
