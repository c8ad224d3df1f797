/*
 * Declares the native functions that create, upcast and free a request struct with a params field
 * and its response struct, plus the params getter and setter, and loads the middle-bridge library
 * when the class is initialized. registerCleaner lets the request wrappers tie freeing their
 * native object to their own reachability. Each Java-bodied member runs its body unless
 * changeQuickRedirect is set and PatchProxy.a reports the call handled through its a flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoResetBasicModuleJNI {
   /**
    * While this stays null, every member runs its normal body without calling PatchProxy.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kVideoResetBasic_get();

   public static final native long new_VideoResetBasicReqStruct();

   public static final native long VideoResetBasicReqStruct_params_get(long cPtr, VideoResetBasicReqStruct struct);

   public static final native void VideoResetBasicReqStruct_params_set(long cPtr, VideoResetBasicReqStruct struct, long paramsPtr, SegmentIdParam params);

   public static final native void delete_VideoResetBasicReqStruct(long cPtr);

   public static final native long VideoResetBasicReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_VideoResetBasicRespStruct();

   public static final native void delete_VideoResetBasicRespStruct(long cPtr);

   public static final native long VideoResetBasicRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 289421).a) {
         // An UnsatisfiedLinkError is caught here, so class initialization still completes when
         // the library cannot be loaded.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public VideoResetBasicModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 289422).a) {
         ;
      }
   }

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 289420).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
