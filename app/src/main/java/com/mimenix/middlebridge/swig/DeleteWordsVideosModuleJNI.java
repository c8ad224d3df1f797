/*
 * Declares natives for a delete-words-videos request and response. They allocate and free each
 * struct, set and read the request's parameter and the response's success flag, upcast each struct
 * through its smart pointer, and read a string constant. The static block loads middle-bridge
 * first, and registerCleaner hands owned native memory to a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteWordsVideosModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public DeleteWordsVideosModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = DeleteWordsVideosModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206856).a);
  }

  /**
   * Runs runnable once object is phantom reachable; the runnable must not reference object, or it
   * never runs.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = DeleteWordsVideosModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable,
      null, changeQuickRedirect, true, 206854).a)
      Cleaner.create(object, runnable);
  }

  public static final native long new_DeleteWordsVideosReqStruct();

  public static final native void delete_DeleteWordsVideosReqStruct(long ptr);

  /**
   * The parameter travels both as its native address and as its Java wrapper.
   */
  public static final native void DeleteWordsVideosReqStruct_param_set(long ptr, DeleteWordsVideosReqStruct struct, long valuePtr, DeleteWordsVideosParam value);

  /**
   * Returns the parameter's native address as a long.
   */
  public static final native long DeleteWordsVideosReqStruct_param_get(long ptr, DeleteWordsVideosReqStruct struct);

  /**
   * Converts the request's address to its parent-struct view.
   */
  public static final native long DeleteWordsVideosReqStruct_SWIGSmartPtrUpcast(long ptr);

  public static final native long new_DeleteWordsVideosRespStruct();

  public static final native void delete_DeleteWordsVideosRespStruct(long ptr);

  public static final native void DeleteWordsVideosRespStruct_success_set(long ptr, DeleteWordsVideosRespStruct struct, boolean value);

  public static final native boolean DeleteWordsVideosRespStruct_success_get(long ptr, DeleteWordsVideosRespStruct struct);

  public static final native long DeleteWordsVideosRespStruct_SWIGSmartPtrUpcast(long ptr);

  /**
   * Reads a string constant held in native code.
   */
  public static final native String kDeleteWordsVideos_get();

  static {
    ChangeQuickRedirect changeQuickRedirect = DeleteWordsVideosModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206855).a)
      try {
        // A load failure is caught, so class initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }
  }
}
