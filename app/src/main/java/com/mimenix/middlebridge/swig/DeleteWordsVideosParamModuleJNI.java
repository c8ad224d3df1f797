/*
 * Declares natives that allocate and free a native delete-words-videos parameter, set and read its
 * draft path and its vector of cut-word parameters, and upcast it to the parent type. The static
 * block loads middle-bridge before these natives are linked, and registerCleaner ties freeing of
 * owned memory to wrapper reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteWordsVideosParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public DeleteWordsVideosParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = DeleteWordsVideosParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206872).a);
  }

  /**
   * The runnable runs after object becomes phantom reachable, so it must hold no reference to
   * object.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = DeleteWordsVideosParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable,
      null, changeQuickRedirect, true, 206870).a)
      Cleaner.create(object, runnable);
  }

  public static final native long new_DeleteWordsVideosParam();

  public static final native void delete_DeleteWordsVideosParam(long ptr);

  public static final native void DeleteWordsVideosParam_draft_path_set(long ptr, DeleteWordsVideosParam param, String value);

  public static final native String DeleteWordsVideosParam_draft_path_get(long ptr, DeleteWordsVideosParam param);

  /**
   * The vector is passed as both its native address and its Java object.
   */
  public static final native void DeleteWordsVideosParam_cut_word_params_set(long ptr, DeleteWordsVideosParam param, long valuePtr, VectorOfCutWordParam value);

  /**
   * Returns the vector's native address as a long.
   */
  public static final native long DeleteWordsVideosParam_cut_word_params_get(long ptr, DeleteWordsVideosParam param);

  public static final native long DeleteWordsVideosParam_SWIGUpcast(long ptr);

  static {
    ChangeQuickRedirect changeQuickRedirect = DeleteWordsVideosParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206871).a)
      try {
        // A load failure is caught, so class initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }
  }
}
