/*
 * Declares the native bindings used by FlipSegmentReqStruct: upcasts, allocation and deletion for
 * both the request and response structs, the params field accessors, and kFlipSegment_get, which
 * returns a string from native code. registerCleaner attaches an owner's cleanup runnable to a
 * Cleaner, and the static block loads middle-bridge before any of these natives can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FlipSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long FlipSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * FlipSegmentReqStruct.getParams treats a 0 result as null.
    */
   public static final native long FlipSegmentReqStruct_params_get(long cPtr, FlipSegmentReqStruct struct);

   public static final native void FlipSegmentReqStruct_params_set(long cPtr, FlipSegmentReqStruct struct, long paramsPtr, SegmentFlipParam params);

   public static final native long FlipSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_FlipSegmentReqStruct(long cPtr);

   public static final native void delete_FlipSegmentRespStruct(long cPtr);

   public static final native String kFlipSegment_get();

   public static final native long new_FlipSegmentReqStruct();

   public static final native long new_FlipSegmentRespStruct();

   /**
    * Runs cleanup at most once, after owner is only phantom reachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 212472).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public FlipSegmentModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212474).a) {
         ;
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 212473).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }
}
