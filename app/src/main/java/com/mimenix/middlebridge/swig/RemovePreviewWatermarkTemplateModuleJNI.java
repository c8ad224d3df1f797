/*
 * Declares the native entry points for the template request and response objects. They create and
 * delete each object, pass a pointer through each SWIGSmartPtrUpcast function, and read
 * kRemovePreviewWatermarkTemplate as a String. The static block loads the middle-bridge library
 * when the class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemovePreviewWatermarkTemplateModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long RemovePreviewWatermarkTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long RemovePreviewWatermarkTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemovePreviewWatermarkTemplateReqStruct(long cPtr);

   public static final native void delete_RemovePreviewWatermarkTemplateRespStruct(long cPtr);

   public static final native String kRemovePreviewWatermarkTemplate_get();

   public static final native long new_RemovePreviewWatermarkTemplateReqStruct();

   public static final native long new_RemovePreviewWatermarkTemplateRespStruct();

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], (Object)null, redirect, true, 244257).a) {
         // A failed load is caught and dropped, so class initialization still completes.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public RemovePreviewWatermarkTemplateModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244258).a) {
         ;
      }
   }
}
