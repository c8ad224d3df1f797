/*
 * Declares native getters and setters for each field of the text-animation parameter, along with
 * its constructor, destructor and conversion to the ActionParam base pointer. The fields are
 * is_ktv, ktv_color, material, seg_id, segment_ids, sync_to_all and text_material_id. Flags and
 * strings cross as Java values, while material and segment_ids cross as native addresses paired
 * with their AnimMaterialParam or VectorOfString wrappers. The static block loads middle-bridge
 * before any of these natives can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextAnimParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * The UpdateTextTemplateTextAnimParam constructor uses this to get the address it passes to its
   * ActionParam base.
   */
  public static final native long UpdateTextTemplateTextAnimParam_SWIGUpcast(long ptr);
  
  public static final native boolean UpdateTextTemplateTextAnimParam_is_ktv_get(long paramPtr, UpdateTextTemplateTextAnimParam param);
  
  public static final native void UpdateTextTemplateTextAnimParam_is_ktv_set(long paramPtr, UpdateTextTemplateTextAnimParam param, boolean isKtv);
  
  public static final native String UpdateTextTemplateTextAnimParam_ktv_color_get(long paramPtr, UpdateTextTemplateTextAnimParam param);
  
  public static final native void UpdateTextTemplateTextAnimParam_ktv_color_set(long paramPtr, UpdateTextTemplateTextAnimParam param, String ktvColor);
  
  /**
   * material_get and segment_ids_get return raw native addresses rather than Java objects, so
   * callers must wrap them.
   */
  public static final native long UpdateTextTemplateTextAnimParam_material_get(long paramPtr, UpdateTextTemplateTextAnimParam param);
  
  public static final native void UpdateTextTemplateTextAnimParam_material_set(long paramPtr, UpdateTextTemplateTextAnimParam param, long materialPtr, AnimMaterialParam material);
  
  public static final native String UpdateTextTemplateTextAnimParam_seg_id_get(long paramPtr, UpdateTextTemplateTextAnimParam param);
  
  public static final native void UpdateTextTemplateTextAnimParam_seg_id_set(long paramPtr, UpdateTextTemplateTextAnimParam param, String segId);
  
  public static final native long UpdateTextTemplateTextAnimParam_segment_ids_get(long paramPtr, UpdateTextTemplateTextAnimParam param);
  
  public static final native void UpdateTextTemplateTextAnimParam_segment_ids_set(long paramPtr, UpdateTextTemplateTextAnimParam param, long segmentIdsPtr, VectorOfString segmentIds);
  
  public static final native boolean UpdateTextTemplateTextAnimParam_sync_to_all_get(long paramPtr, UpdateTextTemplateTextAnimParam param);
  
  public static final native void UpdateTextTemplateTextAnimParam_sync_to_all_set(long paramPtr, UpdateTextTemplateTextAnimParam param, boolean syncToAll);
  
  public static final native String UpdateTextTemplateTextAnimParam_text_material_id_get(long paramPtr, UpdateTextTemplateTextAnimParam param);
  
  public static final native void UpdateTextTemplateTextAnimParam_text_material_id_set(long paramPtr, UpdateTextTemplateTextAnimParam param, String textMaterialId);
  
  /**
   * Reached from UpdateTextTemplateTextAnimParam.deleteInner, which the cleanup wrapper calls at
   * most once per owned address.
   */
  public static final native void delete_UpdateTextTemplateTextAnimParam(long ptr);
  
  public static final native long new_UpdateTextTemplateTextAnimParam();
  
  /**
   * The param class registers its cleanup wrapper through this method, not through
   * UpdateTextTemplateTextAnimModuleJNI; the Cleaner runs the action at most once.
   */
  public static void registerCleaner(Object owner, Runnable cleanupAction) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextAnimParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanupAction, null, changeQuickRedirect, true, 273685).a)
      return; 
    Cleaner.create(owner, cleanupAction);
  }
  
  // Loads the native bridge unless a hotfix patch handles it.
  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextAnimParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273686).a)
      try {
        // A load failure is swallowed; the first native call then throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public UpdateTextTemplateTextAnimParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextAnimParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273687).a) {}
  }
}
