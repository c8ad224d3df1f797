/*
 * Declares the JNI entry points that the smart crop request and response wrappers use to allocate,
 * free and upcast their native structs and to read and write their fields. It also loads the
 * native library when the class is initialised. Each accessor takes the raw native pointer
 * followed by the Java wrapper it belongs to. Setters for struct-valued fields also take the
 * value's native pointer alongside its Java object. registerCleaner ties a cleanup Runnable to an
 * owner object so the native memory is freed once the owner becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RunSmartCropAlgorithmModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      // The library load is skipped when patchRedirect is set and its call reports a true a field.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 249265).a) {
         try {
            // An UnsatisfiedLinkError here is swallowed, so a missing library appears later as an
            // UnsatisfiedLinkError from the first native method called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // load failure is ignored
         }
      }
   }

   public RunSmartCropAlgorithmModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 249266);
      }
   }

   /**
    * Converts a request pointer into the pointer passed to the ReqStruct base constructor.
    */
   public static final native long RunSmartCropAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns the native address of the info field. The matching setter takes both the value's
    * pointer and its Java object.
    */
   public static final native long RunSmartCropAlgorithmReqStruct_info_get(long cPtr, RunSmartCropAlgorithmReqStruct self);

   public static final native void RunSmartCropAlgorithmReqStruct_info_set(long cPtr, RunSmartCropAlgorithmReqStruct self, long valuePtr, Video.SmartCrop.SmartCropInfo value);

   public static final native boolean RunSmartCropAlgorithmReqStruct_isComplete_get(long cPtr, RunSmartCropAlgorithmReqStruct self);

   public static final native void RunSmartCropAlgorithmReqStruct_isComplete_set(long cPtr, RunSmartCropAlgorithmReqStruct self, boolean value);

   public static final native long RunSmartCropAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * callbackType is read and written as a raw int, with no range check on this side.
    */
   public static final native int RunSmartCropAlgorithmRespStruct_callbackType_get(long cPtr, RunSmartCropAlgorithmRespStruct self);

   public static final native void RunSmartCropAlgorithmRespStruct_callbackType_set(long cPtr, RunSmartCropAlgorithmRespStruct self, int value);

   public static final native boolean RunSmartCropAlgorithmRespStruct_completion_callback_flag_get(long cPtr, RunSmartCropAlgorithmRespStruct self);

   public static final native void RunSmartCropAlgorithmRespStruct_completion_callback_flag_set(long cPtr, RunSmartCropAlgorithmRespStruct self, boolean value);

   /**
    * The error getter returns a native address, not a Java Error object.
    */
   public static final native long RunSmartCropAlgorithmRespStruct_error_get(long cPtr, RunSmartCropAlgorithmRespStruct self);

   public static final native void RunSmartCropAlgorithmRespStruct_error_set(long cPtr, RunSmartCropAlgorithmRespStruct self, long valuePtr, Error value);

   public static final native String RunSmartCropAlgorithmRespStruct_historyNodeID_get(long cPtr, RunSmartCropAlgorithmRespStruct self);

   public static final native void RunSmartCropAlgorithmRespStruct_historyNodeID_set(long cPtr, RunSmartCropAlgorithmRespStruct self, String value);

   public static final native boolean RunSmartCropAlgorithmRespStruct_hitCache_get(long cPtr, RunSmartCropAlgorithmRespStruct self);

   public static final native void RunSmartCropAlgorithmRespStruct_hitCache_set(long cPtr, RunSmartCropAlgorithmRespStruct self, boolean value);

   public static final native boolean RunSmartCropAlgorithmRespStruct_progress_callback_flag_get(long cPtr, RunSmartCropAlgorithmRespStruct self);

   public static final native void RunSmartCropAlgorithmRespStruct_progress_callback_flag_set(long cPtr, RunSmartCropAlgorithmRespStruct self, boolean value);

   /**
    * Progress crosses as a float for smart crop.
    */
   public static final native float RunSmartCropAlgorithmRespStruct_progress_get(long cPtr, RunSmartCropAlgorithmRespStruct self);

   public static final native void RunSmartCropAlgorithmRespStruct_progress_set(long cPtr, RunSmartCropAlgorithmRespStruct self, float value);

   public static final native boolean RunSmartCropAlgorithmRespStruct_success_get(long cPtr, RunSmartCropAlgorithmRespStruct self);

   public static final native void RunSmartCropAlgorithmRespStruct_success_set(long cPtr, RunSmartCropAlgorithmRespStruct self, boolean value);

   /**
    * Free the native structs. Each pointer must be passed at most once, which the wrappers'
    * cleanup Runnables ensure by zeroing their pointer after the call.
    */
   public static final native void delete_RunSmartCropAlgorithmReqStruct(long cPtr);

   public static final native void delete_RunSmartCropAlgorithmRespStruct(long cPtr);

   public static final native String kRunSmartCropAlgorithm_get();

   /**
    * Allocate a fresh native struct and return its address; the wrappers' no-argument constructors
    * take ownership of the result.
    */
   public static final native long new_RunSmartCropAlgorithmReqStruct();

   public static final native long new_RunSmartCropAlgorithmRespStruct();

   /**
    * Cleaner.create holds the Runnable until owner is only phantom reachable and then runs it
    * once. The Runnable must not refer to owner, or owner never becomes collectable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 249264).a) {
         return;
      }
      Cleaner.create(owner, cleanup);
   }
}
