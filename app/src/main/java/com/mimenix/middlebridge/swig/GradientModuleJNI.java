/*
 * Declares the native functions behind Gradient and loads middle-bridge when the class
 * initializes. Percent, color and alpha getters return longs. Angle comes back as a double, and
 * style and mode as strings. There is also a diff-based restore, a delete and a smart-pointer
 * upcast.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GradientModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 221764).a) {
         try {
            // A failed load is ignored, leaving the native methods unlinked until a call throws
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed library load is ignored
         }

      }
   }

   public GradientModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221765).a) {

      }
   }

   public static final native void delete_Gradient(long cPtr);

   public static final native String Gradient_getNodeName(long cPtr, Gradient self);

   public static final native long Gradient_getPercent(long cPtr, Gradient self);

   public static final native long Gradient_getColor(long cPtr, Gradient self);

   public static final native long Gradient_getAlpha(long cPtr, Gradient self);

   public static final native double Gradient_getAngle(long cPtr, Gradient self);

   public static final native String Gradient_getStyle(long cPtr, Gradient self);

   public static final native String Gradient_getMode(long cPtr, Gradient self);

   /**
    * Six long arguments are passed straight through to native code along with the object and its
    * pointer.
    */
   public static final native void Gradient_restoreByDiff(long cPtr, Gradient self, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

   public static final native long Gradient_SWIGSmartPtrUpcast(long cPtr);
}
