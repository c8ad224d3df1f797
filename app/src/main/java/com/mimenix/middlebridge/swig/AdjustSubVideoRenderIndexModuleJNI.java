/*
 * Declares the native bindings for adjusting a sub-video render index: a String constant, plus
 * allocation, deletion and smart-pointer upcasts for a request and a response struct, and get and
 * set for the request's params field. The static initializer loads middle-bridge, and that must
 * happen before any of these calls. registerCleanup attaches a release Runnable to an owner
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustSubVideoRenderIndexModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Reads a String constant from the native library on every call.
    */
   public static final native String kAdjustSubVideoRenderIndex_get();

   /**
    * Each SmartPtrUpcast turns a struct pointer into the pointer form its base class stores.
    */
   public static final native long AdjustSubVideoRenderIndexRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AdjustSubVideoRenderIndexRespStruct(long cPtr);

   public static final native long new_AdjustSubVideoRenderIndexRespStruct();

   public static final native long AdjustSubVideoRenderIndexReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long AdjustSubVideoRenderIndexReqStruct_params_get(long cPtr, AdjustSubVideoRenderIndexReqStruct self);

   /**
    * The value is passed both as a raw pointer and as its Java object.
    */
   public static final native void AdjustSubVideoRenderIndexReqStruct_params_set(long cPtr, AdjustSubVideoRenderIndexReqStruct self, long paramsPtr, SubVideoRenderIndexParam params);

   public static final native long new_AdjustSubVideoRenderIndexReqStruct();

   public static final native void delete_AdjustSubVideoRenderIndexReqStruct(long cPtr);

   public AdjustSubVideoRenderIndexModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187956).a) {
       }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187955).a) {
         try {
            // Errors from loading are swallowed, so a missing library shows up as
            // UnsatisfiedLinkError at the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }
   }

   public static void registerCleanup(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 187954).a) {
         // The cleanup runs once after owner becomes phantom-reachable, so it must not reference
         // owner itself.
         Cleaner.create(owner, cleanup);
      }
   }
}
