/*
 * Java handle for a native empty-commit request struct, which exposes no fields of its own beyond
 * what the base class offers. It keeps a derived pointer for itself, passes a natively upcast
 * pointer to the base class and, if it owns the struct, registers a cleanup runnable with the
 * module's cleaner. delete() runs that same runnable, whose ownership flag is cleared before the
 * native delete, so explicit deletion and later collection together free the struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeEmptyCommitReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;

   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient SeEmptyCommitReqStruct.CustomCleanupWrapper cleanupWrap;

   public SeEmptyCommitReqStruct() {
      // A default-constructed object creates its own native struct and owns it.
      this(SeEmptyCommitModuleJNI.new_SeEmptyCommitReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 251177).a) {
      }

   }

   public SeEmptyCommitReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class is handed the native upcast of the pointer, while swigCPtr keeps the
      // derived pointer.
      super(SeEmptyCommitModuleJNI.SeEmptyCommitReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 251172).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Only owned structs get a cleanup wrapper; a borrowed pointer leaves cleanupWrap null
         // and is never freed from here.
         if (swigCMemOwnDerived) {
            this.cleanupWrap = new SeEmptyCommitReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            SeEmptyCommitModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public SeEmptyCommitReqStruct(long swigCPtr) {
      this(swigCPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, this, redirect, false, 251174).a) {
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251176);
         if (result.a) {
            return result.h;
         }
      }
      // Reads through getCPtr, so once an owned struct has been deleted the reported pointer is 0.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 251173).a) {
         // Repeated calls skip this block because swigCPtr is already 0, but they still reach
         // super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SeEmptyCommitReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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

   public static long getCPtr(SeEmptyCommitReqStruct struct) {
      if (struct == null) {
         return 0L;
      }
      SeEmptyCommitReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
      // For an owned struct at pointer p, this returns p before delete() and 0 after it, because
      // run() zeroed the wrapper's copy.
      return wrapper != null ? wrapper.cPtr : struct.swigCPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 251175).a) {
         SeEmptyCommitModuleJNI.delete_SeEmptyCommitReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 251171).a) {
         // Both flags are updated because delete() tests swigCMemOwnDerived while the cleaner's
         // run() tests ownsMemory.
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         SeEmptyCommitReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   // Frees the native struct once, either on delete() or when the Java object is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Holds the raw pointer instead of the outer object, so the cleaner's strong hold on this
       * runnable does not keep the struct from being collected.
       */
      public transient long cPtr;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 251170).a) {
            if (this.cPtr != 0L) {
               if (this.ownsMemory) {
                  // Flipped before the native delete so that any later run, such as the cleaner's
                  // run after delete(), only zeroes cPtr.
                  this.ownsMemory = false;
                  SeEmptyCommitReqStruct.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 251169).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }
   }
}
