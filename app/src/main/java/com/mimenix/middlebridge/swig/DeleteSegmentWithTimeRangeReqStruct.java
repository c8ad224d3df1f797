/*
 * Wraps a native request that deletes a segment within a time range. It exposes the start time,
 * end time and remove-empty-part flag as Java getters and setters that forward to
 * DeleteSegmentWithTimeRangeModuleJNI. An owning instance registers a CustomCleanupWrapper with
 * the module's cleaner, so the native struct is freed when the object is collected, unless
 * delete() frees it first. The wrapper zeroes its own pointer after freeing, which makes the
 * explicit path and the cleaner path safe to run in either order. Each constructor and every
 * method except getCPtr first checks changeQuickRedirect. The normal body runs only when no
 * redirect is set or the PatchProxy result does not handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteSegmentWithTimeRangeReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient DeleteSegmentWithTimeRangeReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * swigCPtr keeps cPtr unchanged, while the base class gets whatever the native upcast returns.
    * A cleaner is registered only for owned memory. An unowned instance has a null cleanupWrap and
    * never frees the struct.
    */
   public DeleteSegmentWithTimeRangeReqStruct(long cPtr, boolean cMemOwn) {
      super(DeleteSegmentWithTimeRangeModuleJNI.DeleteSegmentWithTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 206774).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            this.cleanupWrap = new DeleteSegmentWithTimeRangeReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            DeleteSegmentWithTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Takes ownership unconditionally, the same as this(n, true). The pointer is freed by delete()
    * or by the cleaner.
    */
   public DeleteSegmentWithTimeRangeReqStruct(long n) {
      this(n, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(n, this, redirect, false, 206775).a) {
      }
   }

   /**
    * Allocates a fresh native struct through new_DeleteSegmentWithTimeRangeReqStruct and owns it.
    */
   public DeleteSegmentWithTimeRangeReqStruct() {
      this(DeleteSegmentWithTimeRangeModuleJNI.new_DeleteSegmentWithTimeRangeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206784).a) {
      }
   }

   /**
    * Frees the native struct. CustomCleanupWrapper.run calls this only after checking for a
    * nonzero, still-owned pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 206777).a) {
         DeleteSegmentWithTimeRangeModuleJNI.delete_DeleteSegmentWithTimeRangeReqStruct(cPtr);
      }
   }

   // Prefers the pointer held by the cleanup wrapper when one is registered.
   public static long getCPtr(DeleteSegmentWithTimeRangeReqStruct struct) {
      // Returns 0 for a null struct. When the struct owned its memory at delete(), both stored
      // pointers are 0 afterwards, so this also returns 0.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
   }

   public void setStart_time(long startTime) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(startTime, this, redirect, false, 206773).a) {
         // The value reaches the native setter unchanged. No ordering against end_time is checked
         // on the Java side.
         DeleteSegmentWithTimeRangeModuleJNI.DeleteSegmentWithTimeRangeReqStruct_start_time_set(this.swigCPtr, this, startTime);
      }
   }

   public long getStart_time() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206785);
         if (result.a) {
            return result.h;
         }
      }
      // Reads through swigCPtr, so after delete() the native getter is passed 0.
      return DeleteSegmentWithTimeRangeModuleJNI.DeleteSegmentWithTimeRangeReqStruct_start_time_get(this.swigCPtr, this);
   }

   public void setEnd_time(long endTime) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(endTime, this, redirect, false, 206776).a) {
         DeleteSegmentWithTimeRangeModuleJNI.DeleteSegmentWithTimeRangeReqStruct_end_time_set(this.swigCPtr, this, endTime);
      }
   }

   public long getEnd_time() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206783);
         if (result.a) {
            return result.h;
         }
      }
      return DeleteSegmentWithTimeRangeModuleJNI.DeleteSegmentWithTimeRangeReqStruct_end_time_get(this.swigCPtr, this);
   }

   public void setRemove_empty_part(boolean removeEmptyPart) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(removeEmptyPart, this, redirect, false, 206782).a) {
         DeleteSegmentWithTimeRangeModuleJNI.DeleteSegmentWithTimeRangeReqStruct_remove_empty_part_set(this.swigCPtr, this, removeEmptyPart);
      }
   }

   public boolean getRemove_empty_part() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206779);
         if (result.a) {
            return result.e;
         }
      }
      // Without a redirect, the flag is read straight from native memory. It is not cached in
      // Java, so it reflects every earlier setRemove_empty_part call.
      return DeleteSegmentWithTimeRangeModuleJNI.DeleteSegmentWithTimeRangeReqStruct_remove_empty_part_get(this.swigCPtr, this);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206778);
         if (result.a) {
            return result.h;
         }
      }
      // Returns the same value as getCPtr, which prefers the wrapper's copy of the pointer when a
      // wrapper exists.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206781).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               DeleteSegmentWithTimeRangeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // run() clears the wrapper's own pointer as well, so the cleaner firing later
                  // finds 0 and frees nothing.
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
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 206780).a) {
         this.swigCMemOwnDerived = cMemOwn;
         DeleteSegmentWithTimeRangeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwnDerived = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   /**
    * Holds its own pointer and flag rather than the owner, so the registered cleanup does not keep
    * the owner reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwnDerived;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 206772).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwnDerived) {
                  // The flag is cleared before the native delete, so a second run cannot free the
                  // same pointer again.
                  this.swigCMemOwnDerived = false;
                  DeleteSegmentWithTimeRangeReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 206771).a) {
            this.swigCMemOwnDerived = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
