/*
 * Provides native bindings for a request struct with a track_param member and for its response
 * struct. It also provides registerCleaner, which the request struct's wrapper uses to tie freeing
 * its native memory to garbage collection. The static initializer loads middle-bridge on first use
 * of the class. The track_param getter and setter take the owning struct's raw pointer together
 * with its Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteEditableMaterialKeyFrameTrackTargetModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long DeleteEditableMaterialKeyFrameTrackTargetReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a raw pointer to the track_param member for the caller to wrap. Passing the struct
    * object alongside its pointer keeps that object reachable during the call.
    */
   public static final native long DeleteEditableMaterialKeyFrameTrackTargetReqStruct_track_param_get(long cPtr, DeleteEditableMaterialKeyFrameTrackTargetReqStruct struct);

   public static final native void DeleteEditableMaterialKeyFrameTrackTargetReqStruct_track_param_set(long cPtr, DeleteEditableMaterialKeyFrameTrackTargetReqStruct struct, long trackParamCPtr, IntelligentKeyframeTrackParams trackParam);

   public static final native long DeleteEditableMaterialKeyFrameTrackTargetRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_DeleteEditableMaterialKeyFrameTrackTargetReqStruct(long cPtr);

   public static final native void delete_DeleteEditableMaterialKeyFrameTrackTargetRespStruct(long cPtr);

   public static final native String kDeleteEditableMaterialKeyFrameTrackTarget_get();

   public static final native long new_DeleteEditableMaterialKeyFrameTrackTargetReqStruct();

   public static final native long new_DeleteEditableMaterialKeyFrameTrackTargetRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 206667).a) {
         try {
            // A failed load is caught, which lets class initialization finish.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public DeleteEditableMaterialKeyFrameTrackTargetModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206668).a) {
         ;
      }
   }

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 206666).a) {
         // Cleaner.create attaches cleanup to owner as a phantom reference, and the returned
         // Cleaner is not stored. cleanup must not reference owner, or owner would never become
         // unreachable and cleanup would never run.
         Cleaner.create(owner, cleanup);
      }
   }
}
