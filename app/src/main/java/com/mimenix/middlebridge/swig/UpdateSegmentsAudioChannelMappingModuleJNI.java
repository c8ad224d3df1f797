/*
 * Declares the native entry points for the request and response structs of this update action, and
 * loads the middle-bridge library when the class is initialized. registerCleaner ties a Runnable
 * to an owner object through sun.misc.Cleaner, so native memory can be released after the owner is
 * collected. The request struct calls these functions with its raw pointer plus itself; its
 * constructors and deleteInner go through the new_ and delete_ pair.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentsAudioChannelMappingModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   // Runs the given action when the object becomes unreachable.
   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, action, null, redirect, true, 272194).a) {
         // Cleaner.create keeps a phantom reference to owner, so the action must not refer to
         // owner, or owner never becomes phantom reachable.
         Cleaner.create(owner, action);
      }
   }

   public static final native void delete_UpdateSegmentsAudioChannelMappingReqStruct(long cPtr);

   /**
    * Converts a request pointer into the pointer handed to the DraftReqStruct base constructor.
    */
   public static final native long UpdateSegmentsAudioChannelMappingReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long UpdateSegmentsAudioChannelMappingReqStruct_params_get(long cPtr, UpdateSegmentsAudioChannelMappingReqStruct struct);

   public static final native void UpdateSegmentsAudioChannelMappingReqStruct_params_set(long cPtr, UpdateSegmentsAudioChannelMappingReqStruct struct, long paramCPtr, UpdateSegmentsAudioChannelMappingParam param);

   public static final native long new_UpdateSegmentsAudioChannelMappingReqStruct();

   public static final native long UpdateSegmentsAudioChannelMappingRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateSegmentsAudioChannelMappingRespStruct(long cPtr);

   public static final native String kUpdateSegmentsAudioChannelMapping_get();

   public static final native long new_UpdateSegmentsAudioChannelMappingRespStruct();

   public UpdateSegmentsAudioChannelMappingModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 272196).a) {
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 272195).a) {
         try {
            // A failed load is caught, so class initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
