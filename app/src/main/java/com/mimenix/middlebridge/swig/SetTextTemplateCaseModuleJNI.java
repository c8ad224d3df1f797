/*
 * Lists the native accessors for the template-case request struct and the constructors and
 * destructors of its request and response structs, then loads the native library and supplies the
 * Cleaner registration used by the wrappers. Each getter and setter takes the raw struct pointer
 * together with the Java object that wraps it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTextTemplateCaseModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns a string constant from the native side.
   */
  public static final native String kSetTextTemplateCase_get();

  /**
   * Maps a request-struct pointer to its base-class pointer.
   */
  public static final native long SetTextTemplateCaseReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * case_type crosses the boundary as a 64-bit long.
   */
  public static final native long SetTextTemplateCaseReqStruct_case_type_get(long cPtr, SetTextTemplateCaseReqStruct setTextTemplateCaseReqStruct);

  public static final native void SetTextTemplateCaseReqStruct_case_type_set(long cPtr, SetTextTemplateCaseReqStruct setTextTemplateCaseReqStruct, long caseType);

  /**
   * index is a 32-bit int, unlike case_type.
   */
  public static final native int SetTextTemplateCaseReqStruct_index_get(long cPtr, SetTextTemplateCaseReqStruct setTextTemplateCaseReqStruct);

  public static final native void SetTextTemplateCaseReqStruct_index_set(long cPtr, SetTextTemplateCaseReqStruct setTextTemplateCaseReqStruct, int index);

  /**
   * material_id and seg_id are exchanged as Java strings.
   */
  public static final native String SetTextTemplateCaseReqStruct_material_id_get(long cPtr, SetTextTemplateCaseReqStruct setTextTemplateCaseReqStruct);

  public static final native void SetTextTemplateCaseReqStruct_material_id_set(long cPtr, SetTextTemplateCaseReqStruct setTextTemplateCaseReqStruct, String materialId);

  public static final native String SetTextTemplateCaseReqStruct_seg_id_get(long cPtr, SetTextTemplateCaseReqStruct setTextTemplateCaseReqStruct);

  public static final native void SetTextTemplateCaseReqStruct_seg_id_set(long cPtr, SetTextTemplateCaseReqStruct setTextTemplateCaseReqStruct, String segId);

  /**
   * seg_ids is exchanged as a pointer to a native string vector; the setter also takes its
   * VectorOfString object.
   */
  public static final native long SetTextTemplateCaseReqStruct_seg_ids_get(long cPtr, SetTextTemplateCaseReqStruct setTextTemplateCaseReqStruct);

  public static final native void SetTextTemplateCaseReqStruct_seg_ids_set(long cPtr, SetTextTemplateCaseReqStruct setTextTemplateCaseReqStruct, long segIdsPtr, VectorOfString vectorOfString);

  /**
   * sync_to_all is a plain boolean flag.
   */
  public static final native boolean SetTextTemplateCaseReqStruct_sync_to_all_get(long cPtr, SetTextTemplateCaseReqStruct setTextTemplateCaseReqStruct);

  public static final native void SetTextTemplateCaseReqStruct_sync_to_all_set(long cPtr, SetTextTemplateCaseReqStruct setTextTemplateCaseReqStruct, boolean syncToAll);

  public static final native long SetTextTemplateCaseRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_SetTextTemplateCaseReqStruct(long cPtr);

  public static final native void delete_SetTextTemplateCaseRespStruct(long cPtr);

  /**
   * Returns the address of a newly allocated request struct, to be released with the matching
   * delete call.
   */
  public static final native long new_SetTextTemplateCaseReqStruct();

  public static final native long new_SetTextTemplateCaseRespStruct();

  static {
    // Local copy that shadows the static hook field inside this block.
    ChangeQuickRedirect changeQuickRedirect = SetTextTemplateCaseModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 258547).a) {
      try {
        // A load failure is ignored, so any native method here throws UnsatisfiedLinkError when
        // first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable action) {
    if (changeQuickRedirect == null || !PatchProxy.a(obj, action, null, changeQuickRedirect, true, 258546).a) {
      // Cleaner.create ties action to obj; action runs once obj is phantom reachable.
      Cleaner.create(obj, action);
    }
  }

  public SetTextTemplateCaseModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258548).a) {
    }
  }
}
