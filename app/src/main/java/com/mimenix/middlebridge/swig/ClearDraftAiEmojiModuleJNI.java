/*
 * Declares the native entry points for the clear-draft-AI-emoji request and response structs and
 * loads the middle-bridge library when the class is initialized. The request wrapper uses these
 * functions to allocate, upcast, read and write the draft field, and delete native structs, and
 * uses registerCleaner to tie native cleanup to garbage collection of its Java objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClearDraftAiEmojiModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 201581).a) {
         // A load failure is caught, so class initialization still completes and an
         // UnsatisfiedLinkError appears only when a native method is first called.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }

      }
   }

   public ClearDraftAiEmojiModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 201582);
      }
   }

   public static final native long ClearDraftAiEmojiReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The self argument keeps the Java wrapper reachable for the whole native call, so its Cleaner
    * cannot free the struct meanwhile.
    */
   public static final native long ClearDraftAiEmojiReqStruct_draft_get(long cPtr, ClearDraftAiEmojiReqStruct self);

   public static final native void ClearDraftAiEmojiReqStruct_draft_set(long cPtr, ClearDraftAiEmojiReqStruct self, long draftCPtr, Draft draft);

   public static final native long ClearDraftAiEmojiRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ClearDraftAiEmojiReqStruct(long cPtr);

   public static final native void delete_ClearDraftAiEmojiRespStruct(long cPtr);

   public static final native String kClearDraftAiEmoji_get();

   public static final native long new_ClearDraftAiEmojiReqStruct();

   public static final native long new_ClearDraftAiEmojiRespStruct();

   // Runs the cleanup action once the owner has been garbage collected.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 201580).a) {
         // The cleanup Runnable must not refer to owner, or owner would never become unreachable
         // and the action would never run.
         Cleaner.create(owner, cleanup);
      }
   }
}
