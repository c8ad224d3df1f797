/*
 * Declares the native entry points that create, free and upcast the add-audio request and response
 * structs and access their fields, and loads the middle-bridge library when the class is first
 * initialised. Each field accessor takes the struct's raw pointer together with its Java wrapper
 * object. registerCleaner ties a cleanup Runnable to an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddAudioModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 184083).a) {
         try {
            // A load failure is swallowed, so the class still initialises and the problem shows up
            // only as an UnsatisfiedLinkError when one of the native methods below is first
            // called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public AddAudioModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 184084).a) {
      }
   }

   public static final native String kAddAudio_get();

   public static final native long AddAudioReqStruct_params_get(long cPtr, AddAudioReqStruct self);

   public static final native void AddAudioReqStruct_params_set(long cPtr, AddAudioReqStruct self, long paramsPtr, AddAudioParam params);

   public static final native long AddAudioReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void AddAudioRespStruct_segment_audios_set(long cPtr, AddAudioRespStruct self, long audiosPtr, SegmentAudio audios);

   public static final native long AddAudioRespStruct_segment_audios_get(long cPtr, AddAudioRespStruct self);

   public static final native long AddAudioRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AddAudioReqStruct(long cPtr);

   public static final native void delete_AddAudioRespStruct(long cPtr);

   public static final native long new_AddAudioReqStruct();

   public static final native long new_AddAudioRespStruct();

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 184082).a) {
         // The Cleaner keeps the cleanup strongly reachable, so a cleanup that referred back to
         // its owner would keep the owner alive and never run.
         Cleaner.create(owner, cleanup);
      }
   }
}
