/*
 * Declares the native calls behind the speaker request and response wrappers: allocation,
 * deletion, pointer upcasts, a string getter, and get and set for the request's speaker_id as Java
 * Strings. The static initializer loads the middle-bridge library, and createCleaner ties a
 * cleanup Runnable to an object's garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustDigitalHumanSpeakerModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long AdjustDigitalHumanSpeakerReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns the speaker_id field as a Java String; the wrapper is passed so it stays reachable
    * for the call.
    */
   public static final native String AdjustDigitalHumanSpeakerReqStruct_speaker_id_get(long cPtr, AdjustDigitalHumanSpeakerReqStruct self);

   public static final native void AdjustDigitalHumanSpeakerReqStruct_speaker_id_set(long cPtr, AdjustDigitalHumanSpeakerReqStruct self, String speakerId);

   public static final native long AdjustDigitalHumanSpeakerRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AdjustDigitalHumanSpeakerReqStruct(long cPtr);

   public static final native void delete_AdjustDigitalHumanSpeakerRespStruct(long cPtr);

   public static final native String kAdjustDigitalHumanSpeaker_get();

   public static final native long new_AdjustDigitalHumanSpeakerReqStruct();

   public static final native long new_AdjustDigitalHumanSpeakerRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 187680).a) {
         // A load failure is swallowed, so class initialization still succeeds and the first
         // native call throws instead.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public AdjustDigitalHumanSpeakerModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 187681).a) {
      }

   }

   public static void createCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(referent, cleanup, null, redirect, true, 187679).a) {
      } else {
         // The cleanup runs after the referent becomes phantom reachable, so the Runnable must not
         // reference the referent.
         Cleaner.create(referent, cleanup);
      }
   }
}
