/*
 * Declares the native functions for a remove-temp-smart-motion-keyframes request and response.
 * There is a constant getter, plus create, delete and a base-type upcast for each struct, and a
 * string segment_id getter and setter on the request. The static block loads "middle-bridge",
 * which every native method here depends on. registerCleaner attaches a free routine that runs
 * after a Java owner is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTempSmartMotionKeyframesModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Skipped when a redirect is installed and returns true; otherwise cleanup runs once after
    * owner becomes phantom-reachable and must not hold owner.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 244688).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kRemoveTempSmartMotionKeyframes_get();

   public static final native long new_RemoveTempSmartMotionKeyframesReqStruct();

   public static final native void delete_RemoveTempSmartMotionKeyframesReqStruct(long cPtr);

   public static final native String RemoveTempSmartMotionKeyframesReqStruct_segment_id_get(long cPtr, RemoveTempSmartMotionKeyframesReqStruct self);

   /**
    * The request's address and its Java wrapper accompany the segment id string into native code.
    */
   public static final native void RemoveTempSmartMotionKeyframesReqStruct_segment_id_set(long cPtr, RemoveTempSmartMotionKeyframesReqStruct self, String value);

   /**
    * Gives the base-type address that a request wrapper would pass to its superclass constructor.
    */
   public static final native long RemoveTempSmartMotionKeyframesReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_RemoveTempSmartMotionKeyframesRespStruct();

   public static final native void delete_RemoveTempSmartMotionKeyframesRespStruct(long cPtr);

   public static final native long RemoveTempSmartMotionKeyframesRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 244689).a) {
         // A missing native library is ignored here
         try {
            // Failure is swallowed, so the missing library shows up only as UnsatisfiedLinkError
            // on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public RemoveTempSmartMotionKeyframesModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 244690).a) {
            return;
         }
      }

   }
}
