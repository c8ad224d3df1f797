/*
 * Declares the native functions for SetAiRemoveFilterWordsReqStruct and
 * SetAiRemoveFilterWordsRespStruct: one field accessor pair, a string getter, and allocation,
 * destruction and upcast for each struct. registerCleaner and the static library load give the
 * wrappers cleanup and native linkage.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAiRemoveFilterWordsModuleJNI {
  public static ChangeQuickRedirect redirect;


  /**
   * The field travels as a native address. The setter also receives the
   * AttachmentAiRemoveFilterWords wrapper alongside that address.
   */
  public static final native long SetAiRemoveFilterWordsReqStruct_ai_remove_filter_words_get(long jarg1, SetAiRemoveFilterWordsReqStruct jarg1_);

  public static final native void SetAiRemoveFilterWordsReqStruct_ai_remove_filter_words_set(long jarg1, SetAiRemoveFilterWordsReqStruct jarg1_, long jarg2, AttachmentAiRemoveFilterWords jarg2_);

  public static final native String kSetAiRemoveFilterWords_get();

  public static final native long new_SetAiRemoveFilterWordsReqStruct();

  public static final native void delete_SetAiRemoveFilterWordsReqStruct(long jarg1);

  /**
   * The request wrapper's constructor passes this result to ReqStruct instead of the raw address.
   */
  public static final native long SetAiRemoveFilterWordsReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long new_SetAiRemoveFilterWordsRespStruct();

  public static final native void delete_SetAiRemoveFilterWordsRespStruct(long jarg1);

  public static final native long SetAiRemoveFilterWordsRespStruct_SWIGSmartPtrUpcast(long jarg1);


  public static void registerCleaner(Object o, Runnable cleanupWrapper) {
    if (redirect != null){
      if (PatchProxy.a(o, cleanupWrapper, null, redirect, true, 253139).a){
        return;
      }
    }
    // cleanupWrapper runs once after o is only phantom reachable, so cleanupWrapper must not reach
    // o.
    Cleaner.create(o, cleanupWrapper);
  }


  public SetAiRemoveFilterWordsModuleJNI() {
    if (redirect != null){
      if (PatchProxy.a(this, redirect, false, 253141).a){
        return;
      }
    }
  }

  static {
    // When a redirect handles this initializer, System.loadLibrary is skipped.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 253140).a){
      try {
        	System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {

      }
    }
  }
}
