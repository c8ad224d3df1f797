/*
 * Declares the native entry points for the cloud draft compatibility-detect request and response
 * structs: creation, deletion, the request's params field and upcasts to base types. The shared
 * library is loaded once, when the class is initialized. registerCleanup attaches a cleanup
 * runnable to an owning wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CloudDraftCompatibilityDetectModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Converts a request pointer to a pointer of its base native type; the request wrapper's
    * constructor uses it.
    */
   public static final native long CloudDraftCompatibilityDetectReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native String kCloudDraftCompatibilityDetect_get();

   public static final native long new_CloudDraftCompatibilityDetectReqStruct();

   public static final native long new_CloudDraftCompatibilityDetectRespStruct();

   public static final native long CloudDraftCompatibilityDetectReqStruct_params_get(long ptr, CloudDraftCompatibilityDetectReqStruct struct);

   public static final native void CloudDraftCompatibilityDetectReqStruct_params_set(long ptr, CloudDraftCompatibilityDetectReqStruct struct, long paramPtr, CloudDraftCompatibilityDetectParam param);

   public static final native void delete_CloudDraftCompatibilityDetectReqStruct(long ptr);

   public static final native long CloudDraftCompatibilityDetectRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_CloudDraftCompatibilityDetectRespStruct(long ptr);

   public static void registerCleanup(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 202705).a) {
         // The cleaner runs cleanup once owner becomes phantom-reachable, so cleanup must not hold
         // a reference to owner.
         Cleaner.create(owner, cleanup);
      }
   }

   public CloudDraftCompatibilityDetectModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202707).a) {
         ;
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 202706).a) {
         try {
            // A link failure is swallowed here and shows up only when a native method is first
            // called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }

      }
   }
}
