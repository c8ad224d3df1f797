/*
 * Wraps a native exit-sub-draft-stack response object on top of DraftRespStruct, which receives
 * the upcast address. An owning instance registers a CustomCleanupWrapper with the module's
 * Cleaner. Both delete() and collection free memory through that wrapper's run(), so the native
 * object is freed at most once. Unlike the request, this class defines no getCPtr or
 * swigSetCMemOwn of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExitSubDraftStackRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient ExitSubDraftStackRespStruct.CustomCleanupWrapper cleanupWrap;

   public ExitSubDraftStackRespStruct() {
      this(ExitSubDraftStackModuleJNI.new_ExitSubDraftStackRespStruct(), true);
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211103).a) {
         ;
      }
   }

   public ExitSubDraftStackRespStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the upcast address; this class keeps the raw cPtr for its own
      // deletion.
      super(ExitSubDraftStackModuleJNI.ExitSubDraftStackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211097).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only an owned pointer gets a cleanup wrapper and Cleaner registration.
         if(cMemoryOwn) {
            ExitSubDraftStackModuleJNI.registerCleaner(this, this.cleanupWrap = new ExitSubDraftStackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Static, so the cleanup wrapper frees memory without holding a response object.
    */
   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 211100).a) {
         ExitSubDraftStackModuleJNI.delete_ExitSubDraftStackRespStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211098).a) {
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
               ExitSubDraftStackRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static nested class, so it keeps no reference to the response and lets it become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211094).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211095).a) {
            long ptr = this.swigCPtr;
            if(ptr != 0L) {
               // Ownership is cleared before deleting and the pointer is zeroed afterward, so a
               // second run, whether from delete() or the Cleaner, does nothing.
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ExitSubDraftStackRespStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
