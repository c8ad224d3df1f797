/*
 * Manages a Java handle for the native watermark update request. It pairs a raw pointer with a
 * CustomCleanupWrapper that frees the object when the handle becomes unreachable or when delete()
 * is called. Owning handles register the wrapper with the module Cleaner at construction; borrowed
 * ones have no wrapper and never free. Because the wrapper zeroes its pointer after freeing,
 * getCPtr returns 0 afterwards and the second of the two paths does nothing. All methods check
 * patchRedirect and skip their body when PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAIGCWatermarkReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Created only when the handle owns its memory. It shares the pointer value with nativePointer
    * but is tracked separately.
    */
   private transient UpdateAIGCWatermarkReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean ownsNativeMemory;
   private transient long nativePointer;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 268545);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268542).a) {
      } else {
         if (this.nativePointer != 0L) {
            if (this.ownsNativeMemory) {
               UpdateAIGCWatermarkReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // Frees through the wrapper so its pointer is cleared too. Example: owned
                  // pointer p; delete() frees p, and the Cleaner's later run finds
                  // wrapper.nativePointer at 0 and returns.
                  wrapper.run();
               }

               this.ownsNativeMemory = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(UpdateAIGCWatermarkReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         UpdateAIGCWatermarkReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            // The wrapper's copy reflects whether the object has been freed, so it wins over the
            // handle's own field.
            pointer = wrapper.nativePointer;
         } else {
            pointer = struct.nativePointer;
         }
      }

      return pointer;
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 268544).a) {
         UpdateAIGCWatermarkModuleJNI.delete_UpdateAIGCWatermarkReqStruct(pointer);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean owns) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owns, this, redirect, false, 268538).a) {
         this.ownsNativeMemory = owns;
         UpdateAIGCWatermarkReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // Updates the wrapper too, so a handle that gives up ownership is not freed by its
            // Cleaner. With no wrapper, only the local flag changes.
            wrapper.ownsMemory = owns;
         }

         super.swigSetCMemOwn(owns);
      }
   }

   public UpdateAIGCWatermarkReqStruct(long pointer, boolean owns) {
      // The base class stores the upcast pointer, while nativePointer keeps the pointer as passed
      // in.
      super(UpdateAIGCWatermarkModuleJNI.UpdateAIGCWatermarkReqStruct_SWIGSmartPtrUpcast(pointer), owns);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 268539).a) {
         this.nativePointer = pointer;
         this.ownsNativeMemory = owns;
         if (owns) {
            this.cleanupWrapper = new UpdateAIGCWatermarkReqStruct.CustomCleanupWrapper(pointer, owns);
            UpdateAIGCWatermarkModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public UpdateAIGCWatermarkReqStruct() {
      // Allocates a native request and takes ownership, which always sets up a Cleaner.
      this(UpdateAIGCWatermarkModuleJNI.new_UpdateAIGCWatermarkReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268546).a) {
      }
   }

   /**
    * Keeps no link to the owning handle. The Cleaner can fire only after that handle is
    * unreachable, which a back-reference would prevent.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 268537).a) {
            if (this.nativePointer != 0L) {
               if (this.ownsMemory) {
                  // Reset first, so a run after delete() has already freed the object does not
                  // call deleteNative again.
                  this.ownsMemory = false;
                  UpdateAIGCWatermarkReqStruct.deleteNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long pointer, boolean owns) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 268536).a) {
            this.ownsMemory = owns;
            this.nativePointer = pointer;
         }
      }
   }
}
