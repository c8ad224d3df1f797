/*
 * Static JNI entry points for the native chroma color parameter. They cover allocation, deletion,
 * the upcast to the parent handle, and getter/setter pairs for its string fields and one boolean
 * flag. The static initializer loads the native library before any of these natives can be linked,
 * and setupCleanup ties a Runnable to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChromaColorParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = ChromaColorParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201233).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a failed load is ignored here
      }  
  }
  
  public ChromaColorParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ChromaColorParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null)
      if (PatchProxy.a(this, changeQuickRedirect, false, 201234).a); 
  }
  
  /**
   * sun.misc.Cleaner runs the Runnable at most once, after paramObject becomes phantom reachable.
   * The Runnable must therefore not reference paramObject.
   */
  public static void setupCleanup(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = ChromaColorParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 201232).a)
      return; 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  /**
   * Converts a ChromaColorParam handle into the handle the ActionParam constructor expects.
   */
  public static final native long ChromaColorParam_SWIGUpcast(long paramLong);
  
  /**
   * Accessors take the raw handle together with the Java wrapper it belongs to.
   */
  public static final native String ChromaColorParam_color_get(long paramLong, ChromaColorParam paramChromaColorParam);
  
  public static final native void ChromaColorParam_color_set(long paramLong, ChromaColorParam paramChromaColorParam, String paramString);
  
  public static final native String ChromaColorParam_path_get(long paramLong, ChromaColorParam paramChromaColorParam);
  
  public static final native void ChromaColorParam_path_set(long paramLong, ChromaColorParam paramChromaColorParam, String paramString);
  
  public static final native String ChromaColorParam_seg_id_get(long paramLong, ChromaColorParam paramChromaColorParam);
  
  public static final native void ChromaColorParam_seg_id_set(long paramLong, ChromaColorParam paramChromaColorParam, String paramString);
  
  public static final native boolean ChromaColorParam_should_transfer_color_get(long paramLong, ChromaColorParam paramChromaColorParam);
  
  public static final native void ChromaColorParam_should_transfer_color_set(long paramLong, ChromaColorParam paramChromaColorParam, boolean paramBoolean);
  
  public static final native String ChromaColorParam_version_get(long paramLong, ChromaColorParam paramChromaColorParam);
  
  public static final native void ChromaColorParam_version_set(long paramLong, ChromaColorParam paramChromaColorParam, String paramString);
  
  /**
   * Frees native memory; reached from ChromaColorParam.deleteInner.
   */
  public static final native void delete_ChromaColorParam(long paramLong);
  
  /**
   * Returns the handle that the no-argument ChromaColorParam constructor takes ownership of.
   */
  public static final native long new_ChromaColorParam();
}
