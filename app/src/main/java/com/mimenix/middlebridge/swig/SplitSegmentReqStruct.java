/*
 * Wraps a native split-segment request behind a DraftReqStruct handle, exposing its
 * SegmentSplitParam and freeing the native object when an owning handle is deleted or collected.
 * Construction keeps the raw pointer and passes an upcast one to the base class. When the handle
 * owns the memory, it also registers a CustomCleanupWrapper through createCleaner. That wrapper,
 * delete and swigSetCMemOwn share the pointer and ownership flag, and each clears them so the
 * native delete is not repeated.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitSegmentReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient SplitSegmentReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * This class's ownership flag, separate from the base class's; swigSetCMemOwn sets both.
    */
   private transient boolean swigCMemOwnDerived;
   public transient volatile Object robustFieldMap;

   public SplitSegmentReqStruct() {
      this(SplitSegmentModuleJNI.new_SplitSegmentReqStruct(), true);
      ChangeQuickRedirect redirect = SplitSegmentReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260981).a) {
      }
   }

   public SplitSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast pointer, while swigCPtr keeps the original for params
      // access.
      super(SplitSegmentModuleJNI.SplitSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = SplitSegmentReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260974).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Borrowed pointers get no wrapper, so this class does not free them.
      if (cMemoryOwn) {
         this.cleanupWrap = new SplitSegmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         SplitSegmentModuleJNI.createCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = SplitSegmentReqStruct.changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260980);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = SplitSegmentReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 260979).a) {
         return;
      }
      SplitSegmentModuleJNI.delete_SplitSegmentReqStruct(cPtr);
   }

   /**
    * Synchronized so two callers cannot both free the object; a later call finds swigCPtr at 0 and
    * only calls super.delete.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = SplitSegmentReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260977).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            // Cleared even when no wrapper exists, so ownership reads false after delete.
            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = SplitSegmentReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 260973).a) {
         return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only the wrapper's flag governs the Cleaner's free; after passing false, a later run only
      // zeroes its pointer.
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * Always takes ownership of the given pointer.
    */
   public SplitSegmentReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = SplitSegmentReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 260978).a) {
      }
   }

   /**
    * Example: an owning handle at pointer P reports P, and 0 after delete, because run zeroes the
    * wrapper's copy; null gives 0.
    */
   public static long getCPtr(SplitSegmentReqStruct struct) {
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

   public void setParams(SegmentSplitParam param) {
      ChangeQuickRedirect redirect = SplitSegmentReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 260976).a) {
         return;
      }
      // Sends both the param's native pointer and the param object, which keeps param reachable
      // while the native side reads it.
      SplitSegmentModuleJNI.SplitSegmentReqStruct_params_set(this.swigCPtr, this, SegmentSplitParam.getCPtr(param), param);
   }

   public SegmentSplitParam getParams() {
      ChangeQuickRedirect redirect = SplitSegmentReqStruct.changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260975);
         if (result.a) {
            return (SegmentSplitParam) result.b;
         }
      }
      // The result is wrapped with cMemoryOwn false, so the returned object does not take
      // ownership of memory the request holds; each call builds a new wrapper, and a 0 pointer
      // yields null.
      long paramCPtr = SplitSegmentModuleJNI.SplitSegmentReqStruct_params_get(this.swigCPtr, this);
      SegmentSplitParam param;
      if (paramCPtr == 0L) {
         param = null;
      } else {
         param = new SegmentSplitParam(paramCPtr, false);
      }

      return param;
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = SplitSegmentReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260971).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = SplitSegmentReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 260972).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            // The flag is cleared first, so a second run, from delete and later the Cleaner, skips
            // the native delete.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SplitSegmentReqStruct.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
