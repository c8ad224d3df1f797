/*
 * Declares the native entry points for the update-green-scale request and response structs:
 * creation, upcast, deletion, the params accessors, and a native string getter. The middle-bridge
 * library loaded during class initialisation backs all of them. The class also has a helper that
 * ties a cleanup action to a Java object's reachability. The native accessors take each native
 * pointer together with its Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenScaleModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long UpdateGreenScaleReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_UpdateGreenScaleReqStruct();

   public static final native long UpdateGreenScaleReqStruct_params_get(long cPtr, UpdateGreenScaleReqStruct self);

   public static final native void UpdateGreenScaleReqStruct_params_set(long cPtr, UpdateGreenScaleReqStruct self, long paramCPtr, UpdateGreenScaleParam param);

   public static final native void delete_UpdateGreenScaleReqStruct(long cPtr);

   public static final native long UpdateGreenScaleRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateGreenScaleRespStruct(long cPtr);

   public static final native String kUpdateGreenScale_get();

   public static final native long new_UpdateGreenScaleRespStruct();

   public static void registerCleaner(Object obj, Runnable cleaner) {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(obj, cleaner, null, changeQuickRedirect, true, 270384).a) {
            return;
         }
      }

      // Cleaner.create runs the Runnable once obj becomes phantom reachable; the Runnable must not
      // refer back to obj, or obj would stay reachable and the cleanup would never run.
      Cleaner.create(obj, cleaner);
   }

   public UpdateGreenScaleModuleJNI() {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(this, changeQuickRedirect, false, 270386).a) {
            return;
         }
      }
   }

   // Loads the native bridge; a missing library is ignored
   static {
      // The library loads unless a patch redirect is installed and reports the initializer
      // handled.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270385).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
