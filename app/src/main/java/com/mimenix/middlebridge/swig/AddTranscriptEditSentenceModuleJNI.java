/*
 * Declares the native entry points for the AddTranscriptEditSentence request and response structs:
 * allocation, deletion, pointer upcasts and the response's integer status accessors. The static
 * block loads middle-bridge, and registerCleaner attaches a release Runnable to a wrapper's
 * lifetime through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTranscriptEditSentenceModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long AddTranscriptEditSentenceReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long AddTranscriptEditSentenceRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * As with the other accessors, the wrapper object is passed with its address, so it stays
   * reachable during the call.
   */
  public static final native int AddTranscriptEditSentenceRespStruct_status_get(long cPtr, AddTranscriptEditSentenceRespStruct addTranscriptEditSentenceRespStruct);

  public static final native void AddTranscriptEditSentenceRespStruct_status_set(long cPtr, AddTranscriptEditSentenceRespStruct addTranscriptEditSentenceRespStruct, int status);

  public static final native void delete_AddTranscriptEditSentenceReqStruct(long cPtr);

  public static final native void delete_AddTranscriptEditSentenceRespStruct(long cPtr);

  public static final native String kAddTranscriptEditSentence_get();

  public static final native long new_AddTranscriptEditSentenceReqStruct();

  public static final native long new_AddTranscriptEditSentenceRespStruct();

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187110).a) {
      try {
        // A failed load is swallowed here; later native calls then throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public AddTranscriptEditSentenceModuleJNI() {
    // hotfix hook; the result is not used
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187111).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 187109).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }
}
