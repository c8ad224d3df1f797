/*
 * Wraps a native request object, extending ReqStruct, and controls when that object is freed. The
 * no-argument constructor allocates and owns a new native object. The two-argument constructor
 * adopts a given pointer and owns it only if asked. Ownership is tracked both in
 * swigCMemOwnDerived and in a CustomCleanupWrapper registered with a Cleaner, and either delete()
 * or collection makes that wrapper free the native object once. Each method is first offered to
 * the patch redirect, which may take it over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearSmartRelightCacheReqStruct extends ReqStruct {
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only when the instance owns its pointer; getCPtr prefers the wrapper's pointer over
    * swigCPtr.
    */
   private transient ClearSmartRelightCacheReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;

   public ClearSmartRelightCacheReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer, while this class stores cPtr as given.
      super(ClearSmartRelightCacheModuleJNI.ClearSmartRelightCacheReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 201788).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The native object is freed by the wrapper, either on delete() or once this object is collected.
            this.cleanupWrap = new ClearSmartRelightCacheReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ClearSmartRelightCacheModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public ClearSmartRelightCacheReqStruct() {
      // Passes ownership true, so the delegated constructor registers the Cleaner.
      this(ClearSmartRelightCacheModuleJNI.new_ClearSmartRelightCacheReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201796).a) {
         ;
      }
   }

   /**
    * Example: an owning instance after delete() returns 0 because wrapper.run() zeroed the
    * wrapper's pointer, and a null argument also returns 0.
    */
   public static long getCPtr(ClearSmartRelightCacheReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         ClearSmartRelightCacheReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 201795);
         if (result.a) {
            return result.h;
         }
      }

      // Same value as getCPtr unless an installed redirect supplies its own.
      return getCPtr(this);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 201794).a) {
         // The wrapper's run() calls this only after clearing its own ownership flag.
         ClearSmartRelightCacheModuleJNI.delete_ClearSmartRelightCacheReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 201791).a) {
         // Skipped on a repeated call because swigCPtr is already 0; then only super.delete()
         // runs.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               ClearSmartRelightCacheReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 201787).a) {
         // With false, the wrapper still zeroes its pointer on run() but skips the native delete.
         // An instance built without ownership has no wrapper, so only the flags change.
         this.swigCMemOwnDerived = cMemoryOwn;
         ClearSmartRelightCacheReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   // Deletes the native object at most once.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * Keeps only the raw pointer and flag, because an action that referenced the struct would
       * keep the Cleaner's target reachable.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 201785).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 201786).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               // Checked and cleared before deleting, so a second run from the other path only
               // zeroes the pointer.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ClearSmartRelightCacheReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
