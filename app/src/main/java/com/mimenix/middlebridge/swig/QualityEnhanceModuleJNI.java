/*
 * Declares the JNI entry points for a native quality-enhance node. They read its source, level and
 * node name, restore it from a diff given as six native pointers, delete it, and convert its smart
 * pointer to a base-class pointer. The static initializer loads the native library when the class
 * is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QualityEnhanceModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 240295).a) {
         try {
            // Link errors are swallowed here, as in the other module classes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }

   public QualityEnhanceModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 240296).a) {
         ;
      }
   }

   public static final native long QualityEnhance_SWIGSmartPtrUpcast(long cPtr);

   public static final native String QualityEnhance_getFrom(long cPtr, QualityEnhance obj);

   public static final native int QualityEnhance_getLevel(long cPtr, QualityEnhance obj);

   public static final native String QualityEnhance_getNodeName(long cPtr, QualityEnhance obj);

   public static final native void QualityEnhance_restoreByDiff(long cPtr, QualityEnhance obj, long arg1Ptr, long arg2Ptr, long arg3Ptr, long arg4Ptr, long arg5Ptr, long arg6Ptr);

   public static final native void delete_QualityEnhance(long cPtr);
}
