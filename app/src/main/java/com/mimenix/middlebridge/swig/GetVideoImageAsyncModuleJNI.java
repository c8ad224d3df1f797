/*
 * Declares the native entry points for an asynchronous image request struct and its response
 * struct: allocation, deletion, upcast to the base type, get/set pairs for each field, and a
 * string constant read from native code. The request carries a timestamp, output width and height,
 * a timeout and an SDR-output flag; the response carries image bytes, their width and height, and
 * an integer result. The static initializer loads the middle-bridge library so the declarations
 * can bind, and registerCleaner links cleanup to an object's reachability. No state is kept here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;

import sun.misc.Cleaner;

public class GetVideoImageAsyncModuleJNI {
   public static ChangeQuickRedirect redirect;

   /**
    * Returns the address of the same native object viewed as its base struct type.
    */
   public static final native long GetVideoImageAsyncReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Each accessor takes the raw pointer together with the Java wrapper it belongs to.
    */
   public static final native boolean GetVideoImageAsyncReqStruct_force_sdr_output_get(long cPtr, GetVideoImageAsyncReqStruct self);

   public static final native void GetVideoImageAsyncReqStruct_force_sdr_output_set(long cPtr, GetVideoImageAsyncReqStruct self, boolean value);

   public static final native long GetVideoImageAsyncReqStruct_height_get(long cPtr, GetVideoImageAsyncReqStruct self);

   public static final native void GetVideoImageAsyncReqStruct_height_set(long cPtr, GetVideoImageAsyncReqStruct self, long value);

   /**
    * The timestamp crosses as BigInteger, so values outside the signed long range are not cut off.
    */
   public static final native BigInteger GetVideoImageAsyncReqStruct_time_us_get(long cPtr, GetVideoImageAsyncReqStruct self);

   public static final native void GetVideoImageAsyncReqStruct_time_us_set(long cPtr, GetVideoImageAsyncReqStruct self, BigInteger value);

   public static final native long GetVideoImageAsyncReqStruct_timeout_ms_get(long cPtr, GetVideoImageAsyncReqStruct self);

   public static final native void GetVideoImageAsyncReqStruct_timeout_ms_set(long cPtr, GetVideoImageAsyncReqStruct self, long value);

   public static final native long GetVideoImageAsyncReqStruct_width_get(long cPtr, GetVideoImageAsyncReqStruct self);

   public static final native void GetVideoImageAsyncReqStruct_width_set(long cPtr, GetVideoImageAsyncReqStruct self, long value);

   public static final native long GetVideoImageAsyncRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a native address for the byte vector, not a VectorOfUChar object.
    */
   public static final native long GetVideoImageAsyncRespStruct_cb_data_get(long cPtr, GetVideoImageAsyncRespStruct self);

   /**
    * The setter receives the vector's raw pointer next to its Java wrapper.
    */
   public static final native void GetVideoImageAsyncRespStruct_cb_data_set(long cPtr, GetVideoImageAsyncRespStruct self, long valuePtr, VectorOfUChar value);

   public static final native long GetVideoImageAsyncRespStruct_cb_height_get(long cPtr, GetVideoImageAsyncRespStruct self);

   public static final native void GetVideoImageAsyncRespStruct_cb_height_set(long cPtr, GetVideoImageAsyncRespStruct self, long value);

   /**
    * The result field is a plain int; its meaning is set by native code.
    */
   public static final native int GetVideoImageAsyncRespStruct_cb_result_get(long cPtr, GetVideoImageAsyncRespStruct self);

   public static final native void GetVideoImageAsyncRespStruct_cb_result_set(long cPtr, GetVideoImageAsyncRespStruct self, int value);

   public static final native long GetVideoImageAsyncRespStruct_cb_width_get(long cPtr, GetVideoImageAsyncRespStruct self);

   public static final native void GetVideoImageAsyncRespStruct_cb_width_set(long cPtr, GetVideoImageAsyncRespStruct self, long value);

   /**
    * Frees the struct at cPtr; every owned pointer must reach this exactly once.
    */
   public static final native void delete_GetVideoImageAsyncReqStruct(long cPtr);

   public static final native void delete_GetVideoImageAsyncRespStruct(long cPtr);

   public static final native String kGetVideoImageAsync_get();

   /**
    * Returns the address of a new struct that the caller then owns.
    */
   public static final native long new_GetVideoImageAsyncReqStruct();

   public static final native long new_GetVideoImageAsyncRespStruct();

   static {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      // The library is loaded unless the patch proxy handles class initialization.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 221105).a) {
         try {
            // A failed load is swallowed, so the class still initializes; each native method then
            // throws UnsatisfiedLinkError only when called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   /**
    * Instances carry nothing; every member used by the wrappers is static.
    */
   public GetVideoImageAsyncModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221106).a) {
      }

   }

   /**
    * Cleaner.create runs cleanup once owner is only phantom-reachable; cleanup must not refer to
    * owner, or owner would never become unreachable and cleanup would never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 221104).a) {
      } else {
         Cleaner.create(owner, cleanup);
      }
   }
}
