/*
 * Java handle for a native scan-object-backword request, using the same ownership and cleanup
 * scheme as the other request wrappers. An owned pointer gets a CustomCleanupWrapper that is
 * registered as a cleaner, and either delete() or that cleaner frees the native struct through
 * deleteInner. The base ReqStruct receives the upcast pointer, while this class keeps the raw one.
 * Field access for this struct goes through the static natives in ScanObjectBackwordModuleJNI;
 * this class itself handles only pointer lookup, ownership changes and deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScanObjectBackwordReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient ScanObjectBackwordReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   public ScanObjectBackwordReqStruct(long cPtr, boolean cMemoryOwn) {
      // ReqStruct is given the upcast pointer; swigCPtr below keeps the original for this class.
      super(ScanObjectBackwordModuleJNI.ScanObjectBackwordReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null
         || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250739).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Borrowed pointers get no wrapper and are never freed from here.
         if (cMemoryOwn) {
            this.cleanupWrap = new ScanObjectBackwordReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ScanObjectBackwordModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public ScanObjectBackwordReqStruct() {
      // Allocates a new native request and takes ownership of it.
      this(ScanObjectBackwordModuleJNI.new_ScanObjectBackwordReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250752).a) {
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250744);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Null gives 0. After delete() on an owned object, both the wrapper pointer and swigCPtr are 0,
    * so this also returns 0.
    */
   public static long getCPtr(ScanObjectBackwordReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else {
         if (obj.cleanupWrap != null) {
            ptr = obj.cleanupWrap.swigCPtr;
         } else {
            ptr = obj.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long SWIG_CPtr) {
      if (changeQuickRedirect == null
         || !PatchProxy.a(SWIG_CPtr, null, changeQuickRedirect, true, 250731).a) {
         ScanObjectBackwordModuleJNI.delete_ScanObjectBackwordReqStruct(SWIG_CPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250746).a) {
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

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null
         || !PatchProxy.a(own, this, changeQuickRedirect, false, 250734).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null
            || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250725).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250726).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ScanObjectBackwordReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
