/*
 * Declares the native functions behind the select-to-position template request and response
 * structs. These create, upcast and delete each struct, read and write the request's pos field,
 * and return a string constant. Loading the middle-bridge library happens once in the static
 * block. registerCleaner attaches a cleanup Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SelectToPosTextTemplateModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kSelectToPosTextTemplate_get();

   /**
    * Returns a native handle to the request's RichTextPos, taking both the raw pointer and the
    * Java struct.
    */
   public static final native long SelectToPosTextTemplateReqStruct_pos_get(long ptr, SelectToPosTextTemplateReqStruct struct);

   public static final native void SelectToPosTextTemplateReqStruct_pos_set(long ptr, SelectToPosTextTemplateReqStruct struct, long posPtr, RichTextPos pos);

   public static final native long new_SelectToPosTextTemplateReqStruct();

   public static final native long SelectToPosTextTemplateReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SelectToPosTextTemplateReqStruct(long ptr);

   public static final native long new_SelectToPosTextTemplateRespStruct();

   public static final native long SelectToPosTextTemplateRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SelectToPosTextTemplateRespStruct(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // Skipped when a redirect handles it. An UnsatisfiedLinkError is caught, so the class stays
      // usable and a failed load only shows later, when the first native call throws.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 252595).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public SelectToPosTextTemplateModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252596).a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(owner, cleanup, null, redirect, true, 252594).a) {
            return;
         }
      }

      // The cleanup runs once after owner becomes phantom-reachable and must hold no reference to
      // owner.
      Cleaner.create(owner, cleanup);
   }
}
