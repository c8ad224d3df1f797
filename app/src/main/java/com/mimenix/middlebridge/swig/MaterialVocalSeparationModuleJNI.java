/*
 * Declares the native accessors for a vocal-separation material: choice, entry source, final
 * algorithm, node name, production path, removed sounds and time range, plus dirty reset, diff
 * restore and deletion. Each accessor takes the raw pointer and the Java wrapper. The static
 * initializer loads middle-bridge before the first native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialVocalSeparationModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long MaterialVocalSeparation_SWIGSmartPtrUpcast(long nativePtr);

   public static final native int MaterialVocalSeparation_getChoice(long nativePtr, MaterialVocalSeparation self);

   public static final native String MaterialVocalSeparation_getEnterFrom(long nativePtr, MaterialVocalSeparation self);

   public static final native String MaterialVocalSeparation_getFinalAlgorithm(long nativePtr, MaterialVocalSeparation self);

   public static final native String MaterialVocalSeparation_getNodeName(long nativePtr, MaterialVocalSeparation self);

   public static final native String MaterialVocalSeparation_getProductionPath(long nativePtr, MaterialVocalSeparation self);

   /**
    * Returns a long; the caller decides whether it is a value or a pointer to wrap.
    */
   public static final native long MaterialVocalSeparation_getRemovedSounds(long nativePtr, MaterialVocalSeparation self);

   public static final native long MaterialVocalSeparation_getTimeRange(long nativePtr, MaterialVocalSeparation self);

   public static final native void MaterialVocalSeparation_resetIsDirty(long nativePtr, MaterialVocalSeparation self);

   /**
    * The six long arguments after self reach native code unchanged and in the declared order.
    */
   public static final native void MaterialVocalSeparation_restoreByDiff(long nativePtr, MaterialVocalSeparation self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

   public static final native void delete_MaterialVocalSeparation(long nativePtr);

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 233053).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A load failure is ignored, so it surfaces as an UnsatisfiedLinkError from the first
            // native call.
            ;
         }

      }
   }

   public MaterialVocalSeparationModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 233054).a) {
      }
   }
}
