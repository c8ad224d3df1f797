/*
 * Declares the native entry points for the text-animation update request and response structs,
 * loads the middle-bridge library that implements them, and hands cleanup runnables to the JVM's
 * Cleaner. UpdateTextAnimReqStruct calls these statics with its raw native pointer to create,
 * upcast, read or write its params field, and free the native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextAnimModuleJNI {
   /**
    * Reads a string from the native side; nothing in these wrappers calls it.
    */
   public final static native String kUpdateTextAnim_get();
   public final static native long UpdateTextAnimRespStruct_SWIGSmartPtrUpcast(long jarg1);
   public final static native long new_UpdateTextAnimRespStruct();
   public final static native void delete_UpdateTextAnimRespStruct(long jarg1);
   public final static native long UpdateTextAnimReqStruct_SWIGSmartPtrUpcast(long jarg1);
   public final static native long UpdateTextAnimReqStruct_params_get(long jarg1, UpdateTextAnimReqStruct jarg1_);
   public final static native void UpdateTextAnimReqStruct_params_set(long jarg1, UpdateTextAnimReqStruct jarg1_, long jarg2, UpdateTextAnimParam jarg2_);
   public final static native long new_UpdateTextAnimReqStruct();
   public final static native void delete_UpdateTextAnimReqStruct(long jarg1);
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimModuleJNI.changeQuickRedirect;
         // When a redirect is installed and PatchProxy.a reports the call handled, the library
         // load is skipped entirely.
         if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273116).a) {
            try {
               // A failed load is caught and dropped, so the problem only shows up as an
               // UnsatisfiedLinkError at the first native call from these classes.
               System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
         }
      }

      public UpdateTextAnimModuleJNI() {
         ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimModuleJNI.changeQuickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273117).a) {
         }
      }

   // Frees the native object through the runnable once obj becomes unreachable.
   public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273115).a) {
         // The runnable must not hold a reference to obj, or obj never becomes unreachable and the
         // cleanup never runs.
         Cleaner.create(obj, runnable);
      }
   }
}
