/*
 * Declares native accessors for a request/response pair named for draft-to-article-video
 * conversion. The request carries a draft, a show-title flag and title style parameters, and the
 * response carries a draft. Both records can be allocated, deleted and upcast to their base
 * record. setCleaner ties a cleanup Runnable to an object through sun.misc.Cleaner, and the static
 * block loads middle-bridge when the class initialises.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertDraftToArticleVideoDraftModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long ConvertDraftToArticleVideoDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long ConvertDraftToArticleVideoDraftReqStruct_draft_get(long cPtr, ConvertDraftToArticleVideoDraftReqStruct self);

   /**
    * Object-valued setters take the value's address and the Java object together, as here with the
    * Draft.
    */
   public static final native void ConvertDraftToArticleVideoDraftReqStruct_draft_set(long cPtr, ConvertDraftToArticleVideoDraftReqStruct self, long draftPtr, Draft draft);

   public static final native boolean ConvertDraftToArticleVideoDraftReqStruct_is_show_title_get(long cPtr, ConvertDraftToArticleVideoDraftReqStruct self);

   public static final native void ConvertDraftToArticleVideoDraftReqStruct_is_show_title_set(long cPtr, ConvertDraftToArticleVideoDraftReqStruct self, boolean value);

   public static final native long ConvertDraftToArticleVideoDraftReqStruct_title_param_get(long cPtr, ConvertDraftToArticleVideoDraftReqStruct self);

   public static final native void ConvertDraftToArticleVideoDraftReqStruct_title_param_set(long cPtr, ConvertDraftToArticleVideoDraftReqStruct self, long paramPtr, TextToVideoTextStyleParam param);

   public static final native long ConvertDraftToArticleVideoDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long ConvertDraftToArticleVideoDraftRespStruct_draft_get(long cPtr, ConvertDraftToArticleVideoDraftRespStruct self);

   public static final native void ConvertDraftToArticleVideoDraftRespStruct_draft_set(long cPtr, ConvertDraftToArticleVideoDraftRespStruct self, long draftPtr, Draft draft);

   public static final native void delete_ConvertDraftToArticleVideoDraftReqStruct(long cPtr);

   public static final native void delete_ConvertDraftToArticleVideoDraftRespStruct(long cPtr);

   /**
    * Returns a string constant supplied by the native side; its content is not fixed on the Java
    * side.
    */
   public static final native String kConvertDraftToArticleVideoDraft_get();

   public static final native long new_ConvertDraftToArticleVideoDraftReqStruct();

   public static final native long new_ConvertDraftToArticleVideoDraftRespStruct();

   public ConvertDraftToArticleVideoDraftModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 204057).a) {
      }

   }

   public static void setCleaner(Object obj, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(obj, cleanup, null, redirect, true, 204055).a) {
         // sun.misc.Cleaner runs cleanup once obj is phantom-reachable. The Runnable must not
         // reference obj, or obj stays reachable and cleanup does not run.
         Cleaner.create(obj, cleanup);
      }

   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 204056).a) {
         // A missing native library is tolerated here.
         try {
            // Swallowing the error lets class initialisation succeed. A missing library then
            // appears as UnsatisfiedLinkError at the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }
}
