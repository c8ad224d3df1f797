/*
 * Declares the JNI entry points for the audio-mode parameter: allocation, a getter and setter for
 * its start and audio_name fields, deletion, and the upcast to the base param pointer. Each
 * accessor takes the raw pointer together with the Java wrapper, which keeps the wrapper reachable
 * while the native call runs. The static block loads the middle-bridge library when the class
 * initializes, which is before any of these natives is first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MouthShapeDriverAudioModeParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public MouthShapeDriverAudioModeParamModuleJNI() {
      if(patchRedirect != null) {
         PatchProxy.a(new Object[0], this, patchRedirect, false, 234713);
      }
   }

   public static final native long new_MouthShapeDriverAudioModeParam();

   public static final native long MouthShapeDriverAudioModeParam_start_get(long cPtr, MouthShapeDriverAudioModeParam self);

   public static final native void MouthShapeDriverAudioModeParam_start_set(long cPtr, MouthShapeDriverAudioModeParam self, long value);

   public static final native String MouthShapeDriverAudioModeParam_audio_name_get(long cPtr, MouthShapeDriverAudioModeParam self);

   public static final native void MouthShapeDriverAudioModeParam_audio_name_set(long cPtr, MouthShapeDriverAudioModeParam self, String value);

   public static final native void delete_MouthShapeDriverAudioModeParam(long cPtr);

   public static final native long MouthShapeDriverAudioModeParam_SWIGUpcast(long cPtr);

   /**
    * Cleaner.create runs cleanup once owner becomes phantom-reachable; cleanup must not refer back
    * to owner.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if(patchRedirect == null || !PatchProxy.a(new Object[]{owner, cleanup}, (Object)null, patchRedirect, true, 234711).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      if(patchRedirect == null || !PatchProxy.a(new Object[0], (Object)null, patchRedirect, true, 234712).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }
      }

   }
}
