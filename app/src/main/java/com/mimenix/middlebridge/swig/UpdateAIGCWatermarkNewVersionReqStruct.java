/*
 * Gives Java code a handle on a native request for the newer watermark update and controls when
 * that native object is freed. Owning handles get a CustomCleanupWrapper registered as a Cleaner,
 * which frees the object after the handle becomes unreachable. An explicit delete() runs that same
 * wrapper sooner, and the wrapper's zeroed pointer keeps the two paths from both freeing. getCPtr
 * and getObjPointer report the live pointer, or 0 once freed. Each method defers to patchRedirect
 * first and returns early when PatchProxy.a says it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAIGCWatermarkNewVersionReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Null for non-owning handles. Otherwise it carries the pointer and flag that the Cleaner
    * reads, separate from the fields below.
    */
   private transient UpdateAIGCWatermarkNewVersionReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean ownsNativeMemory;
   private transient long nativePointer;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 268525);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268522).a) {
      } else {
         if (this.nativePointer != 0L) {
            if (this.ownsNativeMemory) {
               UpdateAIGCWatermarkNewVersionReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // Running the wrapper frees the object and zeroes its pointer. Example: owned
                  // pointer p; delete() frees p and sets wrapper.nativePointer to 0, so the
                  // Cleaner's later run does nothing.
                  wrapper.run();
               }

               this.ownsNativeMemory = false;
            }

            this.nativePointer = 0L;
         }

         // Reached even when there was nothing to free, so the base class always gets its own
         // delete.
         super.delete();
      }
   }

   public static long getCPtr(UpdateAIGCWatermarkNewVersionReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         UpdateAIGCWatermarkNewVersionReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            // Read from the wrapper because only it is zeroed by run(). Handles without a wrapper
            // fall back to their own field.
            pointer = wrapper.nativePointer;
         } else {
            pointer = struct.nativePointer;
         }
      }

      return pointer;
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 268524).a) {
         UpdateAIGCWatermarkNewVersionModuleJNI.delete_UpdateAIGCWatermarkNewVersionReqStruct(pointer);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean owns) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owns, this, redirect, false, 268518).a) {
         this.ownsNativeMemory = owns;
         UpdateAIGCWatermarkNewVersionReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // Mirrors the ownership change into the wrapper, so the Cleaner frees only while this
            // handle still owns the memory. Without a wrapper, only the flag is set.
            wrapper.ownsMemory = owns;
         }

         super.swigSetCMemOwn(owns);
      }
   }

   public UpdateAIGCWatermarkNewVersionReqStruct(long pointer, boolean owns) {
      // The upcast pointer goes to the base class. The unconverted one is stored here for this
      // class's own use.
      super(UpdateAIGCWatermarkNewVersionModuleJNI.UpdateAIGCWatermarkNewVersionReqStruct_SWIGSmartPtrUpcast(pointer), owns);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 268519).a) {
         this.nativePointer = pointer;
         this.ownsNativeMemory = owns;
         if (owns) {
            this.cleanupWrapper = new UpdateAIGCWatermarkNewVersionReqStruct.CustomCleanupWrapper(pointer, owns);
            UpdateAIGCWatermarkNewVersionModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public UpdateAIGCWatermarkNewVersionReqStruct() {
      // Creates a fresh native object owned by this handle, so a Cleaner is always registered for
      // it.
      this(UpdateAIGCWatermarkNewVersionModuleJNI.new_UpdateAIGCWatermarkNewVersionReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268526).a) {
      }
   }

   /**
    * A static class that holds no reference to its handle. Any such reference would keep the
    * handle alive and stop the Cleaner from firing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 268517).a) {
            if (this.nativePointer != 0L) {
               if (this.ownsMemory) {
                  // Dropped before the free, so a repeated run (explicit delete, then the Cleaner)
                  // skips deleteNative.
                  this.ownsMemory = false;
                  UpdateAIGCWatermarkNewVersionReqStruct.deleteNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long pointer, boolean owns) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 268516).a) {
            this.ownsMemory = owns;
            this.nativePointer = pointer;
         }
      }
   }
}
