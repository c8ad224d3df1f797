/*
 * Native entry points for RequestTtsParam and for a vector of AttachmentScriptVideoSentence,
 * backed by the middle-bridge library, which is loaded when the class initializes. Each per-object
 * function takes the raw native address followed by the Java wrapper it belongs to. Setters also
 * take the address and the wrapper of the value being stored. Functions returning long hand back
 * raw addresses for Java wrappers to adopt, and the new_ and delete_ pairs create and free
 * objects. createCleaner links a wrapper's Java lifetime to a cleanup runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RequestTtsParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = RequestTtsParamModuleJNI.changeQuickRedirect;
    // The library is loaded unless a patch handles the static initializer. A load failure is
    // caught and ignored, so class initialization still completes and each later native call fails
    // with UnsatisfiedLinkError instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246706).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
  }

  public RequestTtsParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RequestTtsParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246707).a) {
      return;
    }
  }

  /**
   * Passing the Java wrapper next to its address keeps that wrapper reachable for the length of
   * the native call, so its cleaner cannot run mid-call.
   */
  public static final native void RequestTtsParam_sentences_set(long paramLong1, RequestTtsParam paramRequestTtsParam, long paramLong2, VectorOfAttachmentScriptVideoSentence paramVectorOfAttachmentScriptVideoSentence);

  public static final native void RequestTtsParam_speaker_id_set(long paramLong, RequestTtsParam paramRequestTtsParam, String paramString);

  public static final native void RequestTtsParam_voice_info_set(long paramLong1, RequestTtsParam paramRequestTtsParam, long paramLong2, ScriptVideoVoiceInfo paramScriptVideoVoiceInfo);

  public static final native long VectorOfAttachmentScriptVideoSentence_capacity(long paramLong, VectorOfAttachmentScriptVideoSentence paramVectorOfAttachmentScriptVideoSentence);

  public static final native void VectorOfAttachmentScriptVideoSentence_clear(long paramLong, VectorOfAttachmentScriptVideoSentence paramVectorOfAttachmentScriptVideoSentence);

  /**
   * The two doAdd overloads differ only by the int index argument taken by the second.
   */
  public static final native void VectorOfAttachmentScriptVideoSentence_doAdd__SWIG_0(long paramLong1, VectorOfAttachmentScriptVideoSentence paramVectorOfAttachmentScriptVideoSentence, long paramLong2, AttachmentScriptVideoSentence paramAttachmentScriptVideoSentence);

  public static final native void VectorOfAttachmentScriptVideoSentence_doAdd__SWIG_1(long paramLong1, VectorOfAttachmentScriptVideoSentence paramVectorOfAttachmentScriptVideoSentence, int paramInt, long paramLong2, AttachmentScriptVideoSentence paramAttachmentScriptVideoSentence);

  /**
   * doGet, doRemove and doSet return a raw element address, not a wrapper object.
   */
  public static final native long VectorOfAttachmentScriptVideoSentence_doGet(long paramLong, VectorOfAttachmentScriptVideoSentence paramVectorOfAttachmentScriptVideoSentence, int paramInt);

  public static final native long VectorOfAttachmentScriptVideoSentence_doRemove(long paramLong, VectorOfAttachmentScriptVideoSentence paramVectorOfAttachmentScriptVideoSentence, int paramInt);

  public static final native void VectorOfAttachmentScriptVideoSentence_doRemoveRange(long paramLong, VectorOfAttachmentScriptVideoSentence paramVectorOfAttachmentScriptVideoSentence, int paramInt1, int paramInt2);

  public static final native long VectorOfAttachmentScriptVideoSentence_doSet(long paramLong1, VectorOfAttachmentScriptVideoSentence paramVectorOfAttachmentScriptVideoSentence, int paramInt, long paramLong2, AttachmentScriptVideoSentence paramAttachmentScriptVideoSentence);

  public static final native int VectorOfAttachmentScriptVideoSentence_doSize(long paramLong, VectorOfAttachmentScriptVideoSentence paramVectorOfAttachmentScriptVideoSentence);

  public static final native boolean VectorOfAttachmentScriptVideoSentence_isEmpty(long paramLong, VectorOfAttachmentScriptVideoSentence paramVectorOfAttachmentScriptVideoSentence);

  public static final native void VectorOfAttachmentScriptVideoSentence_reserve(long paramLong1, VectorOfAttachmentScriptVideoSentence paramVectorOfAttachmentScriptVideoSentence, long paramLong2);

  public static final native void delete_RequestTtsParam(long paramLong);

  public static final native void delete_VectorOfAttachmentScriptVideoSentence(long paramLong);

  public static final native long new_RequestTtsParam();

  public static final native long new_VectorOfAttachmentScriptVideoSentence();

  public static final native String RequestTtsParam_speaker_id_get(long paramLong, RequestTtsParam paramRequestTtsParam);

  public static final native long RequestTtsParam_sentences_get(long paramLong, RequestTtsParam paramRequestTtsParam);

  public static final native long RequestTtsParam_voice_info_get(long paramLong, RequestTtsParam paramRequestTtsParam);

  /**
   * Cleaner.create runs paramRunnable once paramObject becomes phantom-reachable. The runnable
   * must not reference paramObject, or the object stays reachable and the runnable never runs.
   */
  public static void createCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = RequestTtsParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 246705).a) {
      return;
    }
    Cleaner.create(paramObject, paramRunnable);
  }
}
