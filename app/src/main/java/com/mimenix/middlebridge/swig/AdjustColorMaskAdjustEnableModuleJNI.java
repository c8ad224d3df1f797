/*
 * Declares the native calls behind the request and response wrappers: allocation, deletion,
 * pointer upcasts, params access for the request, and a string getter. The static initializer
 * loads the middle-bridge library, and createCleaner ties a cleanup Runnable to an object's
 * garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustColorMaskAdjustEnableModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long AdjustColorMaskAdjustEnableReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Takes the Java wrapper along with the raw pointer so the wrapper stays reachable for the
    * length of the call.
    */
   public static final native long AdjustColorMaskAdjustEnableReqStruct_params_get(long cPtr, AdjustColorMaskAdjustEnableReqStruct self);

   public static final native void AdjustColorMaskAdjustEnableReqStruct_params_set(long cPtr, AdjustColorMaskAdjustEnableReqStruct self, long paramsPtr, AdjustEnableParam params);

   public static final native long AdjustColorMaskAdjustEnableRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AdjustColorMaskAdjustEnableReqStruct(long cPtr);

   public static final native void delete_AdjustColorMaskAdjustEnableRespStruct(long cPtr);

   public static final native String kAdjustColorMaskAdjustEnable_get();

   public static final native long new_AdjustColorMaskAdjustEnableReqStruct();

   public static final native long new_AdjustColorMaskAdjustEnableRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 187655).a) {
         // A load failure is caught and not rethrown, so the class still initializes and the error
         // appears at the first native call instead.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public AdjustColorMaskAdjustEnableModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 187656).a) {
      }

   }

   public static void createCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(referent, cleanup, null, redirect, true, 187654).a) {
      } else {
         // The cleanup runs once the referent becomes phantom reachable, so it must not hold a
         // reference to the referent.
         Cleaner.create(referent, cleanup);
      }
   }
}
