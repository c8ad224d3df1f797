/*
 * Declares the JNI entry points for the smart relight request and response structs and loads the
 * native library when the class is initialised. Each struct has an upcast, a new_ allocator, a
 * delete_ function and a get/set pair per field. Every accessor takes the raw native pointer
 * followed by the Java wrapper. Struct-valued fields travel as a native pointer plus the Java
 * object. registerCleaner attaches a cleanup Runnable to an owner through a Cleaner, the same
 * scheme the smart crop module uses.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RunSmartRelightAlgorithmModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      // Unless the redirect reports a true a field, the library is loaded here once, at class
      // initialisation.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 249308).a) {
         try {
            // A failed load is swallowed, so the error surfaces as UnsatisfiedLinkError only when
            // a native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // load failure is ignored
         }
      }
   }

   public RunSmartRelightAlgorithmModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 249309);
      }
   }

   /**
    * Turns a request pointer into the one passed to the ReqStruct base constructor.
    */
   public static final native long RunSmartRelightAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Request path and id fields cross as Java Strings in both directions.
    */
   public static final native String RunSmartRelightAlgorithmReqStruct_cache_dir_get(long cPtr, RunSmartRelightAlgorithmReqStruct self);

   public static final native void RunSmartRelightAlgorithmReqStruct_cache_dir_set(long cPtr, RunSmartRelightAlgorithmReqStruct self, String value);

   public static final native String RunSmartRelightAlgorithmReqStruct_config_path_get(long cPtr, RunSmartRelightAlgorithmReqStruct self);

   public static final native void RunSmartRelightAlgorithmReqStruct_config_path_set(long cPtr, RunSmartRelightAlgorithmReqStruct self, String value);

   public static final native String RunSmartRelightAlgorithmReqStruct_history_node_id_get(long cPtr, RunSmartRelightAlgorithmReqStruct self);

   public static final native void RunSmartRelightAlgorithmReqStruct_history_node_id_set(long cPtr, RunSmartRelightAlgorithmReqStruct self, String value);

   /**
    * is_complete and record are plain boolean flags, read and written directly on the native
    * struct.
    */
   public static final native boolean RunSmartRelightAlgorithmReqStruct_is_complete_get(long cPtr, RunSmartRelightAlgorithmReqStruct self);

   public static final native void RunSmartRelightAlgorithmReqStruct_is_complete_set(long cPtr, RunSmartRelightAlgorithmReqStruct self, boolean value);

   public static final native boolean RunSmartRelightAlgorithmReqStruct_record_get(long cPtr, RunSmartRelightAlgorithmReqStruct self);

   public static final native void RunSmartRelightAlgorithmReqStruct_record_set(long cPtr, RunSmartRelightAlgorithmReqStruct self, boolean value);

   public static final native String RunSmartRelightAlgorithmReqStruct_segmentID_get(long cPtr, RunSmartRelightAlgorithmReqStruct self);

   public static final native void RunSmartRelightAlgorithmReqStruct_segmentID_set(long cPtr, RunSmartRelightAlgorithmReqStruct self, String value);

   /**
    * time_range is struct-valued: the getter returns the native address of an AdapterTimeRange,
    * and the setter takes that value's pointer together with its Java object.
    */
   public static final native long RunSmartRelightAlgorithmReqStruct_time_range_get(long cPtr, RunSmartRelightAlgorithmReqStruct self);

   public static final native void RunSmartRelightAlgorithmReqStruct_time_range_set(long cPtr, RunSmartRelightAlgorithmReqStruct self, long valuePtr, AdapterTimeRange value);

   public static final native String RunSmartRelightAlgorithmReqStruct_video_path_get(long cPtr, RunSmartRelightAlgorithmReqStruct self);

   public static final native void RunSmartRelightAlgorithmReqStruct_video_path_set(long cPtr, RunSmartRelightAlgorithmReqStruct self, String value);

   /**
    * Turns a response pointer into the one passed to the RespStruct base constructor.
    */
   public static final native long RunSmartRelightAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The response carries its own cache_dir and history_node_id strings, separate from the
    * request's fields of the same names.
    */
   public static final native String RunSmartRelightAlgorithmRespStruct_cache_dir_get(long cPtr, RunSmartRelightAlgorithmRespStruct self);

   public static final native void RunSmartRelightAlgorithmRespStruct_cache_dir_set(long cPtr, RunSmartRelightAlgorithmRespStruct self, String value);

   /**
    * callback_flag is an int here, unlike the boolean callback flags of the smart crop response.
    */
   public static final native int RunSmartRelightAlgorithmRespStruct_callback_flag_get(long cPtr, RunSmartRelightAlgorithmRespStruct self);

   public static final native void RunSmartRelightAlgorithmRespStruct_callback_flag_set(long cPtr, RunSmartRelightAlgorithmRespStruct self, int value);

   /**
    * error_info comes back as the native address of an Error; wrapping it in a Java object is left
    * to the caller.
    */
   public static final native long RunSmartRelightAlgorithmRespStruct_error_info_get(long cPtr, RunSmartRelightAlgorithmRespStruct self);

   public static final native void RunSmartRelightAlgorithmRespStruct_error_info_set(long cPtr, RunSmartRelightAlgorithmRespStruct self, long valuePtr, Error value);

   public static final native String RunSmartRelightAlgorithmRespStruct_history_node_id_get(long cPtr, RunSmartRelightAlgorithmRespStruct self);

   public static final native void RunSmartRelightAlgorithmRespStruct_history_node_id_set(long cPtr, RunSmartRelightAlgorithmRespStruct self, String value);

   /**
    * Progress is a double here, whereas the smart crop response uses a float.
    */
   public static final native double RunSmartRelightAlgorithmRespStruct_progress_get(long cPtr, RunSmartRelightAlgorithmRespStruct self);

   public static final native void RunSmartRelightAlgorithmRespStruct_progress_set(long cPtr, RunSmartRelightAlgorithmRespStruct self, double value);

   public static final native long RunSmartRelightAlgorithmRespStruct_time_range_get(long cPtr, RunSmartRelightAlgorithmRespStruct self);

   public static final native void RunSmartRelightAlgorithmRespStruct_time_range_set(long cPtr, RunSmartRelightAlgorithmRespStruct self, long valuePtr, AdapterTimeRange value);

   /**
    * Each delete_ function must see a given pointer at most once.
    */
   public static final native void delete_RunSmartRelightAlgorithmReqStruct(long cPtr);

   public static final native void delete_RunSmartRelightAlgorithmRespStruct(long cPtr);

   /**
    * Returns a string constant from the native library.
    */
   public static final native String kRunSmartRelightAlgorithm_get();

   /**
    * Return the address of a freshly allocated native struct. The caller must then free it through
    * the matching delete_ function.
    */
   public static final native long new_RunSmartRelightAlgorithmReqStruct();

   public static final native long new_RunSmartRelightAlgorithmRespStruct();

   /**
    * Cleaner.create runs cleanup once owner is only phantom reachable. cleanup must hold no
    * reference to owner, or it never runs. The call is skipped when the redirect reports a true a
    * field.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 249307).a) {
         return;
      }
      Cleaner.create(owner, cleanup);
   }
}
