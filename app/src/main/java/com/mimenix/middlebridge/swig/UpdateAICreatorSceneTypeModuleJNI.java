/*
 * Declares native methods for a request struct with page_from and scene_type string fields and for
 * its response struct. It also provides a helper that attaches a Cleaner to owned native memory.
 * The middle-bridge library is loaded in the static initializer, which the JVM runs once on first
 * access to this class, so loading precedes any call to these natives.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAICreatorSceneTypeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Cleaner.create ties cleanup to owner's reachability; the runnable runs once, on a background
    * thread, after owner becomes phantom-reachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 268481).a) {
         return;
      }
      Cleaner.create(owner, cleanup);
   }

   public UpdateAICreatorSceneTypeModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // hotfix dispatch; its result is not used here
         PatchProxy.a(this, redirect, false, 268483);
      }
   }

   public static final native String kUpdateAICreatorSceneType_get();

   /**
    * Accessors receive both the struct pointer and the Java wrapper, keeping the wrapper reachable
    * while native code runs.
    */
   public static final native String UpdateAICreatorSceneTypeReqStruct_page_from_get(long cPtr, UpdateAICreatorSceneTypeReqStruct self);

   public static final native void UpdateAICreatorSceneTypeReqStruct_page_from_set(long cPtr, UpdateAICreatorSceneTypeReqStruct self, String value);

   public static final native String UpdateAICreatorSceneTypeReqStruct_scene_type_get(long cPtr, UpdateAICreatorSceneTypeReqStruct self);

   public static final native void UpdateAICreatorSceneTypeReqStruct_scene_type_set(long cPtr, UpdateAICreatorSceneTypeReqStruct self, String value);

   /**
    * Returns the pointer to hand to the base struct's constructor for a given derived pointer.
    */
   public static final native long UpdateAICreatorSceneTypeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_UpdateAICreatorSceneTypeReqStruct();

   public static final native void delete_UpdateAICreatorSceneTypeReqStruct(long cPtr);

   public static final native long UpdateAICreatorSceneTypeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_UpdateAICreatorSceneTypeRespStruct();

   public static final native void delete_UpdateAICreatorSceneTypeRespStruct(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // A redirect whose result reports a as true skips the library load.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 268482).a) {
         try {
            // A link failure is dropped here; callers see it only as an UnsatisfiedLinkError when
            // they first invoke one of these natives.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored
         }

      }
   }
}
