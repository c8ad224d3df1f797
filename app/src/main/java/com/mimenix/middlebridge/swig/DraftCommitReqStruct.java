/*
 * Wraps a native commit request that derives from the shared draft request type. Construction
 * hands the upcast pointer to the base, keeps the derived pointer here, and registers a cleanup
 * wrapper when it owns the memory. delete() runs that wrapper early and then delegates to the
 * base. swigSetCMemOwn keeps this class's flag, the wrapper's flag and the base's flag in step, so
 * disowning stops both the explicit and the cleaner path from freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCommitReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Derived pointer; the base keeps the upcast one.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient DraftCommitReqStruct.CustomCleanupWrapper cleanupWrap;

   public DraftCommitReqStruct() {
      this(DraftCommitStructModuleJNI.new_DraftCommitReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 208257).a) {
      }
   }

   /**
    * Overrides the base so callers get this class's pointer, not the upcast one the base holds.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 208256);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Synchronized so repeated or concurrent calls free at most once: after the wrapper runs, its
    * pointer is 0 and this class's pointer is zeroed too. The base's delete() is reached on each
    * call the redirect does not take over, including calls where this part was already released.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208253).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               DraftCommitReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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

   /**
    * Prefers the wrapper's pointer because run() zeroes it after freeing, for example p before and
    * 0 after; without a wrapper the stored pointer is returned, and null gives 0.
    */
   public static long getCPtr(DraftCommitReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         DraftCommitReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 208255).a) {
         DraftCommitStructModuleJNI.delete_DraftCommitReqStruct(cPtr);
      }
   }

   /**
    * Updating the wrapper matters because the cleaner consults only the wrapper's flag. Example:
    * after swigSetCMemOwn(false), the cleaner's run sees a nonzero pointer but no ownership, so it
    * only zeroes the pointer and nothing is freed; delete() also skips the wrapper because the
    * derived flag is false.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 208251).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         DraftCommitReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Adopts an existing pointer with ownership set to true.
    */
   public DraftCommitReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 208254).a) {
      }
   }

   public DraftCommitReqStruct(long cPtr, boolean cMemoryOwn) {
      super(DraftCommitStructModuleJNI.DraftCommitReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 208252).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper keeps only the pointer and flag, so this registration does not keep the
            // request reachable.
            this.cleanupWrap = new DraftCommitReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            DraftCommitStructModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   // Deletes the owned native object at most once, whether run by delete() or by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * Clearing ownership before deleteInner and zeroing the pointer afterwards means any later
       * run skips the free.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 208250).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  DraftCommitReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 208249).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
