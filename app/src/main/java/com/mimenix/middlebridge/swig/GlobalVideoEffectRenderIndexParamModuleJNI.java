/*
 * Holds the JNI bindings for GlobalVideoEffectRenderIndexParam. It loads middle-bridge in a static
 * block and offers registerCleaner over sun.misc.Cleaner. The native methods allocate, free and
 * upcast the object and get or set seg_id, render_index and time_stamp by pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GlobalVideoEffectRenderIndexParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 221745).a) {
         try {
            // Errors from loading are dropped, so later native calls fail with
            // UnsatisfiedLinkError rather than class initialization failing.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed library load is ignored
         }

      }
   }

   public GlobalVideoEffectRenderIndexParamModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221746).a) {

      }
   }

   public static void registerCleaner(Object referent, Runnable action) {
      if (changeQuickRedirect == null || !PatchProxy.a(referent, action, null, changeQuickRedirect, true, 221744).a) {
         Cleaner.create(referent, action);
      }
   }

   public static final native long GlobalVideoEffectRenderIndexParam_SWIGUpcast(long cPtr);

   /**
    * The owning Java object rides along with the pointer so it stays reachable during the native
    * call.
    */
   public static final native String GlobalVideoEffectRenderIndexParam_seg_id_get(long cPtr, GlobalVideoEffectRenderIndexParam self);

   public static final native void GlobalVideoEffectRenderIndexParam_seg_id_set(long cPtr, GlobalVideoEffectRenderIndexParam self, String value);

   public static final native int GlobalVideoEffectRenderIndexParam_render_index_get(long cPtr, GlobalVideoEffectRenderIndexParam self);

   public static final native void GlobalVideoEffectRenderIndexParam_render_index_set(long cPtr, GlobalVideoEffectRenderIndexParam self, int value);

   /**
    * time_stamp is a plain long value, not an object pointer, so both the getter and the setter
    * pass it directly.
    */
   public static final native long GlobalVideoEffectRenderIndexParam_time_stamp_get(long cPtr, GlobalVideoEffectRenderIndexParam self);

   public static final native void GlobalVideoEffectRenderIndexParam_time_stamp_set(long cPtr, GlobalVideoEffectRenderIndexParam self, long value);

   /**
    * Frees the native object at the given address; GlobalVideoEffectRenderIndexParam.destroyNative
    * routes here.
    */
   public static final native void delete_GlobalVideoEffectRenderIndexParam(long cPtr);

   public static final native long new_GlobalVideoEffectRenderIndexParam();
}
