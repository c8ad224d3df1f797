/*
 * Declares the JNI calls for the native enable-toggle parameter: is_enable and segment_id
 * accessors, construction, destruction, and the upcast used by AdjustEnableParam. The static
 * initializer loads middle-bridge, and registerCleaner wraps sun.misc.Cleaner.create.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustEnableParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native boolean AdjustEnableParam_is_enable_get(long cPtr, AdjustEnableParam self);

   public static final native void AdjustEnableParam_is_enable_set(long cPtr, AdjustEnableParam self, boolean value);

   public static final native String AdjustEnableParam_segment_id_get(long cPtr, AdjustEnableParam self);

   public static final native void AdjustEnableParam_segment_id_set(long cPtr, AdjustEnableParam self, String value);

   /**
    * Returns the new object's address; AdjustEnableParam() takes ownership of it.
    */
   public static final native long new_AdjustEnableParam();

   public static final native void delete_AdjustEnableParam(long cPtr);

   /**
    * Converts the derived pointer into the base pointer passed to ActionParam.
    */
   public static final native long AdjustEnableParam_SWIGUpcast(long cPtr);

   public AdjustEnableParamModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187756).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 187754).a) {
         // The cleanup runs once, after owner is phantom reachable.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187755).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }

      }
   }
}
