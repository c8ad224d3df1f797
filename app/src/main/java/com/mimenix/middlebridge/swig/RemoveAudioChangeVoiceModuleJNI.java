/*
 * Declares the native entry points that create, delete and access remove-audio-change-voice
 * request and response structs, plus the upcast calls that wrappers pass to their superclass. The
 * static initializer loads the middle-bridge library so these natives can link. registerCleaner
 * lets a wrapper class tie a native free to its object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveAudioChangeVoiceModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kRemoveAudioChangeVoice_get();

   public static final native long new_RemoveAudioChangeVoiceReqStruct();

   public static final native void delete_RemoveAudioChangeVoiceReqStruct(long cPtr);

   /**
    * The setter takes both the raw pointers and the Java objects; the getter below returns a raw
    * pointer, and wrappers treat 0 as no params.
    */
   public static final native void RemoveAudioChangeVoiceReqStruct_params_set(long cPtr, RemoveAudioChangeVoiceReqStruct self, long paramsPtr, RemoveAudioChangeVoiceParam params);

   public static final native long RemoveAudioChangeVoiceReqStruct_params_get(long cPtr, RemoveAudioChangeVoiceReqStruct self);

   public static final native long new_RemoveAudioChangeVoiceRespStruct();

   public static final native void delete_RemoveAudioChangeVoiceRespStruct(long cPtr);

   public static final native long RemoveAudioChangeVoiceReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long RemoveAudioChangeVoiceRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library load is skipped only when an installed redirect reports that it handled the
      // initializer.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 243131).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public RemoveAudioChangeVoiceModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243132);
         if (result.a) {
            ;
         }
      }

   }

   public static void registerCleaner(Object obj, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(obj, cleanup, null, redirect, true, 243130);
         if (result.a) {
            return;
         }
      }

      // The Cleaner runs cleanup after obj becomes phantom reachable, so cleanup must hold no
      // reference to obj.
      Cleaner.create(obj, cleanup);
   }
}
