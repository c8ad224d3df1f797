/*
 * Declares the native entry points for transcript paragraph-merge requests and responses. These
 * cover creating, upcasting and deleting each struct, reading and writing the request's
 * paragraph_id string, and reading and writing the response's int status. There is also a getter
 * for a native string constant. The request and response wrappers in this package call these
 * methods with their stored pointers. A static initializer loads the "middle-bridge" library
 * first, and registerCleaner attaches a release action to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeTranscriptEditParagraphModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kMergeTranscriptEditParagraph_get();

  public final static native long new_MergeTranscriptEditParagraphReqStruct();
  public final static native void delete_MergeTranscriptEditParagraphReqStruct(long jarg1);
  /**
   * Converts a request pointer before the wrapper passes it to its base class constructor; the
   * response has a matching upcast below.
   */
  public final static native long MergeTranscriptEditParagraphReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The setter takes the native pointer together with the Java wrapper and the paragraph id as a
   * Java String.
   */
  public final static native void MergeTranscriptEditParagraphReqStruct_paragraph_id_set(long jarg1, MergeTranscriptEditParagraphReqStruct jarg1_, String jarg2);
  public final static native String MergeTranscriptEditParagraphReqStruct_paragraph_id_get(long jarg1, MergeTranscriptEditParagraphReqStruct jarg1_);
  public final static native long new_MergeTranscriptEditParagraphRespStruct();
  public final static native void delete_MergeTranscriptEditParagraphRespStruct(long jarg1);
  public final static native long MergeTranscriptEditParagraphRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Status is exchanged as a plain int.
   */
  public final static native void MergeTranscriptEditParagraphRespStruct_status_set(long jarg1, MergeTranscriptEditParagraphRespStruct jarg1_, int jarg2);
  public final static native int MergeTranscriptEditParagraphRespStruct_status_get(long jarg1, MergeTranscriptEditParagraphRespStruct jarg1_);

  // The native library is only loaded when no hotfix patch takes over this initializer.
  static {
  if (MergeTranscriptEditParagraphModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, MergeTranscriptEditParagraphModuleJNI.changeQuickRedirect, true, 233904).a) {
  // A failed load is caught and ignored, so the failure only appears as an error on the first
  // native call.
  try {
      System.loadLibrary("middle-bridge");
    } catch (UnsatisfiedLinkError e) {
    }
  }
  }

  public static void registerCleaner(Object obj, Runnable action) {
    if (MergeTranscriptEditParagraphModuleJNI.changeQuickRedirect == null || !PatchProxy.a(obj, action, null, MergeTranscriptEditParagraphModuleJNI.changeQuickRedirect, true, 233903).a) {
      // The action runs once obj is phantom reachable, so it must not refer back to obj, or it
      // would never run.
      Cleaner.create(obj, action);
    }
  }

  public MergeTranscriptEditParagraphModuleJNI() {
    if (MergeTranscriptEditParagraphModuleJNI.changeQuickRedirect == null || !PatchProxy.a(this, MergeTranscriptEditParagraphModuleJNI.changeQuickRedirect, false, 233905).a) {
    }
  }

}
