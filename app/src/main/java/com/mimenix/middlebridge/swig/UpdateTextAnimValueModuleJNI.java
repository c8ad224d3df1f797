/*
 * Declares the native entry points for the text-animation value update request and response
 * structs, loads the middle-bridge library that implements them, and registers cleanup actions
 * with the JVM's Cleaner. The request wrapper's native calls use these statics with a raw pointer
 * to create, upcast, read or write its params field, and free the native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextAnimValueModuleJNI {
   /**
    * Returns a string read from native code.
    */
   public final static native String kUpdateTextAnimValue_get();
   public final static native long UpdateTextAnimValueRespStruct_SWIGSmartPtrUpcast(long jarg1);
   public final static native long new_UpdateTextAnimValueRespStruct();
   public final static native void delete_UpdateTextAnimValueRespStruct(long jarg1);
   public final static native long UpdateTextAnimValueReqStruct_SWIGSmartPtrUpcast(long jarg1);
   public final static native long UpdateTextAnimValueReqStruct_params_get(long jarg1, UpdateTextAnimValueReqStruct jarg1_);
   public final static native void UpdateTextAnimValueReqStruct_params_set(long jarg1, UpdateTextAnimValueReqStruct jarg1_, long jarg2, UpdateTextAnimValueParam jarg2_);
   public final static native long new_UpdateTextAnimValueReqStruct();
   public final static native void delete_UpdateTextAnimValueReqStruct(long jarg1);
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimValueModuleJNI.changeQuickRedirect;
         // The library load is skipped when an installed redirect reports the call handled.
         if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273166).a) {
            try {
               // An UnsatisfiedLinkError here is ignored, so missing natives surface later as
               // errors on the first native call.
               System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
         }
      }

      public UpdateTextAnimValueModuleJNI() {
         ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimValueModuleJNI.changeQuickRedirect;
         // Nothing runs in the body beyond the redirect check.
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273167).a) {
         }
      }

   // Frees the native object through the runnable once obj becomes unreachable.
   public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimValueModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273165).a) {
         // The runnable must not capture obj, or obj never becomes unreachable and the cleanup
         // never happens.
         Cleaner.create(obj, runnable);
      }
   }
}
