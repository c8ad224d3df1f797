/*
 * Declares native entry points for a track-fragment cut request, its per-fragment parameter
 * records, a vector of those records and the response. It also loads the native library on first
 * use. Instance accessors take the object's raw address first and the Java wrapper as self. Nested
 * objects and containers cross as long addresses that wrapper classes turn into handles. Strings,
 * booleans and cut times cross by value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CutTrackFragmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Cut times on a parameter record are read and written as plain long values, with no conversion
   * here.
   */
  public static final native long CutTrackFragmentReqParam_end_cut_time_get(long ptr, CutTrackFragmentReqParam self);
  
  public static final native void CutTrackFragmentReqParam_end_cut_time_set(long ptr, CutTrackFragmentReqParam self, long value);
  
  /**
   * Flag accessors pass Java booleans straight through.
   */
  public static final native boolean CutTrackFragmentReqParam_is_invalid_mark_get(long ptr, CutTrackFragmentReqParam self);
  
  public static final native void CutTrackFragmentReqParam_is_invalid_mark_set(long ptr, CutTrackFragmentReqParam self, boolean value);
  
  public static final native long CutTrackFragmentReqParam_start_cut_time_get(long ptr, CutTrackFragmentReqParam self);
  
  public static final native void CutTrackFragmentReqParam_start_cut_time_set(long ptr, CutTrackFragmentReqParam self, long value);
  
  /**
   * CutTrackFragmentReqStruct passes this call's result, in place of its own raw address, to
   * ReqStruct's constructor.
   */
  public static final native long CutTrackFragmentReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * String fields cross as Java String values, so callers handle no address for them.
   */
  public static final native String CutTrackFragmentReqStruct_draft_path_get(long ptr, CutTrackFragmentReqStruct self);
  
  public static final native void CutTrackFragmentReqStruct_draft_path_set(long ptr, CutTrackFragmentReqStruct self, String value);
  
  public static final native boolean CutTrackFragmentReqStruct_is_delete_get(long ptr, CutTrackFragmentReqStruct self);
  
  public static final native void CutTrackFragmentReqStruct_is_delete_set(long ptr, CutTrackFragmentReqStruct self, boolean value);
  
  /**
   * Container fields come back as the native container's address. Their setters take that
   * container's address together with its Java wrapper.
   */
  public static final native long CutTrackFragmentReqStruct_params_get(long ptr, CutTrackFragmentReqStruct self);
  
  public static final native void CutTrackFragmentReqStruct_params_set(long ptr, CutTrackFragmentReqStruct self, long valuePtr, VectorOfCutTrackFragmentReqParam value);
  
  public static final native long CutTrackFragmentReqStruct_seg_ids_get(long ptr, CutTrackFragmentReqStruct self);
  
  public static final native void CutTrackFragmentReqStruct_seg_ids_set(long ptr, CutTrackFragmentReqStruct self, long valuePtr, VectorOfString value);
  
  public static final native String CutTrackFragmentReqStruct_text_edit_clip_id_get(long ptr, CutTrackFragmentReqStruct self);
  
  public static final native void CutTrackFragmentReqStruct_text_edit_clip_id_set(long ptr, CutTrackFragmentReqStruct self, String value);
  
  public static final native long CutTrackFragmentReqStruct_undo_redo_tips_get(long ptr, CutTrackFragmentReqStruct self);
  
  public static final native void CutTrackFragmentReqStruct_undo_redo_tips_set(long ptr, CutTrackFragmentReqStruct self, long valuePtr, VectorOfString value);
  
  public static final native long CutTrackFragmentRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * The response's single declared field, a set of strings, is returned as an address.
   */
  public static final native long CutTrackFragmentRespStruct_cut_segment_ids_get(long ptr, CutTrackFragmentRespStruct self);
  
  public static final native void CutTrackFragmentRespStruct_cut_segment_ids_set(long ptr, CutTrackFragmentRespStruct self, long valuePtr, UnorderedSetOfString value);
  
  /**
   * Operations on the native vector of parameter records. Element reads return addresses, and
   * element writes take both the element's address and its wrapper.
   */
  public static final native long VectorOfCutTrackFragmentReqParam_capacity(long ptr, VectorOfCutTrackFragmentReqParam self);
  
  public static final native void VectorOfCutTrackFragmentReqParam_clear(long ptr, VectorOfCutTrackFragmentReqParam self);
  
  public static final native void VectorOfCutTrackFragmentReqParam_doAdd__SWIG_0(long ptr, VectorOfCutTrackFragmentReqParam self, long valuePtr, CutTrackFragmentReqParam value);
  
  /**
   * Differs from the overload above only by an int index before the element.
   */
  public static final native void VectorOfCutTrackFragmentReqParam_doAdd__SWIG_1(long ptr, VectorOfCutTrackFragmentReqParam self, int index, long valuePtr, CutTrackFragmentReqParam value);
  
  public static final native long VectorOfCutTrackFragmentReqParam_doGet(long ptr, VectorOfCutTrackFragmentReqParam self, int index);
  
  public static final native long VectorOfCutTrackFragmentReqParam_doRemove(long ptr, VectorOfCutTrackFragmentReqParam self, int index);
  
  /**
   * Takes a fromIndex and toIndex pair, unlike the single-index calls around it.
   */
  public static final native void VectorOfCutTrackFragmentReqParam_doRemoveRange(long ptr, VectorOfCutTrackFragmentReqParam self, int fromIndex, int toIndex);
  
  public static final native long VectorOfCutTrackFragmentReqParam_doSet(long ptr, VectorOfCutTrackFragmentReqParam self, int index, long valuePtr, CutTrackFragmentReqParam value);
  
  public static final native int VectorOfCutTrackFragmentReqParam_doSize(long ptr, VectorOfCutTrackFragmentReqParam self);
  
  public static final native boolean VectorOfCutTrackFragmentReqParam_isEmpty(long ptr, VectorOfCutTrackFragmentReqParam self);
  
  public static final native void VectorOfCutTrackFragmentReqParam_reserve(long ptr, VectorOfCutTrackFragmentReqParam self, long capacity);
  
  /**
   * Destructors take only an address. CutTrackFragmentReqParam.deleteInner and
   * CutTrackFragmentReqStruct.deleteInner call the first two of them.
   */
  public static final native void delete_CutTrackFragmentReqParam(long ptr);
  
  public static final native void delete_CutTrackFragmentReqStruct(long ptr);
  
  public static final native void delete_CutTrackFragmentRespStruct(long ptr);
  
  public static final native void delete_VectorOfCutTrackFragmentReqParam(long ptr);
  
  /**
   * Takes no object argument, so its result depends on no instance.
   */
  public static final native String kCutTrackFragment_get();
  
  /**
   * The no-argument wrapper constructors hand the returned address to their two-argument
   * constructors with ownership true.
   */
  public static final native long new_CutTrackFragmentReqParam();
  
  public static final native long new_CutTrackFragmentReqStruct();
  
  public static final native long new_CutTrackFragmentRespStruct();
  
  public static final native long new_VectorOfCutTrackFragmentReqParam();
  
  static {
    // The library load is skipped when the redirect claims the call. A failed load is caught, so
    // class initialization still completes.
    ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206139).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      } 
    }
  }

  /**
   * Registers the runnable to run once the object becomes phantom-reachable. The returned Cleaner
   * is not kept.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 206138).a)
      return; 
    Cleaner.create(object, runnable);
  }

  public CutTrackFragmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206140).a) {
    }
  }
}
