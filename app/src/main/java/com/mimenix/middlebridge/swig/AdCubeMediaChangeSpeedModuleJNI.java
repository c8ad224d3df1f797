/*
 * Declares the native entry points for the change-speed request and response structs: create,
 * delete, smart-pointer upcast, access to the request's params field and a string constant. The
 * static block loads the middle-bridge library when the class is first used. setupCleanup
 * registers cleanup runnables with sun.misc.Cleaner unless the hotfix proxy takes the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdCubeMediaChangeSpeedModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long new_AdCubeMediaChangeSpeedRespStruct();

   public static final native void delete_AdCubeMediaChangeSpeedRespStruct(long cPtr);

   public static final native long AdCubeMediaChangeSpeedRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_AdCubeMediaChangeSpeedReqStruct();

   public static final native void delete_AdCubeMediaChangeSpeedReqStruct(long cPtr);

   /**
    * Returns a raw pointer to params, read through the request's pointer and Java object.
    */
   public static final native long AdCubeMediaChangeSpeedReqStruct_params_get(long cPtr, AdCubeMediaChangeSpeedReqStruct self);

   public static final native void AdCubeMediaChangeSpeedReqStruct_params_set(long cPtr, AdCubeMediaChangeSpeedReqStruct self, long paramPtr, MediaChangeSpeedParam param);

   public static final native long AdCubeMediaChangeSpeedReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String kAdCubeMediaChangeSpeed_get();

   public AdCubeMediaChangeSpeedModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 183440).a) {
      }
   }

   // Runs the runnable once the object becomes unreachable.
   public static void setupCleanup(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Empty branch: no Cleaner is created when the proxy handled the call.
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 183438).a) {
      } else {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 183439).a) {
         // A load failure is ignored here; native calls then fail with UnsatisfiedLinkError when
         // first made.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
