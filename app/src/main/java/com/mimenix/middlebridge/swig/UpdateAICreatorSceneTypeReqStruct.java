/*
 * Wraps a native scene-type request object in a Java handle and decides who frees it. When the
 * handle owns the memory, the constructor builds a CustomCleanupWrapper and registers it with the
 * module's Cleaner, so the native object is freed once the handle is unreachable. delete() can
 * free it earlier by running the same wrapper. getCPtr reads the pointer from the wrapper when
 * there is one, so it reports 0 after either path has freed it. Every method first offers the call
 * to patchRedirect and skips its own body when PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAICreatorSceneTypeReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Exists only for handles built as owners. It keeps its own copy of the pointer and the
    * ownership flag, and both the Cleaner and delete() act on that copy.
    */
   private transient UpdateAICreatorSceneTypeReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean ownsNativeMemory;
   private transient long nativePointer;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 268492);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268489).a) {
      } else {
         if (this.nativePointer != 0L) {
            if (this.ownsNativeMemory) {
               UpdateAICreatorSceneTypeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // Frees through the wrapper rather than calling deleteNative directly, so the
                  // wrapper's pointer is zeroed. Example: an owned pointer p; delete() calls
                  // run(), which frees p and sets wrapper.nativePointer to 0; when the Cleaner
                  // fires later, run() sees 0 and returns.
                  wrapper.run();
               }

               this.ownsNativeMemory = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(UpdateAICreatorSceneTypeReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         UpdateAICreatorSceneTypeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            // The wrapper's pointer is preferred because run() zeroes it. struct.nativePointer is
            // read only for non-owning handles, and delete() zeroes it too.
            pointer = wrapper.nativePointer;
         } else {
            pointer = struct.nativePointer;
         }
      }

      return pointer;
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 268491).a) {
         UpdateAICreatorSceneTypeModuleJNI.delete_UpdateAICreatorSceneTypeReqStruct(pointer);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean owns) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owns, this, redirect, false, 268486).a) {
         this.ownsNativeMemory = owns;
         UpdateAICreatorSceneTypeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // Keeps the wrapper in step, so that dropping ownership here stops the Cleaner from
            // freeing memory now held elsewhere. With no wrapper, only the flag changes.
            wrapper.ownsMemory = owns;
         }

         super.swigSetCMemOwn(owns);
      }
   }

   public UpdateAICreatorSceneTypeReqStruct(long pointer, boolean owns) {
      // The base class is given the upcast pointer, while this class keeps the original pointer
      // for getCPtr and for freeing.
      super(UpdateAICreatorSceneTypeModuleJNI.UpdateAICreatorSceneTypeReqStruct_SWIGSmartPtrUpcast(pointer), owns);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 268487).a) {
         this.nativePointer = pointer;
         this.ownsNativeMemory = owns;
         if (owns) {
            this.cleanupWrapper = new UpdateAICreatorSceneTypeReqStruct.CustomCleanupWrapper(pointer, owns);
            UpdateAICreatorSceneTypeModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public UpdateAICreatorSceneTypeReqStruct() {
      this(UpdateAICreatorSceneTypeModuleJNI.new_UpdateAICreatorSceneTypeReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268493).a) {
      }
   }

   /**
    * Holds only a pointer and a flag, never the owning handle. A reference back to the handle
    * would keep it reachable, and the Cleaner would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 268485).a) {
            if (this.nativePointer != 0L) {
               if (this.ownsMemory) {
                  // Cleared before freeing, so a second run (delete() followed by the Cleaner)
                  // cannot free the same pointer twice.
                  this.ownsMemory = false;
                  UpdateAICreatorSceneTypeReqStruct.deleteNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long pointer, boolean owns) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 268484).a) {
            this.ownsMemory = owns;
            this.nativePointer = pointer;
         }
      }
   }
}
