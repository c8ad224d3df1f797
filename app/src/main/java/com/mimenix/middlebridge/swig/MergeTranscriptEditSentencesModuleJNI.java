/*
 * Declares the native entry points for transcript sentence-merge requests and responses: create,
 * upcast and delete for each struct, plus a getter for a native string constant. A static
 * initializer loads the "middle-bridge" library first. registerCleaner ties a release action to a
 * Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeTranscriptEditSentencesModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kMergeTranscriptEditSentences_get();

  public final static native long new_MergeTranscriptEditSentencesReqStruct();
  public final static native void delete_MergeTranscriptEditSentencesReqStruct(long jarg1);
  /**
   * Returns the pointer form that a wrapper would pass to its base class; the response has a
   * matching call below.
   */
  public final static native long MergeTranscriptEditSentencesReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_MergeTranscriptEditSentencesRespStruct();
  public final static native void delete_MergeTranscriptEditSentencesRespStruct(long jarg1);
  public final static native long MergeTranscriptEditSentencesRespStruct_SWIGSmartPtrUpcast(long jarg1);

  // The native library is only loaded when no hotfix patch takes over this initializer.
  static {
  if (MergeTranscriptEditSentencesModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, MergeTranscriptEditSentencesModuleJNI.changeQuickRedirect, true, 233931).a) {
  // An UnsatisfiedLinkError is swallowed, so class initialization succeeds and the error surfaces
  // only on the first native call.
  try {
      System.loadLibrary("middle-bridge");
    } catch (UnsatisfiedLinkError e) {
    }
  }
  }

  public static void registerCleaner(Object obj, Runnable action) {
    if (MergeTranscriptEditSentencesModuleJNI.changeQuickRedirect == null || !PatchProxy.a(obj, action, null, MergeTranscriptEditSentencesModuleJNI.changeQuickRedirect, true, 233930).a) {
      // The action runs when obj becomes phantom reachable, so it must not refer back to obj.
      Cleaner.create(obj, action);
    }
  }

  public MergeTranscriptEditSentencesModuleJNI() {
    if (MergeTranscriptEditSentencesModuleJNI.changeQuickRedirect == null || !PatchProxy.a(this, MergeTranscriptEditSentencesModuleJNI.changeQuickRedirect, false, 233932).a) {
    }
  }

}
