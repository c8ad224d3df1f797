/*
 * Declares the native functions that create, free and upcast the sentence time range request and
 * response structs, and that read or write their fields. The request carries two string ids, and
 * the response carries start and duration as longs. The static initializer loads the native
 * library on first use of the class, so it runs before any native method here can be called.
 * registerCleaner links a wrapper's cleanup runnable to that wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSentenceTimeRangeModuleJNI {
   public static ChangeQuickRedirect redirector;

   public static final native long GetSentenceTimeRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The Java wrapper is passed beside its pointer, so the wrapper cannot be collected and freed
    * while the native setter runs.
    */
   public static final native void GetSentenceTimeRangeReqStruct_part_id_set(long cPtr, GetSentenceTimeRangeReqStruct self, String value);

   public static final native String GetSentenceTimeRangeReqStruct_part_id_get(long cPtr, GetSentenceTimeRangeReqStruct self);

   public static final native void GetSentenceTimeRangeReqStruct_sentence_id_set(long cPtr, GetSentenceTimeRangeReqStruct self, String value);

   public static final native String GetSentenceTimeRangeReqStruct_sentence_id_get(long cPtr, GetSentenceTimeRangeReqStruct self);

   public static final native long GetSentenceTimeRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * start and duration cross as plain Java longs, with no unit or range check on this side.
    */
   public static final native void GetSentenceTimeRangeRespStruct_start_set(long cPtr, GetSentenceTimeRangeRespStruct self, long value);

   public static final native long GetSentenceTimeRangeRespStruct_start_get(long cPtr, GetSentenceTimeRangeRespStruct self);

   public static final native void GetSentenceTimeRangeRespStruct_duration_set(long cPtr, GetSentenceTimeRangeRespStruct self, long value);

   public static final native long GetSentenceTimeRangeRespStruct_duration_get(long cPtr, GetSentenceTimeRangeRespStruct self);

   public static final native String kGetSentenceTimeRange_get();

   public static final native long new_GetSentenceTimeRangeRespStruct();

   public static final native long new_GetSentenceTimeRangeReqStruct();

   public static final native void delete_GetSentenceTimeRangeRespStruct(long cPtr);

   public static final native void delete_GetSentenceTimeRangeReqStruct(long cPtr);

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (redirector == null || !PatchProxy.a(owner, cleanup, null, redirector, true, 219411).a) {
         // Cleaner.create holds the runnable until the owner is phantom reachable. It then runs
         // the runnable once, on the reference-handler thread.
         Cleaner.create(owner, cleanup);
      }
   }

   // Loads the native bridge; a missing library is ignored here.
   static {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 219412).a) {
         try {
            // When loading fails the error is swallowed. The first native call made afterwards
            // throws UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public GetSentenceTimeRangeModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 219413).a) {
      }
   }
}
