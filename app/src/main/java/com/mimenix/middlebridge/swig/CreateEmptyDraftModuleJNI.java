/*
 * Declares the native entry points for the empty-draft request and response objects: allocation,
 * upcast to the base type, a draft getter and setter on the response, and destructors. The
 * middle-bridge library is loaded once when the class initialises. registerCleaner attaches a
 * cleanup runnable to an owner's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateEmptyDraftModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kCreateEmptyDraft_get();

   public static final native long new_CreateEmptyDraftReqStruct();

   public static final native long CreateEmptyDraftReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_CreateEmptyDraftReqStruct(long ptr);

   public static final native long new_CreateEmptyDraftRespStruct();

   public static final native long CreateEmptyDraftRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long CreateEmptyDraftRespStruct_draft_get(long ptr, CreateEmptyDraftRespStruct struct);

   public static final native void CreateEmptyDraftRespStruct_draft_set(long ptr, CreateEmptyDraftRespStruct struct, long draftPtr, Draft draft);

   public static final native void delete_CreateEmptyDraftRespStruct(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a((Object[])null, redirect, true, 205461).a) {
         try {
            // If loading fails the error is dropped, and the first native call throws
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public CreateEmptyDraftModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 205462).a) {
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 205460).a) {
      } else {
         // The runnable runs once after owner becomes phantom-reachable, and it must not hold
         // owner.
         Cleaner.create(owner, cleanup);
      }
   }
}
