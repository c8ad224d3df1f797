/*
 * Declares the native entry points for the material draft update request and response:
 * construction, deletion, pointer upcasting, and get/set pairs for three boolean flags and a
 * segment id string. The shared bridge library is loaded when the class initialises, and
 * registerCleaner attaches a cleanup runnable to an owner object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMaterialDraftModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270907).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
            ;
         }

      }
   }

   public UpdateMaterialDraftModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270908).a) {
         ;
      }
   }

   /**
    * Converts a request pointer into the base-type pointer handed to the superclass constructor.
    */
   public static final native long UpdateMaterialDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Each accessor takes the raw pointer plus the Java wrapper; passing the wrapper keeps it
    * reachable for the length of the native call, so its cleaner cannot free the memory mid-call.
    */
   public static final native boolean UpdateMaterialDraftReqStruct_bCleanPath_get(long cPtr, UpdateMaterialDraftReqStruct self);

   public static final native void UpdateMaterialDraftReqStruct_bCleanPath_set(long cPtr, UpdateMaterialDraftReqStruct self, boolean value);

   public static final native boolean UpdateMaterialDraftReqStruct_bPreCompileOn_get(long cPtr, UpdateMaterialDraftReqStruct self);

   public static final native void UpdateMaterialDraftReqStruct_bPreCompileOn_set(long cPtr, UpdateMaterialDraftReqStruct self, boolean value);

   public static final native boolean UpdateMaterialDraftReqStruct_bRemoveAlgFeature_get(long cPtr, UpdateMaterialDraftReqStruct self);

   public static final native void UpdateMaterialDraftReqStruct_bRemoveAlgFeature_set(long cPtr, UpdateMaterialDraftReqStruct self, boolean value);

   public static final native String UpdateMaterialDraftReqStruct_segID_get(long cPtr, UpdateMaterialDraftReqStruct self);

   public static final native void UpdateMaterialDraftReqStruct_segID_set(long cPtr, UpdateMaterialDraftReqStruct self, String value);

   public static final native long UpdateMaterialDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateMaterialDraftReqStruct(long cPtr);

   public static final native void delete_UpdateMaterialDraftRespStruct(long cPtr);

   public static final native String kUpdateMaterialDraft_get();

   /**
    * Returns a pointer to a newly allocated native object; whoever receives it decides ownership
    * and must pass it to the matching delete_ function at most once.
    */
   public static final native long new_UpdateMaterialDraftReqStruct();

   public static final native long new_UpdateMaterialDraftRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 270906).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
