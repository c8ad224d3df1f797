/*
 * Declares the native entry points for the mutable-config parameter: allocation and release, an
 * upcast to the base-class pointer, and getters and setters for an integer alignment mode and a
 * material list passed as a raw pointer plus its wrapper. The static block loads the native
 * library on first use of the class. registerCleaner ties native release to garbage collection for
 * wrapper objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddMutableConfigParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Converts a parameter pointer into the value handed to the base-class constructor.
    */
   public static final native long AddMutableConfigParam_SWIGUpcast(long cPtr);

   public static final native int AddMutableConfigParam_align_mode_get(long cPtr, AddMutableConfigParam self);

   public static final native void AddMutableConfigParam_align_mode_set(long cPtr, AddMutableConfigParam self, int value);

   /**
    * Returns a raw pointer for the caller to wrap.
    */
   public static final native long AddMutableConfigParam_mutable_materials_get(long cPtr, AddMutableConfigParam self);

   public static final native void AddMutableConfigParam_mutable_materials_set(long cPtr, AddMutableConfigParam self, long valuePtr, VectorOfMutableMaterialParam value);

   public static final native void delete_AddMutableConfigParam(long cPtr);

   public static final native long new_AddMutableConfigParam();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 185674).a) {
         try {
            // If loading fails, the error is swallowed and the native calls report a link error
            // instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }

   }

   /**
    * The class has only static members; an instance does nothing beyond the redirect check.
    */
   public AddMutableConfigParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185675).a) {
         ;
      }
   }

   // Runs the cleanup action once the object becomes unreachable.
   public static void registerCleaner(Object object, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(object, cleanup, null, redirect, true, 185673).a) {
         // If the cleanup runnable referenced object, the object would never become unreachable
         // and the cleanup would never run.
         Cleaner.create(object, cleanup);
      }

   }
}
