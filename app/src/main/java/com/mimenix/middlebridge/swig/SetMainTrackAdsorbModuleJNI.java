/*
 * Declares the JNI entry points for the set-main-track-adsorb request and response structs,
 * including get and set for the request's params. The static initializer loads the middle-bridge
 * library so these natives can bind, and registerCleaner attaches a Runnable to an object through
 * sun.misc.Cleaner for freeing native memory after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMainTrackAdsorbModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kSetMainTrackAdsorb_get();

   /**
    * Returns the params as a raw pointer, or 0 when absent; the caller wraps it.
    */
   public static final native long SetMainTrackAdsorbReqStruct_params_get(long ptr, SetMainTrackAdsorbReqStruct struct);

   /**
    * Takes both the param's pointer and its Java object, which stays reachable for the length of
    * the native call.
    */
   public static final native void SetMainTrackAdsorbReqStruct_params_set(long ptr, SetMainTrackAdsorbReqStruct struct, long paramPtr, MainTrackAdsorbParam param);

   public static final native long new_SetMainTrackAdsorbReqStruct();

   /**
    * Converts a request pointer for the DraftReqStruct base wrapper.
    */
   public static final native long SetMainTrackAdsorbReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetMainTrackAdsorbReqStruct(long ptr);

   public static final native long new_SetMainTrackAdsorbRespStruct();

   public static final native long SetMainTrackAdsorbRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetMainTrackAdsorbRespStruct(long ptr);

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(target, cleanup, null, redirect, true, 255662).a) {
            return;
         }
      }

      // The runnable runs at most once, after target becomes phantom reachable.
      Cleaner.create(target, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 255663).a) {
         try {
            // A load failure is caught and dropped, so class initialization still finishes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public SetMainTrackAdsorbModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 255664).a) {
            return;
         }
      }

   }
}
