/*
 * Declares the native entry points for the script-draft request and response objects. These cover
 * constructors that return raw handles, upcasts to the base type, getters and setters for the
 * draft and success fields, and destructors. The static block loads the middle-bridge library
 * before any entry point is called. registerCleaner ties a wrapper's cleanup runnable to the
 * lifetime of its Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateEditDraftByAdScriptDraftModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kCreateEditDraftByAdScriptDraft_get();

   public static final native long new_CreateEditDraftByAdScriptDraftReqStruct();

   /**
    * The wrapper classes pass this result, not the original handle, to their superclass
    * constructor.
    */
   public static final native long CreateEditDraftByAdScriptDraftReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Accessors take the raw handle along with the Java wrapper that holds it. The draft getters
    * return a raw handle, not a Draft object.
    */
   public static final native long CreateEditDraftByAdScriptDraftReqStruct_draft_get(long ptr, CreateEditDraftByAdScriptDraftReqStruct struct);

   public static final native void CreateEditDraftByAdScriptDraftReqStruct_draft_set(long ptr, CreateEditDraftByAdScriptDraftReqStruct struct, long draftPtr, Draft draft);

   public static final native void delete_CreateEditDraftByAdScriptDraftReqStruct(long ptr);

   public static final native long new_CreateEditDraftByAdScriptDraftRespStruct();

   public static final native long CreateEditDraftByAdScriptDraftRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native boolean CreateEditDraftByAdScriptDraftRespStruct_success_get(long ptr, CreateEditDraftByAdScriptDraftRespStruct struct);

   public static final native void CreateEditDraftByAdScriptDraftRespStruct_success_set(long ptr, CreateEditDraftByAdScriptDraftRespStruct struct, boolean success);

   public static final native long CreateEditDraftByAdScriptDraftRespStruct_draft_get(long ptr, CreateEditDraftByAdScriptDraftRespStruct struct);

   public static final native void CreateEditDraftByAdScriptDraftRespStruct_draft_set(long ptr, CreateEditDraftByAdScriptDraftRespStruct struct, long draftPtr, Draft draft);

   public static final native void delete_CreateEditDraftByAdScriptDraftRespStruct(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a((Object[])null, redirect, true, 205432).a) {
         try {
            // A load failure is swallowed here, so absent native code shows up as
            // UnsatisfiedLinkError at the first native call instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public CreateEditDraftByAdScriptDraftModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 205433).a) {
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 205431).a) {
      } else {
         // sun.misc.Cleaner runs cleanup once after owner becomes phantom-reachable and keeps each
         // cleaner in its own list, so the return value need not be stored. The runnable must not
         // refer back to owner, or owner never becomes unreachable.
         Cleaner.create(owner, cleanup);
      }
   }
}
