/*
 * Declares the native entry points for the tag-edit request and response objects and loads their
 * shared library when the class is first initialized. Each native method works on a raw pointer
 * returned by new_*, and the field accessors also take the Java wrapper that holds that pointer.
 * The wrapper classes call these methods and pass their pointers back in. registerCleaner ties a
 * release runnable to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTranscriptEditTagModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    // The library loads unless a redirect is installed and reports that it handled the call. A
    // load failure is swallowed, so the first native call after it throws UnsatisfiedLinkError
    // instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187135).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a missing library is ignored here
      }
    }
  }

  public static void registerCleaner(java.lang.Object observed, java.lang.Runnable cleaner) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(observed, cleaner, null,
        changeQuickRedirect, true, 187134);
      if (proxy.a) {
        return;
      }
    }
    // The cleaner runs the runnable once observed becomes phantom reachable. The runnable must not
    // refer to observed, or that point is never reached.
    Cleaner.create(observed, cleaner);
  }
  public AddTranscriptEditTagModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this,
        changeQuickRedirect, false, 187136);
      if (proxy.a) {
        return;
      }
    }
  }
  public final static native long new_AddTranscriptEditTagReqStruct();
  public final static native void delete_AddTranscriptEditTagReqStruct(long jarg1);
  public final static native long AddTranscriptEditTagReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Accessors take the raw pointer together with its Java wrapper; passing the wrapper keeps it
   * reachable during the call.
   */
  public final static native String AddTranscriptEditTagReqStruct_paragraph_id_get(long jarg1, AddTranscriptEditTagReqStruct jarg1_);
  public final static native void AddTranscriptEditTagReqStruct_paragraph_id_set(long jarg1, AddTranscriptEditTagReqStruct jarg1_, String jarg2);
  public final static native long AddTranscriptEditTagReqStruct_word_ids_get(long jarg1, AddTranscriptEditTagReqStruct jarg1_);
  public final static native void AddTranscriptEditTagReqStruct_word_ids_set(long jarg1, AddTranscriptEditTagReqStruct jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native String AddTranscriptEditTagReqStruct_tag_get(long jarg1, AddTranscriptEditTagReqStruct jarg1_);
  public final static native void AddTranscriptEditTagReqStruct_tag_set(long jarg1, AddTranscriptEditTagReqStruct jarg1_, String jarg2);
  public final static native String kAddTranscriptEditTag_get();
  public final static native long new_AddTranscriptEditTagRespStruct();
  public final static native void delete_AddTranscriptEditTagRespStruct(long jarg1);
  public final static native long AddTranscriptEditTagRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native int AddTranscriptEditTagRespStruct_status_get(long jarg1, AddTranscriptEditTagRespStruct jarg1_);
  public final static native void AddTranscriptEditTagRespStruct_status_set(long jarg1, AddTranscriptEditTagRespStruct jarg1_, int jarg2);
}
