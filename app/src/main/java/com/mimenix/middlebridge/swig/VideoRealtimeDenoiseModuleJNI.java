/*
 * Declares the JNI entry points for a native realtime-denoise request. Its one params field is
 * read back as a pointer and set from a VideoRealtimeDenoiseParam wrapper plus its pointer. It
 * also declares create, delete and upcast calls for the request and a response type. The static
 * block loads middle-bridge on class initialization and swallows a load failure, so a missing
 * library surfaces only as UnsatisfiedLinkError when a native method runs. registerCleaner
 * attaches a cleanup action to an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoRealtimeDenoiseModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 289195).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public VideoRealtimeDenoiseModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 289196).a) {
      }
   }

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 289194).a) {
         // The action must not refer to owner, or owner never becomes unreachable.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kVideoRealtimeDenoise_get();

   /**
    * Returns the params field as a raw native pointer; the caller wraps it.
    */
   public static final native long VideoRealtimeDenoiseReqStruct_params_get(long cPtr, VideoRealtimeDenoiseReqStruct self);

   public static final native void VideoRealtimeDenoiseReqStruct_params_set(long cPtr, VideoRealtimeDenoiseReqStruct self, long valuePtr, VideoRealtimeDenoiseParam value);

   public static final native long new_VideoRealtimeDenoiseReqStruct();

   public static final native void delete_VideoRealtimeDenoiseReqStruct(long cPtr);

   /**
    * Converts a derived request pointer to the base pointer that a parent wrapper stores.
    */
   public static final native long VideoRealtimeDenoiseReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_VideoRealtimeDenoiseRespStruct();

   public static final native void delete_VideoRealtimeDenoiseRespStruct(long cPtr);

   public static final native long VideoRealtimeDenoiseRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
