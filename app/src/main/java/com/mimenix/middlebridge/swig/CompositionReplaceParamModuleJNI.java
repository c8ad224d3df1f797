/*
 * Declares the native entry points for the composition-replace object: creation, deletion,
 * upcasting, and get/set of its seg_id and composition_param fields. Each accessor takes both the
 * raw pointer and the Java wrapper. The static initializer loads the middle-bridge library before
 * any native method of the class can run. registerCleaner ties a cleanup runnable to an owner
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CompositionReplaceParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public CompositionReplaceParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 203824).a) {
      }
   }

   public static final native void delete_CompositionReplaceParam(long cPtr);

   public static final native long new_CompositionReplaceParam();

   public static final native String CompositionReplaceParam_seg_id_get(long cPtr, CompositionReplaceParam self);

   public static final native void CompositionReplaceParam_seg_id_set(long cPtr, CompositionReplaceParam self, String segId);

   public static final native long CompositionReplaceParam_composition_param_get(long cPtr, CompositionReplaceParam self);

   /**
    * paramPtr is the raw pointer of param, and it is passed together with the wrapper object
    * itself.
    */
   public static final native void CompositionReplaceParam_composition_param_set(long cPtr, CompositionReplaceParam self, long paramPtr, CompositionParam param);

   public static final native long CompositionReplaceParam_SWIGUpcast(long cPtr);

   /**
    * Cleaner.create runs cleanup once, after owner becomes phantom-reachable. The runnable must
    * not refer to owner, or owner would never become collectable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 203822).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 203823).a) {
         try {
            // A failed load is caught, so class initialisation still completes, and an
            // UnsatisfiedLinkError would appear later at the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }
}
