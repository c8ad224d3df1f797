/*
 * Declares the native functions behind BodyReshapeInfo: allocation, deletion, and getter and
 * setter pairs for its text fields and numeric value. Each accessor takes the raw pointer plus the
 * Java object. The static initializer loads middle-bridge so these bind, and registerCleaner links
 * a cleanup action to an owner's lifetime through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BodyReshapeInfoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public BodyReshapeInfoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 198847).a) {
      }
   }

   public static final native String BodyReshapeInfo_name_get(long cPtr, BodyReshapeInfo self);

   public static final native void BodyReshapeInfo_name_set(long cPtr, BodyReshapeInfo self, String value);

   public static final native String BodyReshapeInfo_resource_id_get(long cPtr, BodyReshapeInfo self);

   public static final native void BodyReshapeInfo_resource_id_set(long cPtr, BodyReshapeInfo self, String value);

   public static final native String BodyReshapeInfo_third_resource_id_get(long cPtr, BodyReshapeInfo self);

   public static final native void BodyReshapeInfo_third_resource_id_set(long cPtr, BodyReshapeInfo self, String value);

   public static final native double BodyReshapeInfo_value_get(long cPtr, BodyReshapeInfo self);

   public static final native void BodyReshapeInfo_value_set(long cPtr, BodyReshapeInfo self, double value);

   public static final native void delete_BodyReshapeInfo(long cPtr);

   public static final native long new_BodyReshapeInfo();

   /**
    * Cleaner.create runs cleanup at most once, after owner becomes phantom reachable. The cleanup
    * action must not hold owner, or it never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 198845).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 198846).a) {
         // A load failure is caught and ignored, so initialization completes and the error appears
         // only when a native method is first called.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }
}
