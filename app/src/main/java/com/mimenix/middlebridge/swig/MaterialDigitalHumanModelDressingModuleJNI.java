/*
 * Declares the JNI functions behind a model-dressing material: getters for identifiers, paths,
 * image quality and task status, a dirty-flag reset, a diff restore, an upcast to the base handle
 * and a delete. Each accessor takes the raw handle and the Java proxy, and the static initializer
 * loads the middle-bridge library that these declarations resolve against. The only shared state
 * is the static patch redirect, which the constructor and initializer consult before doing their
 * own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialDigitalHumanModelDressingModuleJNI {
   /**
    * Patch redirect read by the constructor and static initializer; null means neither call is
    * intercepted.
    */
   public static ChangeQuickRedirect quickRedirect;

   public MaterialDigitalHumanModelDressingModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      // The constructor holds no state, so the patch check is its whole body.
      if (redirect != null && PatchProxy.a(this, redirect, false, 231527).a) {
         return;
      }
   }

   /**
    * The proxy is passed next to its handle so that it stays reachable as a JNI local reference
    * during the native call.
    */
   public static final native String MaterialDigitalHumanModelDressing_getCategoryId(long handle, MaterialDigitalHumanModelDressing self);

   public static final native int MaterialDigitalHumanModelDressing_getClothMetaImageQuality(long handle, MaterialDigitalHumanModelDressing self);

   public static final native String MaterialDigitalHumanModelDressing_getClothMetaPath(long handle, MaterialDigitalHumanModelDressing self);

   public static final native String MaterialDigitalHumanModelDressing_getEntrance(long handle, MaterialDigitalHumanModelDressing self);

   public static final native String MaterialDigitalHumanModelDressing_getLocalTaskId(long handle, MaterialDigitalHumanModelDressing self);

   public static final native String MaterialDigitalHumanModelDressing_getNodeName(long handle, MaterialDigitalHumanModelDressing self);

   public static final native String MaterialDigitalHumanModelDressing_getResourceId(long handle, MaterialDigitalHumanModelDressing self);

   public static final native String MaterialDigitalHumanModelDressing_getResourceName(long handle, MaterialDigitalHumanModelDressing self);

   public static final native int MaterialDigitalHumanModelDressing_getTaskStatus(long handle, MaterialDigitalHumanModelDressing self);

   public static final native String MaterialDigitalHumanModelDressing_getVideoId(long handle, MaterialDigitalHumanModelDressing self);

   public static final native String MaterialDigitalHumanModelDressing_getVideoMetaPath(long handle, MaterialDigitalHumanModelDressing self);

   public static final native void MaterialDigitalHumanModelDressing_resetIsDirty(long handle, MaterialDigitalHumanModelDressing self);

   public static final native void MaterialDigitalHumanModelDressing_restoreByDiff(long handle, MaterialDigitalHumanModelDressing self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

   /**
    * Produces the handle form the Material base expects from a dressing handle.
    */
   public static final native long MaterialDigitalHumanModelDressing_SWIGSmartPtrUpcast(long handle);

   /**
    * Returns a raw native pointer rather than a Java proxy, so wrapping it is left to the caller;
    * MaterialDraft.getDraft shows the pattern of treating 0 as absent.
    */
   public static final native long MaterialDigitalHumanModelDressing_getBenefitInfo(long handle, MaterialDigitalHumanModelDressing self);

   /**
    * Frees the native object that the handle names; the handle must not be used after this call.
    */
   public static final native void delete_MaterialDigitalHumanModelDressing(long handle);

   // Loads the native bridge unless a hotfix patch intercepts the initializer.
   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 231526).a) {
         try {
            // A load failure is caught and dropped, so initialization of this class still
            // finishes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
