/*
 * Declares the native entry points for the set-text-template-preview-mode request and response
 * structs, which cover a segment id string and an int mode. It also loads the middle-bridge
 * library when the class is initialized. Wrapper classes pass a raw struct pointer and their own
 * Java object to each accessor. registerCleaner hands a release Runnable to sun.misc.Cleaner for
 * an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTextTemplatePreviewModeModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public SetTextTemplatePreviewModeModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 258610).a) {
      }
   }

   // Runs the given cleanup once the owner is garbage collected.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 258608).a) {
         // The Runnable must hold no reference to owner, or owner never becomes unreachable and
         // the cleanup never runs.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kSetTextTemplatePreviewMode_get();

   public static final native void delete_SetTextTemplatePreviewModeReqStruct(long cPtr);

   public static final native long new_SetTextTemplatePreviewModeReqStruct();

   public static final native String SetTextTemplatePreviewModeReqStruct_segment_id_get(long cPtr, SetTextTemplatePreviewModeReqStruct self);

   public static final native void SetTextTemplatePreviewModeReqStruct_segment_id_set(long cPtr, SetTextTemplatePreviewModeReqStruct self, String segmentId);

   public static final native int SetTextTemplatePreviewModeReqStruct_mode_get(long cPtr, SetTextTemplatePreviewModeReqStruct self);

   public static final native void SetTextTemplatePreviewModeReqStruct_mode_set(long cPtr, SetTextTemplatePreviewModeReqStruct self, int mode);

   public static final native void delete_SetTextTemplatePreviewModeRespStruct(long cPtr);

   public static final native long new_SetTextTemplatePreviewModeRespStruct();

   /**
    * Turns a derived struct pointer into the base pointer for the superclass constructor.
    */
   public static final native long SetTextTemplatePreviewModeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long SetTextTemplatePreviewModeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 258609).a) {
         try {
            // An UnsatisfiedLinkError here is dropped, so the failure appears at the first native
            // call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
