/*
 * Declares the native functions behind TemplateSinglePreviewParams, including getters and setters
 * for its freeze material id list and target material id. It loads the middle-bridge library on
 * class initialization unless PatchProxy handles it. registerCleaner links a Runnable to the
 * lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateSinglePreviewParamsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 264713).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }
   }

   public TemplateSinglePreviewParamsModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 264714).a) {
         return;
      }
   }

   // Runs the given action once the object has become unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 264712).a) {
         // The cleaner runs the action after the owner becomes phantom reachable, so an action
         // holding the owner would keep it alive.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long TemplateSinglePreviewParams_SWIGUpcast(long cPtr);

   public static final native long TemplateSinglePreviewParams_freeze_material_id_list_get(long cPtr, TemplateSinglePreviewParams params);

   /**
    * Takes both the list's pointer and its VectorOfString object, in the same pointer-plus-object
    * form as the other accessors.
    */
   public static final native void TemplateSinglePreviewParams_freeze_material_id_list_set(long cPtr, TemplateSinglePreviewParams params, long listCPtr, VectorOfString list);

   public static final native String TemplateSinglePreviewParams_target_material_id_get(long cPtr, TemplateSinglePreviewParams params);

   public static final native void TemplateSinglePreviewParams_target_material_id_set(long cPtr, TemplateSinglePreviewParams params, String materialId);

   public static final native void delete_TemplateSinglePreviewParams(long cPtr);

   public static final native long new_TemplateSinglePreviewParams();
}
