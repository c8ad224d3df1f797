/*
 * Declares the JNI entry points for the scene-context request struct and its response struct, and
 * loads the native library that implements them. The static initializer runs on first use of the
 * class, before any native method here can be called, so the library is already loaded when a
 * struct calls through. Getters and setters take both the raw pointer and the Java wrapper;
 * SWIGSmartPtrUpcast, new_ and delete_ cover conversion to the base pointer, allocation and
 * freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAICreatorPromptInfoSceneContextModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * sun.misc.Cleaner runs cleanup once, after owner becomes phantom-reachable. Cleanup must not
    * hold a reference to owner, or it never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 268454).a) {
         return;
      }
      Cleaner.create(owner, cleanup);
   }

   public UpdateAICreatorPromptInfoSceneContextModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // hotfix dispatch; its result is not used here
         PatchProxy.a(this, redirect, false, 268456);
      }
   }

   public static final native String kUpdateAICreatorPromptInfoSceneContext_get();

   /**
    * The Java wrapper is passed alongside its pointer so it stays reachable while native code
    * reads the field.
    */
   public static final native String UpdateAICreatorPromptInfoSceneContextReqStruct_segment_id_get(long cPtr, UpdateAICreatorPromptInfoSceneContextReqStruct self);

   public static final native void UpdateAICreatorPromptInfoSceneContextReqStruct_segment_id_set(long cPtr, UpdateAICreatorPromptInfoSceneContextReqStruct self, String value);

   public static final native String UpdateAICreatorPromptInfoSceneContextReqStruct_scene_context_get(long cPtr, UpdateAICreatorPromptInfoSceneContextReqStruct self);

   public static final native void UpdateAICreatorPromptInfoSceneContextReqStruct_scene_context_set(long cPtr, UpdateAICreatorPromptInfoSceneContextReqStruct self, String value);

   /**
    * Turns a derived struct pointer into the value the request struct passes to its DraftReqStruct
    * superclass.
    */
   public static final native long UpdateAICreatorPromptInfoSceneContextReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_UpdateAICreatorPromptInfoSceneContextReqStruct();

   public static final native void delete_UpdateAICreatorPromptInfoSceneContextReqStruct(long cPtr);

   public static final native long UpdateAICreatorPromptInfoSceneContextRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_UpdateAICreatorPromptInfoSceneContextRespStruct();

   public static final native void delete_UpdateAICreatorPromptInfoSceneContextRespStruct(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When a redirect is installed and its result reports a as true, the library load is skipped
      // entirely.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 268455).a) {
         try {
            // On failure, the error surfaces later as an UnsatisfiedLinkError at the first native
            // call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored
         }

      }
   }
}
