/*
 * Declares the native calls behind the platform-region request and response structs: allocation,
 * deletion, upcasting to the base type, and get/set of the response's int platform_region. Wrapper
 * classes pass their raw pointer to these calls. The static initializer loads the native library
 * first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCurrentPlatformRegionModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   public static final native String kGetCurrentPlatformRegion_get() ;

   public static final native long GetCurrentPlatformRegionReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long GetCurrentPlatformRegionRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native int GetCurrentPlatformRegionRespStruct_platform_region_get(long cPtr,
         GetCurrentPlatformRegionRespStruct self);

   public static final native void GetCurrentPlatformRegionRespStruct_platform_region_set(long cPtr,
         GetCurrentPlatformRegionRespStruct self, int value);

   public static final native void delete_GetCurrentPlatformRegionReqStruct(long cPtr);

   public static final native void delete_GetCurrentPlatformRegionRespStruct(long cPtr);

   public static final native long new_GetCurrentPlatformRegionReqStruct();

   public static final native long new_GetCurrentPlatformRegionRespStruct();

   public GetCurrentPlatformRegionModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215431).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The cleanup runs once, on the cleaner's own thread, after owner becomes phantom reachable;
      // it must not hold owner.
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 215429).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   // Loads the native bridge library unless a hotfix patch takes over.
   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 215430).a) {
         // A load failure is caught and dropped, so class initialization still completes.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
