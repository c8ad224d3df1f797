/*
 * Declares the native functions for the param type and loads the middle-bridge library during
 * class initialization. Each accessor takes the raw pointer together with the Java object. The
 * seg_ids getter returns a pointer to a VectorOfString, and the setter takes that vector's pointer
 * along with the vector. The channel mapping is passed as an int.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentsAudioChannelMappingParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   // Runs the given action when the object becomes unreachable.
   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, action, null, redirect, true, 272210).a) {
         // The action runs after owner becomes phantom reachable; the param's wrapper holds no
         // reference to its owner, which lets that happen.
         Cleaner.create(owner, action);
      }
   }

   public static final native void delete_UpdateSegmentsAudioChannelMappingParam(long cPtr);

   public static final native long new_UpdateSegmentsAudioChannelMappingParam();

   public static final native int UpdateSegmentsAudioChannelMappingParam_audio_channel_mapping_get(long cPtr, UpdateSegmentsAudioChannelMappingParam param);

   public static final native void UpdateSegmentsAudioChannelMappingParam_audio_channel_mapping_set(long cPtr, UpdateSegmentsAudioChannelMappingParam param, int mapping);

   public static final native long UpdateSegmentsAudioChannelMappingParam_seg_ids_get(long cPtr, UpdateSegmentsAudioChannelMappingParam param);

   public static final native void UpdateSegmentsAudioChannelMappingParam_seg_ids_set(long cPtr, UpdateSegmentsAudioChannelMappingParam param, long segIdsCPtr, VectorOfString segIds);

   /**
    * Produces the pointer that the ActionParam base constructor receives.
    */
   public static final native long UpdateSegmentsAudioChannelMappingParam_SWIGUpcast(long cPtr);

   public UpdateSegmentsAudioChannelMappingParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 272212).a) {
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 272211).a) {
         try {
            // A load failure is caught, so class initialization finishes anyway.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
