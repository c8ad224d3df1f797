/*
 * Declares the native entry points for the algorithm path request and response structs, and loads
 * the native library when the class initializes. The request fields algo_type, group_id,
 * overlay_self_algorithm_id and sid, and the response field path, each have a getter and a setter.
 * These take the raw native pointer together with the Java wrapper object. The new_ and delete_
 * calls allocate and free the structs, and the upcast calls convert a struct pointer for its base
 * class. registerCleaner lets the wrapper classes tie freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAlgorithmPathModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long GetAlgorithmPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native int GetAlgorithmPathReqStruct_algo_type_get(long cPtr, GetAlgorithmPathReqStruct self);

   public static final native void GetAlgorithmPathReqStruct_algo_type_set(long cPtr, GetAlgorithmPathReqStruct self, int value);

   public static final native String GetAlgorithmPathReqStruct_group_id_get(long cPtr, GetAlgorithmPathReqStruct self);

   public static final native void GetAlgorithmPathReqStruct_group_id_set(long cPtr, GetAlgorithmPathReqStruct self, String value);

   public static final native String GetAlgorithmPathReqStruct_overlay_self_algorithm_id_get(long cPtr, GetAlgorithmPathReqStruct self);

   public static final native void GetAlgorithmPathReqStruct_overlay_self_algorithm_id_set(long cPtr, GetAlgorithmPathReqStruct self, String value);

   public static final native int GetAlgorithmPathReqStruct_sid_get(long cPtr, GetAlgorithmPathReqStruct self);

   public static final native void GetAlgorithmPathReqStruct_sid_set(long cPtr, GetAlgorithmPathReqStruct self, int value);

   public static final native long GetAlgorithmPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String GetAlgorithmPathRespStruct_path_get(long cPtr, GetAlgorithmPathRespStruct self);

   public static final native void GetAlgorithmPathRespStruct_path_set(long cPtr, GetAlgorithmPathRespStruct self, String value);

   public static final native void delete_GetAlgorithmPathReqStruct(long cPtr);

   public static final native void delete_GetAlgorithmPathRespStruct(long cPtr);

   /**
    * Takes no struct pointer, so the value can be read without allocating a request or response.
    */
   public static final native String kGetAlgorithmPath_get();

   public static final native long new_GetAlgorithmPathReqStruct();

   public static final native long new_GetAlgorithmPathRespStruct();

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 214168).a) {
         try {
            // Runs once, when the class is first initialized and before any native method here can
            // be used. Class initialization completes even when loading throws.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failure is ignored
         }
      }
   }

   public GetAlgorithmPathModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 214169).a) {
            return;
         }

      }
   }

   /**
    * The cleanup Runnable must not refer to target; otherwise target stays reachable and the
    * cleanup never runs. The struct wrappers pass their static nested CustomCleanupWrapper for
    * this reason.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 214167).a) {
         Cleaner.create(target, cleanup);
      }
   }
}
