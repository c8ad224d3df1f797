/*
 * Declares the native entry points for the clear-draft-lyric-effect request and response structs
 * and loads the middle-bridge library during class initialization. They cover allocation, upcast
 * to the base request, access to the draft field, and deletion, and registerCleaner ties cleanup
 * of native memory to garbage collection of a Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClearDraftLyricEffectModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 201606).a) {
         // A failed load is swallowed here, so the class still initializes and an
         // UnsatisfiedLinkError appears only at the first native call.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }

      }
   }

   public ClearDraftLyricEffectModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 201607);
      }
   }

   public static final native long ClearDraftLyricEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The self argument keeps the Java request reachable until the native call returns, so its
    * cleanup cannot run meanwhile.
    */
   public static final native long ClearDraftLyricEffectReqStruct_draft_get(long cPtr, ClearDraftLyricEffectReqStruct self);

   public static final native void ClearDraftLyricEffectReqStruct_draft_set(long cPtr, ClearDraftLyricEffectReqStruct self, long draftCPtr, Draft draft);

   public static final native long ClearDraftLyricEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ClearDraftLyricEffectReqStruct(long cPtr);

   public static final native void delete_ClearDraftLyricEffectRespStruct(long cPtr);

   public static final native String kClearDraftLyricEffect_get();

   public static final native long new_ClearDraftLyricEffectReqStruct();

   public static final native long new_ClearDraftLyricEffectRespStruct();

   // Runs the cleanup action once the owner has been garbage collected.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 201605).a) {
         // The action must hold no reference to owner; otherwise owner stays reachable and the
         // action never runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
