/*
 * Declares the static JNI entry points for a native ReplaceAudioParam object: creating and freeing
 * it, converting its address to the base-class address, and reading or writing its fields by raw
 * address. Loading the middle-bridge library in the static initializer is what binds these
 * natives, and registerCleaner lets wrapper classes tie native cleanup to a Java object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceAudioParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public ReplaceAudioParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.dispatch(this, redirect, false, 245671).isSupported) {
      }
   }

   /**
    * Converts a ReplaceAudioParam address into the address of its base-class part, the form a
    * superclass wrapper constructor expects.
    */
   public static final native long ReplaceAudioParam_SWIGUpcast(long jarg1);

   /**
    * Struct-valued fields come back as a raw address, not a Java object. The Java wrapper is
    * passed beside its own address so it stays reachable during the call and its Cleaner cannot
    * free the memory underneath.
    */
   public static final native long ReplaceAudioParam_audio_param_get(long jarg1, ReplaceAudioParam jarg1_);

   public static final native void ReplaceAudioParam_audio_param_set(long jarg1, ReplaceAudioParam jarg1_, long jarg2, AddAudioParam jarg2_);

   public static final native boolean ReplaceAudioParam_has_tts_param_get(long jarg1, ReplaceAudioParam jarg1_);

   public static final native void ReplaceAudioParam_has_tts_param_set(long jarg1, ReplaceAudioParam jarg1_, boolean jarg2);

   public static final native String ReplaceAudioParam_seg_id_get(long jarg1, ReplaceAudioParam jarg1_);

   public static final native void ReplaceAudioParam_seg_id_set(long jarg1, ReplaceAudioParam jarg1_, String jarg2);

   public static final native long ReplaceAudioParam_text_audio_param_get(long jarg1, ReplaceAudioParam jarg1_);

   public static final native void ReplaceAudioParam_text_audio_param_set(long jarg1, ReplaceAudioParam jarg1_, long jarg2, AddTextAudioParam jarg2_);

   public static final native void delete_ReplaceAudioParam(long jarg1);

   public static final native long new_ReplaceAudioParam();

   public static void registerCleaner(Object obj, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(obj, cleanup, null, redirect, true, 245669).isSupported) {
         // Cleaner.create runs cleanup once obj becomes phantom-reachable, so cleanup must not
         // hold a reference to obj or obj would never be collected.
         Cleaner.create(obj, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(null, redirect, true, 245670).isSupported) {
         try {
            // A missing library is swallowed here: the class still initializes, and the first
            // native call then throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
