/*
 * Declares the static native entry points for smart relight algorithm request and response structs
 * and loads the backing native library when the class is initialized. Request wrappers pass their
 * native address together with themselves to the field getters and setters. registerCleaner
 * attaches a release action to an owner object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSmartRelightAlgorithmParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 272507).a) {
         // A load failure is caught and ignored, so it shows up only as an UnsatisfiedLinkError on
         // the first native call.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public UpdateSmartRelightAlgorithmParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 272508);
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 272506).a) {
         // sun.misc.Cleaner runs cleanup once owner becomes phantom reachable; if cleanup held a
         // reference to owner, the owner would never become collectable.
         Cleaner.create(owner, cleanup);
      }

   }

   /**
    * Converts a request address into the address of its base request type, as needed when
    * constructing the base class.
    */
   public static final native long UpdateSmartRelightAlgorithmParamReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String UpdateSmartRelightAlgorithmParamReqStruct_cache_dir_get(long cPtr, UpdateSmartRelightAlgorithmParamReqStruct self);

   public static final native void UpdateSmartRelightAlgorithmParamReqStruct_cache_dir_set(long cPtr, UpdateSmartRelightAlgorithmParamReqStruct self, String value);

   public static final native String UpdateSmartRelightAlgorithmParamReqStruct_seg_id_get(long cPtr, UpdateSmartRelightAlgorithmParamReqStruct self);

   public static final native void UpdateSmartRelightAlgorithmParamReqStruct_seg_id_set(long cPtr, UpdateSmartRelightAlgorithmParamReqStruct self, String value);

   /**
    * Returns the time range as a native address, not as a Java object.
    */
   public static final native long UpdateSmartRelightAlgorithmParamReqStruct_timerange_get(long cPtr, UpdateSmartRelightAlgorithmParamReqStruct self);

   /**
    * Takes the new time range both as its native address and as the Java object.
    */
   public static final native void UpdateSmartRelightAlgorithmParamReqStruct_timerange_set(long cPtr, UpdateSmartRelightAlgorithmParamReqStruct self, long timeRangePtr, AdapterTimeRange timeRange);

   public static final native long UpdateSmartRelightAlgorithmParamRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateSmartRelightAlgorithmParamReqStruct(long cPtr);

   public static final native void delete_UpdateSmartRelightAlgorithmParamRespStruct(long cPtr);

   /**
    * Returns a string constant defined on the native side.
    */
   public static final native String kUpdateSmartRelightAlgorithmParam_get();

   public static final native long new_UpdateSmartRelightAlgorithmParamReqStruct();

   public static final native long new_UpdateSmartRelightAlgorithmParamRespStruct();
}
