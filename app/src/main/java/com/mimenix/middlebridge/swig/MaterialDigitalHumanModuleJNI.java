/*
 * Declares the JNI functions for a native digital-human material and offers a helper that ties
 * native cleanup to a Java object's lifetime. Scalar getters return strings, ints or booleans
 * directly, while getters for nested parts such as audio, background, masks and voice info return
 * raw native pointers for callers to wrap. registerCleaner hands a runnable to sun.misc.Cleaner,
 * which runs it once the watched object becomes phantom reachable. The static initializer loads
 * the middle-bridge library before any native method can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialDigitalHumanModuleJNI {
   /**
    * Patch redirect shared by the constructor, registerCleaner and the static initializer; while
    * it is null, each runs its normal body.
    */
   public static ChangeQuickRedirect quickRedirect;

   public MaterialDigitalHumanModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      // No state is set up, so the patch check is all the constructor does.
      if (redirect != null && PatchProxy.a(this, redirect, false, 231530).a) {
         return;
      }
   }

   /**
    * The proxy travels with its handle, which keeps the proxy alive as a JNI local reference while
    * native code uses the handle.
    */
   public static final native String MaterialDigitalHuman_getCategoryId(long handle, MaterialDigitalHuman self);

   public static final native String MaterialDigitalHuman_getDigitalHumanId(long handle, MaterialDigitalHuman self);

   public static final native int MaterialDigitalHuman_getDigitalHumanSource(long handle, MaterialDigitalHuman self);

   public static final native String MaterialDigitalHuman_getEntrance(long handle, MaterialDigitalHuman self);

   public static final native String MaterialDigitalHuman_getImportType(long handle, MaterialDigitalHuman self);

   public static final native String MaterialDigitalHuman_getLocalTaskId(long handle, MaterialDigitalHuman self);

   public static final native int MaterialDigitalHuman_getModel(long handle, MaterialDigitalHuman self);

   public static final native String MaterialDigitalHuman_getNodeName(long handle, MaterialDigitalHuman self);

   public static final native String MaterialDigitalHuman_getResourceId(long handle, MaterialDigitalHuman self);

   public static final native int MaterialDigitalHuman_getSubType(long handle, MaterialDigitalHuman self);

   public static final native String MaterialDigitalHuman_getTemplateId(long handle, MaterialDigitalHuman self);

   public static final native String MaterialDigitalHuman_getTemplateName(long handle, MaterialDigitalHuman self);

   public static final native void MaterialDigitalHuman_resetIsDirty(long handle, MaterialDigitalHuman self);

   public static final native void MaterialDigitalHuman_restoreByDiff(long handle, MaterialDigitalHuman self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

   /**
    * Boolean getters return the native flag directly, with no wrapping.
    */
   public static final native boolean MaterialDigitalHuman_getHasRealScene(long handle, MaterialDigitalHuman self);

   public static final native boolean MaterialDigitalHuman_getTemplateUseSmartPack(long handle, MaterialDigitalHuman self);

   /**
    * Maps a digital-human handle to the handle form that the Material base takes in its
    * constructor.
    */
   public static final native long MaterialDigitalHuman_SWIGSmartPtrUpcast(long handle);

   /**
    * This getter and the ones below return native addresses, not Java objects; a result of 0
    * carries no object, as getDraft in MaterialDraft shows for its own pointer.
    */
   public static final native long MaterialDigitalHuman_getAudioMeta(long handle, MaterialDigitalHuman self);

   public static final native long MaterialDigitalHuman_getBackground(long handle, MaterialDigitalHuman self);

   public static final native long MaterialDigitalHuman_getBenefitInfo(long handle, MaterialDigitalHuman self);

   public static final native long MaterialDigitalHuman_getBsInfo(long handle, MaterialDigitalHuman self);

   public static final native long MaterialDigitalHuman_getDressupMeta(long handle, MaterialDigitalHuman self);

   public static final native long MaterialDigitalHuman_getFigureEffect(long handle, MaterialDigitalHuman self);

   public static final native long MaterialDigitalHuman_getMask(long handle, MaterialDigitalHuman self);

   public static final native long MaterialDigitalHuman_getTtsMetas(long handle, MaterialDigitalHuman self);

   public static final native long MaterialDigitalHuman_getVideoMeta(long handle, MaterialDigitalHuman self);

   public static final native long MaterialDigitalHuman_getVoiceInfo(long handle, MaterialDigitalHuman self);

   /**
    * Frees the native object; any proxy still holding this handle must not call into native code
    * afterwards.
    */
   public static final native void delete_MaterialDigitalHuman(long handle);

   /**
    * Registers runnable to run after obj becomes phantom reachable; the runnable must not refer to
    * obj, or obj never becomes unreachable and the cleanup never runs.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = quickRedirect;
      // When a patch handles the call, no cleaner is registered here.
      if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 231528).a) {
         Cleaner.create(obj, runnable);
      }
   }

   // Loads the native bridge unless a hotfix patch intercepts the initializer.
   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 231529).a) {
         try {
            // The error from a failed load is caught, so class initialization completes anyway.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
