/*
 * Gives Java code a handle on a native global-adjust request struct, with params access and
 * explicit or automatic freeing. The constructor keeps the raw pointer in swigCPtr and passes an
 * upcast pointer to DraftReqStruct. An owning instance also builds a CustomCleanupWrapper and
 * registers it through AddGlobalAdjustModuleJNI.registerCleaner, so garbage collection frees the
 * native struct. An explicit delete() runs that same wrapper early. Because the wrapper zeroes its
 * pointer after freeing, a later run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddGlobalAdjustReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Ownership flag for the native struct, mirrored into the wrapper so the wrapper and this
    * object agree on whether it may be freed.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   /**
    * Present only when this object owns the native memory; null means the struct is freed by
    * whoever owns it.
    */
   private transient AddGlobalAdjustReqStruct.CustomCleanupWrapper cleanupWrap;

   public AddGlobalAdjustReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The upcast result goes to the base class, while swigCPtr keeps the original pointer used
      // by getParams and setParams.
      super(AddGlobalAdjustModuleJNI.AddGlobalAdjustReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 185054).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      // A cleaner is registered only for owned memory; it references the wrapper, never this
      // object.
      if (swigCMemOwnDerived) {
         this.cleanupWrap = new AddGlobalAdjustReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
         AddGlobalAdjustModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   public AddGlobalAdjustReqStruct() {
      // Creates a new native struct and owns it from the start.
      this(AddGlobalAdjustModuleJNI.new_AddGlobalAdjustReqStruct(), true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 185061);
      }
   }

   public AddGlobalAdjustReqStruct(long swigCPtr) {
      // Assumes ownership of the given pointer, so it will be freed by delete() or the Cleaner.
      this(swigCPtr, true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 185057);
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 185060);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 185053).a) {
         return;
      }
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      // Updating the wrapper too makes the Cleaner respect the new setting; with false it will
      // leave the native struct alone.
      if (this.cleanupWrap != null) {
         this.cleanupWrap.ownsMemory = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   public GlobalAdjustAddParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 185055);
         if (result.a) {
            return (GlobalAdjustAddParam) result.b;
         }
      }

      long paramPtr = AddGlobalAdjustModuleJNI.AddGlobalAdjustReqStruct_params_get(this.swigCPtr, this);
      GlobalAdjustAddParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         // Wraps the returned pointer without ownership; a zero pointer yields null instead of an
         // empty wrapper.
         param = new GlobalAdjustAddParam(paramPtr, false);
      }

      return param;
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185056).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         // When owned, freeing goes through the wrapper so the native delete and the Cleaner share
         // one zeroed pointer and cannot both free it.
         if (this.swigCMemOwnDerived) {
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         // Zeroing the field makes repeated delete() calls skip this block.
         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public void setParams(GlobalAdjustAddParam param) {
      if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 185059).a) {
         return;
      }
      // The param's raw pointer is sent together with the object itself.
      AddGlobalAdjustModuleJNI.AddGlobalAdjustReqStruct_params_set(this.swigCPtr, this, GlobalAdjustAddParam.getCPtr(param), param);
   }

   public static long getCPtr(AddGlobalAdjustReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         AddGlobalAdjustReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // When a wrapper exists its pointer is reported, and run() resets it to 0 once the struct
         // is freed.
         if (wrapper != null) {
            ptr = wrapper.cPointer;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185058);
         if (result.a) {
            return;
         }
      }

      AddGlobalAdjustModuleJNI.delete_AddGlobalAdjustReqStruct(cPtr);
   }

   /**
    * Kept static so the Cleaner's reference to it does not keep the owning struct alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPointer;

      public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
         if (changeQuickRedirect != null && PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 185051).a) {
            return;
         }
         this.ownsMemory = ownsMemory;
         this.cPointer = cPointer;
      }

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185052).a) {
            return;
         }
         long ptr = this.cPointer;
         if (ptr != 0L) {
            if (this.ownsMemory) {
               // Dropping ownership first means a repeated run returns without a second native
               // delete.
               this.ownsMemory = false;
               AddGlobalAdjustReqStruct.deleteInner(ptr);
            }

            // Clears the pointer even when unowned, so getCPtr reports 0 afterwards.
            this.cPointer = 0L;
         }
      }
   }
}
