/*
 * Declares the native accessors for the reset-picture-adjust-color-curves request and response
 * structs: creation, upcasting, freeing, and get and set of the request's params field of type
 * ResetPictureAdjustColorCurvesParam. registerCleaner ties a cleanup runnable to an owner's
 * lifetime. The static block loads the native library unless the patch redirect handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetPictureAdjustColorCurvesModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public ResetPictureAdjustColorCurvesModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247299).a) {
         ;
      }
   }

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 247297).a) {
         ;
      } else {
         // The returned Cleaner is discarded because sun.misc.Cleaner keeps registered cleaners
         // reachable itself; a runnable that held its owner would still stop the action from ever
         // running.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kResetPictureAdjustColorCurves_get();

   public static final native long new_ResetPictureAdjustColorCurvesReqStruct();

   public static final native long ResetPictureAdjustColorCurvesReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a raw pointer; wrapping it and deciding ownership are left to the caller.
    */
   public static final native long ResetPictureAdjustColorCurvesReqStruct_params_get(long cPtr, ResetPictureAdjustColorCurvesReqStruct struct);

   public static final native void ResetPictureAdjustColorCurvesReqStruct_params_set(long cPtr, ResetPictureAdjustColorCurvesReqStruct struct, long paramCPtr, ResetPictureAdjustColorCurvesParam param);

   public static final native void delete_ResetPictureAdjustColorCurvesReqStruct(long cPtr);

   public static final native long ResetPictureAdjustColorCurvesRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_ResetPictureAdjustColorCurvesRespStruct();

   public static final native void delete_ResetPictureAdjustColorCurvesRespStruct(long cPtr);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247298).a) {
         try {
            // UnsatisfiedLinkError is swallowed, so a missing library shows up only when a native
            // method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
