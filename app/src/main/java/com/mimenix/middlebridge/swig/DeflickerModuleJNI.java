/*
 * Declares the native entry points for a Deflicker object held in the middle-bridge library. Each
 * accessor takes the raw pointer together with its Java wrapper, and instances of this class carry
 * no state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeflickerModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long Deflicker_SWIGSmartPtrUpcast(long jarg1);

   public static final native int Deflicker_getLevel(long jarg1, Deflicker jarg1_);

   public static final native int Deflicker_getMode(long jarg1, Deflicker jarg1_);

   public static final native String Deflicker_getNodeName(long jarg1, Deflicker jarg1_);

   public static final native void Deflicker_restoreByDiff(long jarg1, Deflicker jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

   public static final native void delete_Deflicker(long jarg1);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library is loaded once, during class initialization. An UnsatisfiedLinkError is caught
      // and ignored, so the class still initializes and the native methods fail only when first
      // invoked.
      if(redirect == null || !PatchProxy.a(null, redirect, true, 206399).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public DeflickerModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 206400).a) {
            return;
         }
      }

   }
}
