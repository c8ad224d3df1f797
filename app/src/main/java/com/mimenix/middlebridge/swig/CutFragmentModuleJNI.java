/*
 * Declares the JNI entry points of the cut-fragment module and loads the native library they bind
 * to when the class initializes. Wrapper classes obtain pointers from the new_ functions, free
 * them through the delete_ functions, and route field, map, iterator and vector operations through
 * these statics, passing the raw pointer together with the wrapper object. registerCleaner links a
 * wrapper to the runnable that frees its native object once the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CutFragmentModuleJNI {
  /**
   * When set, the static initializer, constructor and registerCleaner consult it; a handled result
   * skips the library load or the cleaner registration.
   */
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = CutFragmentModuleJNI.patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206056).a) {
      try {
        // An UnsatisfiedLinkError is caught here, so class initialization completes; the native
        // methods below stay unbound and throw when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    } 
  }
  
  public CutFragmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = CutFragmentModuleJNI.patchRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 206057); 
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = CutFragmentModuleJNI.patchRedirect;
    // sun.misc.Cleaner runs cleanup after owner becomes phantom reachable; the runnable must not
    // refer to owner, or owner would never become so.
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 206055).a)
      Cleaner.create(owner, cleanup); 
  }
  
  /**
   * Accessors for CutFragmentReqParam's start and end cut times (long) and its is_invalid_mark
   * flag; each takes the native pointer and the wrapper, whose JNI reference keeps it from being
   * collected, and so freed, during the call.
   */
  public static final native long CutFragmentReqParam_end_cut_time_get(long cPtr, CutFragmentReqParam self);
  
  public static final native void CutFragmentReqParam_end_cut_time_set(long cPtr, CutFragmentReqParam self, long value);
  
  public static final native boolean CutFragmentReqParam_is_invalid_mark_get(long cPtr, CutFragmentReqParam self);
  
  public static final native void CutFragmentReqParam_is_invalid_mark_set(long cPtr, CutFragmentReqParam self, boolean value);
  
  public static final native long CutFragmentReqParam_start_cut_time_get(long cPtr, CutFragmentReqParam self);
  
  public static final native void CutFragmentReqParam_start_cut_time_set(long cPtr, CutFragmentReqParam self, long value);
  
  /**
   * Converts a CutFragmentReqStruct pointer into the one CutFragmentReqStruct's constructor passes
   * up to ReqStruct.
   */
  public static final native long CutFragmentReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native String CutFragmentReqStruct_draft_path_get(long cPtr, CutFragmentReqStruct self);
  
  public static final native void CutFragmentReqStruct_draft_path_set(long cPtr, CutFragmentReqStruct self, String value);
  
  public static final native boolean CutFragmentReqStruct_is_delete_get(long cPtr, CutFragmentReqStruct self);
  
  public static final native void CutFragmentReqStruct_is_delete_set(long cPtr, CutFragmentReqStruct self, boolean value);
  
  /**
   * The params getter returns a pointer, not an object; the setter takes both the vector's pointer
   * and its wrapper.
   */
  public static final native long CutFragmentReqStruct_params_get(long cPtr, CutFragmentReqStruct self);
  
  public static final native void CutFragmentReqStruct_params_set(long cPtr, CutFragmentReqStruct self, long valuePtr, VectorOfCutFragmentReqParam value);
  
  public static final native String CutFragmentReqStruct_text_edit_clip_id_get(long cPtr, CutFragmentReqStruct self);
  
  public static final native void CutFragmentReqStruct_text_edit_clip_id_set(long cPtr, CutFragmentReqStruct self, String value);
  
  /**
   * undo_redo_tips is exchanged as a VectorOfString pointer in the same way.
   */
  public static final native long CutFragmentReqStruct_undo_redo_tips_get(long cPtr, CutFragmentReqStruct self);
  
  public static final native void CutFragmentReqStruct_undo_redo_tips_set(long cPtr, CutFragmentReqStruct self, long valuePtr, VectorOfString value);
  
  public static final native long CutFragmentRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Response fields: the segment id list and packing offsets come back as container pointers,
   * success_size as an int, the other two as booleans.
   */
  public static final native long CutFragmentRespStruct_cut_segment_ids_get(long cPtr, CutFragmentRespStruct self);
  
  public static final native void CutFragmentRespStruct_cut_segment_ids_set(long cPtr, CutFragmentRespStruct self, long valuePtr, VectorOfString value);
  
  public static final native boolean CutFragmentRespStruct_has_remove_segment_group_get(long cPtr, CutFragmentRespStruct self);
  
  public static final native void CutFragmentRespStruct_has_remove_segment_group_set(long cPtr, CutFragmentRespStruct self, boolean value);
  
  public static final native long CutFragmentRespStruct_packing_segments_offset_get(long cPtr, CutFragmentRespStruct self);
  
  public static final native void CutFragmentRespStruct_packing_segments_offset_set(long cPtr, CutFragmentRespStruct self, long valuePtr, MapOfStringLongLong value);
  
  public static final native boolean CutFragmentRespStruct_success_all_get(long cPtr, CutFragmentRespStruct self);
  
  public static final native void CutFragmentRespStruct_success_all_set(long cPtr, CutFragmentRespStruct self, boolean value);
  
  public static final native int CutFragmentRespStruct_success_size_get(long cPtr, CutFragmentRespStruct self);
  
  public static final native void CutFragmentRespStruct_success_size_set(long cPtr, CutFragmentRespStruct self, int value);
  
  /**
   * Map iterator calls work on iterator pointers: key and value reads, a step to the next
   * iterator, an inequality test against another iterator, and a value write.
   */
  public static final native String MapOfStringLongLong_Iterator_getKey(long cPtr, MapOfStringLongLong.Iterator self);
  
  public static final native long MapOfStringLongLong_Iterator_getNextUnchecked(long cPtr, MapOfStringLongLong.Iterator self);
  
  public static final native long MapOfStringLongLong_Iterator_getValue(long cPtr, MapOfStringLongLong.Iterator self);
  
  public static final native boolean MapOfStringLongLong_Iterator_isNot(long cPtr, MapOfStringLongLong.Iterator self, long otherPtr, MapOfStringLongLong.Iterator other);
  
  public static final native void MapOfStringLongLong_Iterator_setValue(long cPtr, MapOfStringLongLong.Iterator self, long value);
  
  /**
   * begin, end and find return iterator pointers, which the iterator calls above consume.
   */
  public static final native long MapOfStringLongLong_begin(long cPtr, MapOfStringLongLong self);
  
  public static final native void MapOfStringLongLong_clear(long cPtr, MapOfStringLongLong self);
  
  public static final native boolean MapOfStringLongLong_containsImpl(long cPtr, MapOfStringLongLong self, String key);
  
  public static final native long MapOfStringLongLong_end(long cPtr, MapOfStringLongLong self);
  
  public static final native long MapOfStringLongLong_find(long cPtr, MapOfStringLongLong self, String key);
  
  public static final native boolean MapOfStringLongLong_isEmpty(long cPtr, MapOfStringLongLong self);
  
  /**
   * Insertion takes a String key and a long value; removal takes an iterator pointer and its
   * wrapper rather than a key.
   */
  public static final native void MapOfStringLongLong_putUnchecked(long cPtr, MapOfStringLongLong self, String key, long value);
  
  public static final native void MapOfStringLongLong_removeUnchecked(long cPtr, MapOfStringLongLong self, long iteratorPtr, MapOfStringLongLong.Iterator iterator);
  
  public static final native int MapOfStringLongLong_sizeImpl(long cPtr, MapOfStringLongLong self);
  
  public static final native long VectorOfCutFragmentReqParam_capacity(long cPtr, VectorOfCutFragmentReqParam self);
  
  public static final native void VectorOfCutFragmentReqParam_clear(long cPtr, VectorOfCutFragmentReqParam self);
  
  /**
   * Two add overloads: one without an index, one with an int index before the element pointer and
   * wrapper.
   */
  public static final native void VectorOfCutFragmentReqParam_doAdd__SWIG_0(long cPtr, VectorOfCutFragmentReqParam self, long elementPtr, CutFragmentReqParam element);
  
  public static final native void VectorOfCutFragmentReqParam_doAdd__SWIG_1(long cPtr, VectorOfCutFragmentReqParam self, int index, long elementPtr, CutFragmentReqParam element);
  
  /**
   * Element reads, removals and replacements return element pointers; range removal takes a from
   * and a to index.
   */
  public static final native long VectorOfCutFragmentReqParam_doGet(long cPtr, VectorOfCutFragmentReqParam self, int index);
  
  public static final native long VectorOfCutFragmentReqParam_doRemove(long cPtr, VectorOfCutFragmentReqParam self, int index);
  
  public static final native void VectorOfCutFragmentReqParam_doRemoveRange(long cPtr, VectorOfCutFragmentReqParam self, int fromIndex, int toIndex);
  
  public static final native long VectorOfCutFragmentReqParam_doSet(long cPtr, VectorOfCutFragmentReqParam self, int index, long elementPtr, CutFragmentReqParam element);
  
  public static final native int VectorOfCutFragmentReqParam_doSize(long cPtr, VectorOfCutFragmentReqParam self);
  
  public static final native boolean VectorOfCutFragmentReqParam_isEmpty(long cPtr, VectorOfCutFragmentReqParam self);
  
  /**
   * Capacity is read and reserved as long, while size and indexes are int.
   */
  public static final native void VectorOfCutFragmentReqParam_reserve(long cPtr, VectorOfCutFragmentReqParam self, long capacity);
  
  /**
   * CutFragmentReqParam and CutFragmentReqStruct reach their delete_ functions from deleteInner.
   */
  public static final native void delete_CutFragmentReqParam(long cPtr);
  
  public static final native void delete_CutFragmentReqStruct(long cPtr);
  
  public static final native void delete_CutFragmentRespStruct(long cPtr);
  
  public static final native void delete_MapOfStringLongLong(long cPtr);
  
  public static final native void delete_MapOfStringLongLong_Iterator(long cPtr);
  
  public static final native void delete_VectorOfCutFragmentReqParam(long cPtr);
  
  /**
   * Takes no object and returns a String read from the native side.
   */
  public static final native String kCutFragment_get();
  
  /**
   * The no-argument wrapper constructors pass these pointers on with ownership true.
   */
  public static final native long new_CutFragmentReqParam();
  
  public static final native long new_CutFragmentReqStruct();
  
  public static final native long new_CutFragmentRespStruct();
  
  public static final native long new_MapOfStringLongLong__SWIG_0();
  
  /**
   * This map constructor variant takes another map's pointer and wrapper.
   */
  public static final native long new_MapOfStringLongLong__SWIG_1(long otherPtr, MapOfStringLongLong other);
  
  public static final native long new_VectorOfCutFragmentReqParam();
}
