/*
 * Static JNI entry points for the native UpdateShapeAnimParam in the middle-bridge library:
 * creation, deletion, upcast, and accessors for its material and seg_id members. The static
 * initializer loads the library unless the hotfix redirect takes the call, and registerCleaner
 * attaches cleanup to an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateShapeAnimParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 272365).a) {
         try {
            // An UnsatisfiedLinkError from the load is caught, so class initialization still
            // completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public UpdateShapeAnimParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272366);
         if (result.a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         result = PatchProxy.a(owner, cleanup, null, redirect, true, 272364);
         if (result.a) {
            return;
         }
      }

      // The cleanup runs once, after owner becomes phantom reachable, and must not reference
      // owner.
      Cleaner.create(owner, cleanup);
   }

   public static final native long UpdateShapeAnimParam_SWIGUpcast(long cPtr);

   /**
    * Returns the material member's native pointer; the setter takes an AnimMaterialParam's pointer
    * and object together.
    */
   public static final native long UpdateShapeAnimParam_material_get(long cPtr, UpdateShapeAnimParam self);

   public static final native void UpdateShapeAnimParam_material_set(long cPtr, UpdateShapeAnimParam self, long materialPtr, AnimMaterialParam material);

   /**
    * seg_id crosses JNI as a Java String in both directions.
    */
   public static final native String UpdateShapeAnimParam_seg_id_get(long cPtr, UpdateShapeAnimParam self);

   public static final native void UpdateShapeAnimParam_seg_id_set(long cPtr, UpdateShapeAnimParam self, String segId);

   public static final native void delete_UpdateShapeAnimParam(long cPtr);

   public static final native long new_UpdateShapeAnimParam();
}
