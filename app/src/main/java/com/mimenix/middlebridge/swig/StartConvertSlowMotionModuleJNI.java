/*
 * Declares the JNI entry points for the slow-motion conversion request and response structs and
 * loads the native library behind them. Each native struct is addressed by a raw long pointer:
 * new_ functions allocate one and return its address, delete_ functions free it, and field getters
 * and setters read or write one member at that address. The wrapper classes keep that pointer,
 * pass themselves along on each field call, and hand freeing to registerCleaner. All methods are
 * static; the constructor does nothing beyond the redirect check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartConvertSlowMotionModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Runs once when the class is initialized, before any native method here is bound. A failed
      // load is caught and ignored, so the first native call would then throw
      // UnsatisfiedLinkError. Loading the same library name again from another module in the same
      // class loader has no effect.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 261730).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public StartConvertSlowMotionModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The redirect result is not used, so the constructor has no effect either way.
      if (redirect != null && PatchProxy.a(this, redirect, false, 261731).a) {
      }
   }

   /**
    * Turns a request-struct pointer into the form given to the ReqStruct base constructor; the
    * wrapper keeps the original pointer alongside it.
    */
   public static final native long StartConvertSlowMotionReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Field accessors take the pointer plus the Java wrapper. Passing the wrapper keeps it
    * reachable for the length of the native call, so its cleaner cannot free the struct
    * mid-access.
    */
   public static final native String StartConvertSlowMotionReqStruct_algoSubType_get(long cPtr, StartConvertSlowMotionReqStruct self);

   public static final native void StartConvertSlowMotionReqStruct_algoSubType_set(long cPtr, StartConvertSlowMotionReqStruct self, String value);

   public static final native int StartConvertSlowMotionReqStruct_audioTrackIndex_get(long cPtr, StartConvertSlowMotionReqStruct self);

   public static final native void StartConvertSlowMotionReqStruct_audioTrackIndex_set(long cPtr, StartConvertSlowMotionReqStruct self, int value);

   /**
    * A struct-typed member comes back as a raw long pointer rather than a wrapper object. Its
    * setter takes both the value's pointer and its ExportConfig wrapper.
    */
   public static final native long StartConvertSlowMotionReqStruct_exportConfig_get(long cPtr, StartConvertSlowMotionReqStruct self);

   public static final native void StartConvertSlowMotionReqStruct_exportConfig_set(long cPtr, StartConvertSlowMotionReqStruct self, long valuePtr, ExportConfig value);

   public static final native String StartConvertSlowMotionReqStruct_historyNodeID_get(long cPtr, StartConvertSlowMotionReqStruct self);

   public static final native void StartConvertSlowMotionReqStruct_historyNodeID_set(long cPtr, StartConvertSlowMotionReqStruct self, String value);

   public static final native boolean StartConvertSlowMotionReqStruct_isComplete_get(long cPtr, StartConvertSlowMotionReqStruct self);

   public static final native void StartConvertSlowMotionReqStruct_isComplete_set(long cPtr, StartConvertSlowMotionReqStruct self, boolean value);

   public static final native String StartConvertSlowMotionReqStruct_kernelPath_get(long cPtr, StartConvertSlowMotionReqStruct self);

   public static final native void StartConvertSlowMotionReqStruct_kernelPath_set(long cPtr, StartConvertSlowMotionReqStruct self, String value);

   public static final native String StartConvertSlowMotionReqStruct_segmentID_get(long cPtr, StartConvertSlowMotionReqStruct self);

   public static final native void StartConvertSlowMotionReqStruct_segmentID_set(long cPtr, StartConvertSlowMotionReqStruct self, String value);

   public static final native boolean StartConvertSlowMotionReqStruct_supportHDR_get(long cPtr, StartConvertSlowMotionReqStruct self);

   public static final native void StartConvertSlowMotionReqStruct_supportHDR_set(long cPtr, StartConvertSlowMotionReqStruct self, boolean value);

   public static final native int StartConvertSlowMotionReqStruct_type_get(long cPtr, StartConvertSlowMotionReqStruct self);

   public static final native void StartConvertSlowMotionReqStruct_type_set(long cPtr, StartConvertSlowMotionReqStruct self, int value);

   public static final native boolean StartConvertSlowMotionReqStruct_use_dis_get(long cPtr, StartConvertSlowMotionReqStruct self);

   public static final native void StartConvertSlowMotionReqStruct_use_dis_set(long cPtr, StartConvertSlowMotionReqStruct self, boolean value);

   public static final native long StartConvertSlowMotionRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native int StartConvertSlowMotionRespStruct_callbackType_get(long cPtr, StartConvertSlowMotionRespStruct self);

   public static final native void StartConvertSlowMotionRespStruct_callbackType_set(long cPtr, StartConvertSlowMotionRespStruct self, int value);

   public static final native long StartConvertSlowMotionRespStruct_error_get(long cPtr, StartConvertSlowMotionRespStruct self);

   /**
    * Same pattern as exportConfig: the setter needs the Error value's pointer and its wrapper.
    */
   public static final native void StartConvertSlowMotionRespStruct_error_set(long cPtr, StartConvertSlowMotionRespStruct self, long valuePtr, Error value);

   public static final native String StartConvertSlowMotionRespStruct_fileName_get(long cPtr, StartConvertSlowMotionRespStruct self);

   public static final native void StartConvertSlowMotionRespStruct_fileName_set(long cPtr, StartConvertSlowMotionRespStruct self, String value);

   public static final native String StartConvertSlowMotionRespStruct_historyNodeID_get(long cPtr, StartConvertSlowMotionRespStruct self);

   public static final native void StartConvertSlowMotionRespStruct_historyNodeID_set(long cPtr, StartConvertSlowMotionRespStruct self, String value);

   public static final native boolean StartConvertSlowMotionRespStruct_hitCache_get(long cPtr, StartConvertSlowMotionRespStruct self);

   public static final native void StartConvertSlowMotionRespStruct_hitCache_set(long cPtr, StartConvertSlowMotionRespStruct self, boolean value);

   public static final native double StartConvertSlowMotionRespStruct_progress_get(long cPtr, StartConvertSlowMotionRespStruct self);

   public static final native void StartConvertSlowMotionRespStruct_progress_set(long cPtr, StartConvertSlowMotionRespStruct self, double value);

   /**
    * The setter takes a bare long with no wrapper argument, so this member is passed as a plain
    * value, not as a struct pointer.
    */
   public static final native long StartConvertSlowMotionRespStruct_sourceDuration_get(long cPtr, StartConvertSlowMotionRespStruct self);

   public static final native void StartConvertSlowMotionRespStruct_sourceDuration_set(long cPtr, StartConvertSlowMotionRespStruct self, long value);

   public static final native long StartConvertSlowMotionRespStruct_sourceStart_get(long cPtr, StartConvertSlowMotionRespStruct self);

   public static final native void StartConvertSlowMotionRespStruct_sourceStart_set(long cPtr, StartConvertSlowMotionRespStruct self, long value);

   /**
    * The wrappers call these from deleteNative. Their cleanup Runnable clears its pointer and
    * flag, so each owned struct is freed once.
    */
   public static final native void delete_StartConvertSlowMotionReqStruct(long cPtr);

   public static final native void delete_StartConvertSlowMotionRespStruct(long cPtr);

   /**
    * Returns a string constant held on the native side; Java does not fix its value.
    */
   public static final native String kStartConvertSlowMotion_get();

   /**
    * Allocate a native struct and return its address; the no-argument wrapper constructors adopt
    * it with ownership set to true.
    */
   public static final native long new_StartConvertSlowMotionReqStruct();

   public static final native long new_StartConvertSlowMotionRespStruct();

   /**
    * Schedules cleanup for when owner becomes phantom-reachable; cleanup must not refer to owner,
    * or it would never run. When the redirect reports the call handled, nothing is registered, and
    * the native struct is freed only through an explicit delete().
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 261729).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
