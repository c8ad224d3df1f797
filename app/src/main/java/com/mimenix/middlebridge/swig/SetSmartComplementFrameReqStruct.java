/*
 * Wraps a native request struct carrying a smart-complement-frame parameter, and records its raw
 * pointer and an ownership flag. An owning instance hands a CustomCleanupWrapper to the cleaner,
 * so the native memory is released by delete() or after garbage collection, whichever runs first.
 * The wrapper zeroes its pointer and clears its flag after freeing, so the other path then does
 * nothing. getParam wraps the native field without taking ownership, and setParam copies in a
 * pointer. swigSetCMemOwn updates the ownership flags here, in the wrapper and in the base
 * together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetSmartComplementFrameReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient SetSmartComplementFrameReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   /**
    * Creates a new native struct that this object owns.
    */
   public SetSmartComplementFrameReqStruct() {
      this(SetSmartComplementFrameModuleJNI.new_SetSmartComplementFrameReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 258092).a) {
      }
   }

   /**
    * Takes ownership of ptr, so the caller must not free it elsewhere.
    */
   public SetSmartComplementFrameReqStruct(long ptr) {
      this(ptr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, this, redirect, false, 258089).a) {
      }
   }

   public SetSmartComplementFrameReqStruct(long ptr, boolean ownsMemory) {
      // The superclass gets the upcast pointer; this class stores the original ptr for its own
      // native calls.
      super(SetSmartComplementFrameModuleJNI.SetSmartComplementFrameReqStruct_SWIGSmartPtrUpcast(ptr), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 258085).a) {
         this.swigCPtr = ptr;
         this.swigCMemOwnDerived = ownsMemory;
         if (ownsMemory) {
            // Owned native memory is freed by the cleaner once this object is unreachable.
            SetSmartComplementFrameModuleJNI.registerCleaner(this, this.cleanupWrap = new SetSmartComplementFrameReqStruct.CustomCleanupWrapper(ptr, ownsMemory));
         } else {
            // Non-owning instances have no wrapper, and getCPtr then returns swigCPtr.
            this.cleanupWrap = null;
         }

      }
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, (Object)null, redirect, true, 258090).a) {
         SetSmartComplementFrameModuleJNI.delete_SetSmartComplementFrameReqStruct(ptr);
      }
   }

   /**
    * Gives 0 for null. If a wrapper exists its pointer wins; run() zeroes that pointer, so after
    * delete() an owned struct yields 0.
    */
   public static long getCPtr(SetSmartComplementFrameReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetSmartComplementFrameReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258091);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public SmartComplementFrameParam getParam() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258087);
         if (result.a) {
            return (SmartComplementFrameParam)result.b;
         }
      }

      // After delete(), swigCPtr is 0 and that is what reaches the native call.
      long paramPtr = SetSmartComplementFrameModuleJNI.SetSmartComplementFrameReqStruct_param_get(this.swigCPtr, this);
      SmartComplementFrameParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         // Built with ownsMemory false, so the result does not own the pointer.
         param = new SmartComplementFrameParam(paramPtr, false);
      }

      return param;
   }

   public void setParam(SmartComplementFrameParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 258086).a) {
         // A null param becomes pointer 0.
         SetSmartComplementFrameModuleJNI.SetSmartComplementFrameReqStruct_param_set(this.swigCPtr, this, SmartComplementFrameParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ownsMemory, this, redirect, false, 258084).a) {
         this.swigCMemOwnDerived = ownsMemory;
         SetSmartComplementFrameReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 258088).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SetSmartComplementFrameReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Calls deleteInner and zeroes the wrapper's pointer, so the cleaner's own run
                  // later is a no-op.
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
    * Holds the pointer and flag apart from the struct, so the cleaner action keeps the struct
    * reachable by no reference.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 258082).a) {
            this.swigCMemOwn = ownsMemory;
            this.swigCPtr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 258083).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  // Flag cleared before the free, so a repeated run cannot free the pointer twice.
                  this.swigCMemOwn = false;
                  SetSmartComplementFrameReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
