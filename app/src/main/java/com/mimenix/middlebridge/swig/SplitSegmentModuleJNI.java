/*
 * Declares the native functions behind split-segment requests and responses, and loads the native
 * library that provides them. The static block runs once at class initialization.
 * SplitSegmentReqStruct allocates, upcasts and deletes its native object, and reads and writes
 * params, through these declarations; it registers its cleanup through createCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = SplitSegmentModuleJNI.changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 260969).a) {
         try {
            // Load failures are ignored, so a missing library shows up only as an
            // UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A failed load is ignored here.
         }
      }
   }

   public SplitSegmentModuleJNI() {
      ChangeQuickRedirect redirect = SplitSegmentModuleJNI.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260970).a) {
      }
   }

   /**
    * params_get returns a native pointer that the caller wraps; params_set takes both the param's
    * pointer and the param object.
    */
   public static final native long SplitSegmentReqStruct_params_get(long cPtr, SplitSegmentReqStruct self);

   public static final native void SplitSegmentReqStruct_params_set(long cPtr, SplitSegmentReqStruct self, long paramCPtr, SegmentSplitParam param);

   public static final native String kSplitSegment_get();

   public static final native long new_SplitSegmentReqStruct();

   public static final native void delete_SplitSegmentReqStruct(long cPtr);

   public static final native long SplitSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void SplitSegmentRespStruct_split_new_seg_id_set(long cPtr, SplitSegmentRespStruct self, String value);

   public static final native String SplitSegmentRespStruct_split_new_seg_id_get(long cPtr, SplitSegmentRespStruct self);

   public static final native long new_SplitSegmentRespStruct();

   public static final native void delete_SplitSegmentRespStruct(long cPtr);

   public static final native long SplitSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * sun.misc.Cleaner runs runnable once, after obj is phantom-reachable; runnable must not
    * reference obj, or obj is never collected.
    */
   public static void createCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = SplitSegmentModuleJNI.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 260968).a) {
         return;
      }
      Cleaner.create(obj, runnable);
   }
}
