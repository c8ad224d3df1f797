/*
 * Declares the native entry points behind BloomActionParams: creation, deletion, a pointer upcast
 * and paired getters and setters for its bloom settings. Each accessor takes the raw pointer
 * together with the Java object. The static initializer loads the middle-bridge library so the
 * declarations bind, and registerCleaner ties a free action to a Java object's lifetime through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BloomActionParamsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public BloomActionParamsModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 198787).a) {
      }
   }

   /**
    * Converts a pointer to this type into the pointer form the ActionParam base class is
    * constructed with.
    */
   public static final native long BloomActionParams_SWIGUpcast(long cPtr);

   public static final native String BloomActionParams_color_get(long cPtr, BloomActionParams self);

   public static final native void BloomActionParams_color_set(long cPtr, BloomActionParams self, String value);

   public static final native double BloomActionParams_dir_x_get(long cPtr, BloomActionParams self);

   public static final native void BloomActionParams_dir_x_set(long cPtr, BloomActionParams self, double value);

   public static final native double BloomActionParams_dir_y_get(long cPtr, BloomActionParams self);

   public static final native void BloomActionParams_dir_y_set(long cPtr, BloomActionParams self, double value);

   public static final native double BloomActionParams_range_get(long cPtr, BloomActionParams self);

   public static final native void BloomActionParams_range_set(long cPtr, BloomActionParams self, double value);

   public static final native double BloomActionParams_strength_get(long cPtr, BloomActionParams self);

   public static final native void BloomActionParams_strength_set(long cPtr, BloomActionParams self, double value);

   /**
    * The wrappers guard this call so each owned pointer reaches it only once.
    */
   public static final native void delete_BloomActionParams(long cPtr);

   public static final native long new_BloomActionParams();

   /**
    * Cleaner.create runs cleanup after owner becomes phantom reachable. The cleanup action must
    * not refer to owner, or owner never becomes unreachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 198785).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 198786).a) {
         try {
            // A failed load is caught and dropped, so class initialization still succeeds and any
            // native method throws only when it is called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }
}
