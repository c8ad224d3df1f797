/*
 * Declares the native entry points for a Flip node: upcasting its pointer, reading its horizontal
 * and vertical flags and node name, restoring it from six diff pointers, and deleting it. Each
 * accessor takes the raw pointer together with the Java Flip object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FlipModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long Flip_SWIGSmartPtrUpcast(long cPtr);

   public static final native boolean Flip_getHorizontal(long cPtr, Flip flip);

   public static final native String Flip_getNodeName(long cPtr, Flip flip);

   public static final native boolean Flip_getVertical(long cPtr, Flip flip);

   public static final native void Flip_restoreByDiff(long cPtr, Flip flip, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

   public static final native void delete_Flip(long cPtr);

   public FlipModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212453).a) {
         ;
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 212452).a) {
         try {
            // A failed load is caught and ignored, so class initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }
}
