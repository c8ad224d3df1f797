/*
 * Declares the native functions behind the word-edit request and response objects. They cover
 * allocation, deletion, upcast, access to the paragraph id, word id and texts fields, and the
 * response status. The shared library is loaded once, in the static initializer, and
 * registerCleaner attaches a release runnable to a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTranscriptEditWordModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    // When a redirect is present and handles the call, the library is not loaded here. A missing
    // library is tolerated at load time but shows up as UnsatisfiedLinkError on the first native
    // call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187166).a) {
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
        changeQuickRedirect, true, 187165);
      if (proxy.a) {
        return;
      }
    }
    // The returned Cleaner is not kept; the runtime still runs cleaner once observed becomes
    // phantom reachable.
    Cleaner.create(observed, cleaner);
  }
  public AddTranscriptEditWordModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this,
        changeQuickRedirect, false, 187167);
      if (proxy.a) {
        return;
      }
    }
  }
  /**
   * Returns a raw address that must be released through delete_AddTranscriptEditWordReqStruct.
   */
  public final static native long new_AddTranscriptEditWordReqStruct();
  public final static native void delete_AddTranscriptEditWordReqStruct(long jarg1);
  public final static native long AddTranscriptEditWordReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Field getters and setters pair the raw address with its Java wrapper, which keeps the wrapper
   * reachable while native code reads or writes the field.
   */
  public final static native String AddTranscriptEditWordReqStruct_paragraph_id_get(long jarg1, AddTranscriptEditWordReqStruct jarg1_);
  public final static native void AddTranscriptEditWordReqStruct_paragraph_id_set(long jarg1, AddTranscriptEditWordReqStruct jarg1_, String jarg2);
  public final static native String AddTranscriptEditWordReqStruct_word_id_get(long jarg1, AddTranscriptEditWordReqStruct jarg1_);
  public final static native void AddTranscriptEditWordReqStruct_word_id_set(long jarg1, AddTranscriptEditWordReqStruct jarg1_, String jarg2);
  public final static native String AddTranscriptEditWordReqStruct_texts_get(long jarg1, AddTranscriptEditWordReqStruct jarg1_);
  public final static native void AddTranscriptEditWordReqStruct_texts_set(long jarg1, AddTranscriptEditWordReqStruct jarg1_, String jarg2);
  public final static native String kAddTranscriptEditWord_get();
  public final static native long new_AddTranscriptEditWordRespStruct();
  public final static native void delete_AddTranscriptEditWordRespStruct(long jarg1);
  public final static native long AddTranscriptEditWordRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native int AddTranscriptEditWordRespStruct_status_get(long jarg1, AddTranscriptEditWordRespStruct jarg1_);
  public final static native void AddTranscriptEditWordRespStruct_status_set(long jarg1, AddTranscriptEditWordRespStruct jarg1_, int jarg2);
}
