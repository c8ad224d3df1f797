/*
 * Declares the native accessors for a remove-audio-change-voice param: the strings segment_id and
 * resource_id, the boolean is_clear_all_changevoice, and allocation, deletion and the upcast used
 * by the wrapper's constructor. Its static initializer loads the middle-bridge library.
 * registerCleaner attaches a cleanup runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveAudioChangeVoiceParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Each accessor takes the raw pointer for the native call and passes the Java wrapper alongside
    * it.
    */
   public static final native String RemoveAudioChangeVoiceParam_segment_id_get(long cPtr, RemoveAudioChangeVoiceParam self);

   public static final native void RemoveAudioChangeVoiceParam_segment_id_set(long cPtr, RemoveAudioChangeVoiceParam self, String value);

   public static final native String RemoveAudioChangeVoiceParam_resource_id_get(long cPtr, RemoveAudioChangeVoiceParam self);

   public static final native void RemoveAudioChangeVoiceParam_resource_id_set(long cPtr, RemoveAudioChangeVoiceParam self, String value);

   public static final native boolean RemoveAudioChangeVoiceParam_is_clear_all_changevoice_get(long cPtr, RemoveAudioChangeVoiceParam self);

   public static final native void RemoveAudioChangeVoiceParam_is_clear_all_changevoice_set(long cPtr, RemoveAudioChangeVoiceParam self, boolean value);

   public static final native long new_RemoveAudioChangeVoiceParam();

   public static final native void delete_RemoveAudioChangeVoiceParam(long cPtr);

   public static final native long RemoveAudioChangeVoiceParam_SWIGUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Loading is skipped only when an installed redirect reports that it handled the
      // initializer. A link error is caught, so class initialization still completes.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 243149).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public RemoveAudioChangeVoiceParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243150);
         if (result.a) {
            ;
         }
      }

   }

   public static void registerCleaner(Object obj, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(obj, cleanup, null, redirect, true, 243148);
         if (result.a) {
            return;
         }
      }

      // The runnable fires after obj becomes phantom reachable, so it must hold no reference to
      // obj; otherwise obj stays reachable and the runnable never runs.
      Cleaner.create(obj, cleanup);
   }
}
