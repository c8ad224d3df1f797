/*
 * Declares the native functions behind replacing an AI creator prompt and material. They allocate,
 * free and upcast the request and response structs, and access the request's context and
 * prompt_info strings and its replace_material object. The string fields cross as Java strings,
 * while replace_material travels as a raw pointer, with the ReplaceTextToVideoMaterialParam object
 * passed alongside on set. The static block loads middle-bridge when the class is initialized, and
 * registerCleaner attaches a cleanup Runnable to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceAICreatorPromptAndMaterialModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long ReplaceAICreatorPromptAndMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String ReplaceAICreatorPromptAndMaterialReqStruct_context_get(long cPtr, ReplaceAICreatorPromptAndMaterialReqStruct struct);

   public static final native void ReplaceAICreatorPromptAndMaterialReqStruct_context_set(long cPtr, ReplaceAICreatorPromptAndMaterialReqStruct struct, String value);

   public static final native String ReplaceAICreatorPromptAndMaterialReqStruct_prompt_info_get(long cPtr, ReplaceAICreatorPromptAndMaterialReqStruct struct);

   public static final native void ReplaceAICreatorPromptAndMaterialReqStruct_prompt_info_set(long cPtr, ReplaceAICreatorPromptAndMaterialReqStruct struct, String value);

   /**
    * Returns the field's native address, not a Java object.
    */
   public static final native long ReplaceAICreatorPromptAndMaterialReqStruct_replace_material_get(long cPtr, ReplaceAICreatorPromptAndMaterialReqStruct struct);

   /**
    * Takes the value both as its native pointer and as the Java object that pointer belongs to.
    */
   public static final native void ReplaceAICreatorPromptAndMaterialReqStruct_replace_material_set(long cPtr, ReplaceAICreatorPromptAndMaterialReqStruct struct, long valuePtr, ReplaceTextToVideoMaterialParam value);

   public static final native long ReplaceAICreatorPromptAndMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ReplaceAICreatorPromptAndMaterialReqStruct(long cPtr);

   public static final native void delete_ReplaceAICreatorPromptAndMaterialRespStruct(long cPtr);

   public static final native String kReplaceAICreatorPromptAndMaterial_get();

   public static final native long new_ReplaceAICreatorPromptAndMaterialReqStruct();

   public static final native long new_ReplaceAICreatorPromptAndMaterialRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Same loading rule as the other module classes: it is skipped if a redirect handles it, and
      // a missing library does not abort class initialization.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 245510).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public ReplaceAICreatorPromptAndMaterialModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 245511).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 245509).a) {
         return;
      }
      // The cleanup runs after owner becomes phantom reachable. Nothing here keeps the returned
      // Cleaner, so it cannot be triggered early from this class.
      Cleaner.create(owner, cleanup);
   }
}
