/*
 * Declares the native bridge for the start-clip video call. It covers constructors, destructors
 * and field accessors for a request struct that carries video and save paths, source start and
 * duration, HDR settings and an export config. It does the same for a response struct that carries
 * a callback type, a progress value and an error. Accessors take the native address plus the Java
 * wrapper as self, and object-valued fields are set by address and wrapper together. A static
 * initializer loads the native library, and registerCleaner attaches cleanup runnables to wrapper
 * objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartClipVideoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kStartClipVideo_get();

   public static final native long StartClipVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native int StartClipVideoRespStruct_callbackType_get(long cPtr, StartClipVideoRespStruct self);

   public static final native void StartClipVideoRespStruct_callbackType_set(long cPtr, StartClipVideoRespStruct self, int value);

   /**
    * Returns only the error field's native address, not a Java object.
    */
   public static final native long StartClipVideoRespStruct_error_get(long cPtr, StartClipVideoRespStruct self);

   public static final native void StartClipVideoRespStruct_error_set(long cPtr, StartClipVideoRespStruct self, long valuePtr, Error value);

   public static final native double StartClipVideoRespStruct_progress_get(long cPtr, StartClipVideoRespStruct self);

   public static final native void StartClipVideoRespStruct_progress_set(long cPtr, StartClipVideoRespStruct self, double value);

   public static final native void delete_StartClipVideoRespStruct(long cPtr);

   public static final native long new_StartClipVideoRespStruct();

   /**
    * Its result is what StartClipVideoReqStruct passes to its ReqStruct base constructor instead
    * of the raw pointer.
    */
   public static final native long StartClipVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String StartClipVideoReqStruct_clipID_get(long cPtr, StartClipVideoReqStruct self);

   public static final native void StartClipVideoReqStruct_clipID_set(long cPtr, StartClipVideoReqStruct self, String value);

   public static final native long StartClipVideoReqStruct_exportConfig_get(long cPtr, StartClipVideoReqStruct self);

   public static final native void StartClipVideoReqStruct_exportConfig_set(long cPtr, StartClipVideoReqStruct self, long valuePtr, ExportConfig value);

   public static final native int StartClipVideoReqStruct_hdr_type_get(long cPtr, StartClipVideoReqStruct self);

   public static final native void StartClipVideoReqStruct_hdr_type_set(long cPtr, StartClipVideoReqStruct self, int value);

   public static final native String StartClipVideoReqStruct_save_path_get(long cPtr, StartClipVideoReqStruct self);

   public static final native void StartClipVideoReqStruct_save_path_set(long cPtr, StartClipVideoReqStruct self, String value);

   public static final native long StartClipVideoReqStruct_source_duration_get(long cPtr, StartClipVideoReqStruct self);

   public static final native void StartClipVideoReqStruct_source_duration_set(long cPtr, StartClipVideoReqStruct self, long value);

   public static final native long StartClipVideoReqStruct_source_start_get(long cPtr, StartClipVideoReqStruct self);

   public static final native void StartClipVideoReqStruct_source_start_set(long cPtr, StartClipVideoReqStruct self, long value);

   public static final native boolean StartClipVideoReqStruct_support_hdr_get(long cPtr, StartClipVideoReqStruct self);

   public static final native void StartClipVideoReqStruct_support_hdr_set(long cPtr, StartClipVideoReqStruct self, boolean value);

   public static final native String StartClipVideoReqStruct_video_path_get(long cPtr, StartClipVideoReqStruct self);

   public static final native void StartClipVideoReqStruct_video_path_set(long cPtr, StartClipVideoReqStruct self, String value);

   public static final native long new_StartClipVideoReqStruct();

   public static final native void delete_StartClipVideoReqStruct(long cPtr);

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 261389).a) {
         try {
            // A failure here is swallowed and surfaces later as an UnsatisfiedLinkError from the
            // first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   public StartClipVideoModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      // The body is empty, so only the redirect hook is consulted.
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261390).a) {
      }
   }

   public static void registerCleaner(Object target, Runnable cleanupRunnable) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanupRunnable, null, redirect, true, 261388).a) {
         // The runnable is invoked once after target becomes phantom-reachable, so a runnable that
         // refers back to target would keep it alive and never run.
         Cleaner.create(target, cleanupRunnable);
      }
   }
}
