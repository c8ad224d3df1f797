/*
 * Declares the native entry points for BeatSpeedInfoParam: creating and deleting the native
 * object, upcasting its pointer to the base type, and reading and writing its type string and gear
 * int. BeatSpeedInfoParam calls new, upcast and delete during construction and cleanup. The static
 * block loads middle-bridge, and registerCleaner hands a cleanup action to a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeatSpeedInfoParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;
   public final static native long new_BeatSpeedInfoParam();
   public final static native long BeatSpeedInfoParam_SWIGUpcast(long jarg1);
   /**
    * Accessors take the raw address and the Java wrapper; as a live argument, the wrapper stays
    * reachable during the call, so its Cleaner cannot free the address midway.
    */
   public final static native String BeatSpeedInfoParam_type_get(long jarg1, BeatSpeedInfoParam jarg1_);
   public final static native void BeatSpeedInfoParam_type_set(long jarg1, BeatSpeedInfoParam jarg1_, String jarg2);
   public final static native int BeatSpeedInfoParam_gear_get(long jarg1, BeatSpeedInfoParam jarg1_);
   public final static native void BeatSpeedInfoParam_gear_set(long jarg1, BeatSpeedInfoParam jarg1_, int jarg2);
   public final static native void delete_BeatSpeedInfoParam(long jarg1);

   static {
      // If loading fails, the error is dropped and reappears as UnsatisfiedLinkError when a native
      // method is first called.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 198288).a) {
         try {
            System.loadLibrary("middle-bridge");
         } 
         catch (UnsatisfiedLinkError unused) {
         }
      }
   }

   public BeatSpeedInfoParamModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 198289).a) {
         return;
      }
   }

   public static void registerCleaner(Object obj, Runnable cleanupAction) {
      if (patchRedirect == null || !PatchProxy.a(obj, cleanupAction, null, patchRedirect, true, 198287).a) {
         Cleaner.create(obj, cleanupAction);
         return;
      }
   }
}
