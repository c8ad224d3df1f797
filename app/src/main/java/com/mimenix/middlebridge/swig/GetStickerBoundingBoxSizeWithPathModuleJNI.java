/*
 * Declares the native entry points for GetStickerBoundingBoxSizeWithPath request and response
 * structs. These cover creation and deletion, an upcast per struct, and get/set pairs for the
 * canvas width and height as doubles, a path string and the response size. registerCleaner ties a
 * cleanup action to a wrapper object. The static block loads the middle-bridge library when the
 * class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStickerBoundingBoxSizeWithPathModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public GetStickerBoundingBoxSizeWithPathModuleJNI() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219986).a) {
         ;
      }
   }

   // Runs the cleanup action once the referent becomes unreachable.
   public static void registerCleaner(Object referent, Runnable cleanup) {
      if (quickRedirect == null || !PatchProxy.a(referent, cleanup, null, quickRedirect, true, 219984).a) {
         // sun.misc.Cleaner runs the cleanup once the referent is phantom reachable. The cleanup
         // therefore must not refer back to the referent, or it would never become unreachable.
         Cleaner.create(referent, cleanup);
      }
   }

   public static final native long GetStickerBoundingBoxSizeWithPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The wrapper object is passed beside its pointer, which keeps the wrapper reachable while the
    * native call runs.
    */
   public static final native double GetStickerBoundingBoxSizeWithPathReqStruct_canvas_height_get(long cPtr, GetStickerBoundingBoxSizeWithPathReqStruct self);

   public static final native void GetStickerBoundingBoxSizeWithPathReqStruct_canvas_height_set(long cPtr, GetStickerBoundingBoxSizeWithPathReqStruct self, double value);

   public static final native double GetStickerBoundingBoxSizeWithPathReqStruct_canvas_width_get(long cPtr, GetStickerBoundingBoxSizeWithPathReqStruct self);

   public static final native void GetStickerBoundingBoxSizeWithPathReqStruct_canvas_width_set(long cPtr, GetStickerBoundingBoxSizeWithPathReqStruct self, double value);

   public static final native String GetStickerBoundingBoxSizeWithPathReqStruct_path_get(long cPtr, GetStickerBoundingBoxSizeWithPathReqStruct self);

   public static final native void GetStickerBoundingBoxSizeWithPathReqStruct_path_set(long cPtr, GetStickerBoundingBoxSizeWithPathReqStruct self, String value);

   public static final native long GetStickerBoundingBoxSizeWithPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a raw pointer, matching the sizeCPtr that the setter takes together with an
    * LVVESizeF.
    */
   public static final native long GetStickerBoundingBoxSizeWithPathRespStruct_size_get(long cPtr, GetStickerBoundingBoxSizeWithPathRespStruct self);

   public static final native void GetStickerBoundingBoxSizeWithPathRespStruct_size_set(long cPtr, GetStickerBoundingBoxSizeWithPathRespStruct self, long sizeCPtr, LVVESizeF size);

   public static final native void delete_GetStickerBoundingBoxSizeWithPathReqStruct(long cPtr);

   public static final native void delete_GetStickerBoundingBoxSizeWithPathRespStruct(long cPtr);

   public static final native String kGetStickerBoundingBoxSizeWithPath_get();

   public static final native long new_GetStickerBoundingBoxSizeWithPathReqStruct();

   public static final native long new_GetStickerBoundingBoxSizeWithPathRespStruct();

   static {
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 219985).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
            ;
         }

      }
   }
}
