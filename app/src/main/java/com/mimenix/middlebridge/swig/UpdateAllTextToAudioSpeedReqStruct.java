/*
 * Wraps a native text-to-audio speed request struct so Java code can create it, read and set its
 * speed, and release it. The constructor hands the upcast pointer to DraftReqStruct and, for owned
 * memory, registers a CustomCleanupWrapper with the Cleaner. delete() runs that same wrapper and
 * then the base delete, and the wrapper zeroes its pointer after one release, so the later Cleaner
 * run does nothing. When changeQuickRedirect is set and the PatchProxy result's a is true, a
 * method skips its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAllTextToAudioSpeedReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to the derived native struct used by the speed accessors; only delete() changes it,
    * setting it to 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only when the constructor was told to own the memory; it is the same Runnable the
    * Cleaner holds.
    */
   private transient UpdateAllTextToAudioSpeedReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateAllTextToAudioSpeedReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class receives the upcast pointer rather than swigCPtr and manages that handle
      // under its own ownership flag.
      super(UpdateAllTextToAudioSpeedModuleJNI.UpdateAllTextToAudioSpeedReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 268760).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            cleanupWrap = new UpdateAllTextToAudioSpeedReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            UpdateAllTextToAudioSpeedModuleJNI.registerCleaner(this, cleanupWrap);
         } else {
            cleanupWrap = null;
         }
      }

   }

   public UpdateAllTextToAudioSpeedReqStruct() {
      // Allocates a fresh native struct and owns it, so delete() or the Cleaner frees it.
      this(UpdateAllTextToAudioSpeedModuleJNI.new_UpdateAllTextToAudioSpeedReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268766).a) {
         // the patch result is not used here
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 268765);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public double getSpeed() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 268759);
         if (result.a) {
            return result.i;
         }
      }
      // Passing this keeps the instance reachable during the native call, so the Cleaner cannot
      // free the pointer while the call runs.
      return UpdateAllTextToAudioSpeedModuleJNI.UpdateAllTextToAudioSpeedReqStruct_speed_get(this.swigCPtr, this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 268761).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateAllTextToAudioSpeedReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached whenever the body runs, so the base class's delete happens even when this
         // instance did not own its memory.
         super.delete();
      }
   }

   /**
    * Prefers the wrapper's pointer when a wrapper exists: for an owned instance after delete()
    * that pointer is 0, and a null argument also gives 0.
    */
   public static long getCPtr(UpdateAllTextToAudioSpeedReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         UpdateAllTextToAudioSpeedReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 268763).a) {
         UpdateAllTextToAudioSpeedModuleJNI.delete_UpdateAllTextToAudioSpeedReqStruct(ptr);
      }
   }

   public UpdateAllTextToAudioSpeedReqStruct(long ptr) {
      this(ptr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, this, redirect, false, 268762).a) {
         // the patch result is not used here
      }

   }

   public void setSpeed(double speed) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(speed, this, redirect, false, 268764).a) {
         UpdateAllTextToAudioSpeedModuleJNI.UpdateAllTextToAudioSpeedReqStruct_speed_set(this.swigCPtr, this, speed);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 268758).a) {
         // The field, the wrapper and the base class are updated together, so a later delete() or
         // Cleaner run frees memory only while ownership is held.
         this.swigCMemOwnDerived = own;
         UpdateAllTextToAudioSpeedReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Static and holding only the pointer and flag, so the Cleaner's strong reference to it does
    * not keep the struct reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 268756).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }

      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 268757).a) {
            long ptr = this.cPtr;
            if (ptr != 0L) {
               // Clearing ownsMemory before freeing and zeroing cPtr after makes the release
               // happen at most once: delete() frees the struct and sets cPtr to 0, so the
               // Cleaner's later call sees 0 and returns.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  UpdateAllTextToAudioSpeedReqStruct.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
