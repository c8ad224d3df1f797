/*
 * Declares native entry points for a request and response pair. They cover struct upcasts,
 * accessors for the request's template_path, gecko_path and video_list, accessors for the
 * response's split_screen_int_result, a String getter, and allocation and deletion of both
 * structs. String fields cross as Java Strings, while object fields cross as a raw pointer paired
 * with its Java wrapper. The static block loads middle-bridge, and createCleaner ties a Runnable
 * to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenReplaceApplyTemplateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public static final native long SplitScreenReplaceApplyTemplateReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long SplitScreenReplaceApplyTemplateRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void SplitScreenReplaceApplyTemplateReqStruct_template_path_set(long paramLong, SplitScreenReplaceApplyTemplateReqStruct paramSplitScreenReplaceApplyTemplateReqStruct, String paramString);
  
  public static final native String SplitScreenReplaceApplyTemplateReqStruct_template_path_get(long paramLong, SplitScreenReplaceApplyTemplateReqStruct paramSplitScreenReplaceApplyTemplateReqStruct);
  
  /**
   * Setters for object fields take the target struct's raw pointer plus the value's raw pointer
   * and its Java wrapper. Getters return only a raw pointer, which the Java side then wraps.
   */
  public static final native void SplitScreenReplaceApplyTemplateReqStruct_video_list_set(long paramLong, SplitScreenReplaceApplyTemplateReqStruct paramSplitScreenReplaceApplyTemplateReqStruct, long paramLong1, VideoAddParam paramVideoAddParam);
  
  public static final native long SplitScreenReplaceApplyTemplateReqStruct_video_list_get(long paramLong, SplitScreenReplaceApplyTemplateReqStruct paramSplitScreenReplaceApplyTemplateReqStruct);
  
  public static final native void SplitScreenReplaceApplyTemplateReqStruct_gecko_path_set(long paramLong, SplitScreenReplaceApplyTemplateReqStruct paramSplitScreenReplaceApplyTemplateReqStruct, String paramString);
  
  public static final native String SplitScreenReplaceApplyTemplateReqStruct_gecko_path_get(long paramLong, SplitScreenReplaceApplyTemplateReqStruct paramSplitScreenReplaceApplyTemplateReqStruct);
  
  /**
   * Uses the same pattern as video_list: the setter takes a pointer and wrapper, and the getter
   * returns a bare pointer.
   */
  public static final native void SplitScreenReplaceApplyTemplateRespStruct_split_screen_int_result_set(long paramLong, SplitScreenReplaceApplyTemplateRespStruct paramSplitScreenReplaceApplyTemplateRespStruct, long paramLong1, SplitScreenIntResult paramSplitScreenIntResult);
  
  public static final native long SplitScreenReplaceApplyTemplateRespStruct_split_screen_int_result_get(long paramLong, SplitScreenReplaceApplyTemplateRespStruct paramSplitScreenReplaceApplyTemplateRespStruct);
  
  public static final native String kSplitScreenReplaceApplyTemplate_get();
  
  /**
   * A pointer from a new_ method is released with the matching delete_ method.
   */
  public static final native long new_SplitScreenReplaceApplyTemplateReqStruct();
  
  public static final native void delete_SplitScreenReplaceApplyTemplateReqStruct(long paramLong);
  
  public static final native long new_SplitScreenReplaceApplyTemplateRespStruct();
  
  public static final native void delete_SplitScreenReplaceApplyTemplateRespStruct(long paramLong);
  
  static {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenReplaceApplyTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260703).a) {
      try {
        // This is the same library as the other module classes use; after the first successful
        // load in a class loader, repeat calls are ignored.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // load failure is ignored
      } 
    }
  }
  
  public SplitScreenReplaceApplyTemplateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenReplaceApplyTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260704).a) {}
  }
  
  /**
   * Registers paramRunnable to run once after paramObject becomes unreachable. The Cleaner object
   * is dropped because Cleaner keeps registered instances reachable until they run. The Runnable
   * must hold no reference to paramObject, or the object never becomes unreachable.
   */
  public static void createCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenReplaceApplyTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 260702).a) {
      return;
    }
    Cleaner.create(paramObject, paramRunnable);
  }
}
