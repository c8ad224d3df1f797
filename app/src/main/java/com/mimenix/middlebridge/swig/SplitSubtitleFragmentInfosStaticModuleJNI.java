/*
 * Binds Java to the native library for the static variant of the split-subtitle operation. Class
 * initialization loads the library once. After that, the static native methods create, read, write
 * and delete the request and response structs and the vector of fragment infos. Each of them takes
 * a raw pointer, usually together with its Java object. registerCleaner ties a cleanup action to
 * an object's reachability through the Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitSubtitleFragmentInfosStaticModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 261062).a) {
      try {
        // A load failure is caught, so class initialization still completes. Any native method
        // called afterwards throws UnsatisfiedLinkError because it has no binding.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public SplitSubtitleFragmentInfosStaticModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 261063).a) {
      return;
    }
  }

  /**
   * Cleaner.create runs obj once cb becomes phantom-reachable, so obj must not refer to cb or the
   * cleanup never happens.
   */
  public static void registerCleaner(Object cb, Runnable obj) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(cb, obj, null, changeQuickRedirect2, true, 261061).a) {
      return;
    }
    Cleaner.create(cb, obj);
  }

  public final static native String kSplitSubtitleFragmentInfosStatic_get();
  /**
   * Both upcasts turn a struct pointer into its base-class pointer for the wrappers' super
   * constructors.
   */
  public final static native long SplitSubtitleFragmentInfosStaticReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long SplitSubtitleFragmentInfosStaticRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_VectorOfSubtitleFragmentInfoParam();
  /**
   * The vector operations take the vector's pointer plus its Java object, and an int index where
   * one is needed. doSize returns an int count and capacity a long.
   */
  public final static native long VectorOfSubtitleFragmentInfoParam_capacity(long jarg1, VectorOfSubtitleFragmentInfoParam jarg1_);
  public final static native void VectorOfSubtitleFragmentInfoParam_reserve(long jarg1, VectorOfSubtitleFragmentInfoParam jarg1_, long jarg2);
  public final static native void VectorOfSubtitleFragmentInfoParam_clear(long jarg1, VectorOfSubtitleFragmentInfoParam jarg1_);
  public final static native void VectorOfSubtitleFragmentInfoParam_doAdd__SWIG_0(long jarg1, VectorOfSubtitleFragmentInfoParam jarg1_, long jarg2, SubtitleFragmentInfoParam jarg2_);
  /**
   * Inserts at the given index, while the overload above takes no index and appends.
   */
  public final static native void VectorOfSubtitleFragmentInfoParam_doAdd__SWIG_1(long jarg1, VectorOfSubtitleFragmentInfoParam jarg1_, int jarg2, long jarg3, SubtitleFragmentInfoParam jarg3_);
  public final static native long VectorOfSubtitleFragmentInfoParam_doGet(long jarg1, VectorOfSubtitleFragmentInfoParam jarg1_, int jarg2);
  public final static native long VectorOfSubtitleFragmentInfoParam_doRemove(long jarg1, VectorOfSubtitleFragmentInfoParam jarg1_, int jarg2);
  public final static native void VectorOfSubtitleFragmentInfoParam_doRemoveRange(long jarg1, VectorOfSubtitleFragmentInfoParam jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfSubtitleFragmentInfoParam_doSet(long jarg1, VectorOfSubtitleFragmentInfoParam jarg1_, int jarg2, long jarg3, SubtitleFragmentInfoParam jarg3_);
  public final static native int VectorOfSubtitleFragmentInfoParam_doSize(long jarg1, VectorOfSubtitleFragmentInfoParam jarg1_);
  public final static native boolean VectorOfSubtitleFragmentInfoParam_isEmpty(long jarg1, VectorOfSubtitleFragmentInfoParam jarg1_);
  /**
   * Allocation returns a new native pointer that the caller must later free through the matching
   * delete entry.
   */
  public final static native long new_SplitSubtitleFragmentInfosStaticReqStruct();
  public final static native void delete_SplitSubtitleFragmentInfosStaticReqStruct(long jarg1);
  /**
   * The setter takes the vector's pointer and its Java object, keeping both reachable for the
   * length of the call.
   */
  public final static native void SplitSubtitleFragmentInfosStaticReqStruct_subtitle_fragment_infos_set(long jarg1, SplitSubtitleFragmentInfosStaticReqStruct jarg1_, long jarg2, VectorOfSubtitleFragmentInfoParam jarg2_);
  public final static native long SplitSubtitleFragmentInfosStaticReqStruct_subtitle_fragment_infos_get(long jarg1, SplitSubtitleFragmentInfosStaticReqStruct jarg1_);
  public final static native void SplitSubtitleFragmentInfosStaticReqStruct_draft_id_set(long jarg1, SplitSubtitleFragmentInfosStaticReqStruct jarg1_, String jarg2);
  public final static native String SplitSubtitleFragmentInfosStaticReqStruct_draft_id_get(long jarg1, SplitSubtitleFragmentInfosStaticReqStruct jarg1_);
  public final static native void SplitSubtitleFragmentInfosStaticReqStruct_origin_audio_path_set(long jarg1, SplitSubtitleFragmentInfosStaticReqStruct jarg1_, String jarg2);
  public final static native String SplitSubtitleFragmentInfosStaticReqStruct_origin_audio_path_get(long jarg1, SplitSubtitleFragmentInfosStaticReqStruct jarg1_);
  public final static native void SplitSubtitleFragmentInfosStaticReqStruct_pcm_audio_path_set(long jarg1, SplitSubtitleFragmentInfosStaticReqStruct jarg1_, String jarg2);
  public final static native String SplitSubtitleFragmentInfosStaticReqStruct_pcm_audio_path_get(long jarg1, SplitSubtitleFragmentInfosStaticReqStruct jarg1_);
  public final static native void SplitSubtitleFragmentInfosStaticReqStruct_origin_audio_time_range_set(long jarg1, SplitSubtitleFragmentInfosStaticReqStruct jarg1_, long jarg2, TimeRangeParam jarg2_);
  public final static native long SplitSubtitleFragmentInfosStaticReqStruct_origin_audio_time_range_get(long jarg1, SplitSubtitleFragmentInfosStaticReqStruct jarg1_);
  public final static native long new_SplitSubtitleFragmentInfosStaticRespStruct();
  public final static native void delete_SplitSubtitleFragmentInfosStaticRespStruct(long jarg1);
  /**
   * Unlike the request setter, the response setter takes only the vector's pointer and no Java
   * object.
   */
  public final static native void SplitSubtitleFragmentInfosStaticRespStruct_subtitle_fragment_infos_set(long jarg1, SplitSubtitleFragmentInfosStaticRespStruct jarg1_, long jarg2);
  public final static native long SplitSubtitleFragmentInfosStaticRespStruct_subtitle_fragment_infos_get(long jarg1, SplitSubtitleFragmentInfosStaticRespStruct jarg1_);
  /**
   * Frees a vector allocated by new_VectorOfSubtitleFragmentInfoParam; the pointer must not be
   * used afterwards.
   */
  public final static native void delete_VectorOfSubtitleFragmentInfoParam(long jarg1);
}
