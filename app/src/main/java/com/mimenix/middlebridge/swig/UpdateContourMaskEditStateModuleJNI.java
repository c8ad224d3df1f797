/*
 * Declares the native entry points for the contour mask edit state request and response structs.
 * These cover allocation, deletion, an upcast, getters and setters for request fields, and a
 * string constant getter. The static initializer loads the "middle-bridge" library so these
 * methods can bind. registerCleaner lets struct wrappers tie the freeing of native memory to
 * garbage collection. Field accessors take both the raw pointer and the Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateContourMaskEditStateModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * The request wrapper passes this call's result to its base-class constructor and keeps the
    * original pointer for itself.
    */
   public static final native long UpdateContourMaskEditStateReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native boolean UpdateContourMaskEditStateReqStruct_contourClosure_get(long cPtr, UpdateContourMaskEditStateReqStruct struct);

   public static final native void UpdateContourMaskEditStateReqStruct_contourClosure_set(long cPtr, UpdateContourMaskEditStateReqStruct struct, boolean value);

   public static final native int UpdateContourMaskEditStateReqStruct_mask_apply_type_get(long cPtr, UpdateContourMaskEditStateReqStruct struct);

   public static final native void UpdateContourMaskEditStateReqStruct_mask_apply_type_set(long cPtr, UpdateContourMaskEditStateReqStruct struct, int value);

   public static final native String UpdateContourMaskEditStateReqStruct_mask_parent_id_get(long cPtr, UpdateContourMaskEditStateReqStruct struct);

   public static final native void UpdateContourMaskEditStateReqStruct_mask_parent_id_set(long cPtr, UpdateContourMaskEditStateReqStruct struct, String value);

   public static final native String UpdateContourMaskEditStateReqStruct_segmentId_get(long cPtr, UpdateContourMaskEditStateReqStruct struct);

   public static final native void UpdateContourMaskEditStateReqStruct_segmentId_set(long cPtr, UpdateContourMaskEditStateReqStruct struct, String value);

   public static final native boolean UpdateContourMaskEditStateReqStruct_use_post_process_get(long cPtr, UpdateContourMaskEditStateReqStruct struct);

   public static final native void UpdateContourMaskEditStateReqStruct_use_post_process_set(long cPtr, UpdateContourMaskEditStateReqStruct struct, boolean value);

   public static final native long UpdateContourMaskEditStateRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Frees a native request struct. The request wrapper's cleanup calls it at most once per
    * pointer because it clears its ownership flag and pointer.
    */
   public static final native void delete_UpdateContourMaskEditStateReqStruct(long cPtr);

   public static final native void delete_UpdateContourMaskEditStateRespStruct(long cPtr);

   public static final native String kUpdateContourMaskEditState_get();

   /**
    * Returns a new native request struct, which the request's no-argument constructor then owns.
    */
   public static final native long new_UpdateContourMaskEditStateReqStruct();

   public static final native long new_UpdateContourMaskEditStateRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // An installed redirect can skip loading. A failed load is caught, so class initialization
      // still completes, and native methods throw UnsatisfiedLinkError when first called.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 269378).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   /**
    * The class has only static members; the constructor does nothing beyond the redirect check.
    */
   public UpdateContourMaskEditStateModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269379);
         if (result.a) {
            return;
         }
      }

   }

   // Runs the given cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 269377);
         if (result.a) {
            return;
         }
      }

      // The Cleaner calls cleanup.run() once owner is only phantom reachable, so cleanup must not
      // reference owner. The returned Cleaner is discarded, so early cleanup goes through the
      // Runnable itself, as delete() does.
      Cleaner.create(owner, cleanup);
   }
}
