/*
 * Declares the native accessors for a vocal-beautify material: ambient sound level, enable flag,
 * node name, production path, time range and voice-change mode, plus dirty reset, diff restore and
 * deletion. Each takes the raw pointer and the Java wrapper. The static initializer loads
 * middle-bridge on first use of the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialVocalBeautifyModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long MaterialVocalBeautify_SWIGSmartPtrUpcast(long nativePtr);

   public static final native int MaterialVocalBeautify_getAmbientSoundLevel(long nativePtr, MaterialVocalBeautify self);

   public static final native boolean MaterialVocalBeautify_getEnable(long nativePtr, MaterialVocalBeautify self);

   public static final native String MaterialVocalBeautify_getNodeName(long nativePtr, MaterialVocalBeautify self);

   public static final native String MaterialVocalBeautify_getProductionPath(long nativePtr, MaterialVocalBeautify self);

   /**
    * Returns a long rather than a wrapper object; the caller decides how to interpret it.
    */
   public static final native long MaterialVocalBeautify_getTimeRange(long nativePtr, MaterialVocalBeautify self);

   public static final native long MaterialVocalBeautify_getVoiceChangeMode(long nativePtr, MaterialVocalBeautify self);

   public static final native void MaterialVocalBeautify_resetIsDirty(long nativePtr, MaterialVocalBeautify self);

   public static final native void MaterialVocalBeautify_restoreByDiff(long nativePtr, MaterialVocalBeautify self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

   public static final native void delete_MaterialVocalBeautify(long nativePtr);

   static {
      // If a patch reports handling this step, the library is not loaded here.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 233033).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A missing library does not stop class initialization; the native calls fail later
            // instead.
            ;
         }

      }
   }

   public MaterialVocalBeautifyModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 233034).a) {
      }
   }
}
