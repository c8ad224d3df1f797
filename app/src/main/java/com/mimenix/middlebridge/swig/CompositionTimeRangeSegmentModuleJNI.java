/*
 * Declares the native entry points for the time-range-segment request and response structures.
 * These cover construction, deletion, the request's params field, and smart-pointer upcasts that
 * turn a derived pointer into the one the base wrapper receives. kCompositionTimeRangeSegment_get
 * returns a string from the native side. The static initializer loads middle-bridge before first
 * use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CompositionTimeRangeSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public CompositionTimeRangeSegmentModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 203829).a) {
      }
   }

   public static final native String kCompositionTimeRangeSegment_get();

   public static final native long new_CompositionTimeRangeSegmentReqStruct();

   public static final native void delete_CompositionTimeRangeSegmentReqStruct(long cPtr);

   /**
    * Returns a raw pointer that may be 0; the caller turns 0 into null.
    */
   public static final native long CompositionTimeRangeSegmentReqStruct_params_get(long cPtr, CompositionTimeRangeSegmentReqStruct self);

   /**
    * paramsPtr is the raw pointer of params, passed next to the Java object.
    */
   public static final native void CompositionTimeRangeSegmentReqStruct_params_set(long cPtr, CompositionTimeRangeSegmentReqStruct self, long paramsPtr, UpdateTimeRangeParam params);

   /**
    * The request constructor passes this result to its parent, while it keeps the original pointer
    * for its own accessors and deletion.
    */
   public static final native long CompositionTimeRangeSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_CompositionTimeRangeSegmentRespStruct();

   public static final native void delete_CompositionTimeRangeSegmentRespStruct(long cPtr);

   public static final native long CompositionTimeRangeSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Cleaner.create runs cleanup once after owner becomes phantom-reachable, so cleanup must not
    * hold owner.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 203827).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 203828).a) {
         try {
            // A load failure is swallowed, so any error shows up only at the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }
}
