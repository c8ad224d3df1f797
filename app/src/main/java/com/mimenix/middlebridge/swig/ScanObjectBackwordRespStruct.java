/*
 * Java handle for a native scan-object-backword response, built the same way as the request
 * handle. The constructor stores the raw pointer, passes the upcast pointer to RespStruct and,
 * when it owns the memory, registers a CustomCleanupWrapper with the cleaner. delete() runs that
 * wrapper at once and zeroes the pointer, so a later cleaner call finds nothing left to free. This
 * class defines no getCPtr, getObjPointer or swigSetCMemOwn of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScanObjectBackwordRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient ScanObjectBackwordRespStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   public ScanObjectBackwordRespStruct(long cPtr, boolean cMemoryOwn) {
      // RespStruct gets the upcast pointer, while swigCPtr keeps the original one.
      super(ScanObjectBackwordModuleJNI.ScanObjectBackwordRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null
         || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250756).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owned pointer gets a cleanup wrapper; with cMemoryOwn false, nothing here frees
         // the native struct.
         if (cMemoryOwn) {
            this.cleanupWrap = new ScanObjectBackwordRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ScanObjectBackwordModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public ScanObjectBackwordRespStruct() {
      // Allocates a new native response and owns it.
      this(ScanObjectBackwordModuleJNI.new_ScanObjectBackwordRespStruct(), true);
      if (changeQuickRedirect == null
         || !PatchProxy.a(this, changeQuickRedirect, false, 250769).a) {
      }
   }

   public static void deleteInner(long SWIG_CPtr) {
      if (changeQuickRedirect == null
         || !PatchProxy.a(SWIG_CPtr, null, changeQuickRedirect, true, 250760).a) {
         ScanObjectBackwordModuleJNI.delete_ScanObjectBackwordRespStruct(SWIG_CPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null
         || !PatchProxy.a(this, changeQuickRedirect, false, 250768).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Keeps its own pointer and flag, so the cleaner can free the struct without referring to the
    * unreachable owner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null
            || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250754).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250755).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               // The flag is cleared before freeing, so repeated runs free at most once.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ScanObjectBackwordRespStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
