/*
 * Declares the native functions for the audio-to-BsInfo cancel request and response objects:
 * constructors, destructors, the segment_id accessors and smart-pointer upcasts. The static
 * initialiser loads the "middle-bridge" library that backs them. The struct classes call
 * registerCleaner to have native memory freed after their wrappers are garbage-collected. The
 * static redirector can pre-empt the library load, the cleaner registration and the constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelAudioToBsInfoAlgorithmModuleJNI {
   public static ChangeQuickRedirect redirector;

   public static final native String kCancelAudioToBsInfoAlgorithm_get();

   public static final native long new_CancelAudioToBsInfoAlgorithmReqStruct();

   /**
    * Accessors take both the raw address, which locates the native object, and the wrapper
    * instance itself.
    */
   public static final native String CancelAudioToBsInfoAlgorithmReqStruct_segment_id_get(long cPtr, CancelAudioToBsInfoAlgorithmReqStruct self);

   public static final native void CancelAudioToBsInfoAlgorithmReqStruct_segment_id_set(long cPtr, CancelAudioToBsInfoAlgorithmReqStruct self, String value);

   public static final native void delete_CancelAudioToBsInfoAlgorithmReqStruct(long cPtr);

   public static final native long CancelAudioToBsInfoAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_CancelAudioToBsInfoAlgorithmRespStruct();

   public static final native void delete_CancelAudioToBsInfoAlgorithmRespStruct(long cPtr);

   public static final native long CancelAudioToBsInfoAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = redirector;
      // The library load is skipped when the redirector reports this initialiser as handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 199300).a) {
         try {
            // If the load fails, each native method here throws UnsatisfiedLinkError when first
            // called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed library load is ignored
         }
      }

   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         if (PatchProxy.a(target, cleanup, null, redirect, true, 199299).a) {
            return;
         }
      }

      // sun.misc.Cleaner runs cleanup once target becomes phantom-reachable, so cleanup must not
      // hold a reference to target.
      Cleaner.create(target, cleanup);
   }

   public CancelAudioToBsInfoAlgorithmModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 199301);
         if (result.a) {
            return;
         }
      }

   }
}
