/*
 * Declares the JNI entry points for a request struct and a response struct, and loads the native
 * library when the class initializes. The native methods create, delete and upcast the structs and
 * access the request's params by raw pointer, while registerCleaner ties a struct's cleanup
 * Runnable to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceAllMainVideoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public ReplaceAllMainVideoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 245584).a) {
         ;
      }
   }

   // Runs the given cleanup once the referent becomes unreachable.
   public static void registerCleaner(Object ref, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ref, runnable, null, redirect, true, 245582).a) {
         // The Cleaner holds the Runnable strongly. If the Runnable referenced ref, ref could
         // never become unreachable and the cleanup would never run.
         Cleaner.create(ref, runnable);
      }
   }

   public static final native String kReplaceAllMainVideo_get();

   public static final native long ReplaceAllMainVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ReplaceAllMainVideoReqStruct(long cPtr);

   public static final native long new_ReplaceAllMainVideoReqStruct();

   public static final native void ReplaceAllMainVideoReqStruct_params_set(long cPtr, ReplaceAllMainVideoReqStruct self, long paramsPtr, VideoParam params);

   public static final native long ReplaceAllMainVideoReqStruct_params_get(long cPtr, ReplaceAllMainVideoReqStruct self);

   public static final native long ReplaceAllMainVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ReplaceAllMainVideoRespStruct(long cPtr);

   public static final native long new_ReplaceAllMainVideoRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 245583).a) {
         try {
            // Runs once, when the class initializes, before any native method here can be called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }
}
