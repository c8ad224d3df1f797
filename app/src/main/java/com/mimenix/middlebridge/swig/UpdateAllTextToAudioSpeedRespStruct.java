/*
 * Wraps a native text-to-audio speed response struct, upcasting its pointer for DraftRespStruct
 * while keeping the original for itself. An owned instance registers a CustomCleanupWrapper with
 * the Cleaner, and delete() runs that wrapper before the base delete. The native struct is
 * therefore freed once, whether delete() or garbage collection comes first. When
 * changeQuickRedirect is set and the PatchProxy result's a is true, a method skips its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAllTextToAudioSpeedRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient UpdateAllTextToAudioSpeedRespStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateAllTextToAudioSpeedRespStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      super(UpdateAllTextToAudioSpeedModuleJNI.UpdateAllTextToAudioSpeedRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 268771).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Only owned instances get a wrapper, so this instance never frees a borrowed pointer.
         if (swigCMemOwnDerived) {
            cleanupWrap = new UpdateAllTextToAudioSpeedRespStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            UpdateAllTextToAudioSpeedModuleJNI.registerCleaner(this, cleanupWrap);
         } else {
            cleanupWrap = null;
         }
      }

   }

   public UpdateAllTextToAudioSpeedRespStruct() {
      // Allocates and owns a new native struct.
      this(UpdateAllTextToAudioSpeedModuleJNI.new_UpdateAllTextToAudioSpeedRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268777).a) {
         // the patch result is not used here
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 268772).a) {
         // A repeated delete() finds swigCPtr at 0 and goes straight to super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateAllTextToAudioSpeedRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Frees the native struct directly; the wrapper calls it only after claiming ownership, so it
    * runs at most once per owned pointer.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 268774).a) {
         UpdateAllTextToAudioSpeedModuleJNI.delete_UpdateAllTextToAudioSpeedRespStruct(ptr);
      }
   }

   /**
    * Static and holding only the pointer and flag, so the Cleaner's reference to it does not keep
    * the struct alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 268767).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }

      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 268768).a) {
            long ptr = this.cPtr;
            if (ptr != 0L) {
               // Ownership is dropped before freeing and cPtr is zeroed after, so a second run(),
               // as from the Cleaner after delete(), does nothing.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  UpdateAllTextToAudioSpeedRespStruct.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
