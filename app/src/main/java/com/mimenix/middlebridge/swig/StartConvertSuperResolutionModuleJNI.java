/*
 * Declares the JNI entry points for the super-resolution conversion request and response structs
 * and loads the native library that provides them. Structs are handled by raw long pointers: new_
 * allocates and returns an address, delete_ frees one, and each getter or setter touches one
 * member at the given address. The Java wrapper is passed with each field call, and
 * registerCleaner arranges freeing once a wrapper becomes unreachable. Everything is static; the
 * constructor does nothing beyond the redirect check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartConvertSuperResolutionModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Runs once at class initialization. A failed load is swallowed, so the first native call
      // would then throw UnsatisfiedLinkError. Loading a library that is already loaded in this
      // class loader has no effect.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 261789).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public StartConvertSuperResolutionModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The redirect result is ignored, so the constructor has no effect either way.
      if (redirect != null && PatchProxy.a(this, redirect, false, 261790).a) {
      }
   }

   /**
    * Produces the pointer form handed to the ReqStruct base constructor from a request-struct
    * pointer.
    */
   public static final native long StartConvertSuperResolutionReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Passing the wrapper keeps it reachable during the native call, so the cleaner cannot free the
    * struct while a field is being read or written.
    */
   public static final native String StartConvertSuperResolutionReqStruct_historyNodeID_get(long cPtr, StartConvertSuperResolutionReqStruct self);

   public static final native void StartConvertSuperResolutionReqStruct_historyNodeID_set(long cPtr, StartConvertSuperResolutionReqStruct self, String value);

   public static final native boolean StartConvertSuperResolutionReqStruct_isComplete_get(long cPtr, StartConvertSuperResolutionReqStruct self);

   public static final native void StartConvertSuperResolutionReqStruct_isComplete_set(long cPtr, StartConvertSuperResolutionReqStruct self, boolean value);

   /**
    * mode is a plain Java long both ways; the setter has no wrapper argument.
    */
   public static final native long StartConvertSuperResolutionReqStruct_mode_get(long cPtr, StartConvertSuperResolutionReqStruct self);

   public static final native void StartConvertSuperResolutionReqStruct_mode_set(long cPtr, StartConvertSuperResolutionReqStruct self, long value);

   public static final native String StartConvertSuperResolutionReqStruct_segmentID_get(long cPtr, StartConvertSuperResolutionReqStruct self);

   public static final native void StartConvertSuperResolutionReqStruct_segmentID_set(long cPtr, StartConvertSuperResolutionReqStruct self, String value);

   public static final native String StartConvertSuperResolutionReqStruct_taskID_get(long cPtr, StartConvertSuperResolutionReqStruct self);

   public static final native void StartConvertSuperResolutionReqStruct_taskID_set(long cPtr, StartConvertSuperResolutionReqStruct self, String value);

   public static final native long StartConvertSuperResolutionRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native int StartConvertSuperResolutionRespStruct_callbackType_get(long cPtr, StartConvertSuperResolutionRespStruct self);

   public static final native void StartConvertSuperResolutionRespStruct_callbackType_set(long cPtr, StartConvertSuperResolutionRespStruct self, int value);

   public static final native long StartConvertSuperResolutionRespStruct_error_get(long cPtr, StartConvertSuperResolutionRespStruct self);

   /**
    * error is a bare long in both directions here, unlike the slow-motion response, whose setter
    * takes a pointer and an Error wrapper.
    */
   public static final native void StartConvertSuperResolutionRespStruct_error_set(long cPtr, StartConvertSuperResolutionRespStruct self, long value);

   public static final native String StartConvertSuperResolutionRespStruct_historyNodeID_get(long cPtr, StartConvertSuperResolutionRespStruct self);

   public static final native void StartConvertSuperResolutionRespStruct_historyNodeID_set(long cPtr, StartConvertSuperResolutionRespStruct self, String value);

   public static final native boolean StartConvertSuperResolutionRespStruct_hitCache_get(long cPtr, StartConvertSuperResolutionRespStruct self);

   public static final native void StartConvertSuperResolutionRespStruct_hitCache_set(long cPtr, StartConvertSuperResolutionRespStruct self, boolean value);

   /**
    * taskInfo is a struct member: the getter returns a raw pointer, and the setter takes both that
    * pointer and the SuperResolutionTaskInfo wrapper.
    */
   public static final native long StartConvertSuperResolutionRespStruct_taskInfo_get(long cPtr, StartConvertSuperResolutionRespStruct self);

   public static final native void StartConvertSuperResolutionRespStruct_taskInfo_set(long cPtr, StartConvertSuperResolutionRespStruct self, long valuePtr, SuperResolutionTaskInfo value);

   /**
    * Free the native struct at the given address; the wrapper must not use the pointer afterwards.
    */
   public static final native void delete_StartConvertSuperResolutionReqStruct(long cPtr);

   public static final native void delete_StartConvertSuperResolutionRespStruct(long cPtr);

   /**
    * Returns a string constant defined on the native side.
    */
   public static final native String kStartConvertSuperResolution_get();

   /**
    * Allocate a native struct and return its address for a wrapper to adopt.
    */
   public static final native long new_StartConvertSuperResolutionReqStruct();

   public static final native long new_StartConvertSuperResolutionRespStruct();

   /**
    * Schedules cleanup to run once owner becomes phantom-reachable; cleanup must not refer to
    * owner. If the redirect reports the call handled, nothing is registered and freeing depends on
    * an explicit delete().
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 261788).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
