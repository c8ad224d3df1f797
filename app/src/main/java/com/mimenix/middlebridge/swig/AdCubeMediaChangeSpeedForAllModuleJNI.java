/*
 * Declares the native entry points for the change-speed-for-all request and response structs:
 * create, delete, smart-pointer upcast, getters and setters for metaType, partIndex and
 * changeSpeedParam, and a string constant. First use of the class runs the static block that loads
 * the middle-bridge library. setupCleanup registers a cleanup runnable with sun.misc.Cleaner
 * unless the hotfix proxy handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdCubeMediaChangeSpeedForAllModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long new_AdCubeMediaChangeSpeedForAllRespStruct();

   public static final native void delete_AdCubeMediaChangeSpeedForAllRespStruct(long cPtr);

   public static final native long AdCubeMediaChangeSpeedForAllRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_AdCubeMediaChangeSpeedForAllReqStruct();

   public static final native void delete_AdCubeMediaChangeSpeedForAllReqStruct(long cPtr);

   /**
    * metaType crosses as an int; callers convert it with LVVEMetaType.swigToEnum and convert it
    * back with swigValue.
    */
   public static final native int AdCubeMediaChangeSpeedForAllReqStruct_metaType_get(long cPtr, AdCubeMediaChangeSpeedForAllReqStruct self);

   public static final native void AdCubeMediaChangeSpeedForAllReqStruct_metaType_set(long cPtr, AdCubeMediaChangeSpeedForAllReqStruct self, int value);

   public static final native int AdCubeMediaChangeSpeedForAllReqStruct_partIndex_get(long cPtr, AdCubeMediaChangeSpeedForAllReqStruct self);

   public static final native void AdCubeMediaChangeSpeedForAllReqStruct_partIndex_set(long cPtr, AdCubeMediaChangeSpeedForAllReqStruct self, int value);

   /**
    * Returns a raw pointer to the param, with zero meaning none.
    */
   public static final native long AdCubeMediaChangeSpeedForAllReqStruct_changeSpeedParam_get(long cPtr, AdCubeMediaChangeSpeedForAllReqStruct self);

   public static final native void AdCubeMediaChangeSpeedForAllReqStruct_changeSpeedParam_set(long cPtr, AdCubeMediaChangeSpeedForAllReqStruct self, long paramPtr, MediaChangeSpeedParam param);

   /**
    * Maps a request pointer to the pointer that its DraftReqStruct base is constructed with.
    */
   public static final native long AdCubeMediaChangeSpeedForAllReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String kAdCubeMediaChangeSpeedForAll_get();

   public AdCubeMediaChangeSpeedForAllModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 183411).a) {
      }
   }

   // Runs the runnable once the object becomes unreachable.
   public static void setupCleanup(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Empty branch: when the proxy reports it handled the call, no Cleaner is created.
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 183409).a) {
      } else {
         // The runnable must not reference owner, or owner stays reachable and the cleanup never
         // runs.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 183410).a) {
         // A failed load is swallowed, so the class still initializes and the failure appears only
         // as an UnsatisfiedLinkError when a native method is first called.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
