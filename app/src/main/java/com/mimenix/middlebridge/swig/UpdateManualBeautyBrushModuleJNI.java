/*
 * Declares the native entry points for the manual beauty brush request and response objects, and
 * loads the shared bridge library when the class initialises. Each accessor takes a raw native
 * pointer together with its Java wrapper, and the struct classes call these instead of touching
 * native memory directly. registerCleaner ties a cleanup runnable to an owner's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateManualBeautyBrushModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270880).a) {
         try {
            // The library must be loaded before any native method here is called; if loading
            // failed, later calls to these natives throw UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
            ;
         }

      }
   }

   public UpdateManualBeautyBrushModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270881).a) {
         ;
      }
   }

   public static final native long UpdateManualBeautyBrushReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String UpdateManualBeautyBrushReqStruct_segment_id_get(long cPtr, UpdateManualBeautyBrushReqStruct self);

   public static final native void UpdateManualBeautyBrushReqStruct_segment_id_set(long cPtr, UpdateManualBeautyBrushReqStruct self, String value);

   public static final native long UpdateManualBeautyBrushReqStruct_update_beauty_param_get(long cPtr, UpdateManualBeautyBrushReqStruct self);

   public static final native void UpdateManualBeautyBrushReqStruct_update_beauty_param_set(long cPtr, UpdateManualBeautyBrushReqStruct self, long paramPtr, ManualBeautyParam param);

   public static final native long UpdateManualBeautyBrushRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateManualBeautyBrushReqStruct(long cPtr);

   public static final native void delete_UpdateManualBeautyBrushRespStruct(long cPtr);

   public static final native String kUpdateManualBeautyBrush_get();

   public static final native long new_UpdateManualBeautyBrushReqStruct();

   public static final native long new_UpdateManualBeautyBrushRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 270879).a) {
         // Cleaner runs the runnable once, after the owner becomes phantom reachable, so the
         // runnable must not hold a reference back to the owner or it is never collected.
         Cleaner.create(owner, cleanup);
      }
   }
}
