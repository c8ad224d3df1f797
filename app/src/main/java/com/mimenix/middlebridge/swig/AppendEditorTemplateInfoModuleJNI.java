/*
 * Declares the native entry points for the editor template info request and response structs.
 * These cover allocation, deletion, pointer upcast, access to the request's template_info and the
 * response's result field, and a string constant getter. The struct wrappers call these with raw
 * pointers, and registerCleaner lets them attach a free action to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AppendEditorTemplateInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long AppendEditorTemplateInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long AppendEditorTemplateInfoReqStruct_template_info_get(long cPtr, AppendEditorTemplateInfoReqStruct self);

   public static final native void AppendEditorTemplateInfoReqStruct_template_info_set(long cPtr, AppendEditorTemplateInfoReqStruct self, long valuePtr, AttachmentTemplateItemInfo value);

   public static final native long AppendEditorTemplateInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native boolean AppendEditorTemplateInfoRespStruct_result_get(long cPtr, AppendEditorTemplateInfoRespStruct self);

   public static final native void AppendEditorTemplateInfoRespStruct_result_set(long cPtr, AppendEditorTemplateInfoRespStruct self, boolean value);

   public static final native void delete_AppendEditorTemplateInfoReqStruct(long cPtr);

   public static final native void delete_AppendEditorTemplateInfoRespStruct(long cPtr);

   public static final native String kAppendEditorTemplateInfo_get();

   public static final native long new_AppendEditorTemplateInfoReqStruct();

   public static final native long new_AppendEditorTemplateInfoRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 189392).a) {
      } else {
         // sun.misc.Cleaner runs cleanup once owner becomes phantom reachable, so cleanup must not
         // reference owner.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // The native library is loaded when the class is first initialized, before any native method
      // here is called, unless the patch redirect reports the step handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 189393).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public AppendEditorTemplateInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 189394).a) {
      }

   }
}
