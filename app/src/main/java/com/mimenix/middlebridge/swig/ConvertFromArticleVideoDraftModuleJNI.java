/*
 * Declares the native entry points for the request and response structs: create, free, upcast, and
 * get or set their draft field. The class loads the middle-bridge library when it initializes.
 * registerCleaner lets a wrapper attach a cleanup action that runs once the wrapper itself is
 * collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertFromArticleVideoDraftModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native String kConvertFromArticleVideoDraft_get();
  public static final native long new_ConvertFromArticleVideoDraftReqStruct();
  public static final native void delete_ConvertFromArticleVideoDraftReqStruct(long ptr);
  public static final native long ConvertFromArticleVideoDraftReqStruct_SWIGSmartPtrUpcast(long ptr);
  /**
   * Field accessors take the raw struct pointer together with its Java wrapper, and the setter
   * also takes the Draft pointer alongside its Draft wrapper.
   */
  public static final native long ConvertFromArticleVideoDraftReqStruct_draft_get(long ptr, ConvertFromArticleVideoDraftReqStruct convertFromArticleVideoDraftReqStruct);
  public static final native void ConvertFromArticleVideoDraftReqStruct_draft_set(long ptr, ConvertFromArticleVideoDraftReqStruct convertFromArticleVideoDraftReqStruct, long draftPtr, Draft draft);
  public static final native long new_ConvertFromArticleVideoDraftRespStruct();
  public static final native void delete_ConvertFromArticleVideoDraftRespStruct(long ptr);
  public static final native long ConvertFromArticleVideoDraftRespStruct_SWIGSmartPtrUpcast(long ptr);
  public static final native long ConvertFromArticleVideoDraftRespStruct_draft_get(long ptr, ConvertFromArticleVideoDraftRespStruct convertFromArticleVideoDraftRespStruct);
  public static final native void ConvertFromArticleVideoDraftRespStruct_draft_set(long ptr, ConvertFromArticleVideoDraftRespStruct convertFromArticleVideoDraftRespStruct, long draftPtr, Draft draft);

  static {
    // Runs once at class initialization, before any native method here is first called; if the
    // guard claims it, the library is not loaded.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 204087).a) {
      try {
        // If this fails, the native methods declared above throw UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored here
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 204086).a) {
      return;
    }
    // Cleaner.create arranges for runnable to run once obj becomes phantom reachable, so runnable
    // must not hold obj itself.
    Cleaner.create(obj, runnable);
  }

  public ConvertFromArticleVideoDraftModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204088).a) {
      return;
    }
  }
}
