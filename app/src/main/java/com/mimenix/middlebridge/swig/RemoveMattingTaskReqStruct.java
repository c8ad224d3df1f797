/*
 * Wraps a native matting-task removal request, extending ReqStruct, and tracks who frees it. Owned
 * instances register a static nested cleanup Runnable with
 * RemoveMattingTaskModuleJNI.registerCleaner, which hands it to a Cleaner. delete() runs that
 * Runnable early, and swigSetCMemOwn copies ownership changes into it. getCPtr and getObjPointer
 * read the address from it, so a deleted owned request reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveMattingTaskReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient RemoveMattingTaskReqStruct.CustomCleanupWrapper cleanupWrap;

   public RemoveMattingTaskReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the smart-pointer-upcast address, and this class keeps the original
      // cPtr.
      super(RemoveMattingTaskModuleJNI.RemoveMattingTaskReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244138).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The static wrapper holds copies of the pointer and flag rather than this object, so
            // the request can still become unreachable and trigger the cleanup.
            RemoveMattingTaskModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveMattingTaskReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 244139).a) {
         return;
      }

      if(this.swigCPtr != 0L) {
         // The wrapper is run before the flag is cleared. Its own cleared state and the zeroed
         // swigCPtr make a second delete() skip this block.
         if(this.swigCMemOwn) {
            RemoveMattingTaskReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if(wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }
      super.delete();
   }

   /**
    * Returns 0 for null, otherwise the wrapper's pointer when a wrapper exists, and otherwise the
    * field. Example: an owned request at P reports P until delete(), then reports 0 because the
    * wrapper zeroed its copy.
    */
   public static long getCPtr(RemoveMattingTaskReqStruct struct) {
      long ptr;
      if(struct == null) {
         ptr = 0L;
      } else {
         RemoveMattingTaskReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }
      return ptr;
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 244137).a) {
         return;
      }

      // The wrapper must see the new flag, since the Cleaner decides from it alone. After a change
      // to false, cleanup zeroes the pointer without deleting.
      this.swigCMemOwn = cMemoryOwn;
      RemoveMattingTaskReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if(wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, (Object)null, redirect, true, 244141).a) {
         return;
      }

      RemoveMattingTaskModuleJNI.delete_RemoveMattingTaskReqStruct(cPtr);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 244143);
         if (result.a) {
            return result.h;
         }
      }
      // A redirect may supply the address. Otherwise getCPtr decides it.
      return getCPtr(this);
   }

   public RemoveMattingTaskReqStruct() {
      // Creates a new native request owned by this object.
      this(RemoveMattingTaskModuleJNI.new_RemoveMattingTaskReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 244144).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244135).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 244136).a) {
            return;
         }

         // Runs at most once with effect: the first pass clears the flag before deleting and
         // zeroes the pointer, so the second pass sees 0 and returns.
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               RemoveMattingTaskReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
