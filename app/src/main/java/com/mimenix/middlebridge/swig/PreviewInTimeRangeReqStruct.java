/*
 * Wraps a native request carrying start and end values for a time-range preview, written through
 * setStart and setEnd. The two-argument constructor keeps the derived pointer, gives ReqStruct the
 * upcast one, and for owned memory registers a CustomCleanupWrapper with the module's cleaner.
 * delete() runs that wrapper early, and the wrapper zeroes its pointer so the cleaner's later run
 * frees nothing. Each method yields to changeQuickRedirect when PatchProxy reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreviewInTimeRangeReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for owned objects; delete() and the cleaner both run this same instance.
    */
   private transient PreviewInTimeRangeReqStruct.CustomCleanupWrapper cleanupWrap;

   public PreviewInTimeRangeReqStruct(long cPtr, boolean cMemoryOwn) {
      // ReqStruct receives the upcast pointer; swigCPtr keeps cPtr itself.
      super(PreviewInTimeRangeModuleJNI.PreviewInTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239543).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Borrowed pointers get no wrapper and are never freed by this object.
         if (cMemoryOwn) {
            PreviewInTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrap = new PreviewInTimeRangeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239545).a) {
         // Repeat delete() calls find swigCPtr zero and reach only super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // Running the wrapper zeroes its pointer, so the cleaner's later call does
                  // nothing.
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
    * Null yields 0. An owning object reports its wrapper's pointer, which becomes 0 after the
    * free; for example, pointer P reads as P before delete() and as 0 after.
    */
   public static long getCPtr(PreviewInTimeRangeReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else if (obj.cleanupWrap != null) {
         ptr = obj.cleanupWrap.swigCPtr;
      } else {
         ptr = obj.swigCPtr;
      }

      return ptr;
   }

   /**
    * Passing false also clears the wrapper's flag, so the cleaner no longer frees the memory. An
    * object built without ownership has no wrapper, so passing true registers no cleaner.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 239542).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsPointer = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Frees the native request at cPtr unconditionally; the wrapper's flags keep this to one call
    * per pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 239548).a) {
         PreviewInTimeRangeModuleJNI.delete_PreviewInTimeRangeReqStruct(cPtr);
      }
   }

   /**
    * Returns the patched value when the hook handles the call, else getCPtr(this).
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 239550);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Allocates a new native request and owns it, so a cleaner is registered.
    */
   public PreviewInTimeRangeReqStruct() {
      this(PreviewInTimeRangeModuleJNI.new_PreviewInTimeRangeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 239551).a) {
         ;
      }
   }

   /**
    * Writes straight into the native struct through swigCPtr; no ordering check against end is
    * made here.
    */
   public void setStart(long value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 239552).a) {
         PreviewInTimeRangeModuleJNI.PreviewInTimeRangeReqStruct_start_set(this.swigCPtr, this, value);
      }
   }

   /**
    * Same path as setStart, writing the end field; after delete() it passes a zero pointer.
    */
   public void setEnd(long value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 239544).a) {
         PreviewInTimeRangeModuleJNI.PreviewInTimeRangeReqStruct_end_set(this.swigCPtr, this, value);
      }
   }

   // Frees the native object at most once, on delete() or via the registered cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsPointer;
      /**
       * Lives in a static class, so the registered Runnable holds no reference to the struct being
       * cleaned.
       */
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239540).a) {
            this.ownsPointer = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 239541).a) {
            if (this.swigCPtr != 0L) {
               if (this.ownsPointer) {
                  // Cleared before the free so a later run cannot free the same pointer again.
                  this.ownsPointer = false;
                  PreviewInTimeRangeReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
