/*
 * Declares the native accessors for the reset-picture-adjust-basic request and response structs,
 * covering creation, upcasting, freeing and the request's SegmentIdParam params field.
 * registerCleaner is what ResetPictureAdjustBasicReqStruct uses to tie native freeing to garbage
 * collection. The static block loads the native library unless the patch redirect handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetPictureAdjustBasicModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public ResetPictureAdjustBasicModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247274).a) {
         ;
      }
   }

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 247272).a) {
         ;
      } else {
         // The cleanup runnable must not reference the owner, or the owner stays reachable and the
         // action never runs.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kResetPictureAdjustBasic_get();

   public static final native long new_ResetPictureAdjustBasicReqStruct();

   public static final native long ResetPictureAdjustBasicReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a raw pointer; the request wrapper maps 0 to null and wraps any other value without
    * taking ownership.
    */
   public static final native long ResetPictureAdjustBasicReqStruct_params_get(long cPtr, ResetPictureAdjustBasicReqStruct struct);

   public static final native void ResetPictureAdjustBasicReqStruct_params_set(long cPtr, ResetPictureAdjustBasicReqStruct struct, long paramCPtr, SegmentIdParam param);

   public static final native void delete_ResetPictureAdjustBasicReqStruct(long cPtr);

   public static final native long ResetPictureAdjustBasicRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_ResetPictureAdjustBasicRespStruct();

   public static final native void delete_ResetPictureAdjustBasicRespStruct(long cPtr);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247273).a) {
         try {
            // Link errors are ignored here, deferring failure to the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
