/*
 * Binds the Java side of the pick-image-to-cover module to the middle-bridge native library and
 * registers native cleanup. The static initializer loads the library and ignores
 * UnsatisfiedLinkError, which means the native methods fail only when first called. The native
 * functions allocate and free the request and response, upcast their pointers, and read or replace
 * the request's params. registerCleaner ties a Java owner to a cleanup Runnable through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PcPickImageToCoverModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // The library is loaded unless the hook is set and its result's a flag is true.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 238438).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public PcPickImageToCoverModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238439).a) {
      }
   }

   public static final native long PcPickImageToCoverReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a pointer to the request's params value, which the caller wraps in Java.
    */
   public static final native long PcPickImageToCoverReqStruct_params_get(long cPtr, PcPickImageToCoverReqStruct owner);

   /**
    * Passes both the raw pointer of the new params and the Java PcPickImageToCoverParam object
    * alongside it.
    */
   public static final native void PcPickImageToCoverReqStruct_params_set(long cPtr, PcPickImageToCoverReqStruct owner, long paramsPtr, PcPickImageToCoverParam params);

   public static final native long PcPickImageToCoverRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_PcPickImageToCoverReqStruct(long cPtr);

   public static final native void delete_PcPickImageToCoverRespStruct(long cPtr);

   public static final native String kPcPickImageToCover_get();

   public static final native long new_PcPickImageToCoverReqStruct();

   public static final native long new_PcPickImageToCoverRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      // The cleanup Runnable runs after the owner becomes phantom-reachable, so it must not hold a
      // reference to the owner.
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 238437).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
