/*
 * Native bindings for replace-overdub-sentence requests and responses; the static initialiser
 * loads the library once, and a cleaner helper serves the proxies. The string and flag fields are
 * read and written by value. overdubInfo and overdub_info are object-valued: their getters return
 * a raw address, and their setters take both the address and the Java object being stored. The
 * response also carries an int status, paragraph and word identifiers, and a use_group flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceOverdubSentenceModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The patch hook can claim the initialiser, which skips the library load.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245978).a) {
      try {
        // UnsatisfiedLinkError is swallowed here, so a missing library fails later, at the first
        // native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public ReplaceOverdubSentenceModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245979);
      if (patchProxyResult.a) {
        return;
      } 
    } 
  }
  
  /**
   * Runs paramRunnable once paramObject is phantom-reachable; a runnable that referenced
   * paramObject would stop that from ever happening.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 245977);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  /**
   * Maps a request pointer to the one given to the base-class constructor.
   */
  public static final native long ReplaceOverdubSentenceReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Returns the address of the embedded info rather than a Java object, so the caller must wrap
   * it.
   */
  public static final native long ReplaceOverdubSentenceReqStruct_overdubInfo_get(long paramLong, ReplaceOverdubSentenceReqStruct paramReplaceOverdubSentenceReqStruct);
  
  /**
   * Takes the value's address and its Java object alongside the target's, which keeps both
   * reachable during the call.
   */
  public static final native void ReplaceOverdubSentenceReqStruct_overdubInfo_set(long paramLong1, ReplaceOverdubSentenceReqStruct paramReplaceOverdubSentenceReqStruct, long paramLong2, GenerateOverdubInfo paramGenerateOverdubInfo);
  
  public static final native String ReplaceOverdubSentenceReqStruct_target_text_get(long paramLong, ReplaceOverdubSentenceReqStruct paramReplaceOverdubSentenceReqStruct);
  
  public static final native void ReplaceOverdubSentenceReqStruct_target_text_set(long paramLong, ReplaceOverdubSentenceReqStruct paramReplaceOverdubSentenceReqStruct, String paramString);
  
  public static final native boolean ReplaceOverdubSentenceReqStruct_use_group_get(long paramLong, ReplaceOverdubSentenceReqStruct paramReplaceOverdubSentenceReqStruct);
  
  public static final native void ReplaceOverdubSentenceReqStruct_use_group_set(long paramLong, ReplaceOverdubSentenceReqStruct paramReplaceOverdubSentenceReqStruct, boolean paramBoolean);
  
  public static final native long ReplaceOverdubSentenceRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Returns the address of the segment vector; the caller wraps it.
   */
  public static final native long ReplaceOverdubSentenceRespStruct_overdub_info_get(long paramLong, ReplaceOverdubSentenceRespStruct paramReplaceOverdubSentenceRespStruct);
  
  /**
   * Stores the given vector into the response, with both Java objects passed so they stay
   * reachable during the call.
   */
  public static final native void ReplaceOverdubSentenceRespStruct_overdub_info_set(long paramLong1, ReplaceOverdubSentenceRespStruct paramReplaceOverdubSentenceRespStruct, long paramLong2, VectorOfOverdubSegmentInfo paramVectorOfOverdubSegmentInfo);
  
  public static final native String ReplaceOverdubSentenceRespStruct_paragraph_id_get(long paramLong, ReplaceOverdubSentenceRespStruct paramReplaceOverdubSentenceRespStruct);
  
  public static final native void ReplaceOverdubSentenceRespStruct_paragraph_id_set(long paramLong, ReplaceOverdubSentenceRespStruct paramReplaceOverdubSentenceRespStruct, String paramString);
  
  /**
   * status is exchanged as a plain int, not as a Java type.
   */
  public static final native int ReplaceOverdubSentenceRespStruct_status_get(long paramLong, ReplaceOverdubSentenceRespStruct paramReplaceOverdubSentenceRespStruct);
  
  public static final native void ReplaceOverdubSentenceRespStruct_status_set(long paramLong, ReplaceOverdubSentenceRespStruct paramReplaceOverdubSentenceRespStruct, int paramInt);
  
  public static final native boolean ReplaceOverdubSentenceRespStruct_use_group_get(long paramLong, ReplaceOverdubSentenceRespStruct paramReplaceOverdubSentenceRespStruct);
  
  public static final native void ReplaceOverdubSentenceRespStruct_use_group_set(long paramLong, ReplaceOverdubSentenceRespStruct paramReplaceOverdubSentenceRespStruct, boolean paramBoolean);
  
  public static final native String ReplaceOverdubSentenceRespStruct_word_id_get(long paramLong, ReplaceOverdubSentenceRespStruct paramReplaceOverdubSentenceRespStruct);
  
  public static final native void ReplaceOverdubSentenceRespStruct_word_id_set(long paramLong, ReplaceOverdubSentenceRespStruct paramReplaceOverdubSentenceRespStruct, String paramString);
  
  /**
   * Frees a request at the given address.
   */
  public static final native void delete_ReplaceOverdubSentenceReqStruct(long paramLong);
  
  public static final native void delete_ReplaceOverdubSentenceRespStruct(long paramLong);
  
  /**
   * String getter that takes no object argument.
   */
  public static final native String kReplaceOverdubSentence_get();
  
  /**
   * Returns the address of a new request; the proxy that receives it with true becomes its owner.
   */
  public static final native long new_ReplaceOverdubSentenceReqStruct();
  
  public static final native long new_ReplaceOverdubSentenceRespStruct();
}
