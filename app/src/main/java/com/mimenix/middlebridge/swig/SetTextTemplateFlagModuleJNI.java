/*
 * Declares the native entry points for the set-text-template-flag request and response structs,
 * and loads the middle-bridge library when the class is initialized. The wrapper classes call each
 * accessor with a raw struct pointer and their own Java object. registerCleaner ties a release
 * Runnable to an owner object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTextTemplateFlagModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public SetTextTemplateFlagModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 258583).a) {
      }
   }

   // Runs the given cleanup once the owner is garbage collected.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 258581).a) {
         // The cleanup must not reference owner, or owner stays reachable and the cleanup never
         // runs.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kSetTextTemplateFlag_get();

   public static final native void delete_SetTextTemplateFlagReqStruct(long cPtr);

   public static final native long new_SetTextTemplateFlagReqStruct();

   public static final native long SetTextTemplateFlagReqStruct_param_get(long cPtr, SetTextTemplateFlagReqStruct self);

   public static final native void SetTextTemplateFlagReqStruct_param_set(long cPtr, SetTextTemplateFlagReqStruct self, long paramPtr, UpdateGroupCheckParam param);

   public static final native long SetTextTemplateFlagReqStruct_segment_get(long cPtr, SetTextTemplateFlagReqStruct self);

   public static final native void SetTextTemplateFlagReqStruct_segment_set(long cPtr, SetTextTemplateFlagReqStruct self, long segmentPtr, SegmentTextTemplate segment);

   public static final native void delete_SetTextTemplateFlagRespStruct(long cPtr);

   public static final native long new_SetTextTemplateFlagRespStruct();

   /**
    * Converts a derived struct pointer into the base pointer that is handed to the superclass
    * constructor.
    */
   public static final native long SetTextTemplateFlagRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long SetTextTemplateFlagReqStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 258582).a) {
         try {
            // A load failure is swallowed, so class initialization still succeeds. The error then
            // shows up as UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
