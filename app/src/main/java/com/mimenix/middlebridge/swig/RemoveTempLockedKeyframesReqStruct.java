/*
 * Java handle for a native remove-temp-locked-keyframes request. It keeps the derived address, an
 * ownership flag and, when owning, a CustomCleanupWrapper that the module's Cleaner will run.
 * Freeing happens through that wrapper whether delete() or garbage collection triggers it, and the
 * wrapper's cleared flag and zeroed address stop a second free. ReqStruct is built from the upcast
 * address, and both ownership changes and delete() are forwarded to it after the local state is
 * updated.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTempLockedKeyframesReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Derived struct address; delete() sets it to 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Null for a borrowed address; otherwise the object the Cleaner and delete() both go through.
    */
   private transient RemoveTempLockedKeyframesReqStruct.CustomCleanupWrapper cleanupWrap;

   public RemoveTempLockedKeyframesReqStruct(long cPtr, boolean cMemoryOwn) {
      super(RemoveTempLockedKeyframesModuleJNI.RemoveTempLockedKeyframesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244644).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only an owned address gets a cleaner, since freeing memory owned elsewhere would
         // corrupt it.
         if (cMemoryOwn) {
            this.cleanupWrap = new RemoveTempLockedKeyframesReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RemoveTempLockedKeyframesModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Returns 0 for null. Reading the wrapper's address first means an owning instance reports 0
    * once its struct has been freed by either path.
    */
   public static long getCPtr(RemoveTempLockedKeyframesReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else if (struct.cleanupWrap != null) {
         cPtr = struct.cleanupWrap.swigCPtr;
      } else {
         cPtr = struct.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Unless a redirect handles the call, returns getCPtr(this), so the result is 0 after the
    * struct is freed.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 244649);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Sets three flags in step: this object's, the wrapper's (read by the Cleaner) and the base
    * class's. Passing false stops both delete() and the Cleaner from freeing the struct.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 244643).a) {
         this.swigCMemOwn = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Synchronized so two delete() calls on one object do not interleave. After the first call the
    * address is 0 and only super.delete() runs.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 244645).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Native free by address, reached here only through the wrapper's run().
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 244647).a) {
         RemoveTempLockedKeyframesModuleJNI.delete_RemoveTempLockedKeyframesReqStruct(cPtr);
      }
   }

   public RemoveTempLockedKeyframesReqStruct() {
      // Allocates a new native request and marks it owned, which registers a cleaner.
      this(RemoveTempLockedKeyframesModuleJNI.new_RemoveTempLockedKeyframesReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 244650).a) {
            return;
         }
      }

   }

   // Frees the native struct at most once, either on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Zeroed after the first run(), which getCPtr then reports.
       */
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244641).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      /**
       * Clearing the flag before freeing, then zeroing the address, makes every call after the
       * first do nothing.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 244642).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RemoveTempLockedKeyframesReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
