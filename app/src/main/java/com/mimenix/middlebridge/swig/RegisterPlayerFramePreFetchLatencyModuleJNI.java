/*
 * Declares the native entry points for the prefetch-latency module and loads the middle-bridge
 * library when the class is first initialised. The response-struct accessors read and write three
 * fields: f as a float, cost as a long and type as an int. Each accessor takes the raw pointer
 * together with its Java proxy. The new and delete calls allocate and free the request and
 * response structs. The upcast calls convert a struct pointer for the base-class constructors.
 * registerCleaner ties a Runnable to an owner object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterPlayerFramePreFetchLatencyModuleJNI {
   public static ChangeQuickRedirect redirect;

   static {
      if (redirect == null || !PatchProxy.a(null, redirect, true, 242030).a) {
         try {
            // A missing library is caught and ignored, so class initialisation still succeeds and
            // the first native call throws UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public RegisterPlayerFramePreFetchLatencyModuleJNI() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 242031).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 242029).a) {
         // Cleaner runs cleanup once owner becomes phantom-reachable, so a cleanup that held owner
         // itself would never run.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native void RegisterPlayerFramePreFetchLatencyRespStruct_f_set(long cPtr, RegisterPlayerFramePreFetchLatencyRespStruct self, float value);

   public static final native float RegisterPlayerFramePreFetchLatencyRespStruct_f_get(long cPtr, RegisterPlayerFramePreFetchLatencyRespStruct self);

   public static final native void RegisterPlayerFramePreFetchLatencyRespStruct_cost_set(long cPtr, RegisterPlayerFramePreFetchLatencyRespStruct self, long value);

   public static final native long RegisterPlayerFramePreFetchLatencyRespStruct_cost_get(long cPtr, RegisterPlayerFramePreFetchLatencyRespStruct self);

   public static final native void RegisterPlayerFramePreFetchLatencyRespStruct_type_set(long cPtr, RegisterPlayerFramePreFetchLatencyRespStruct self, int value);

   public static final native int RegisterPlayerFramePreFetchLatencyRespStruct_type_get(long cPtr, RegisterPlayerFramePreFetchLatencyRespStruct self);

   public static final native long new_RegisterPlayerFramePreFetchLatencyRespStruct();

   public static final native void delete_RegisterPlayerFramePreFetchLatencyRespStruct(long cPtr);

   public static final native long RegisterPlayerFramePreFetchLatencyRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Reads a constant string defined in the native library.
    */
   public static final native String kRegisterPlayerFramePreFetchLatency_get();

   public static final native long new_RegisterPlayerFramePreFetchLatencyReqStruct();

   public static final native void delete_RegisterPlayerFramePreFetchLatencyReqStruct(long cPtr);

   public static final native long RegisterPlayerFramePreFetchLatencyReqStruct_SWIGSmartPtrUpcast(long cPtr);
}
