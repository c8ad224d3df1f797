/*
 * Wraps a native request object that carries a draft. A fresh native object is owned; an adopted
 * handle is owned only if the caller says so. Owning instances register a CustomCleanupWrapper, so
 * the native object is freed by delete() or by the cleaner, whichever runs first. getCPtr reads
 * the live pointer from that wrapper, and swigSetCMemOwn keeps the wrapper's flag in step with the
 * struct's, so ownership can be handed over after construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateEditDraftByAdScriptDraftReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;
   private transient boolean ownsNative;
   private transient CreateEditDraftByAdScriptDraftReqStruct.CustomCleanupWrapper cleanupWrapper;

   public CreateEditDraftByAdScriptDraftReqStruct() {
      this(CreateEditDraftByAdScriptDraftModuleJNI.new_CreateEditDraftByAdScriptDraftReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 205444).a) {
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult patchResult = PatchProxy.a(this, redirect, false, 205443);
         if (patchResult.a) {
            // A handled redirect supplies the pointer from the patch result's h field instead of
            // getCPtr.
            return patchResult.h;
         }
      }

      return getCPtr(this);
   }

   public static long getCPtr(CreateEditDraftByAdScriptDraftReqStruct struct) {
      // An owning struct reads from its wrapper, so it reports 0 once freed: after delete(),
      // wrapper.pointer is 0 and getCPtr returns 0. A non-owning struct reports nativeHandle,
      // which delete() also zeroes. A null struct yields 0.
      return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.pointer : struct.nativeHandle);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 205439).a) {
      } else {
         // A handle of 0 means an earlier delete() already finished, so only super.delete() runs
         // again.
         if (this.nativeHandle != 0L) {
            if (this.ownsNative) {
               CreateEditDraftByAdScriptDraftReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // Frees through the shared path. The cleaner later finds pointer 0 and does
                  // nothing.
                  wrapper.run();
               }
               this.ownsNative = false;
            }

            this.nativeHandle = 0L;
         }

         super.delete();
      }
   }

   public static void freeNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(pointer, (Object)null, redirect, true, 205441).a) {
      } else {
         CreateEditDraftByAdScriptDraftModuleJNI.delete_CreateEditDraftByAdScriptDraftReqStruct(pointer);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 205436).a) {
      } else {
         this.ownsNative = own;
         CreateEditDraftByAdScriptDraftReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         // A struct built without ownership has no wrapper, so setting own to true changes only
         // the flags and schedules no free.
         if (wrapper != null) {
            // With owned false, a later run from delete() or the cleaner zeroes the pointer
            // without freeing it. After swigSetCMemOwn(false), the native object stays alive for
            // whichever side took it.
            wrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public CreateEditDraftByAdScriptDraftReqStruct(long cPtr, boolean cMemoryOwn) {
      super(CreateEditDraftByAdScriptDraftModuleJNI.CreateEditDraftByAdScriptDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 205437).a) {
         this.nativeHandle = cPtr;
         this.ownsNative = cMemoryOwn;
         // Only owning structs get a wrapper. The wrapper holds just the pointer, not this struct,
         // so the cleaner can still collect the struct.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CreateEditDraftByAdScriptDraftReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CreateEditDraftByAdScriptDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   // Frees the native object at most once, whether run by delete() or by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 205434).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 205435).a) {
            long current = this.pointer;
            if (current != 0L) {
               // Clearing owned before the free stops a second run from freeing the same pointer.
               if (this.owned) {
                  this.owned = false;
                  CreateEditDraftByAdScriptDraftReqStruct.freeNative(current);
               }

               // The pointer is zeroed even when not owned, which makes getCPtr report 0
               // afterwards.
               this.pointer = 0L;
            }

         }
      }
   }
}
