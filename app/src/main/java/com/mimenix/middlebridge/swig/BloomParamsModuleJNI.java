/*
 * Declares the native functions behind BloomParams: read-only getters for its bloom settings and
 * node name, a smart-pointer upcast, a diff-based restore and deletion. Each call takes the raw
 * pointer and the Java object. The static initializer loads middle-bridge so the declarations bind
 * before first use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BloomParamsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public BloomParamsModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 198826).a) {
      }
   }

   public static final native long BloomParams_SWIGSmartPtrUpcast(long cPtr);

   public static final native String BloomParams_getColor(long cPtr, BloomParams self);

   public static final native double BloomParams_getDirX(long cPtr, BloomParams self);

   public static final native double BloomParams_getDirY(long cPtr, BloomParams self);

   public static final native String BloomParams_getNodeName(long cPtr, BloomParams self);

   public static final native double BloomParams_getRange(long cPtr, BloomParams self);

   public static final native double BloomParams_getStrength(long cPtr, BloomParams self);

   /**
    * Besides the object itself, this takes six further native pointers.
    */
   public static final native void BloomParams_restoreByDiff(long cPtr, BloomParams self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native void delete_BloomParams(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 198825).a) {
         try {
            // An UnsatisfiedLinkError is caught and dropped, so class initialization does not fail
            // here and a missing library shows up on the first native call instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }
}
