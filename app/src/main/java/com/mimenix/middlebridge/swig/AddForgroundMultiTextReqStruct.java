/*
 * Wraps a native request struct so Java code can create it, read and replace its params, and free
 * its native memory. Each instance keeps its own native pointer in swigCPtr and hands
 * DraftReqStruct the pointer returned by the upcast call. When the instance owns the memory, a
 * CustomCleanupWrapper holding only that pointer is registered with a Cleaner, so the native
 * object is freed once the Java object becomes unreachable. delete() and the Cleaner run the same
 * wrapper, which clears its flag and pointer, so the wrapper frees the native struct at most once.
 * Every method except getCPtr first consults changeQuickRedirect and returns early when it reports
 * the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddForgroundMultiTextReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * True while this object is responsible for freeing the native struct; delete() clears it and
    * swigSetCMemOwn can change it.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   /**
    * Non-null only for owned instances; it carries its own copy of the pointer, so the Cleaner can
    * free memory without touching this object.
    */
   private transient AddForgroundMultiTextReqStruct.CustomCleanupWrapper cleanupWrap;

   public AddForgroundMultiTextReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class receives the upcast pointer, while this class keeps the original pointer
      // for its own native calls.
      super(AddForgroundMultiTextModuleJNI.AddForgroundMultiTextReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 185030).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      // Unowned instances keep a null wrapper and register no cleaner, so nothing here frees a
      // struct that is owned elsewhere.
      if (swigCMemOwnDerived) {
         this.cleanupWrap = new AddForgroundMultiTextReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
         AddForgroundMultiTextModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   public AddForgroundMultiTextReqStruct() {
      // Allocates a fresh native struct and takes ownership of it, which registers a cleaner.
      this(AddForgroundMultiTextModuleJNI.new_AddForgroundMultiTextReqStruct(), true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 185036);
      }
   }

   public AddForgroundMultiTextReqStruct(long swigCPtr) {
      // A pointer passed this way is treated as owned, so the caller gives up responsibility for
      // freeing it.
      this(swigCPtr, true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 185032);
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 185035);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 185028).a) {
         return;
      }
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      // Keeps the wrapper's flag in step, so after swigSetCMemOwn(false) a later Cleaner run skips
      // deleting a pointer whose ownership was handed away.
      if (this.cleanupWrap != null) {
         this.cleanupWrap.ownsMemory = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   public AddMultiTextParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 185034);
         if (result.a) {
            return (AddMultiTextParam) result.b;
         }
      }

      long paramPtr = AddForgroundMultiTextModuleJNI.AddForgroundMultiTextReqStruct_params_get(this.swigCPtr, this);
      AddMultiTextParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         // The false flag marks the returned param as not owning its native memory, which stays
         // with this struct.
         param = new AddMultiTextParam(paramPtr, false);
      }

      return param;
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185031).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         // Runs the wrapper now instead of waiting for the Cleaner; the wrapper zeroes its
         // pointer, so the Cleaner's later run does nothing.
         if (this.swigCMemOwnDerived) {
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base class then handles its own upcast pointer.
      super.delete();
   }

   public void setParams(AddMultiTextParam param) {
      if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 185029).a) {
         return;
      }
      // Passes the param object along with its raw pointer.
      AddForgroundMultiTextModuleJNI.AddForgroundMultiTextReqStruct_params_set(this.swigCPtr, this, AddMultiTextParam.getCPtr(param), param);
   }

   public static long getCPtr(AddForgroundMultiTextReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         AddForgroundMultiTextReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // The wrapper's pointer wins when present; run() zeroes it after freeing, so a deleted
         // owned struct reports 0.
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
         PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185033);
         if (result.a) {
            return;
         }
      }

      AddForgroundMultiTextModuleJNI.delete_AddForgroundMultiTextReqStruct(cPtr);
   }

   /**
    * Static, so it holds no hidden reference to the outer object; otherwise the owner would stay
    * reachable and the Cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPointer;

      public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
         if (changeQuickRedirect != null && PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 185026).a) {
            return;
         }
         this.ownsMemory = ownsMemory;
         this.cPointer = cPointer;
      }

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185027).a) {
            return;
         }
         long ptr = this.cPointer;
         if (ptr != 0L) {
            if (this.ownsMemory) {
               // Ownership is cleared before the native delete, so a second run, for example from
               // the Cleaner after delete(), cannot free the same pointer again.
               this.ownsMemory = false;
               AddForgroundMultiTextReqStruct.deleteInner(ptr);
            }

            this.cPointer = 0L;
         }
      }
   }
}
