/*
 * Declares the native entry points for the ReplaceScriptVideoWords request and response structs
 * and loads the middle-bridge library they live in. Each struct field has a get and set pair that
 * takes the raw pointer together with the owning Java object. The creation, upcast and deletion
 * functions take or return bare pointers. registerCleaner ties a Runnable to a Java object so that
 * it runs once that object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceScriptVideoWordsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // The library loads once, at class initialization. An UnsatisfiedLinkError is caught and
    // ignored, so initialization completes even when the library is absent.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246087).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static final native long new_ReplaceScriptVideoWordsReqStruct();
  public static final native long ReplaceScriptVideoWordsReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Vector fields come back as a raw pointer that the caller wraps, and the Java side maps a zero
   * return to null.
   */
  public static final native long ReplaceScriptVideoWordsReqStruct_del_word_ids_get(long jarg1, ReplaceScriptVideoWordsReqStruct jarg1_);
  public static final native void ReplaceScriptVideoWordsReqStruct_del_word_ids_set(long jarg1, ReplaceScriptVideoWordsReqStruct jarg1_, long jarg2, VectorOfString jarg2_);
  public static final native String ReplaceScriptVideoWordsReqStruct_part_id_get(long jarg1, ReplaceScriptVideoWordsReqStruct jarg1_);
  public static final native void ReplaceScriptVideoWordsReqStruct_part_id_set(long jarg1, ReplaceScriptVideoWordsReqStruct jarg1_, String jarg2);
  public static final native String ReplaceScriptVideoWordsReqStruct_text_get(long jarg1, ReplaceScriptVideoWordsReqStruct jarg1_);
  public static final native void ReplaceScriptVideoWordsReqStruct_text_set(long jarg1, ReplaceScriptVideoWordsReqStruct jarg1_, String jarg2);
  public static final native String ReplaceScriptVideoWordsReqStruct_word_id_get(long jarg1, ReplaceScriptVideoWordsReqStruct jarg1_);
  public static final native void ReplaceScriptVideoWordsReqStruct_word_id_set(long jarg1, ReplaceScriptVideoWordsReqStruct jarg1_, String jarg2);
  public static final native void delete_ReplaceScriptVideoWordsReqStruct(long jarg1);
  /**
   * Reads the native string constant for this operation.
   */
  public static final native String kReplaceScriptVideoWords_get();
  public static final native long new_ReplaceScriptVideoWordsRespStruct();
  public static final native long ReplaceScriptVideoWordsRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native long ReplaceScriptVideoWordsRespStruct_add_ids_get(long jarg1, ReplaceScriptVideoWordsRespStruct jarg1_);
  public static final native void ReplaceScriptVideoWordsRespStruct_add_ids_set(long jarg1, ReplaceScriptVideoWordsRespStruct jarg1_, long jarg2, VectorOfString jarg2_);
  public static final native int ReplaceScriptVideoWordsRespStruct_code_get(long jarg1, ReplaceScriptVideoWordsRespStruct jarg1_);
  public static final native void ReplaceScriptVideoWordsRespStruct_code_set(long jarg1, ReplaceScriptVideoWordsRespStruct jarg1_, int jarg2);
  public static final native void delete_ReplaceScriptVideoWordsRespStruct(long jarg1);

  /**
   * Uses sun.misc.Cleaner, so r must not refer to parent, or parent never becomes unreachable. The
   * struct wrappers pass a static nested class that holds only the pointer.
   */
  public static void registerCleaner(Object parent, Runnable r) {
    if (changeQuickRedirect != null && PatchProxy.a(parent, r, null, changeQuickRedirect, true, 246086).a)
      return;
    Cleaner.create(parent, r);
  }

  public ReplaceScriptVideoWordsModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246088).a)
      return;
  }
}
