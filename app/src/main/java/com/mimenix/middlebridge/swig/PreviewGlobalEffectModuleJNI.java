/*
 * Declares the native entry points behind the preview-global-effect request and response wrappers:
 * upcast, field get and set, allocation, freeing, and a native string constant. The static block
 * loads the middle-bridge library when the class is first initialized. registerCleaner ties a
 * wrapper's cleanup Runnable to its owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreviewGlobalEffectModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long PreviewGlobalEffectReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Accessors take the raw pointer plus the Java wrapper; the segment id crosses as a Java
    * String.
    */
   public static final native void PreviewGlobalEffectReqStruct_segment_id_set(long ptr, PreviewGlobalEffectReqStruct self, String value);

   public static final native String PreviewGlobalEffectReqStruct_segment_id_get(long ptr, PreviewGlobalEffectReqStruct self);

   /**
    * The effect is passed both as its native pointer and as the EffectInfo object.
    */
   public static final native void PreviewGlobalEffectReqStruct_effect_set(long ptr, PreviewGlobalEffectReqStruct self, long effectPtr, EffectInfo effect);

   public static final native long PreviewGlobalEffectReqStruct_effect_get(long ptr, PreviewGlobalEffectReqStruct self);

   public static final native void delete_PreviewGlobalEffectReqStruct(long ptr);

   public static final native long new_PreviewGlobalEffectReqStruct();

   public static final native long PreviewGlobalEffectRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_PreviewGlobalEffectRespStruct(long ptr);

   public static final native long new_PreviewGlobalEffectRespStruct();

   public static final native String kPreviewGlobalEffect_get();

   /**
    * Cleaner.create runs cleanup after the owner becomes phantom reachable, so cleanup must not
    * refer to the owner or it would never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 239510).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 239511).a) {
         try {
            // A load failure is swallowed, so class initialization succeeds without the library
            // and the missing symbols only surface as UnsatisfiedLinkError on the first native
            // call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public PreviewGlobalEffectModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 239512).a) {
         ;
      }
   }
}
