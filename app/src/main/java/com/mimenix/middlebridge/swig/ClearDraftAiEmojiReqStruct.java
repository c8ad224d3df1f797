/*
 * Wraps a native clear-draft-AI-emoji request and exposes its draft field to Java. The
 * constructors lead to the two-argument one, which passes an upcast pointer to DraftReqStruct and,
 * if ownership is requested, registers a CustomCleanupWrapper with a Cleaner. The wrapper's owned
 * flag and pointer are shared with delete and swigSetCMemOwn, so only the first of an explicit
 * delete or a garbage-collection cleanup frees the struct. Each method first checks the static
 * changeQuickRedirect and skips its own body when the PatchProxy result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearDraftAiEmojiReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * The derived native pointer used for the draft accessors; the superclass holds the upcast one,
    * and this field is zeroed by delete.
    */
   private transient long swigCPtr;
   /**
    * Whether this wrapper must free the native struct.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owned objects; getCPtr reads its pointer first.
    */
   private transient ClearDraftAiEmojiReqStruct.CustomCleanupWrapper cleanupWrap;

   public ClearDraftAiEmojiReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The upcast runs before super, so the base class holds the converted pointer while this
      // class keeps the original.
      super(ClearDraftAiEmojiModuleJNI.ClearDraftAiEmojiReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 201586).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // The native object is released once this wrapper becomes unreachable.
            ClearDraftAiEmojiReqStruct.CustomCleanupWrapper wrapper = new ClearDraftAiEmojiReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            // The static nested wrapper holds no reference to this object, which lets the object
            // become unreachable and the cleanup fire.
            ClearDraftAiEmojiModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public ClearDraftAiEmojiReqStruct(long cPtr) {
      // A lone pointer is taken as owned.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 201589);
      }
   }

   public ClearDraftAiEmojiReqStruct() {
      // Allocates a new native request and owns it.
      this(ClearDraftAiEmojiModuleJNI.new_ClearDraftAiEmojiReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 201593);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 201592);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 201585).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Passing the new flag to the wrapper lets a later cleanup skip deleteInner when
         // ownership has been given up, while it still zeroes the pointer.
         ClearDraftAiEmojiReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.owned = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   /**
    * Null gives 0; an owned object reports the wrapper's pointer, which run sets to 0, so a
    * cleaned-up object reports 0 instead of a freed address.
    */
   public static long getCPtr(ClearDraftAiEmojiReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         ClearDraftAiEmojiReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.nativePtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Static so cleanup can run without the Java object.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 201590).a) {
         ;
      } else {
         ClearDraftAiEmojiModuleJNI.delete_ClearDraftAiEmojiReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201588).a) {
         ;
      } else {
         ClearDraftAiEmojiReqStruct.CustomCleanupWrapper wrapper;
         // On the first owned call, run frees the struct and zeroes its pointer, so the Cleaner
         // later does nothing; any further call sees swigCPtr 0 and only reaches super.delete.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public Draft getDraft() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 201587);
         if (result.a) {
            return (Draft)result.b;
         }
      }

      // Passing this along keeps the wrapper reachable until the native read returns.
      long draftPtr = ClearDraftAiEmojiModuleJNI.ClearDraftAiEmojiReqStruct_draft_get(this.swigCPtr, this);
      Draft draft;
      if (draftPtr == 0L) {
         draft = null;
      } else {
         // A zero pointer gives null; otherwise the Draft is built with its ownership flag set to
         // true.
         draft = new Draft(draftPtr, true);
      }

      return draft;
   }

   public void setDraft(Draft draft) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(draft, this, redirect, false, 201591).a) {
         // The draft object travels with its pointer so it stays reachable during the native
         // write.
         ClearDraftAiEmojiModuleJNI.ClearDraftAiEmojiReqStruct_draft_set(this.swigCPtr, this, Draft.getCPtr(draft), draft);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 201584).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.owned) {
                  // The flag is dropped before deleteInner and the pointer zeroed after, so any
                  // later run call returns without freeing again.
                  this.owned = false;
                  ClearDraftAiEmojiReqStruct.deleteInner(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, owned, this, redirect, false, 201583).a) {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
