/*
 * Declares the native entry points for UpdateGreenBackgroundParam: creation, deletion, the upcast
 * to the ActionParam pointer, and accessors for its background and seg_id fields. It loads the
 * shared library when the class initialises. registerCleaner binds a cleanup Runnable to the Java
 * owner whose native object it frees.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenBackgroundParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateGreenBackgroundParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270236);
         if(result.a) {
            return;
         }
      }

   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 270234).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Gives the pointer value handed to the ActionParam base; the Java wrapper keeps the original
    * separately.
    */
   public static final native long UpdateGreenBackgroundParam_SWIGUpcast(long cPtr);

   /**
    * Returns the background member's address as a raw long for the caller to wrap.
    */
   public static final native long UpdateGreenBackgroundParam_background_get(long cPtr, UpdateGreenBackgroundParam self);

   /**
    * The setter takes the GreenBackgroundParam's pointer plus the Java object itself.
    */
   public static final native void UpdateGreenBackgroundParam_background_set(long cPtr, UpdateGreenBackgroundParam self, long backgroundPtr, GreenBackgroundParam background);

   /**
    * seg_id crosses as a Java String in both directions.
    */
   public static final native String UpdateGreenBackgroundParam_seg_id_get(long cPtr, UpdateGreenBackgroundParam self);

   public static final native void UpdateGreenBackgroundParam_seg_id_set(long cPtr, UpdateGreenBackgroundParam self, String value);

   public static final native void delete_UpdateGreenBackgroundParam(long cPtr);

   /**
    * The returned pointer is owned by the caller, as in the no-argument UpdateGreenBackgroundParam
    * constructor.
    */
   public static final native long new_UpdateGreenBackgroundParam();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 270235).a) {
         try {
            // A failed load is swallowed, so the first native call on this class throws
            // UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }

      }
   }
}
