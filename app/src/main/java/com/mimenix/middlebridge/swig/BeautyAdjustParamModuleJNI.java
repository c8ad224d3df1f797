/*
 * Declares the native entry points for BeautyAdjustParam: create, delete, and get/set of a name
 * string and a double value. BeautyAdjustParam uses new and delete, the static block loads
 * middle-bridge, and registerCleaner registers a cleanup action on an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeautyAdjustParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;
   public final static native long new_BeautyAdjustParam();
   /**
    * Each accessor receives the address from getCPtr plus the wrapper object that owns it.
    */
   public final static native String BeautyAdjustParam_name_get(long jarg1, BeautyAdjustParam jarg1_);
   public final static native void BeautyAdjustParam_name_set(long jarg1, BeautyAdjustParam jarg1_, String jarg2);
   public final static native double BeautyAdjustParam_value_get(long jarg1, BeautyAdjustParam jarg1_);
   public final static native void BeautyAdjustParam_value_set(long jarg1, BeautyAdjustParam jarg1_, double jarg2);
   public final static native void delete_BeautyAdjustParam(long jarg1);

   static {
      // A failed load is swallowed here and only surfaces as UnsatisfiedLinkError on the first
      // native call.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 198305).a) {
         try {
            System.loadLibrary("middle-bridge");
         } 
         catch (UnsatisfiedLinkError unused) {
         }
      }
   }

   public BeautyAdjustParamModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 198306).a) {
         return;
      }
   }

   public static void registerCleaner(Object obj, Runnable cleanupAction) {
      if (patchRedirect == null || !PatchProxy.a(obj, cleanupAction, null, patchRedirect, true, 198304).a) {
         Cleaner.create(obj, cleanupAction);
         return;
      }
   }
}
