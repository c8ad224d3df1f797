/*
 * Declares the JNI entry points for the general transcript-segment request: the native
 * GenerateTranscriptInfo vector, the response record (cache flag, status, transcript list) and the
 * request record. The request record carries a model file path, a float threshold, a slice-detect
 * flag, a long slice interval and a cache-acceptance flag. All native objects travel as long
 * addresses, paired with their Java wrappers where a wrapper exists. The static block loads
 * "middle-bridge" unless a redirect handles it, and registerCleaner binds a free action to a
 * wrapper's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateTranscriptSegmentsModuleJNI {
  /**
   * When null, no method is redirected.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // The load runs once, at class initialisation; a redirect with a true result flag skips it
    // entirely.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213754).a) {
      // The empty catch means initialisation succeeds even without the library, and later native
      // calls fail with UnsatisfiedLinkError.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * Only the redirect check runs here, and its outcome has no effect.
   */
  public GenerateTranscriptSegmentsModuleJNI() {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 213755).a) {
      }
    }
  }

  /**
   * The action runs once, after obj is phantom-reachable, and must not reference obj; if a
   * redirect handles the call, nothing is registered.
   */
  public static void registerCleaner(Object obj, Runnable action) {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, action, null, changeQuickRedirect, true, 213753).a) {
        return;
      }
    }
    Cleaner.create(obj, action);
  }

  /**
   * These are the same vector operations as in the subtitle module, declared separately in this
   * class.
   */
  public final static native long new_VectorOfGenerateTranscriptInfo();
  public final static native void VectorOfGenerateTranscriptInfo_doAdd__SWIG_0(long jarg1, VectorOfGenerateTranscriptInfo jarg1_, long jarg2, GenerateTranscriptInfo jarg2_);
  public final static native void VectorOfGenerateTranscriptInfo_doAdd__SWIG_1(long jarg1, VectorOfGenerateTranscriptInfo jarg1_, int jarg2, long jarg3, GenerateTranscriptInfo jarg3_);
  public final static native long VectorOfGenerateTranscriptInfo_doGet(long jarg1, VectorOfGenerateTranscriptInfo jarg1_, int jarg2);
  public final static native long VectorOfGenerateTranscriptInfo_doRemove(long jarg1, VectorOfGenerateTranscriptInfo jarg1_, int jarg2);
  public final static native void VectorOfGenerateTranscriptInfo_doRemoveRange(long jarg1, VectorOfGenerateTranscriptInfo jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfGenerateTranscriptInfo_doSet(long jarg1, VectorOfGenerateTranscriptInfo jarg1_, int jarg2, long jarg3, GenerateTranscriptInfo jarg3_);
  public final static native int VectorOfGenerateTranscriptInfo_doSize(long jarg1, VectorOfGenerateTranscriptInfo jarg1_);
  public final static native boolean VectorOfGenerateTranscriptInfo_isEmpty(long jarg1, VectorOfGenerateTranscriptInfo jarg1_);
  public final static native void VectorOfGenerateTranscriptInfo_clear(long jarg1, VectorOfGenerateTranscriptInfo jarg1_);
  public final static native void VectorOfGenerateTranscriptInfo_reserve(long jarg1, VectorOfGenerateTranscriptInfo jarg1_, long jarg2);
  public final static native long VectorOfGenerateTranscriptInfo_capacity(long jarg1, VectorOfGenerateTranscriptInfo jarg1_);
  public final static native void delete_VectorOfGenerateTranscriptInfo(long jarg1);
  /**
   * The response record's accessors come as get/set pairs for cache_valid and status, plus
   * transcript_info as a vector.
   */
  public final static native long new_GenerateTranscriptSegmentsRespStruct();
  public final static native boolean GenerateTranscriptSegmentsRespStruct_cache_valid_get(long jarg1, GenerateTranscriptSegmentsRespStruct jarg1_);
  public final static native void GenerateTranscriptSegmentsRespStruct_cache_valid_set(long jarg1, GenerateTranscriptSegmentsRespStruct jarg1_, boolean jarg2);
  public final static native int GenerateTranscriptSegmentsRespStruct_status_get(long jarg1, GenerateTranscriptSegmentsRespStruct jarg1_);
  public final static native void GenerateTranscriptSegmentsRespStruct_status_set(long jarg1, GenerateTranscriptSegmentsRespStruct jarg1_, int jarg2);
  /**
   * The setter takes the vector's address and wrapper; the getter returns an address that the
   * caller must wrap.
   */
  public final static native void GenerateTranscriptSegmentsRespStruct_transcript_info_set(long jarg1, GenerateTranscriptSegmentsRespStruct jarg1_, long jarg2, VectorOfGenerateTranscriptInfo jarg2_);
  public final static native long GenerateTranscriptSegmentsRespStruct_transcript_info_get(long jarg1, GenerateTranscriptSegmentsRespStruct jarg1_);
  public final static native void delete_GenerateTranscriptSegmentsRespStruct(long jarg1);
  /**
   * The request record is created and freed like the others, and each of its five fields has its
   * own set/get pair.
   */
  public final static native long new_GenerateTranscriptSegmentsReqStruct();
  public final static native void GenerateTranscriptSegmentsReqStruct_model_file_path_set(long jarg1, GenerateTranscriptSegmentsReqStruct jarg1_, String jarg2);
  public final static native String GenerateTranscriptSegmentsReqStruct_model_file_path_get(long jarg1, GenerateTranscriptSegmentsReqStruct jarg1_);
  /**
   * threshold is the only float field.
   */
  public final static native void GenerateTranscriptSegmentsReqStruct_threshold_set(long jarg1, GenerateTranscriptSegmentsReqStruct jarg1_, float jarg2);
  public final static native float GenerateTranscriptSegmentsReqStruct_threshold_get(long jarg1, GenerateTranscriptSegmentsReqStruct jarg1_);
  public final static native void GenerateTranscriptSegmentsReqStruct_use_slice_detect_set(long jarg1, GenerateTranscriptSegmentsReqStruct jarg1_, boolean jarg2);
  public final static native boolean GenerateTranscriptSegmentsReqStruct_use_slice_detect_get(long jarg1, GenerateTranscriptSegmentsReqStruct jarg1_);
  /**
   * slice_interval crosses the boundary as a Java long.
   */
  public final static native void GenerateTranscriptSegmentsReqStruct_slice_interval_set(long jarg1, GenerateTranscriptSegmentsReqStruct jarg1_, long jarg2);
  public final static native long GenerateTranscriptSegmentsReqStruct_slice_interval_get(long jarg1, GenerateTranscriptSegmentsReqStruct jarg1_);
  public final static native void GenerateTranscriptSegmentsReqStruct_can_accept_cache_set(long jarg1, GenerateTranscriptSegmentsReqStruct jarg1_, boolean jarg2);
  public final static native boolean GenerateTranscriptSegmentsReqStruct_can_accept_cache_get(long jarg1, GenerateTranscriptSegmentsReqStruct jarg1_);
  /**
   * Frees the native request; the address is invalid afterwards.
   */
  public final static native void delete_GenerateTranscriptSegmentsReqStruct(long jarg1);
  /**
   * Returns the native string key for this request type.
   */
  public final static native String kGenerateTranscriptSegments_get();
  /**
   * Converts request and response addresses into the form expected by the wrapper classes' base
   * constructors.
   */
  public final static native long GenerateTranscriptSegmentsReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long GenerateTranscriptSegmentsRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
