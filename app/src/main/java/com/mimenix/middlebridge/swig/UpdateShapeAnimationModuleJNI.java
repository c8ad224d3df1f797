/*
 * Static JNI entry points for the native request and response structs of the shape animation
 * update in the middle-bridge library. The static initializer loads that library unless the hotfix
 * redirect handles it, and registerCleaner ties a cleanup Runnable to an owning object. Struct
 * classes call these functions with their raw pointers, passing the Java object with each get and
 * set of the param member.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateShapeAnimationModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 272370).a) {
         try {
            // A load failure is caught here, so class initialization still finishes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public UpdateShapeAnimationModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272371);
         if (result.a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         result = PatchProxy.a(owner, cleanup, null, redirect, true, 272369);
         if (result.a) {
            return;
         }
      }

      // sun.misc.Cleaner runs cleanup once the owner is phantom reachable; cleanup must hold no
      // reference to owner.
      Cleaner.create(owner, cleanup);
   }

   /**
    * Converts a request pointer to the base-class pointer that its superclass constructor
    * receives.
    */
   public static final native long UpdateShapeAnimationReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long UpdateShapeAnimationReqStruct_param_get(long cPtr, UpdateShapeAnimationReqStruct self);

   /**
    * Takes the UpdateShapeAnimParam's native pointer together with its Java object.
    */
   public static final native void UpdateShapeAnimationReqStruct_param_set(long cPtr, UpdateShapeAnimationReqStruct self, long paramPtr, UpdateShapeAnimParam param);

   public static final native long UpdateShapeAnimationRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateShapeAnimationReqStruct(long cPtr);

   public static final native void delete_UpdateShapeAnimationRespStruct(long cPtr);

   public static final native String kUpdateShapeAnimation_get();

   public static final native long new_UpdateShapeAnimationReqStruct();

   public static final native long new_UpdateShapeAnimationRespStruct();
}
