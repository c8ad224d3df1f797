/*
 * Declares the static native entry points that bind Java proxy objects for prompt processing,
 * record processing, speech tracking, loudness detection and voice activity detection to the
 * native library "middle-bridge", plus the static callbacks that native code calls back into. Most
 * native methods take a raw native address as a long, followed by the Java proxy for that address;
 * the new_ and _create methods return a fresh address and the delete_ methods release one.
 * Listener types use a director scheme: a native listener is linked to a Java object, native
 * events enter through the SwigDirector_ methods near the end, and those forward to the Java
 * object's overrides. The static initializer loads the library and calls swig_module_init, so it
 * must finish before any native method is usable. Each non-native method first offers its call to
 * the changeQuickRedirect hook and skips its own body when the hook claims it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * All bridge operations are static, so callers use the class itself, and nothing in the shown code
 * needs an instance.
 */
public class RecordProcessUtilsModuleJNI {
  /**
   * Static hook checked at the start of the constructor, each static Java method and the static
   * initializer; while it stays null, every one of them runs its normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Transient and volatile, so Java serialization skips it and writes to it are visible across
   * threads; nothing in this class reads or writes it.
   */
  public transient volatile Object robustFieldMap;   // Robust Support.

  public RecordProcessUtilsModuleJNI() {
    // The hook check receives this instance and the constructor's own constant, but the branch
    // body is empty, so the constructor behaves the same whichever way the check goes.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241129).a) {
    }
  }

  /**
   * In these bindings, jarg1 is the native address of the target object and jarg1_ is its Java
   * proxy, passed alongside so the proxy stays reachable, and its cleanup cannot free the native
   * object, while the call runs; each later jargN and jargN_ pair follows the same rule.
   */
  public final static native void PromptProcessUtils_init(long jarg1, PromptProcessUtils jarg1_, long jarg2, VESpeechTrackingConfigWrapper jarg2_);
  /**
   * Returns the address of a newly created native PromptProcessUtils; the matching release is
   * delete_PromptProcessUtils further down, to be called once per created address.
   */
  public final static native long PromptProcessUtils_create();
  /**
   * For results to reach Java through SwigDirector_SpeechTrackingResultListener_onTrackingResult,
   * the listener at jarg2 needs its native object linked to a Java object through
   * SpeechTrackingResultListener_director_connect.
   */
  public final static native void PromptProcessUtils_setSpeechTrackingResultListener(long jarg1, PromptProcessUtils jarg1_, long jarg2, SpeechTrackingResultListener jarg2_);
  /**
   * jarg2 has no proxy partner, so it is a bare native address that the caller must keep valid for
   * the whole call, and jarg3 crosses as a plain int.
   */
  public final static native void PromptProcessUtils_processAudioFrame(long jarg1, PromptProcessUtils jarg1_, long jarg2, int jarg3);
  /**
   * Both range bounds cross as plain ints, and the native result comes back as an int instead of
   * void.
   */
  public final static native int PromptProcessUtils_setSpeechTrackingRange(long jarg1, PromptProcessUtils jarg1_, int jarg2, int jarg3);
  /**
   * Moves ownership of a director-backed native listener between the Java object and native code,
   * with the direction chosen by take_or_release.
   */
  public final static native void SpeechTrackingListener_change_ownership(SpeechTrackingListener obj, long cptr, boolean take_or_release);
  /**
   * Links the native listener at cptr to the Java object obj so native events can be routed back
   * to obj's overrides; mem_own says whether the Java side owns the native memory, and weak_global
   * says whether native code holds obj through a weak global reference, which lets obj be garbage
   * collected.
   */
  public final static native void SpeechTrackingListener_director_connect(SpeechTrackingListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Creates a native base listener and returns its address; delete_SpeechTrackingListener is its
   * release counterpart.
   */
  public final static native long new_SpeechTrackingListener();
  /**
   * Plain form: the call dispatches virtually on the native listener, so with a linked Java object
   * it can land back in the Java override.
   */
  public final static native void SpeechTrackingListener_onTrackingInfo(long jarg1, SpeechTrackingListener jarg1_, long jarg2, VectorOfTrackingSentenceWrapper jarg2_);
  /**
   * SwigExplicit form: calls the native base implementation directly, so a Java override can
   * delegate to the base behaviour without looping back into itself.
   */
  public final static native void SpeechTrackingListener_onTrackingInfoSwigExplicitSpeechTrackingListener(long jarg1, SpeechTrackingListener jarg1_, long jarg2, VectorOfTrackingSentenceWrapper jarg2_);
  /**
   * The text crosses as a Java String, while the two word arguments each travel as an address plus
   * proxy pair.
   */
  public final static native void SpeechTrackingListener_onTrackingStop(long jarg1, SpeechTrackingListener jarg1_, String jarg2, long jarg3, VETrackingWordWrapper jarg3_, long jarg4, VETrackingWordWrapper jarg4_);
  /**
   * Explicit base-class counterpart of onTrackingStop, used for the same reason as the explicit
   * onTrackingInfo form above.
   */
  public final static native void SpeechTrackingListener_onTrackingStopSwigExplicitSpeechTrackingListener(long jarg1, SpeechTrackingListener jarg1_, String jarg2, long jarg3, VETrackingWordWrapper jarg3_, long jarg4, VETrackingWordWrapper jarg4_);
  /**
   * Frees the native listener at jarg1; after this the address must not reach any other method
   * here.
   */
  public final static native void delete_SpeechTrackingListener(long jarg1);
  public final static native void SpeechTrackingResultListener_change_ownership(SpeechTrackingResultListener obj, long cptr, boolean take_or_release);
  public final static native void SpeechTrackingResultListener_director_connect(SpeechTrackingResultListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Creates the native result listener; delete_SpeechTrackingResultListener releases the address
   * it returns.
   */
  public final static native long new_SpeechTrackingResultListener();
  /**
   * Only one callback exists for this listener type, and unlike the other two listener types it
   * has no SwigExplicit variant.
   */
  public final static native void SpeechTrackingResultListener_onTrackingResult(long jarg1, SpeechTrackingResultListener jarg1_, long jarg2, VESpeechTrackingResultWrapper jarg2_);
  public final static native void delete_SpeechTrackingResultListener(long jarg1);
  /**
   * Takes three configs (denoise, speech tracking and voice activity detection), each as an
   * address plus proxy pair; the proxies are only held for the duration of this call.
   */
  public final static native void RecordProcessUtils_init(long jarg1, RecordProcessUtils jarg1_, long jarg2, VEDenoiseUtilsConfigWrapper jarg2_, long jarg3, VESpeechTrackingConfigWrapper jarg3_, long jarg4, VEVoiceActivityDetectionConfigWrapper jarg4_);
  /**
   * Returns a fresh native RecordProcessUtils address, released by delete_RecordProcessUtils.
   */
  public final static native long RecordProcessUtils_create();
  /**
   * The voice activity listener set here reaches Java through
   * SwigDirector_VoiceActivityDetectionListener_onVoiceActivityDetection once its director link
   * exists.
   */
  public final static native void RecordProcessUtils_setDetectionListener(long jarg1, RecordProcessUtils jarg1_, long jarg2, VoiceActivityDetectionListener jarg2_);
  public final static native void RecordProcessUtils_setSpeechTrackingListener(long jarg1, RecordProcessUtils jarg1_, long jarg2, SpeechTrackingListener jarg2_);
  /**
   * Same bare address plus int count arguments as the PromptProcessUtils variant, but this one
   * returns a long instead of nothing.
   */
  public final static native long RecordProcessUtils_processAudioFrame(long jarg1, RecordProcessUtils jarg1_, long jarg2, int jarg3);
  /**
   * The input VectorOfString crosses as an address plus proxy pair, and the result comes back as a
   * long.
   */
  public final static native long RecordProcessUtils_devideSentence(long jarg1, RecordProcessUtils jarg1_, long jarg2, VectorOfString jarg2_);
  /**
   * jarg3 and jarg4 are two extra longs with no proxy partner, passed to native code as they are.
   */
  public final static native long RecordProcessUtils_detectAudioLoudness(long jarg1, RecordProcessUtils jarg1_, long jarg2, VectorOfString jarg2_, long jarg3, long jarg4);
  /**
   * The String argument is converted to native text for the call, and an int comes back.
   */
  public final static native int RecordProcessUtils_stopSpeechTracking(long jarg1, RecordProcessUtils jarg1_, String jarg2);
  public final static native long RecordProcessUtils_parseAlgorithmFile(long jarg1, RecordProcessUtils jarg1_, String jarg2);
  /**
   * Takes a word as an address plus proxy pair together with a float, and returns an int.
   */
  public final static native int RecordProcessUtils_rebaseSpeechTracking(long jarg1, RecordProcessUtils jarg1_, long jarg2, VETrackingWordWrapper jarg2_, float jarg3);
  /**
   * Release counterpart of PromptProcessUtils_create, listed among the RecordProcessUtils entries.
   */
  public final static native void delete_PromptProcessUtils(long jarg1);
  public final static native void VoiceActivityDetectionListener_change_ownership(VoiceActivityDetectionListener obj, long cptr, boolean take_or_release);
  public final static native void VoiceActivityDetectionListener_director_connect(VoiceActivityDetectionListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long new_VoiceActivityDetectionListener();
  /**
   * Plain virtual dispatch of the confidence value, which can reach a linked Java override.
   */
  public final static native void VoiceActivityDetectionListener_onVoiceActivityDetection(long jarg1, VoiceActivityDetectionListener jarg1_, float jarg2);
  /**
   * Explicit base form that bypasses the Java override, for the same reason as the other
   * SwigExplicit methods.
   */
  public final static native void VoiceActivityDetectionListener_onVoiceActivityDetectionSwigExplicitVoiceActivityDetectionListener(long jarg1, VoiceActivityDetectionListener jarg1_, float jarg2);
  public final static native void delete_VoiceActivityDetectionListener(long jarg1);
  /**
   * Release counterpart of RecordProcessUtils_create.
   */
  public final static native void delete_RecordProcessUtils(long jarg1);
  /**
   * Each config field has a _get and _set pair acting on the native struct at jarg1; Strings are
   * converted at the JNI boundary, so a String from a _get call is a Java value and holding it
   * does not tie up the native field.
   */
  public final static native String VEDenoiseUtilsConfigWrapper_denoisConfig_get(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_);
  public final static native void VEDenoiseUtilsConfigWrapper_denoisConfig_set(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_, String jarg2);
  public final static native String VEDenoiseUtilsConfigWrapper_modelPath_get(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_);
  public final static native void VEDenoiseUtilsConfigWrapper_modelPath_set(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_, String jarg2);
  /**
   * Numeric config fields cross as plain ints with no conversion on the Java side.
   */
  public final static native int VEDenoiseUtilsConfigWrapper_sampleRate_get(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_);
  public final static native void VEDenoiseUtilsConfigWrapper_sampleRate_set(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_, int jarg2);
  public final static native int VEDenoiseUtilsConfigWrapper_channelCount_get(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_);
  public final static native void VEDenoiseUtilsConfigWrapper_channelCount_set(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_, int jarg2);
  /**
   * Boolean config fields map straight onto JNI booleans.
   */
  public final static native boolean VEDenoiseUtilsConfigWrapper_isInterleave_get(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_);
  public final static native void VEDenoiseUtilsConfigWrapper_isInterleave_set(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_, boolean jarg2);
  public final static native int VEDenoiseUtilsConfigWrapper_blockSize_get(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_);
  public final static native void VEDenoiseUtilsConfigWrapper_blockSize_set(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_, int jarg2);
  public final static native int VEDenoiseUtilsConfigWrapper_samiType_get(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_);
  public final static native void VEDenoiseUtilsConfigWrapper_samiType_set(long jarg1, VEDenoiseUtilsConfigWrapper jarg1_, int jarg2);
  /**
   * Allocates a native denoise config whose fields the setters above can fill before it is passed
   * to RecordProcessUtils_init; delete_VEDenoiseUtilsConfigWrapper releases it.
   */
  public final static native long new_VEDenoiseUtilsConfigWrapper();
  public final static native void delete_VEDenoiseUtilsConfigWrapper(long jarg1);
  /**
   * The speech tracking config carries its own sample rate, channel count and interleave flag,
   * separate from the ones in the denoise config.
   */
  public final static native boolean VESpeechTrackingConfigWrapper_isInterleave_get(long jarg1, VESpeechTrackingConfigWrapper jarg1_);
  public final static native void VESpeechTrackingConfigWrapper_isInterleave_set(long jarg1, VESpeechTrackingConfigWrapper jarg1_, boolean jarg2);
  public final static native int VESpeechTrackingConfigWrapper_sampleRate_get(long jarg1, VESpeechTrackingConfigWrapper jarg1_);
  public final static native void VESpeechTrackingConfigWrapper_sampleRate_set(long jarg1, VESpeechTrackingConfigWrapper jarg1_, int jarg2);
  public final static native int VESpeechTrackingConfigWrapper_channelCount_get(long jarg1, VESpeechTrackingConfigWrapper jarg1_);
  public final static native void VESpeechTrackingConfigWrapper_channelCount_set(long jarg1, VESpeechTrackingConfigWrapper jarg1_, int jarg2);
  public final static native String VESpeechTrackingConfigWrapper_modePath_get(long jarg1, VESpeechTrackingConfigWrapper jarg1_);
  public final static native void VESpeechTrackingConfigWrapper_modePath_set(long jarg1, VESpeechTrackingConfigWrapper jarg1_, String jarg2);
  public final static native int VESpeechTrackingConfigWrapper_lastSentenceWaitingTimeout_get(long jarg1, VESpeechTrackingConfigWrapper jarg1_);
  public final static native void VESpeechTrackingConfigWrapper_lastSentenceWaitingTimeout_set(long jarg1, VESpeechTrackingConfigWrapper jarg1_, int jarg2);
  public final static native int VESpeechTrackingConfigWrapper_maxBlockSize_get(long jarg1, VESpeechTrackingConfigWrapper jarg1_);
  public final static native void VESpeechTrackingConfigWrapper_maxBlockSize_set(long jarg1, VESpeechTrackingConfigWrapper jarg1_, int jarg2);
  public final static native boolean VESpeechTrackingConfigWrapper_enableWordTracking_get(long jarg1, VESpeechTrackingConfigWrapper jarg1_);
  public final static native void VESpeechTrackingConfigWrapper_enableWordTracking_set(long jarg1, VESpeechTrackingConfigWrapper jarg1_, boolean jarg2);
  public final static native int VESpeechTrackingConfigWrapper_canSkipLineNum_get(long jarg1, VESpeechTrackingConfigWrapper jarg1_);
  public final static native void VESpeechTrackingConfigWrapper_canSkipLineNum_set(long jarg1, VESpeechTrackingConfigWrapper jarg1_, int jarg2);
  public final static native String VESpeechTrackingConfigWrapper_speechContent_get(long jarg1, VESpeechTrackingConfigWrapper jarg1_);
  public final static native void VESpeechTrackingConfigWrapper_speechContent_set(long jarg1, VESpeechTrackingConfigWrapper jarg1_, String jarg2);
  public final static native boolean VESpeechTrackingConfigWrapper_enableAlgorithmLog_get(long jarg1, VESpeechTrackingConfigWrapper jarg1_);
  public final static native void VESpeechTrackingConfigWrapper_enableAlgorithmLog_set(long jarg1, VESpeechTrackingConfigWrapper jarg1_, boolean jarg2);
  /**
   * Allocates a native speech tracking config; the same address type is taken by both
   * PromptProcessUtils_init and RecordProcessUtils_init.
   */
  public final static native long new_VESpeechTrackingConfigWrapper();
  public final static native void delete_VESpeechTrackingConfigWrapper(long jarg1);
  /**
   * Word fields are all scalars or Strings, so each getter returns the value itself rather than an
   * address.
   */
  public final static native boolean VETrackingWordWrapper_isSentenceEnd_get(long jarg1, VETrackingWordWrapper jarg1_);
  public final static native void VETrackingWordWrapper_isSentenceEnd_set(long jarg1, VETrackingWordWrapper jarg1_, boolean jarg2);
  public final static native float VETrackingWordWrapper_time_get(long jarg1, VETrackingWordWrapper jarg1_);
  public final static native void VETrackingWordWrapper_time_set(long jarg1, VETrackingWordWrapper jarg1_, float jarg2);
  public final static native String VETrackingWordWrapper_token_get(long jarg1, VETrackingWordWrapper jarg1_);
  public final static native void VETrackingWordWrapper_token_set(long jarg1, VETrackingWordWrapper jarg1_, String jarg2);
  public final static native int VETrackingWordWrapper_index_get(long jarg1, VETrackingWordWrapper jarg1_);
  public final static native void VETrackingWordWrapper_index_set(long jarg1, VETrackingWordWrapper jarg1_, int jarg2);
  public final static native int VETrackingWordWrapper_col_get(long jarg1, VETrackingWordWrapper jarg1_);
  public final static native void VETrackingWordWrapper_col_set(long jarg1, VETrackingWordWrapper jarg1_, int jarg2);
  public final static native int VETrackingWordWrapper_row_get(long jarg1, VETrackingWordWrapper jarg1_);
  public final static native void VETrackingWordWrapper_row_set(long jarg1, VETrackingWordWrapper jarg1_, int jarg2);
  public final static native boolean VETrackingWordWrapper_hitFlag_get(long jarg1, VETrackingWordWrapper jarg1_);
  public final static native void VETrackingWordWrapper_hitFlag_set(long jarg1, VETrackingWordWrapper jarg1_, boolean jarg2);
  /**
   * Allocates a standalone native word, released by delete_VETrackingWordWrapper.
   */
  public final static native long new_VETrackingWordWrapper();
  public final static native void delete_VETrackingWordWrapper(long jarg1);
  /**
   * Vector accessors take an int index; doGet hands back the element as a long address that the
   * caller wraps.
   */
  public final static native long VectorOfTrackingWordWrapper_doGet(long jarg1, VectorOfTrackingWordWrapper jarg1_, int jarg2);
  /**
   * Replaces the element at index jarg2 with jarg3 and returns, as a long, the element that was
   * there before.
   */
  public final static native long VectorOfTrackingWordWrapper_doSet(long jarg1, VectorOfTrackingWordWrapper jarg1_, int jarg2, long jarg3, VETrackingWordWrapper jarg3_);
  /**
   * The __SWIG_0 form appends jarg2 at the end of the vector.
   */
  public final static native void VectorOfTrackingWordWrapper_doAdd__SWIG_0(long jarg1, VectorOfTrackingWordWrapper jarg1_, long jarg2, VETrackingWordWrapper jarg2_);
  /**
   * The __SWIG_1 form inserts jarg3 at index jarg2, shifting later elements up by one.
   */
  public final static native void VectorOfTrackingWordWrapper_doAdd__SWIG_1(long jarg1, VectorOfTrackingWordWrapper jarg1_, int jarg2, long jarg3, VETrackingWordWrapper jarg3_);
  /**
   * Removes the element at index jarg2 and returns it as a long.
   */
  public final static native long VectorOfTrackingWordWrapper_doRemove(long jarg1, VectorOfTrackingWordWrapper jarg1_, int jarg2);
  /**
   * Erases the half-open range from jarg2 up to but not including jarg3; for example, 1 and 3
   * remove the elements at indexes 1 and 2.
   */
  public final static native void VectorOfTrackingWordWrapper_doRemoveRange(long jarg1, VectorOfTrackingWordWrapper jarg1_, int jarg2, int jarg3);
  public final static native int VectorOfTrackingWordWrapper_doSize(long jarg1, VectorOfTrackingWordWrapper jarg1_);
  public final static native boolean VectorOfTrackingWordWrapper_isEmpty(long jarg1, VectorOfTrackingWordWrapper jarg1_);
  public final static native void VectorOfTrackingWordWrapper_clear(long jarg1, VectorOfTrackingWordWrapper jarg1_);
  /**
   * Capacity and reserve use long counts, while size and indexes use int.
   */
  public final static native long VectorOfTrackingWordWrapper_capacity(long jarg1, VectorOfTrackingWordWrapper jarg1_);
  public final static native void VectorOfTrackingWordWrapper_reserve(long jarg1, VectorOfTrackingWordWrapper jarg1_, long jarg2);
  public final static native long new_VectorOfTrackingWordWrapper();
  public final static native void delete_VectorOfTrackingWordWrapper(long jarg1);
  /**
   * Begin and end times cross as floats.
   */
  public final static native float VETrackingSentenceWrapper_beginTime_get(long jarg1, VETrackingSentenceWrapper jarg1_);
  public final static native void VETrackingSentenceWrapper_beginTime_set(long jarg1, VETrackingSentenceWrapper jarg1_, float jarg2);
  public final static native float VETrackingSentenceWrapper_endTime_get(long jarg1, VETrackingSentenceWrapper jarg1_);
  public final static native void VETrackingSentenceWrapper_endTime_set(long jarg1, VETrackingSentenceWrapper jarg1_, float jarg2);
  /**
   * lastWord is a nested word object, so its getter returns a long address and its setter takes an
   * address plus proxy, unlike the scalar sentence fields.
   */
  public final static native long VETrackingSentenceWrapper_lastWord_get(long jarg1, VETrackingSentenceWrapper jarg1_);
  public final static native void VETrackingSentenceWrapper_lastWord_set(long jarg1, VETrackingSentenceWrapper jarg1_, long jarg2, VETrackingWordWrapper jarg2_);
  public final static native int VETrackingSentenceWrapper_row_get(long jarg1, VETrackingSentenceWrapper jarg1_);
  public final static native void VETrackingSentenceWrapper_row_set(long jarg1, VETrackingSentenceWrapper jarg1_, int jarg2);
  public final static native float VETrackingSentenceWrapper_accuracy_get(long jarg1, VETrackingSentenceWrapper jarg1_);
  public final static native void VETrackingSentenceWrapper_accuracy_set(long jarg1, VETrackingSentenceWrapper jarg1_, float jarg2);
  public final static native boolean VETrackingSentenceWrapper_isLastSentence_get(long jarg1, VETrackingSentenceWrapper jarg1_);
  public final static native void VETrackingSentenceWrapper_isLastSentence_set(long jarg1, VETrackingSentenceWrapper jarg1_, boolean jarg2);
  public final static native boolean VETrackingSentenceWrapper_isSentenceFinished_get(long jarg1, VETrackingSentenceWrapper jarg1_);
  public final static native void VETrackingSentenceWrapper_isSentenceFinished_set(long jarg1, VETrackingSentenceWrapper jarg1_, boolean jarg2);
  public final static native long new_VETrackingSentenceWrapper();
  public final static native void delete_VETrackingSentenceWrapper(long jarg1);
  /**
   * Same vector operations as the word vector above, applied to sentences.
   */
  public final static native long VectorOfTrackingSentenceWrapper_doGet(long jarg1, VectorOfTrackingSentenceWrapper jarg1_, int jarg2);
  public final static native long VectorOfTrackingSentenceWrapper_doSet(long jarg1, VectorOfTrackingSentenceWrapper jarg1_, int jarg2, long jarg3, VETrackingSentenceWrapper jarg3_);
  public final static native void VectorOfTrackingSentenceWrapper_doAdd__SWIG_0(long jarg1, VectorOfTrackingSentenceWrapper jarg1_, long jarg2, VETrackingSentenceWrapper jarg2_);
  public final static native void VectorOfTrackingSentenceWrapper_doAdd__SWIG_1(long jarg1, VectorOfTrackingSentenceWrapper jarg1_, int jarg2, long jarg3, VETrackingSentenceWrapper jarg3_);
  public final static native long VectorOfTrackingSentenceWrapper_doRemove(long jarg1, VectorOfTrackingSentenceWrapper jarg1_, int jarg2);
  public final static native void VectorOfTrackingSentenceWrapper_doRemoveRange(long jarg1, VectorOfTrackingSentenceWrapper jarg1_, int jarg2, int jarg3);
  public final static native int VectorOfTrackingSentenceWrapper_doSize(long jarg1, VectorOfTrackingSentenceWrapper jarg1_);
  public final static native boolean VectorOfTrackingSentenceWrapper_isEmpty(long jarg1, VectorOfTrackingSentenceWrapper jarg1_);
  public final static native void VectorOfTrackingSentenceWrapper_clear(long jarg1, VectorOfTrackingSentenceWrapper jarg1_);
  public final static native long VectorOfTrackingSentenceWrapper_capacity(long jarg1, VectorOfTrackingSentenceWrapper jarg1_);
  public final static native void VectorOfTrackingSentenceWrapper_reserve(long jarg1, VectorOfTrackingSentenceWrapper jarg1_, long jarg2);
  public final static native long new_VectorOfTrackingSentenceWrapper();
  public final static native void delete_VectorOfTrackingSentenceWrapper(long jarg1);
  /**
   * Both result fields are nested vectors, so they cross as addresses: a long on get, and an
   * address plus proxy on set.
   */
  public final static native long VESpeechTrackingResultWrapper_wordResult_get(long jarg1, VESpeechTrackingResultWrapper jarg1_);
  public final static native void VESpeechTrackingResultWrapper_wordResult_set(long jarg1, VESpeechTrackingResultWrapper jarg1_, long jarg2, VectorOfTrackingWordWrapper jarg2_);
  public final static native long VESpeechTrackingResultWrapper_sentenceResult_get(long jarg1, VESpeechTrackingResultWrapper jarg1_);
  public final static native void VESpeechTrackingResultWrapper_sentenceResult_set(long jarg1, VESpeechTrackingResultWrapper jarg1_, long jarg2, VectorOfTrackingSentenceWrapper jarg2_);
  public final static native long new_VESpeechTrackingResultWrapper();
  public final static native void delete_VESpeechTrackingResultWrapper(long jarg1);
  /**
   * Loudness values are doubles, unlike the float times used by the tracking types.
   */
  public final static native double VELoudnessDetectResultWrapper_peakLoudness_get(long jarg1, VELoudnessDetectResultWrapper jarg1_);
  public final static native void VELoudnessDetectResultWrapper_peakLoudness_set(long jarg1, VELoudnessDetectResultWrapper jarg1_, double jarg2);
  public final static native double VELoudnessDetectResultWrapper_avgLoudness_get(long jarg1, VELoudnessDetectResultWrapper jarg1_);
  public final static native void VELoudnessDetectResultWrapper_avgLoudness_set(long jarg1, VELoudnessDetectResultWrapper jarg1_, double jarg2);
  public final static native int VELoudnessDetectResultWrapper_result_get(long jarg1, VELoudnessDetectResultWrapper jarg1_);
  public final static native void VELoudnessDetectResultWrapper_result_set(long jarg1, VELoudnessDetectResultWrapper jarg1_, int jarg2);
  /**
   * errorInfo crosses as a bare long with no proxy type on either getter or setter.
   */
  public final static native long VELoudnessDetectResultWrapper_errorInfo_get(long jarg1, VELoudnessDetectResultWrapper jarg1_);
  public final static native void VELoudnessDetectResultWrapper_errorInfo_set(long jarg1, VELoudnessDetectResultWrapper jarg1_, long jarg2);
  public final static native long new_VELoudnessDetectResultWrapper();
  public final static native void delete_VELoudnessDetectResultWrapper(long jarg1);
  /**
   * Same vector operations as the other two vectors, applied to loudness results.
   */
  public final static native long VectorOfLoudnessDetectResultWrapper_doGet(long jarg1, VectorOfLoudnessDetectResultWrapper jarg1_, int jarg2);
  public final static native long VectorOfLoudnessDetectResultWrapper_doSet(long jarg1, VectorOfLoudnessDetectResultWrapper jarg1_, int jarg2, long jarg3, VELoudnessDetectResultWrapper jarg3_);
  public final static native void VectorOfLoudnessDetectResultWrapper_doAdd__SWIG_0(long jarg1, VectorOfLoudnessDetectResultWrapper jarg1_, long jarg2, VELoudnessDetectResultWrapper jarg2_);
  public final static native void VectorOfLoudnessDetectResultWrapper_doAdd__SWIG_1(long jarg1, VectorOfLoudnessDetectResultWrapper jarg1_, int jarg2, long jarg3, VELoudnessDetectResultWrapper jarg3_);
  public final static native long VectorOfLoudnessDetectResultWrapper_doRemove(long jarg1, VectorOfLoudnessDetectResultWrapper jarg1_, int jarg2);
  public final static native void VectorOfLoudnessDetectResultWrapper_doRemoveRange(long jarg1, VectorOfLoudnessDetectResultWrapper jarg1_, int jarg2, int jarg3);
  public final static native int VectorOfLoudnessDetectResultWrapper_doSize(long jarg1, VectorOfLoudnessDetectResultWrapper jarg1_);
  public final static native boolean VectorOfLoudnessDetectResultWrapper_isEmpty(long jarg1, VectorOfLoudnessDetectResultWrapper jarg1_);
  public final static native void VectorOfLoudnessDetectResultWrapper_clear(long jarg1, VectorOfLoudnessDetectResultWrapper jarg1_);
  public final static native long VectorOfLoudnessDetectResultWrapper_capacity(long jarg1, VectorOfLoudnessDetectResultWrapper jarg1_);
  public final static native void VectorOfLoudnessDetectResultWrapper_reserve(long jarg1, VectorOfLoudnessDetectResultWrapper jarg1_, long jarg2);
  public final static native long new_VectorOfLoudnessDetectResultWrapper();
  public final static native void delete_VectorOfLoudnessDetectResultWrapper(long jarg1);
  /**
   * The voice activity config repeats the interleave, sample rate, channel count and modePath
   * fields and adds a detection interval.
   */
  public final static native boolean VEVoiceActivityDetectionConfigWrapper_isInterleave_get(long jarg1, VEVoiceActivityDetectionConfigWrapper jarg1_);
  public final static native void VEVoiceActivityDetectionConfigWrapper_isInterleave_set(long jarg1, VEVoiceActivityDetectionConfigWrapper jarg1_, boolean jarg2);
  public final static native int VEVoiceActivityDetectionConfigWrapper_sampleRate_get(long jarg1, VEVoiceActivityDetectionConfigWrapper jarg1_);
  public final static native void VEVoiceActivityDetectionConfigWrapper_sampleRate_set(long jarg1, VEVoiceActivityDetectionConfigWrapper jarg1_, int jarg2);
  public final static native int VEVoiceActivityDetectionConfigWrapper_channelCount_get(long jarg1, VEVoiceActivityDetectionConfigWrapper jarg1_);
  public final static native void VEVoiceActivityDetectionConfigWrapper_channelCount_set(long jarg1, VEVoiceActivityDetectionConfigWrapper jarg1_, int jarg2);
  public final static native String VEVoiceActivityDetectionConfigWrapper_modePath_get(long jarg1, VEVoiceActivityDetectionConfigWrapper jarg1_);
  public final static native void VEVoiceActivityDetectionConfigWrapper_modePath_set(long jarg1, VEVoiceActivityDetectionConfigWrapper jarg1_, String jarg2);
  public final static native int VEVoiceActivityDetectionConfigWrapper_detectionIntervalMs_get(long jarg1, VEVoiceActivityDetectionConfigWrapper jarg1_);
  public final static native void VEVoiceActivityDetectionConfigWrapper_detectionIntervalMs_set(long jarg1, VEVoiceActivityDetectionConfigWrapper jarg1_, int jarg2);
  /**
   * Allocates a native voice activity config, the last of the three configs taken by
   * RecordProcessUtils_init.
   */
  public final static native long new_VEVoiceActivityDetectionConfigWrapper();
  public final static native void delete_VEVoiceActivityDetectionConfigWrapper(long jarg1);

  /**
   * Registers cleanup to run once referent becomes phantom reachable; the Runnable must not hold
   * referent itself, or referent stays reachable and cleanup never runs.
   */
  public static void setupCleanup(Object referent, final Runnable cleanup) {
    // When the hook claims this call, no cleanup is registered at all.
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 241126).a) {
      return;
    }
    // sun.misc.Cleaner keeps every created cleaner on its own internal list, so the returned
    // object need not be stored for cleanup to happen.
    Cleaner.create(referent, cleanup);
  }


  /**
   * Entry point for native code when a voice activity event fires; it forwards the float
   * confidence unchanged to the override on self, the Java object linked through director_connect.
   */
  public static void SwigDirector_VoiceActivityDetectionListener_onVoiceActivityDetection(VoiceActivityDetectionListener self, float confidence) {
    // If the hook claims the call, the Java listener is not notified of this event.
    if (changeQuickRedirect != null && PatchProxy.a(self, confidence, null, changeQuickRedirect, true, 241131).a) {
      return;
    }
    self.onVoiceActivityDetection(confidence);
  }

  /**
   * Native callback for tracking info: sentences is a native vector address.
   */
  public static void SwigDirector_SpeechTrackingListener_onTrackingInfo(SpeechTrackingListener self, long sentences) {
    if (changeQuickRedirect != null && PatchProxy.a(self, sentences, null, changeQuickRedirect, true, 241132).a) {
      return;
    }
    // The address is wrapped in a new VectorOfTrackingSentenceWrapper built with the flag false,
    // with no new_ call, so the wrapper refers to the address the native caller supplied.
    self.onTrackingInfo(new VectorOfTrackingSentenceWrapper(sentences, false));
  }

  /**
   * Native callback for the end of tracking: begin and end are two separate word addresses.
   */
  public static void SwigDirector_SpeechTrackingListener_onTrackingStop(SpeechTrackingListener self, String text, long begin, long end) {
    // Unlike the other hook checks, this one packs its four arguments into an Object array, boxing
    // the two longs.
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{self, text, new Long(begin), new Long(end)}, null, changeQuickRedirect, true, 241128).a) {
      return;
    }
    // Each word address gets its own VETrackingWordWrapper built with the flag false, and text is
    // passed on unchanged.
    self.onTrackingStop(text, new VETrackingWordWrapper(begin, false), new VETrackingWordWrapper(end, false));
  }

  /**
   * Native callback for a tracking result, delivered as a single result address.
   */
  public static void SwigDirector_SpeechTrackingResultListener_onTrackingResult(SpeechTrackingResultListener self, long result) {
    if (changeQuickRedirect != null && PatchProxy.a(self, result, null, changeQuickRedirect, true, 241130).a) {
      return;
    }
    // The result address is wrapped with the flag false, the same form the other callbacks use.
    self.onTrackingResult(new VESpeechTrackingResultWrapper(result, false));
  }

  /**
   * Native module setup; being private, it is reached only from the static initializer below,
   * which runs once per class load.
   */
  private final static native void swig_module_init();
  static {
    // The library load and module setup run only when no hook is installed, or when the installed
    // hook does not claim class initialization.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241127).a) {
      try {
        // Loads the library by its base name; on Android the runtime maps this to the file
        // libmiddle-bridge.so.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
      // swig_module_init needs the library's symbols; if they are absent it throws
      // UnsatisfiedLinkError out of the static initializer, which marks the class as failed, and
      // later uses then throw NoClassDefFoundError.
      swig_module_init();
    }
  }
}
