/*
 * Declares the JNI entry points behind the segment placeholder request and response structs. These
 * cover allocation, deletion, smart-pointer upcast, and get and set of the request's segment id
 * and its loading and error resource paths and texts. kUpdateSegmentPlaceholder_get reads a string
 * constant from native code. The static block loads the middle-bridge library, and registerCleaner
 * ties a cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentPlaceholderModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateSegmentPlaceholderModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272068).a) {
    }
}

  /**
   * The action runs once obj becomes phantom reachable, so it must hold no reference to obj or it
   * will never run.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentPlaceholderModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 272066).a) {
        Cleaner.create(obj, runnable);
    }
}

  /**
   * Each setter receives the struct address and its Java wrapper along with the new value.
   */
  public static final native void UpdateSegmentPlaceholderReqStruct_segment_id_set(long cPtr, UpdateSegmentPlaceholderReqStruct updateSegmentPlaceholderReqStruct, String str);

  /**
   * Converts a response struct address to the base-class form used by the base wrapper.
   */
  public static final native long UpdateSegmentPlaceholderRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long UpdateSegmentPlaceholderReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_UpdateSegmentPlaceholderRespStruct(long cPtr);

  public static final native String UpdateSegmentPlaceholderReqStruct_loading_res_path_get(long cPtr, UpdateSegmentPlaceholderReqStruct updateSegmentPlaceholderReqStruct);

  public static final native String UpdateSegmentPlaceholderReqStruct_error_res_path_get(long cPtr, UpdateSegmentPlaceholderReqStruct updateSegmentPlaceholderReqStruct);

  public static final native String UpdateSegmentPlaceholderReqStruct_segment_id_get(long cPtr, UpdateSegmentPlaceholderReqStruct updateSegmentPlaceholderReqStruct);

  public static final native void UpdateSegmentPlaceholderReqStruct_error_res_path_set(long cPtr, UpdateSegmentPlaceholderReqStruct updateSegmentPlaceholderReqStruct, String str);

  public static final native void UpdateSegmentPlaceholderReqStruct_loading_res_text_set(long cPtr, UpdateSegmentPlaceholderReqStruct updateSegmentPlaceholderReqStruct, String str);

  public static final native void UpdateSegmentPlaceholderReqStruct_error_res_text_set(long cPtr, UpdateSegmentPlaceholderReqStruct updateSegmentPlaceholderReqStruct, String str);

  public static final native void UpdateSegmentPlaceholderReqStruct_loading_res_path_set(long cPtr, UpdateSegmentPlaceholderReqStruct updateSegmentPlaceholderReqStruct, String str);

  public static final native String UpdateSegmentPlaceholderReqStruct_loading_res_text_get(long cPtr, UpdateSegmentPlaceholderReqStruct updateSegmentPlaceholderReqStruct);

  public static final native String UpdateSegmentPlaceholderReqStruct_error_res_text_get(long cPtr, UpdateSegmentPlaceholderReqStruct updateSegmentPlaceholderReqStruct);

  public static final native long new_UpdateSegmentPlaceholderRespStruct();

  /**
   * Returns a string constant read from native code.
   */
  public static final native String kUpdateSegmentPlaceholder_get();

  /**
   * Returns the address of a newly allocated request struct, which is released through
   * delete_UpdateSegmentPlaceholderReqStruct.
   */
  public static final native long new_UpdateSegmentPlaceholderReqStruct();

  public static final native void delete_UpdateSegmentPlaceholderReqStruct(long cPtr);

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentPlaceholderModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272067).a) {
        try {
            // UnsatisfiedLinkError is swallowed, so a missing library surfaces at the first native
            // call instead of at class load.
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError unused) {
        }
    }
}
}
