/*
 * Java wrapper around a native request that updates a digital human template's duration. It
 * exposes a group id string and a long duration through native getters and setters that use
 * swigCPtr. An owning instance registers a CustomCleanupWrapper with a Cleaner, and delete() runs
 * that wrapper early. The wrapper's cleared pointer and flag keep the native struct from being
 * freed a second time. The superclass holds the upcast base pointer and receives the same
 * ownership changes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDigitalHumanTemplateDurationReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient UpdateDigitalHumanTemplateDurationReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateDigitalHumanTemplateDurationReqStruct() {
      // Allocates a new native request and owns it.
      this(UpdateDigitalHumanTemplateDurationModuleJNI.new_UpdateDigitalHumanTemplateDurationReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269906).a) {
      }
   }

   public UpdateDigitalHumanTemplateDurationReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269901).a) {
      }
   }

   public UpdateDigitalHumanTemplateDurationReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the upcast base pointer, while this class keeps the original cPtr for
      // its own native calls.
      super(UpdateDigitalHumanTemplateDurationModuleJNI.UpdateDigitalHumanTemplateDurationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269898).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.swigCMemOwnDerived) {
            this.cleanupWrap = new UpdateDigitalHumanTemplateDurationReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
            UpdateDigitalHumanTemplateDurationModuleJNI.createCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public String getDigital_human_group_id() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269899);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Reads through swigCPtr, so after delete() the native call receives 0 as the pointer.
      return UpdateDigitalHumanTemplateDurationModuleJNI.UpdateDigitalHumanTemplateDurationReqStruct_digital_human_group_id_get(this.swigCPtr, this);
   }

   public long getDuration() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269904);
         if (result.a) {
            // A patched getter returns its long value in the result's h field, as getObjPointer
            // does.
            return result.h;
         }
      }

      return UpdateDigitalHumanTemplateDurationModuleJNI.UpdateDigitalHumanTemplateDurationReqStruct_duration_get(this.swigCPtr, this);
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269905);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269900).a) {
         if (this.swigCPtr != 0L) {
            // Only an owning instance frees native memory; a borrowed one just forgets its
            // pointer.
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // Runs the cleanup now; run() zeroes the wrapper's pointer, so the Cleaner's
                  // later call finds 0 and frees nothing.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(UpdateDigitalHumanTemplateDurationReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else if (struct.cleanupWrap != null) {
         // For an owner the wrapper's pointer is authoritative: created at P it gives P, and after
         // delete() it gives 0.
         ptr = struct.cleanupWrap.swigCPtr;
      } else {
         ptr = struct.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269902).a) {
         UpdateDigitalHumanTemplateDurationModuleJNI.delete_UpdateDigitalHumanTemplateDurationReqStruct(cPtr);
      }
   }

   public void setDigital_human_group_id(String groupId) {
      if (changeQuickRedirect == null || !PatchProxy.a(groupId, this, changeQuickRedirect, false, 269903).a) {
         UpdateDigitalHumanTemplateDurationModuleJNI.UpdateDigitalHumanTemplateDurationReqStruct_digital_human_group_id_set(this.swigCPtr, this, groupId);
      }
   }

   public void setDuration(long duration) {
      if (changeQuickRedirect == null || !PatchProxy.a(duration, this, changeQuickRedirect, false, 269907).a) {
         UpdateDigitalHumanTemplateDurationModuleJNI.UpdateDigitalHumanTemplateDurationReqStruct_duration_set(this.swigCPtr, this, duration);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 269897).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            // Keeps the wrapper's flag in step, so turning ownership off here stops both delete()
            // and the Cleaner from freeing the struct.
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269896).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before the native delete, so even if deleteInner throws,
                  // this wrapper will not attempt the free again.
                  this.swigCMemOwn = false;
                  UpdateDigitalHumanTemplateDurationReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269895).a) {
            // Stores only primitives and keeps no reference to the outer object, so that object
            // can still be collected and cleaned.
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
