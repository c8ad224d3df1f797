package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Declares the native functions for the selected-to-line-end text request and response structs:
 * create, upcast and delete for each, plus a string constant getter. No field accessors or cleaner
 * registration are declared here. The static block loads the middle-bridge library on first use of
 * the class.
 */
public class SelectedToLineEndTextModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long SelectedToLineEndTextReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native String kSelectedToLineEndText_get();

   public static final native long new_SelectedToLineEndTextReqStruct();

   public static final native long SelectedToLineEndTextRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SelectedToLineEndTextReqStruct(long ptr);

   public static final native long new_SelectedToLineEndTextRespStruct();

   public static final native void delete_SelectedToLineEndTextRespStruct(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // Skipped when a redirect handles it. An UnsatisfiedLinkError is caught, so failure surfaces
      // at the first native call.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 252638).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public SelectedToLineEndTextModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252639).a) {
            return;
         }
      }

   }
}
