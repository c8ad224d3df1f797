/*
 * Declares the native entry points behind AdjustSingleParam: an upcast, field getters and setters,
 * allocation and deletion, each taking the raw struct pointer first. The static initializer loads
 * middle-bridge before any of them run. registerCleanup attaches a cleanup Runnable to an owner
 * object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustSingleParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Converts a derived pointer into the ActionParam pointer the base class stores.
    */
   public static final native long AdjustSingleParam_SWIGUpcast(long cPtr);

   public static final native double AdjustSingleParam_adjust_value_get(long cPtr, AdjustSingleParam self);

   public static final native void AdjustSingleParam_adjust_value_set(long cPtr, AdjustSingleParam self, double value);

   public static final native String AdjustSingleParam_adjust_key_get(long cPtr, AdjustSingleParam self);

   /**
    * flags travel as a Java long in both directions.
    */
   public static final native long AdjustSingleParam_flags_get(long cPtr, AdjustSingleParam self);

   public static final native void AdjustSingleParam_flags_set(long cPtr, AdjustSingleParam self, long value);

   public static final native double AdjustSingleParam_default_value_get(long cPtr, AdjustSingleParam self);

   public static final native void AdjustSingleParam_default_value_set(long cPtr, AdjustSingleParam self, double value);

   public static final native void AdjustSingleParam_adjust_key_set(long cPtr, AdjustSingleParam self, String value);

   public static final native long new_AdjustSingleParam();

   /**
    * Frees the struct; callers reach it only through AdjustSingleParam.deleteInner.
    */
   public static final native void delete_AdjustSingleParam(long cPtr);

   public AdjustSingleParamModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187951).a) {
       }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187950).a) {
         try {
            // A load failure is swallowed, so class initialization still succeeds and the error
            // surfaces instead as UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }
   }

   public static void registerCleanup(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 187949).a) {
         // The Runnable runs once, on the reference-handler thread, after owner becomes
         // phantom-reachable; the returned Cleaner is dropped because the Cleaner class keeps its
         // own strong list.
         Cleaner.create(owner, cleanup);
      }
   }
}
