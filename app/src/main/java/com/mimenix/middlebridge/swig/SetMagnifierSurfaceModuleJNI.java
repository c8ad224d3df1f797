/*
 * Declares the JNI entry points for the set-magnifier-surface request and response structs and
 * loads the middle-bridge library when the class initializes, so those natives can bind.
 * registerCleaner ties a Runnable to an object through sun.misc.Cleaner; the request-struct
 * wrapper uses it to free native memory after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMagnifierSurfaceModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kSetMagnifierSurface_get();

   /**
    * Takes the raw pointer together with its Java wrapper and returns the surface as a raw long.
    */
   public static final native long SetMagnifierSurfaceReqStruct_surface_get(long ptr, SetMagnifierSurfaceReqStruct struct);

   public static final native void SetMagnifierSurfaceReqStruct_surface_set(long ptr, SetMagnifierSurfaceReqStruct struct, long surface);

   public static final native long new_SetMagnifierSurfaceReqStruct();

   /**
    * Converts a request pointer to the form the ReqStruct base wrapper is built from.
    */
   public static final native long SetMagnifierSurfaceReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetMagnifierSurfaceReqStruct(long ptr);

   public static final native long new_SetMagnifierSurfaceRespStruct();

   public static final native long SetMagnifierSurfaceRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetMagnifierSurfaceRespStruct(long ptr);

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(target, cleanup, null, redirect, true, 255637).a) {
            return;
         }
      }

      // The Cleaner runs the runnable at most once, after target becomes phantom reachable.
      Cleaner.create(target, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 255638).a) {
         try {
            // A failed load is caught and not rethrown, so class initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public SetMagnifierSurfaceModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 255639).a) {
            return;
         }
      }

   }
}
