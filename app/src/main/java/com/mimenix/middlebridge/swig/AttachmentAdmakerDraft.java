/*
 * Wraps a native draft object in a Java Node, keeps its raw pointer, and frees it through a
 * registered cleaner after the Java object is collected when it owns it. The two-argument
 * constructor is the one place that stores the pointer and registers cleanup, and the no-argument
 * constructor creates a new native draft and delegates to it. getCPtr exposes the pointer and
 * reads it through the cleanup wrapper when there is one, so a released pointer reads as zero.
 * Each method first defers to the static redirector via PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAdmakerDraft extends Node {
   public static ChangeQuickRedirect redirector;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient AttachmentAdmakerDraft.CustomCleanupWrapper cleanupWrapper;

   public AttachmentAdmakerDraft() {
      // The no-argument native constructor supplies the pointer, and true makes this wrapper
      // responsible for deleting it.
      this(AttachmentAdmakerDraftModuleJNI.new_AttachmentAdmakerDraft__SWIG_3(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 190338).a) {
      }
   }

   public AttachmentAdmakerDraft(long cPtr, boolean cMemoryOwn) {
      // super receives the upcast pointer, while swigCPtr below keeps the original for
      // draft-specific native calls.
      super(AttachmentAdmakerDraftModuleJNI.AttachmentAdmakerDraft_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 190328).a) {
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only an owning wrapper gets a cleaner; otherwise cleanupWrapper stays null, and getCPtr
         // falls back to swigCPtr.
         if (cMemoryOwn) {
            AttachmentAdmakerDraft.CustomCleanupWrapper wrapper = new AttachmentAdmakerDraft.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            AttachmentAdmakerDraftModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 190317);
         if (result.a) {
            return (String)result.b;
         }
      }
      return AttachmentAdmakerDraftModuleJNI.AttachmentAdmakerDraft_getNodeName(this.swigCPtr, this);
   }

   /**
    * A null draft maps to 0L.
    */
   public static long getCPtr(AttachmentAdmakerDraft draft) {
      long ptr;
      if (draft == null) {
         ptr = 0L;
      } else {
         AttachmentAdmakerDraft.CustomCleanupWrapper wrapper = draft.cleanupWrapper;
         // For an owning draft, the cleaner's copy is read because run zeroes it after deleting. A
         // pointer p reads as p before cleanup and as 0 afterwards, never as a stale address.
         ptr = wrapper != null ? wrapper.cPtr : draft.swigCPtr;
      }

      return ptr;
   }

   public static void delete(long cPtr) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 190316).a) {
         AttachmentAdmakerDraftModuleJNI.delete_AttachmentAdmakerDraft(cPtr);
      }
   }

   // Frees the native object once the owning wrapper becomes unreachable.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      /**
       * Zero means the native object was already released, and getCPtr reads this field for owning
       * drafts.
       */
      public transient long cPtr;
      protected transient boolean owner;

      public CustomCleanupWrapper(long cPtr, boolean owner) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect == null || !PatchProxy.a(cPtr, owner, this, redirect, false, 190312).a) {
            this.owner = owner;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 190313).a) {
            long ptr = this.cPtr;
            if (ptr != 0L) {
               if (this.owner) {
                  // Clearing owner first means a repeated run cannot free the same pointer twice,
                  // and the zeroing below turns later runs into no-ops.
                  this.owner = false;
                  AttachmentAdmakerDraft.delete(ptr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
