/*
 * Declares the native entry points for the text-audio combined segment request and response, and
 * loads the native library when the class initializes. The request's parameter member is read as a
 * native address and written from an AddTextAudioCombinSegmentParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTextAudioCombinSegmentModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Works as the Cleaner hook in the other module classes does; the Runnable must not reference
    * the object.
    */
   public static void registerCleaner(Object object, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(object, cleanup, null, redirect, true, 186683).a) {
         Cleaner.create(object, cleanup);
      }
   }

   public static final native long new_AddTextAudioCombinSegmentReqStruct();

   public static final native void delete_AddTextAudioCombinSegmentReqStruct(long pointer);

   /**
    * The getter returns only an address, while the setter takes the parameter both as an address
    * and as a wrapper object.
    */
   public static final native long AddTextAudioCombinSegmentReqStruct_text_audio_params_get(long pointer, AddTextAudioCombinSegmentReqStruct struct);

   public static final native void AddTextAudioCombinSegmentReqStruct_text_audio_params_set(long pointer, AddTextAudioCombinSegmentReqStruct struct, long paramPointer, AddTextAudioCombinSegmentParam param);

   public static final native String kAddTextAudioCombinSegment_get();

   public static final native long new_AddTextAudioCombinSegmentRespStruct();

   public static final native void delete_AddTextAudioCombinSegmentRespStruct(long pointer);

   public static final native long AddTextAudioCombinSegmentReqStruct_SWIGSmartPtrUpcast(long pointer);

   public static final native long AddTextAudioCombinSegmentRespStruct_SWIGSmartPtrUpcast(long pointer);

   public AddTextAudioCombinSegmentModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186685).a) {
      }

   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 186684).a) {
         try {
            // Repeat loads of this name from other module classes are ignored by
            // System.loadLibrary.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }

      }
   }
}
