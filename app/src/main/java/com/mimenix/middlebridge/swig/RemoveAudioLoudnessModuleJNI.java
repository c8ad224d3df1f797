/*
 * Declares the native calls for remove-audio-loudness request and response structs: allocation,
 * deletion, params get and set, the upcast used when wrapping, and kRemoveAudioLoudness_get, which
 * returns a String. The static initializer loads the middle-bridge library so these natives can
 * link. registerCleaner lets a wrapper free native memory once its Java object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveAudioLoudnessModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kRemoveAudioLoudness_get();

   public static final native long new_RemoveAudioLoudnessReqStruct();

   public static final native void delete_RemoveAudioLoudnessReqStruct(long cPtr);

   /**
    * Takes both the raw pointers and their Java objects; the getter below returns a raw pointer
    * for the caller to wrap.
    */
   public static final native void RemoveAudioLoudnessReqStruct_params_set(long cPtr, RemoveAudioLoudnessReqStruct self, long paramsPtr, RemoveAudioLoudnessParam params);

   public static final native long RemoveAudioLoudnessReqStruct_params_get(long cPtr, RemoveAudioLoudnessReqStruct self);

   public static final native long new_RemoveAudioLoudnessRespStruct();

   public static final native void delete_RemoveAudioLoudnessRespStruct(long cPtr);

   public static final native long RemoveAudioLoudnessReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long RemoveAudioLoudnessRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library load is skipped only when an installed redirect reports that it handled the
      // initializer.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 243174).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public RemoveAudioLoudnessModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243175);
         if (result.a) {
            ;
         }
      }

   }

   public static void registerCleaner(Object obj, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(obj, cleanup, null, redirect, true, 243173);
         if (result.a) {
            return;
         }
      }

      // Cleaner.create keeps cleanup until obj becomes phantom reachable and then runs it, so
      // cleanup must not reference obj.
      Cleaner.create(obj, cleanup);
   }
}
