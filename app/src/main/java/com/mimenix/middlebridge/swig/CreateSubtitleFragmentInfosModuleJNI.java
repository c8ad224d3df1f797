/*
 * Declares the native entry points for the subtitle-fragment-infos request and response structs,
 * and for a native vector of SubtitleFragmentInfoParam elements. The request carries two audio
 * path strings, a time range and a vector of fragment infos. Its native getters hand back raw
 * pointers for the time range and the vector. The vector functions cover size, capacity, reserve,
 * clear, get, set, add, remove and range removal by int index. The static initializer loads the
 * backing library. registerCleaner is the hook owning wrappers use to free native objects after
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateSubtitleFragmentInfosModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  public CreateSubtitleFragmentInfosModuleJNI() {
    // Lets an installed hotfix patch intercept the constructor; nothing follows either way
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205559).a) {}
  }
  
  public static final native long CreateSubtitleFragmentInfosReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * Path fields cross the boundary as Java String values, unlike the struct-typed fields, which
   * cross as pointers.
   */
  public static final native String CreateSubtitleFragmentInfosReqStruct_origin_audio_path_get(long ptr, CreateSubtitleFragmentInfosReqStruct self);
  
  public static final native void CreateSubtitleFragmentInfosReqStruct_origin_audio_path_set(long ptr, CreateSubtitleFragmentInfosReqStruct self, String value);
  
  /**
   * The time range getter returns a native pointer. Its setter takes the range's pointer together
   * with its TimeRangeParam wrapper.
   */
  public static final native long CreateSubtitleFragmentInfosReqStruct_origin_audio_time_range_get(long ptr, CreateSubtitleFragmentInfosReqStruct self);
  
  public static final native void CreateSubtitleFragmentInfosReqStruct_origin_audio_time_range_set(long ptr, CreateSubtitleFragmentInfosReqStruct self, long timeRangePtr, TimeRangeParam timeRange);
  
  public static final native String CreateSubtitleFragmentInfosReqStruct_pcm_audio_path_get(long ptr, CreateSubtitleFragmentInfosReqStruct self);
  
  public static final native void CreateSubtitleFragmentInfosReqStruct_pcm_audio_path_set(long ptr, CreateSubtitleFragmentInfosReqStruct self, String value);
  
  /**
   * The fragment-info list is passed by native vector pointer, with the
   * VectorOfSubtitleFragmentInfoParam wrapper alongside in the setter.
   */
  public static final native long CreateSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_get(long ptr, CreateSubtitleFragmentInfosReqStruct self);
  
  public static final native void CreateSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_set(long ptr, CreateSubtitleFragmentInfosReqStruct self, long infosPtr, VectorOfSubtitleFragmentInfoParam infos);
  
  public static final native long CreateSubtitleFragmentInfosRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * Capacity and reserve use long values, while size and element indexes use int.
   */
  public static final native long VectorOfSubtitleFragmentInfoParam_capacity(long ptr, VectorOfSubtitleFragmentInfoParam self);
  
  public static final native void VectorOfSubtitleFragmentInfoParam_clear(long ptr, VectorOfSubtitleFragmentInfoParam self);
  
  /**
   * The two doAdd overloads differ only by the int index parameter. The numbered suffixes let both
   * exist as separate native symbols.
   */
  public static final native void VectorOfSubtitleFragmentInfoParam_doAdd__SWIG_0(long ptr, VectorOfSubtitleFragmentInfoParam self, long elementPtr, SubtitleFragmentInfoParam element);
  
  public static final native void VectorOfSubtitleFragmentInfoParam_doAdd__SWIG_1(long ptr, VectorOfSubtitleFragmentInfoParam self, int index, long elementPtr, SubtitleFragmentInfoParam element);
  
  /**
   * Elements come back as native pointers, not as SubtitleFragmentInfoParam objects.
   */
  public static final native long VectorOfSubtitleFragmentInfoParam_doGet(long ptr, VectorOfSubtitleFragmentInfoParam self, int index);
  
  public static final native long VectorOfSubtitleFragmentInfoParam_doRemove(long ptr, VectorOfSubtitleFragmentInfoParam self, int index);
  
  /**
   * Range removal takes a from index and a to index in one native call, rather than a loop of
   * single removals.
   */
  public static final native void VectorOfSubtitleFragmentInfoParam_doRemoveRange(long ptr, VectorOfSubtitleFragmentInfoParam self, int fromIndex, int toIndex);
  
  public static final native long VectorOfSubtitleFragmentInfoParam_doSet(long ptr, VectorOfSubtitleFragmentInfoParam self, int index, long elementPtr, SubtitleFragmentInfoParam element);
  
  public static final native int VectorOfSubtitleFragmentInfoParam_doSize(long ptr, VectorOfSubtitleFragmentInfoParam self);
  
  public static final native boolean VectorOfSubtitleFragmentInfoParam_isEmpty(long ptr, VectorOfSubtitleFragmentInfoParam self);
  
  public static final native void VectorOfSubtitleFragmentInfoParam_reserve(long ptr, VectorOfSubtitleFragmentInfoParam self, long capacity);
  
  public static final native void delete_CreateSubtitleFragmentInfosReqStruct(long ptr);
  
  public static final native void delete_CreateSubtitleFragmentInfosRespStruct(long ptr);
  
  /**
   * The vector has its own native delete, separate from those of the request and response structs.
   */
  public static final native void delete_VectorOfSubtitleFragmentInfoParam(long ptr);
  
  public static final native String kCreateSubtitleFragmentInfos_get();
  
  public static final native long new_CreateSubtitleFragmentInfosReqStruct();
  
  public static final native long new_CreateSubtitleFragmentInfosRespStruct();
  
  public static final native long new_VectorOfSubtitleFragmentInfoParam();
  
  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 205558).a) {
      try {
        // As in the other modules, a load failure is caught. A missing library then surfaces as an
        // UnsatisfiedLinkError on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 205557).a)
      return; 
    // Cleaner.create calls cleanup once, after owner becomes phantom reachable. Cleanup must not
    // reference owner, or that never happens.
    Cleaner.create(owner, cleanup); 
  }
}
