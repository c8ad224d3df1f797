/*
 * Declares the native entry points for the recursive bounding-box query: allocating, freeing and
 * upcasting the request and response structs, field getters and setters, and a string constant.
 * The static initializer loads the middle-bridge library before any native method here is called.
 * registerCleaner ties a free action to a wrapper object's reachability. The request and response
 * wrapper classes call these methods with their stored pointers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStickerBoundingBoxPositionRecursiveModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Converts a request struct address to the address of its base type, which the wrapper's
   * constructor hands to ReqStruct.
   */
  public static final native long GetStickerBoundingBoxPositionRecursiveReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Each field accessor takes the raw pointer together with the Java wrapper. Passing the wrapper
   * keeps it reachable, so its cleaner cannot free the struct while the native call runs.
   */
  public static final native String GetStickerBoundingBoxPositionRecursiveReqStruct_combination_segment_id_get(long cPtr, GetStickerBoundingBoxPositionRecursiveReqStruct getStickerBoundingBoxPositionRecursiveReqStruct);

  public static final native void GetStickerBoundingBoxPositionRecursiveReqStruct_combination_segment_id_set(long cPtr, GetStickerBoundingBoxPositionRecursiveReqStruct getStickerBoundingBoxPositionRecursiveReqStruct, String str);

  public static final native String GetStickerBoundingBoxPositionRecursiveReqStruct_sud_draft_segment_id_get(long cPtr, GetStickerBoundingBoxPositionRecursiveReqStruct getStickerBoundingBoxPositionRecursiveReqStruct);

  public static final native void GetStickerBoundingBoxPositionRecursiveReqStruct_sud_draft_segment_id_set(long cPtr, GetStickerBoundingBoxPositionRecursiveReqStruct getStickerBoundingBoxPositionRecursiveReqStruct, String str);

  public static final native boolean GetStickerBoundingBoxPositionRecursiveReqStruct_with_rotation_get(long cPtr, GetStickerBoundingBoxPositionRecursiveReqStruct getStickerBoundingBoxPositionRecursiveReqStruct);

  public static final native void GetStickerBoundingBoxPositionRecursiveReqStruct_with_rotation_set(long cPtr, GetStickerBoundingBoxPositionRecursiveReqStruct getStickerBoundingBoxPositionRecursiveReqStruct, boolean value);

  public static final native long GetStickerBoundingBoxPositionRecursiveRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Returns the address of the position point inside the response, not a Java object. The setter's
   * pointPtr and LVVEPointF follow the same pointer-plus-wrapper pattern.
   */
  public static final native long GetStickerBoundingBoxPositionRecursiveRespStruct_position_get(long cPtr, GetStickerBoundingBoxPositionRecursiveRespStruct getStickerBoundingBoxPositionRecursiveRespStruct);

  public static final native void GetStickerBoundingBoxPositionRecursiveRespStruct_position_set(long cPtr, GetStickerBoundingBoxPositionRecursiveRespStruct getStickerBoundingBoxPositionRecursiveRespStruct, long pointPtr, LVVEPointF lVVEPointF);

  public static final native void delete_GetStickerBoundingBoxPositionRecursiveReqStruct(long cPtr);

  public static final native void delete_GetStickerBoundingBoxPositionRecursiveRespStruct(long cPtr);

  public static final native String kGetStickerBoundingBoxPositionRecursive_get();

  /**
   * Each new_ call returns the address of a freshly allocated struct. The wrapper that receives it
   * with ownership set must free it through the matching delete_ call.
   */
  public static final native long new_GetStickerBoundingBoxPositionRecursiveReqStruct();

  public static final native long new_GetStickerBoundingBoxPositionRecursiveRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219779).a) {
      try {
        // Runs once, at class initialization, so the library is loaded before any native method
        // here is first used.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  /**
   * Uses sun.misc.Cleaner: runnable runs on a system thread after obj becomes phantom reachable.
   * The runnable must therefore not refer to obj itself.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 219778).a) {
      Cleaner.create(obj, runnable);
    }
  }

  public GetStickerBoundingBoxPositionRecursiveModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 219780).a) {
    }
  }
}
