/*
 * Declares the JNI entry points for the rich-text merge action. They cover a string constant, left
 * and right string accessors for the request, a result accessor for the response, and the upcast,
 * new and delete calls used by the two wrapper classes. registerCleaner ties the cleanup of an
 * owned wrapper to its Java object. The static block loads the native library when the class is
 * first used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeRichTextModuleJNI {
  public final static native String kMergeRichText_get();
  public final static native long MergeRichTextReqStruct_SWIGSmartPtrUpcast(long cPtr);
  /**
   * Each accessor takes the raw address plus the Java wrapper, so the wrapper stays reachable
   * during the native call.
   */
  public final static native String MergeRichTextReqStruct_left_get(long cPtr, MergeRichTextReqStruct self);
  public final static native void MergeRichTextReqStruct_left_set(long cPtr, MergeRichTextReqStruct self, String value);
  public final static native String MergeRichTextReqStruct_right_get(long cPtr, MergeRichTextReqStruct self);
  public final static native void MergeRichTextReqStruct_right_set(long cPtr, MergeRichTextReqStruct self, String value);
  public final static native long new_MergeRichTextReqStruct();
  public final static native void delete_MergeRichTextReqStruct(long cPtr);
  public final static native long MergeRichTextRespStruct_SWIGSmartPtrUpcast(long cPtr);
  public final static native String MergeRichTextRespStruct_result_get(long cPtr, MergeRichTextRespStruct self);
  public final static native void MergeRichTextRespStruct_result_set(long cPtr, MergeRichTextRespStruct self, String value);
  public final static native long new_MergeRichTextRespStruct();
  public final static native void delete_MergeRichTextRespStruct(long cPtr);
  public static ChangeQuickRedirect changeQuickRedirect;
  public MergeRichTextModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233715).a) {
      return;
    }
  }

  /**
   * The action runs once, after referent becomes phantom-reachable. It must not hold a reference
   * to referent, or it would never run.
   */
  public static void registerCleaner(Object referent, Runnable cleanupAction) {
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanupAction, null, changeQuickRedirect, true, 233713).a) {
      return;
    }
    Cleaner.create(referent, cleanupAction);
  }

  static {
    // The load is skipped only when changeQuickRedirect is set and the PatchProxy.a result's a
    // flag is true. A load failure is caught, so later native calls throw UnsatisfiedLinkError
    // instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233714).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
