/*
 * Declares the JNI entry points for the matting request and response structs, and loads
 * middle-bridge when the class is initialised. The request side exposes a segment id string, a
 * ve_config value passed as a raw long, and a boolean fallback flag. The response side exposes a
 * float progress, two int fields and a draft_cross_result object pointer. Wrapper classes pass
 * their own native pointer and the Java object on each accessor, and use registerCleaner to free
 * owned structs when they are collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PrepareMattingModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 239275).a) {
         try {
            // A load failure is swallowed here, and the error surfaces as UnsatisfiedLinkError on
            // the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public PrepareMattingModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 239276).a) {
            ;
         }
      }
   }

   public static void registerCleaner(Object o, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(o, runnable, null, redirect, true, 239274).a) {
         // The action runs on the Cleaner's thread once o is phantom reachable, so the action must
         // not reference o.
         Cleaner.create(o, runnable);
      }
   }

   public static final native String kPrepareMatting_get();

   public static final native long new_PrepareMattingReqStruct();

   public static final native void delete_PrepareMattingReqStruct(long cPtr);

   public static final native long PrepareMattingReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String PrepareMattingReqStruct_segment_id_get(long cPtr, PrepareMattingReqStruct self);

   public static final native void PrepareMattingReqStruct_segment_id_set(long cPtr, PrepareMattingReqStruct self, String value);

   public static final native long PrepareMattingReqStruct_ve_config_get(long cPtr, PrepareMattingReqStruct self);

   /**
    * ve_config is exchanged as a bare long with no Java wrapper object passed alongside it.
    */
   public static final native void PrepareMattingReqStruct_ve_config_set(long cPtr, PrepareMattingReqStruct self, long value);

   public static final native boolean PrepareMattingReqStruct_fallback_to_ai_matting_for_image_get(long cPtr, PrepareMattingReqStruct self);

   public static final native void PrepareMattingReqStruct_fallback_to_ai_matting_for_image_set(long cPtr, PrepareMattingReqStruct self, boolean value);

   public static final native long new_PrepareMattingRespStruct();

   public static final native void delete_PrepareMattingRespStruct(long cPtr);

   public static final native long PrepareMattingRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native float PrepareMattingRespStruct_progress_get(long cPtr, PrepareMattingRespStruct self);

   public static final native void PrepareMattingRespStruct_progress_set(long cPtr, PrepareMattingRespStruct self, float value);

   public static final native int PrepareMattingRespStruct_callback_type_get(long cPtr, PrepareMattingRespStruct self);

   public static final native void PrepareMattingRespStruct_callback_type_set(long cPtr, PrepareMattingRespStruct self, int value);

   public static final native int PrepareMattingRespStruct_draft_cross_stage_get(long cPtr, PrepareMattingRespStruct self);

   public static final native void PrepareMattingRespStruct_draft_cross_stage_set(long cPtr, PrepareMattingRespStruct self, int value);

   public static final native long PrepareMattingRespStruct_draft_cross_result_get(long cPtr, PrepareMattingRespStruct self);

   /**
    * Unlike the scalar setters, this one takes both the result's native pointer and its Java
    * wrapper object.
    */
   public static final native void PrepareMattingRespStruct_draft_cross_result_set(long cPtr, PrepareMattingRespStruct self, long resultPtr, DraftCrossResultInt result);
}
