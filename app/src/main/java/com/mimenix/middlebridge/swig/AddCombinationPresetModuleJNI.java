/*
 * Declares the native entry points for the combination preset request and response structs and
 * loads their library. Request members are a sub-draft boolean, an origin segment and an
 * AddCombinationPresetParam; the response carries one segment. The struct wrappers allocate with
 * new_, convert with the upcast methods, reach members through the get/set pairs, and free with
 * delete_. Java-bodied methods first offer the call to a hotfix patch and run their own body only
 * if it declines.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddCombinationPresetModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  // Loads the native bridge unless a hotfix patch handles it; a missing library is ignored.
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184362).a) {
      try {
        // A load failure is ignored here and surfaces as UnsatisfiedLinkError on the first native
        // call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AddCombinationPresetModuleJNI() {
    // Does nothing besides offering construction to a patch.
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 184363).a);
  }
  
  public static final native long AddCombinationPresetReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Getters take the struct's raw pointer with its wrapper; the boolean member comes back
   * directly, object members as native pointers.
   */
  public static final native boolean AddCombinationPresetReqStruct_is_sub_draft_get(long paramLong, AddCombinationPresetReqStruct paramAddCombinationPresetReqStruct);
  
  public static final native void AddCombinationPresetReqStruct_is_sub_draft_set(long paramLong, AddCombinationPresetReqStruct paramAddCombinationPresetReqStruct, boolean paramBoolean);
  
  public static final native long AddCombinationPresetReqStruct_origin_segment_get(long paramLong, AddCombinationPresetReqStruct paramAddCombinationPresetReqStruct);
  
  /**
   * Object setters pass the target's pointer and wrapper, then the value's pointer and wrapper.
   */
  public static final native void AddCombinationPresetReqStruct_origin_segment_set(long paramLong1, AddCombinationPresetReqStruct paramAddCombinationPresetReqStruct, long paramLong2, Segment paramSegment);
  
  public static final native long AddCombinationPresetReqStruct_params_get(long paramLong, AddCombinationPresetReqStruct paramAddCombinationPresetReqStruct);
  
  public static final native void AddCombinationPresetReqStruct_params_set(long paramLong1, AddCombinationPresetReqStruct paramAddCombinationPresetReqStruct, long paramLong2, AddCombinationPresetParam paramAddCombinationPresetParam);
  
  public static final native long AddCombinationPresetRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long AddCombinationPresetRespStruct_segment_get(long paramLong, AddCombinationPresetRespStruct paramAddCombinationPresetRespStruct);
  
  public static final native void AddCombinationPresetRespStruct_segment_set(long paramLong1, AddCombinationPresetRespStruct paramAddCombinationPresetRespStruct, long paramLong2, Segment paramSegment);
  
  public static final native void delete_AddCombinationPresetReqStruct(long paramLong);
  
  public static final native void delete_AddCombinationPresetRespStruct(long paramLong);
  
  public static final native String kAddCombinationPreset_get();
  
  public static final native long new_AddCombinationPresetReqStruct();
  
  public static final native long new_AddCombinationPresetRespStruct();
  
  /**
   * The task runs when the object becomes phantom reachable, so it must not reference that object.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 184361).a)
      Cleaner.create(paramObject, paramRunnable); 
  }
}
