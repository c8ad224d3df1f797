/*
 * Wraps a native closure-contour-path request struct that is held by its raw pointer, and ties the
 * lifetime of that native memory to ownership flags and a cleanup runnable. The constructor stores
 * the derived pointer. When the object owns the memory, the constructor also registers a wrapper,
 * so the native object is freed either by an explicit delete() or after this Java object is
 * collected. getCPtr and getObjPointer read the pointer through the wrapper, so both return zero
 * once the memory has been freed. Every method first offers its call to the hotfix redirect and
 * skips its own body when that call reports it handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClosureContourPathReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Pointer to the derived native object; the base class receives the upcast pointer separately.
    */
   private transient long swigCPtr;
   /**
    * Ownership flag for the derived part; swigSetCMemOwn keeps it in step with the wrapper and the
    * base.
    */
   private transient boolean swigCMemOwnDerived;
   private transient ClosureContourPathReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   /**
    * An owned instance answers with the wrapper's pointer, which run() zeroes after freeing, so a
    * deleted struct yields 0. An unowned instance has no wrapper and answers with swigCPtr. A null
    * argument yields 0.
    */
   public static long getCPtr(ClosureContourPathReqStruct struct) {
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.cPtr : struct.swigCPtr);
   }

   /**
    * Frees the native struct at ptr; the wrapper calls this only while it still owns that pointer.
    */
   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 202669).a) {
         ClosureContourPathModuleJNI.delete_ClosureContourPathReqStruct(ptr);
      }
   }

   public ClosureContourPathReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base constructor needs the pointer converted to its own native type, while this class
      // keeps the original cPtr.
      super(ClosureContourPathModuleJNI.ClosureContourPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 202665).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper is a static nested class, so it holds no reference to this object, which
            // lets the cleaner fire once this object becomes unreachable.
            this.cleanupWrap = new ClosureContourPathReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ClosureContourPathModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public ClosureContourPathReqStruct() {
      this(ClosureContourPathModuleJNI.new_ClosureContourPathReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202672).a) {
         ;
      }
   }

   public ClosureContourPathReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 202667).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 202671);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 202664).a) {
         // Passing false leaves the later cleanup run zeroing the pointer without freeing it. An
         // instance built without ownership has no wrapper, so only the flags change.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 202666).a) {
         // A second delete() finds the pointer already zero and goes straight to the base delete.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // run() clears its own flag and pointer, so the cleaner's later run of the same
                  // wrapper does not free the memory a second time.
                  this.cleanupWrap.run();
               }
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public void setParentInfo(ContourPathParentInfo info) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(info, this, redirect, false, 202670).a) {
         ClosureContourPathModuleJNI.ClosureContourPathReqStruct_parentInfo_set(this.swigCPtr, this, ContourPathParentInfo.getCPointer(info), info);
      }
   }

   public ContourPathParentInfo getParentInfo() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 202668);
         if (result.a) {
            return (ContourPathParentInfo)result.b;
         }
      }

      long infoPtr = ClosureContourPathModuleJNI.ClosureContourPathReqStruct_parentInfo_get(this.swigCPtr, this);
      // The returned wrapper is built as non-owning, so discarding it never frees the native
      // member; a zero pointer from the native side becomes null.
      return infoPtr == 0L ? null : new ContourPathParentInfo(infoPtr, false);
   }

   /**
    * Holds the pointer and ownership flag that cleanup needs, without referring to the outer
    * object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 202663).a) {
            long ptr = this.cPtr;
            // Example: for an owned pointer p, the first run frees p and leaves cPtr at 0 and
            // ownsMemory false; any further run does nothing.
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  ClosureContourPathReqStruct.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 202662).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }
   }
}
