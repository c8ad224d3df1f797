/*
 * Declares the JNI entry points for the subtitle transcript-segment request: a native vector of
 * GenerateTranscriptInfo, the response record with its cache flag, merge-audio path, audio flag,
 * status and transcript list, and an empty request record. The native library is loaded in the
 * static block, and a failed load is swallowed until a native method is called. registerCleaner
 * attaches a free action to a wrapper's reachability. The two upcast functions convert a response
 * or request address into the address handed to the wrapper's base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateTranscriptSegmentsForSubtitleModuleJNI {
  /**
   * Null means no redirect, and every method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // Skipped only when a redirect is set and its result flag is true; otherwise the library is
    // loaded once, at class initialisation.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213721).a) {
      try {
        // UnsatisfiedLinkError is caught and dropped, so a missing library surfaces only at the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * The constructor's redirect result is ignored; the class keeps no instance state.
   */
  public GenerateTranscriptSegmentsForSubtitleModuleJNI() {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 213722).a) {
      }
    }
  }

  /**
   * Used by GenerateTranscriptSegmentsForSubtitleRespStruct to free its native response once the
   * wrapper becomes phantom-reachable; a redirect that handles the call leaves no cleaner
   * registered.
   */
  public static void registerCleaner(Object obj, Runnable action) {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, action, null, changeQuickRedirect, true, 213720).a) {
        return;
      }
    }
    Cleaner.create(obj, action);
  }

  /**
   * The vector operations take the vector's address plus its wrapper, and element addresses plus
   * their wrappers; the operations that return elements return only addresses.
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
   * The response record's fields are cache_valid, mergeAudioPath, isAudio, status (an int) and
   * transcript_info (a vector).
   */
  public final static native long new_GenerateTranscriptSegmentsForSubtitleRespStruct();
  public final static native boolean GenerateTranscriptSegmentsForSubtitleRespStruct_cache_valid_get(long jarg1, GenerateTranscriptSegmentsForSubtitleRespStruct jarg1_);
  public final static native void GenerateTranscriptSegmentsForSubtitleRespStruct_cache_valid_set(long jarg1, GenerateTranscriptSegmentsForSubtitleRespStruct jarg1_, boolean jarg2);
  public final static native void GenerateTranscriptSegmentsForSubtitleRespStruct_mergeAudioPath_set(long jarg1, GenerateTranscriptSegmentsForSubtitleRespStruct jarg1_, String jarg2);
  public final static native String GenerateTranscriptSegmentsForSubtitleRespStruct_mergeAudioPath_get(long jarg1, GenerateTranscriptSegmentsForSubtitleRespStruct jarg1_);
  public final static native boolean GenerateTranscriptSegmentsForSubtitleRespStruct_isAudio_get(long jarg1, GenerateTranscriptSegmentsForSubtitleRespStruct jarg1_);
  public final static native void GenerateTranscriptSegmentsForSubtitleRespStruct_isAudio_set(long jarg1, GenerateTranscriptSegmentsForSubtitleRespStruct jarg1_, boolean jarg2);
  public final static native int GenerateTranscriptSegmentsForSubtitleRespStruct_status_get(long jarg1, GenerateTranscriptSegmentsForSubtitleRespStruct jarg1_);
  public final static native void GenerateTranscriptSegmentsForSubtitleRespStruct_status_set(long jarg1, GenerateTranscriptSegmentsForSubtitleRespStruct jarg1_, int jarg2);
  /**
   * transcript_info is written by passing the vector's address and wrapper, and read back as a
   * bare address.
   */
  public final static native void GenerateTranscriptSegmentsForSubtitleRespStruct_transcript_info_set(long jarg1, GenerateTranscriptSegmentsForSubtitleRespStruct jarg1_, long jarg2, VectorOfGenerateTranscriptInfo jarg2_);
  public final static native long GenerateTranscriptSegmentsForSubtitleRespStruct_transcript_info_get(long jarg1, GenerateTranscriptSegmentsForSubtitleRespStruct jarg1_);
  public final static native void delete_GenerateTranscriptSegmentsForSubtitleRespStruct(long jarg1);
  /**
   * The request record has only creation and deletion here, with no field accessors.
   */
  public final static native long new_GenerateTranscriptSegmentsForSubtitleReqStruct();
  public final static native void delete_GenerateTranscriptSegmentsForSubtitleReqStruct(long jarg1);
  /**
   * Returns the string key of this request type from the native side.
   */
  public final static native String kGenerateTranscriptSegmentsForSubtitle_get();
  /**
   * Turns a response or request address into the form passed to the base-class constructor, as the
   * response wrapper does in its own constructor.
   */
  public final static native long GenerateTranscriptSegmentsForSubtitleRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long GenerateTranscriptSegmentsForSubtitleReqStruct_SWIGSmartPtrUpcast(long jarg1);
}
