/*
 * Declares the JNI entry points for the voice-change-mode request and response structs:
 * allocation, deletion and upcast for both, the params accessors on the request, and a string
 * constant getter. The static initializer loads the native library before any of these is bound.
 * registerCleaner ties a cleanup runnable to an owner object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVocalBeautifyVoiceChangeModeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public SetVocalBeautifyVoiceChangeModeModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 259222).a) {
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 259220).a) {
         // The cleaner calls the runnable once the owner becomes phantom reachable, even if the
         // runnable was already run directly, so the runnable must be safe to run twice.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kSetVocalBeautifyVoiceChangeMode_get();

   public static final native long SetVocalBeautifyVoiceChangeModeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long SetVocalBeautifyVoiceChangeModeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Struct accessors take the raw pointer plus the Java wrapper, and the setter also takes the
    * value's pointer with its object.
    */
   public static final native void SetVocalBeautifyVoiceChangeModeReqStruct_params_set(long cPtr, SetVocalBeautifyVoiceChangeModeReqStruct struct, long paramsPtr, VocalBeautifyParam params);

   public static final native long SetVocalBeautifyVoiceChangeModeReqStruct_params_get(long cPtr, SetVocalBeautifyVoiceChangeModeReqStruct struct);

   public static final native long new_SetVocalBeautifyVoiceChangeModeReqStruct();

   public static final native long new_SetVocalBeautifyVoiceChangeModeRespStruct();

   public static final native void delete_SetVocalBeautifyVoiceChangeModeReqStruct(long cPtr);

   public static final native void delete_SetVocalBeautifyVoiceChangeModeRespStruct(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 259221).a) {
         try {
            // A load failure is swallowed, so a missing library shows up as UnsatisfiedLinkError
            // at the first native call instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
