/*
 * Wraps a native commit response derived from the shared draft response type. The two-argument
 * constructor takes a pointer, such as one from new_DraftCommitRespStruct, and passes its upcast
 * form to the base. When it owns the memory, it registers a cleanup wrapper. delete() runs that
 * wrapper at once and then delegates to the base; otherwise the cleaner runs it once the response
 * is unreachable. The wrapper references no proxy, so registering it does not keep the response
 * alive.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCommitRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient DraftCommitRespStruct.CustomCleanupWrapper cleanupWrap;

   public DraftCommitRespStruct() {
      // Allocates a new native response and takes ownership.
      this(DraftCommitStructModuleJNI.new_DraftCommitRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 208268).a) {
      }
   }

   /**
    * Synchronized; a second call finds the derived pointer already 0 and goes straight to the
    * base's delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208262).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               DraftCommitRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Static so the wrapper frees by raw pointer without referencing the proxy.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 208265).a) {
         DraftCommitStructModuleJNI.delete_DraftCommitRespStruct(cPtr);
      }
   }

   /**
    * With cMemoryOwn false, no wrapper or cleaner is created, and delete() only zeroes the pointer
    * before calling the base.
    */
   public DraftCommitRespStruct(long cPtr, boolean cMemoryOwn) {
      super(DraftCommitStructModuleJNI.DraftCommitRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 208261).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrap = new DraftCommitRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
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
       * Example: with ownership true and pointer p, the flag is cleared, p is freed and the
       * pointer set to 0; any later run stops at the zero check.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 208259).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  DraftCommitRespStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 208258).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
