/*
 * Declares the native entry points for the flip-cover-segment request and response structs:
 * creating and deleting them, upcasting their pointers, reading a string constant, and getting and
 * setting the request's params. It also provides the cleaner hook for their wrappers. The
 * middle-bridge library is loaded during class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FlipCoverSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;


   public static final native long FlipCoverSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The params getter returns a raw native pointer rather than a Java object.
    */
   public static final native long FlipCoverSegmentReqStruct_params_get(long cPtr, FlipCoverSegmentReqStruct struct);

   /**
    * The setter takes the params as both a raw pointer and its SegmentFlipParam wrapper.
    */
   public static final native void FlipCoverSegmentReqStruct_params_set(long cPtr, FlipCoverSegmentReqStruct struct, long paramsPtr, SegmentFlipParam params);

   public static final native long FlipCoverSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_FlipCoverSegmentReqStruct(long cPtr);

   public static final native void delete_FlipCoverSegmentRespStruct(long cPtr);

   public static final native String kFlipCoverSegment_get();

   public static final native long new_FlipCoverSegmentReqStruct();

   public static final native long new_FlipCoverSegmentRespStruct();

   static {
      if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212429).a) {
         try {
            // An UnsatisfiedLinkError is swallowed here, so a missing library shows up only when a
            // native method is first invoked.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }

   public FlipCoverSegmentModuleJNI() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212430).a) {
         ;
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if(changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 212428).a) {
         // The cleanup runs once owner is phantom-reachable and must not refer back to owner, or
         // it would never run.
         Cleaner.create(owner, cleanup);
      }
   }
}
