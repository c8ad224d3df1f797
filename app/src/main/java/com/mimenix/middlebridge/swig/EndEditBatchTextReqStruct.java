/*
 * Holds a Java handle to a native end-edit-batch-text request struct with a ReqStruct base class.
 * Construction keeps the raw pointer and gives the base the upcast pointer from
 * EndEditBatchTextModuleJNI. An owning instance registers a CustomCleanupWrapper with a Cleaner,
 * and delete() runs that wrapper early. The wrapper zeroes its pointer and clears its flag, so the
 * native struct is deleted at most once. Each method checks quickRedirect first and returns early
 * when the PatchProxy.a result has its a field set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EndEditBatchTextReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Null unless the instance owns the native struct.
    */
   private transient EndEditBatchTextReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   /**
    * This class's pointer; reset to 0 by delete().
    */
   private transient long swigCPtr;

   /**
    * Owns the freshly allocated native struct, so a cleaner is registered.
    */
   public EndEditBatchTextReqStruct() {
      this(EndEditBatchTextModuleJNI.new_EndEditBatchTextReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 210633);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * For an owned struct this reads the wrapper's pointer, which turns 0 once the wrapper runs.
    * For null it returns 0.
    */
   public static long getCPtr(EndEditBatchTextReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         EndEditBatchTextReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * No checks here. Only the wrapper's run calls it, after confirming ownership and a nonzero
    * pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, (Object)null, redirect, true, 210630);
         if (result.a) {
            return;
         }
      }

      EndEditBatchTextModuleJNI.delete_EndEditBatchTextReqStruct(cPtr);
   }

   /**
    * Reports this class's pointer rather than the base's upcast pointer.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 210632);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Synchronized so that only one call frees the memory. Repeat calls find swigCPtr at 0 and fall
    * through to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 210628).a) {
         if (this.swigCPtr != 0L) {
            // A borrowed pointer is cleared without freeing.
            if (this.swigCMemOwnDerived) {
               EndEditBatchTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Propagates ownership to the wrapper and the base. false prevents any later free by delete()
    * or the Cleaner.
    */
   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 210625).a) {
            return;
         }
      }

      this.swigCMemOwnDerived = swigCMemOwnDerived;
      EndEditBatchTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.ownsMemory = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   public EndEditBatchTextReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base receives the pointer converted by the native upcast.
      super(EndEditBatchTextModuleJNI.EndEditBatchTextReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 210626);
         if (result.a) {
            return;
         }
      }

      // Skipped on a redirect early return, which leaves the pointer 0 and no cleaner.
      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      if (swigCMemOwnDerived) {
         EndEditBatchTextModuleJNI.registerCleaner(this, this.cleanupWrap = new EndEditBatchTextReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Static nested, so the Cleaner action holds no reference to its struct and the struct can
    * still be collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long cPtr;
      protected transient boolean ownsMemory;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 210623);
            if (result.a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }

      // Frees the native object at most once, and only when it is owned.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 210624).a) {
            long ptr = this.cPtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  // Clearing first means a second run, from delete() and later the Cleaner, will
                  // not free again.
                  this.ownsMemory = false;
                  EndEditBatchTextReqStruct.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }
         }

      }
   }
}
