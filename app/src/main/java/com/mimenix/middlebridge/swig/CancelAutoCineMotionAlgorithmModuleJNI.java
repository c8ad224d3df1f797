/*
 * Declares the native functions for the auto-cine-motion cancel request and response objects:
 * creation, deletion, the segmentID accessors and smart-pointer upcasts. The static initialiser
 * loads the "middle-bridge" library that implements them. The request class calls registerCleaner
 * so that native memory is freed once its wrapper is garbage-collected. The static redirector can
 * pre-empt the library load, the cleaner registration and the constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelAutoCineMotionAlgorithmModuleJNI {
   public static ChangeQuickRedirect redirector;

   public static final native String kCancelAutoCineMotionAlgorithm_get();

   public static final native long new_CancelAutoCineMotionAlgorithmReqStruct();

   /**
    * Both accessors locate the native object by cPtr and also receive the wrapper instance.
    */
   public static final native String CancelAutoCineMotionAlgorithmReqStruct_segmentID_get(long cPtr, CancelAutoCineMotionAlgorithmReqStruct self);

   public static final native void CancelAutoCineMotionAlgorithmReqStruct_segmentID_set(long cPtr, CancelAutoCineMotionAlgorithmReqStruct self, String value);

   public static final native void delete_CancelAutoCineMotionAlgorithmReqStruct(long cPtr);

   public static final native long CancelAutoCineMotionAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_CancelAutoCineMotionAlgorithmRespStruct();

   public static final native void delete_CancelAutoCineMotionAlgorithmRespStruct(long cPtr);

   public static final native long CancelAutoCineMotionAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = redirector;
      // The library load is skipped when the redirector reports the initialiser as handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 199325).a) {
         try {
            // After a failed load, each native method here throws UnsatisfiedLinkError when it is
            // first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed library load is ignored
         }
      }

   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         if (PatchProxy.a(target, cleanup, null, redirect, true, 199324).a) {
            return;
         }
      }

      // sun.misc.Cleaner invokes cleanup after target becomes phantom-reachable, which requires
      // cleanup not to reference target.
      Cleaner.create(target, cleanup);
   }

   public CancelAutoCineMotionAlgorithmModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 199326);
         if (result.a) {
            return;
         }
      }

   }
}
