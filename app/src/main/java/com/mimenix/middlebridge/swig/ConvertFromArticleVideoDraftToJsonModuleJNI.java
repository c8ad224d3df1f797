/*
 * Declares the native entry points for the request and response structs that turn an article video
 * draft into JSON. The request carries a Draft, and the response carries a PairString in its
 * str_pair field. The class loads the middle-bridge library on initialization, and registerCleaner
 * ties a wrapper's native cleanup to that wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertFromArticleVideoDraftToJsonModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native String kConvertFromArticleVideoDraftToJson_get();
  public static final native long new_ConvertFromArticleVideoDraftToJsonReqStruct();
  public static final native void delete_ConvertFromArticleVideoDraftToJsonReqStruct(long ptr);
  public static final native long ConvertFromArticleVideoDraftToJsonReqStruct_SWIGSmartPtrUpcast(long ptr);
  /**
   * Returns the draft as a raw pointer read from the struct at ptr; the Java wrapper is passed in
   * alongside that pointer.
   */
  public static final native long ConvertFromArticleVideoDraftToJsonReqStruct_draft_get(long ptr, ConvertFromArticleVideoDraftToJsonReqStruct convertFromArticleVideoDraftToJsonReqStruct);
  public static final native void ConvertFromArticleVideoDraftToJsonReqStruct_draft_set(long ptr, ConvertFromArticleVideoDraftToJsonReqStruct convertFromArticleVideoDraftToJsonReqStruct, long draftPtr, Draft draft);
  public static final native long new_ConvertFromArticleVideoDraftToJsonRespStruct();
  public static final native void delete_ConvertFromArticleVideoDraftToJsonRespStruct(long ptr);
  public static final native long ConvertFromArticleVideoDraftToJsonRespStruct_SWIGSmartPtrUpcast(long ptr);
  /**
   * The response's result is a PairString, read and written as a raw pointer alongside its
   * wrapper.
   */
  public static final native long ConvertFromArticleVideoDraftToJsonRespStruct_str_pair_get(long ptr, ConvertFromArticleVideoDraftToJsonRespStruct convertFromArticleVideoDraftToJsonRespStruct);
  public static final native void ConvertFromArticleVideoDraftToJsonRespStruct_str_pair_set(long ptr, ConvertFromArticleVideoDraftToJsonRespStruct convertFromArticleVideoDraftToJsonRespStruct, long pairPtr, PairString pairString);

  static {
    // Runs once when the class initializes; the library loads only if the guard does not claim
    // this call.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 204114).a) {
      try {
        // After a failed load, each native method above throws UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored here
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 204113).a) {
      return;
    }
    // The runnable runs once obj is phantom reachable, and it must not reference obj, or obj would
    // never become so.
    Cleaner.create(obj, runnable);
  }

  public ConvertFromArticleVideoDraftToJsonModuleJNI() {
    // The class holds only static members, so an instance does nothing beyond this guard.
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204115).a) {
      return;
    }
  }
}
