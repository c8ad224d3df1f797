/*
 * Owns or borrows one native apply-all request struct: the no-arg constructor allocates it through
 * SetManualDeformationApplyAllModuleJNI, the other adopts an address. Owning instances register a
 * cleanup runnable so the struct is freed by delete() or at collection, whichever comes first. A
 * set patchRedirect whose PatchProxy.a result has a true can replace any body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetManualDeformationApplyAllReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Mirrors the runnable's owned flag; delete() consults this one, the Cleaner that one.
    */
   private transient boolean ownsMemory;
   private transient long nativePointer;
   private transient SetManualDeformationApplyAllReqStruct.CustomCleanupWrapper cleanupWrapper;

   @Override
   public void swigSetCMemOwn(boolean own) {
      // Writing both flags keeps delete() and the Cleaner in agreement; after false, neither frees
      // the struct.
      if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 255822).a) {
         this.ownsMemory = own;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   // The cleanup wrapper's pointer takes precedence over the struct's own one.
   public static long getCPtr(SetManualDeformationApplyAllReqStruct struct) {
      // For an owning instance this reads the runnable's copy, which run() resets to 0; a borrowed
      // one reads nativePointer, which delete() resets.
      return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePointer : struct.nativePointer);
   }

   /**
    * Frees natively with no ownership check of its own; the runnable calls it only while its owned
    * flag is set.
    */
   public static void deleteNative(long pointer) {
      if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 255817).a) {
         SetManualDeformationApplyAllModuleJNI.delete_SetManualDeformationApplyAllReqStruct(pointer);
      }
   }

   @Override
   public long getObjPointer() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 255818);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public SetManualDeformationApplyAllReqStruct(long cPtr, boolean cMemoryOwn) {
      // Upcasting happens before the patch check, in the super call, so the base always receives a
      // converted address.
      super(SetManualDeformationApplyAllModuleJNI.SetManualDeformationApplyAllReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 255812).a) {
         this.nativePointer = cPtr;
         this.ownsMemory = cMemoryOwn;
         if (cMemoryOwn) {
            // The assignment inside the call stores the same runnable the Cleaner holds, so
            // delete() can run it early.
            SetManualDeformationApplyAllModuleJNI.registerCleaner(this, this.cleanupWrapper = new SetManualDeformationApplyAllReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public SetManualDeformationApplyAllReqStruct() {
      this(SetManualDeformationApplyAllModuleJNI.new_SetManualDeformationApplyAllReqStruct(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255830).a) {
         ;
      }
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 255827).a) {
         // An already-deleted or zero-address instance skips straight to super.delete().
         if (this.nativePointer != 0L) {
            if (this.ownsMemory) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.ownsMemory = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePointer;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 255811).a) {
            if (this.nativePointer != 0L) {
               if (this.owned) {
                  // Resetting owned before freeing makes the second of two runs, from delete() and
                  // then the Cleaner, do nothing.
                  this.owned = false;
                  SetManualDeformationApplyAllReqStruct.deleteNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 255810).a) {
            this.owned = cMemoryOwn;
            this.nativePointer = cPtr;
         }
      }
   }
}
