/*
 * Wraps one native request object in a Java handle and ties the freeing of that memory to the
 * handle. The two-argument constructor gives ReqStruct an upcast pointer and keeps the raw one
 * here. An owning handle also gets a CustomCleanupWrapper with its own copy of the pointer and
 * ownership flag, which is passed to setupCleanup. delete, swigSetCMemOwn and the wrapper's run
 * read and clear that shared state, so a repeated or late cleanup finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenUpdateTrackerInfoReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw native pointer as received, before the upcast handed to the base class; delete sets it to
    * 0.
    */
   private transient long swigCPtr;
   /**
    * Set only when this handle owned the memory at construction; it keeps its own pointer and flag
    * so the cleanup can run without holding this object.
    */
   private transient SplitScreenUpdateTrackerInfoReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwn;

   public SplitScreenUpdateTrackerInfoReqStruct() {
      this(SplitScreenUpdateTrackerInfoModuleJNI.new_SplitScreenUpdateTrackerInfoReqStruct(), true);
      ChangeQuickRedirect redirect = SplitScreenUpdateTrackerInfoReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260927).a) {
      }
   }

   public SplitScreenUpdateTrackerInfoReqStruct(long cPtr, boolean cMemoryOwn) {
      // ReqStruct gets the upcast pointer, while this class keeps the original cPtr in swigCPtr.
      super(SplitScreenUpdateTrackerInfoModuleJNI.SplitScreenUpdateTrackerInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = SplitScreenUpdateTrackerInfoReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260922).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrap = new SplitScreenUpdateTrackerInfoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         SplitScreenUpdateTrackerInfoModuleJNI.setupCleanup(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = SplitScreenUpdateTrackerInfoReqStruct.changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260926);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = SplitScreenUpdateTrackerInfoReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 260925).a) {
         return;
      }
      SplitScreenUpdateTrackerInfoModuleJNI.delete_SplitScreenUpdateTrackerInfoReqStruct(cPtr);
   }

   /**
    * Synchronized so two callers cannot both see a non-zero swigCPtr and run the free twice; any
    * call after the first skips straight to super.delete.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = SplitScreenUpdateTrackerInfoReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260923).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      // Reached on every path past the redirect check, including when swigCPtr was already 0.
      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = SplitScreenUpdateTrackerInfoReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 260921).a) {
         return;
      }
      this.swigCMemOwn = cMemoryOwn;
      // Only the wrapper's flag decides whether run frees memory, so it has to follow; after
      // swigSetCMemOwn(false), a later run only zeroes its pointer.
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * Gives 0 for null; an owning handle reports the wrapper's pointer, and any other handle
    * reports swigCPtr. Example: an owned handle at pointer P reports P, then 0 once delete has run
    * the wrapper.
    */
   public static long getCPtr(SplitScreenUpdateTrackerInfoReqStruct struct) {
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
    * Static nested, so it holds no reference to the outer handle and cannot keep it reachable from
    * its own cleanup.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = SplitScreenUpdateTrackerInfoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260919).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = SplitScreenUpdateTrackerInfoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 260920).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            // Ownership is cleared before the native delete, so a second run, say from delete and
            // then from cleanup, frees nothing.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SplitScreenUpdateTrackerInfoReqStruct.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
