/*
 * Declares the native entry points for the transcript word-edit request and response structs:
 * allocation, deletion, field getters and setters, and the address upcasts. It loads the shared
 * library once when the class initializes. registerCleaner attaches a Runnable to an object so the
 * Runnable runs after that object becomes unreachable. Every entry point is static, and each field
 * accessor takes the struct's address together with its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CorrectTranscriptEditWordsModuleJNI {

  static {
    ChangeQuickRedirect changeQuickRedirect = CorrectTranscriptEditWordsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204883).a) {
      try {
        // A failed load is caught, so class initialization still completes. The native methods
        // below then stay unlinked and throw UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public final static native String kCorrectTranscriptEditWords_get();

  public final static native long new_CorrectTranscriptEditWordsReqStruct();

  public final static native void delete_CorrectTranscriptEditWordsReqStruct(long jarg1);

  /**
   * The long is the struct's address, and the second argument is the Java wrapper that holds it.
   */
  public final static native String CorrectTranscriptEditWordsReqStruct_scene_get(long jarg1, CorrectTranscriptEditWordsReqStruct jarg1_);

  public final static native void CorrectTranscriptEditWordsReqStruct_scene_set(long jarg1, CorrectTranscriptEditWordsReqStruct jarg1_, String jarg2);

  public final static native String CorrectTranscriptEditWordsReqStruct_paragraph_id_get(long jarg1, CorrectTranscriptEditWordsReqStruct jarg1_);

  public final static native void CorrectTranscriptEditWordsReqStruct_paragraph_id_set(long jarg1, CorrectTranscriptEditWordsReqStruct jarg1_, String jarg2);

  /**
   * Returns an address rather than a Java object for the vector field.
   */
  public final static native long CorrectTranscriptEditWordsReqStruct_word_ids_get(long jarg1, CorrectTranscriptEditWordsReqStruct jarg1_);

  /**
   * Takes the vector both as a raw address and as its VectorOfString wrapper.
   */
  public final static native void CorrectTranscriptEditWordsReqStruct_word_ids_set(long jarg1, CorrectTranscriptEditWordsReqStruct jarg1_, long jarg2, VectorOfString jarg2_);

  public final static native String CorrectTranscriptEditWordsReqStruct_texts_get(long jarg1, CorrectTranscriptEditWordsReqStruct jarg1_);

  public final static native void CorrectTranscriptEditWordsReqStruct_texts_set(long jarg1, CorrectTranscriptEditWordsReqStruct jarg1_, String jarg2);

  public final static native long new_CorrectTranscriptEditWordsRespStruct();

  public final static native void delete_CorrectTranscriptEditWordsRespStruct(long jarg1);

  public final static native int CorrectTranscriptEditWordsRespStruct_status_get(long jarg1, CorrectTranscriptEditWordsRespStruct jarg1_);

  public final static native void CorrectTranscriptEditWordsRespStruct_status_set(long jarg1, CorrectTranscriptEditWordsRespStruct jarg1_, int jarg2);

  public final static native String CorrectTranscriptEditWordsRespStruct_corrected_word_id_get(long jarg1, CorrectTranscriptEditWordsRespStruct jarg1_);

  public final static native void CorrectTranscriptEditWordsRespStruct_corrected_word_id_set(long jarg1, CorrectTranscriptEditWordsRespStruct jarg1_, String jarg2);

  /**
   * Takes a derived struct address and returns the address used by the base-class wrapper.
   */
  public final static native long CorrectTranscriptEditWordsReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long CorrectTranscriptEditWordsRespStruct_SWIGSmartPtrUpcast(long jarg1);


  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleaner(Object obj, java.lang.Runnable runnable){
    ChangeQuickRedirect changeQuickRedirect = CorrectTranscriptEditWordsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 204882).a) {
    // sun.misc.Cleaner keeps the cleaner reachable by itself, so the returned object can be
    // dropped. The runnable must not reference obj, or obj never becomes unreachable and the
    // cleanup never runs.
    Cleaner.create(obj, runnable);
  }}

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Holds no state; callers use the static members.
   */
  public CorrectTranscriptEditWordsModuleJNI(){
    ChangeQuickRedirect changeQuickRedirect = CorrectTranscriptEditWordsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204884).a) {
    }
  }
}
