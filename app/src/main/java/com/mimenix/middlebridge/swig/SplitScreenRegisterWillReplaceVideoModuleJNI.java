/*
 * Declares the native entry points for a request/response pair: an upcast for each struct pointer,
 * getters and setters for the response's material_id and relative_path strings, a String getter,
 * and allocation and deletion of both structs. The static block loads the middle-bridge library
 * when the class is first initialized. createCleaner lets a wrapper tie a Runnable to its own
 * reachability, so the native object can be freed after the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenRegisterWillReplaceVideoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Each upcast turns a struct pointer into the pointer its base wrapper class is built with, as
   * the response wrapper's constructor does with the next method.
   */
  public static final native long SplitScreenRegisterWillReplaceVideoReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long SplitScreenRegisterWillReplaceVideoRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Field accessors take the struct's raw pointer together with its Java wrapper; string values
   * cross as Java Strings.
   */
  public static final native void SplitScreenRegisterWillReplaceVideoRespStruct_material_id_set(long paramLong, SplitScreenRegisterWillReplaceVideoRespStruct paramSplitScreenRegisterWillReplaceVideoRespStruct, String paramString);
  
  public static final native String SplitScreenRegisterWillReplaceVideoRespStruct_material_id_get(long paramLong, SplitScreenRegisterWillReplaceVideoRespStruct paramSplitScreenRegisterWillReplaceVideoRespStruct);
  
  public static final native void SplitScreenRegisterWillReplaceVideoRespStruct_relative_path_set(long paramLong, SplitScreenRegisterWillReplaceVideoRespStruct paramSplitScreenRegisterWillReplaceVideoRespStruct, String paramString);
  
  public static final native String SplitScreenRegisterWillReplaceVideoRespStruct_relative_path_get(long paramLong, SplitScreenRegisterWillReplaceVideoRespStruct paramSplitScreenRegisterWillReplaceVideoRespStruct);
  
  public static final native String kSplitScreenRegisterWillReplaceVideo_get();
  
  /**
   * A pointer from a new_ method is released with the matching delete_ method; the response
   * wrapper does this through its cleanup wrapper.
   */
  public static final native long new_SplitScreenRegisterWillReplaceVideoReqStruct();
  
  public static final native void delete_SplitScreenRegisterWillReplaceVideoReqStruct(long paramLong);
  
  public static final native long new_SplitScreenRegisterWillReplaceVideoRespStruct();
  
  public static final native void delete_SplitScreenRegisterWillReplaceVideoRespStruct(long paramLong);
  
  static {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenRegisterWillReplaceVideoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260653).a) {
      try {
        // Several module classes load this same library name. Within one class loader only the
        // first load takes effect, and later calls are ignored.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // load failure is ignored
      } 
    }
  }
  
  public SplitScreenRegisterWillReplaceVideoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenRegisterWillReplaceVideoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260654).a) {}
  }
  
  /**
   * Registers paramRunnable to run once after paramObject becomes unreachable. The returned
   * Cleaner is not stored because Cleaner keeps registered instances reachable until they run. The
   * Runnable must not reference paramObject, or the object never becomes unreachable.
   */
  public static void createCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenRegisterWillReplaceVideoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 260652).a) {
      return;
    }
    Cleaner.create(paramObject, paramRunnable);
  }
}
