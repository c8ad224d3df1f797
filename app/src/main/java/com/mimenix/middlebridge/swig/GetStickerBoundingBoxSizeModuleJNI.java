/*
 * Declares the native entry points that create, read, write and delete GetStickerBoundingBoxSize
 * request and response structs, along with a registerCleaner helper. The struct wrappers call
 * these by raw pointer. The static block loads the middle-bridge library when the class is first
 * initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStickerBoundingBoxSizeModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public GetStickerBoundingBoxSizeModuleJNI() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219957).a) {
         ;
      }
   }

   // Runs the cleanup action once the referent becomes unreachable.
   public static void registerCleaner(Object referent, Runnable cleanup) {
      if (quickRedirect == null || !PatchProxy.a(referent, cleanup, null, quickRedirect, true, 219955).a) {
         // sun.misc.Cleaner runs the cleanup once the referent is phantom reachable. The cleanup
         // must therefore not refer back to the referent, or it would never run.
         Cleaner.create(referent, cleanup);
      }
   }

   public static final native long GetStickerBoundingBoxSizeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Each accessor receives the wrapper object alongside its pointer, which keeps the wrapper
    * reachable for the length of the native call.
    */
   public static final native String GetStickerBoundingBoxSizeReqStruct_segment_id_get(long cPtr, GetStickerBoundingBoxSizeReqStruct self);

   public static final native void GetStickerBoundingBoxSizeReqStruct_segment_id_set(long cPtr, GetStickerBoundingBoxSizeReqStruct self, String value);

   public static final native boolean GetStickerBoundingBoxSizeReqStruct_with_rotate_get(long cPtr, GetStickerBoundingBoxSizeReqStruct self);

   public static final native void GetStickerBoundingBoxSizeReqStruct_with_rotate_set(long cPtr, GetStickerBoundingBoxSizeReqStruct self, boolean value);

   public static final native long GetStickerBoundingBoxSizeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a raw pointer, matching the sizeCPtr that size_set takes together with an LVVESizeF.
    */
   public static final native long GetStickerBoundingBoxSizeRespStruct_size_get(long cPtr, GetStickerBoundingBoxSizeRespStruct self);

   public static final native void GetStickerBoundingBoxSizeRespStruct_size_set(long cPtr, GetStickerBoundingBoxSizeRespStruct self, long sizeCPtr, LVVESizeF size);

   public static final native void delete_GetStickerBoundingBoxSizeReqStruct(long cPtr);

   public static final native void delete_GetStickerBoundingBoxSizeRespStruct(long cPtr);

   public static final native String kGetStickerBoundingBoxSize_get();

   public static final native long new_GetStickerBoundingBoxSizeReqStruct();

   public static final native long new_GetStickerBoundingBoxSizeRespStruct();

   static {
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 219956).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
            ;
         }

      }
   }
}
