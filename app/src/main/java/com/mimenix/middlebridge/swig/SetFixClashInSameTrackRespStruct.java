/*
 * Java handle for a native response struct with no exposed fields, only construction and freeing.
 * An owning handle registers a CustomCleanupWrapper with the module, and delete() runs that same
 * wrapper. This way the native struct is freed once, whichever path comes first, and a borrowed
 * handle is never freed here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetFixClashInSameTrackRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean memOwn;
   private transient long nativePointer;
   private transient SetFixClashInSameTrackRespStruct.CustomCleanupWrapper cleanupWrapper;

   public SetFixClashInSameTrackRespStruct() {
      this(SetFixClashInSameTrackModuleJNI.new_SetFixClashInSameTrackRespStruct(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 254979).a) {
      }
   }

   public SetFixClashInSameTrackRespStruct(long pointer, boolean ownsMemory) {
      super(SetFixClashInSameTrackModuleJNI.SetFixClashInSameTrackRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
      // As elsewhere in this class, a true flag from PatchProxy.a means the patch handled the call
      // and the body is skipped.
      if (patchRedirect != null && PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 254974).a) {
         return;
      }

      this.nativePointer = pointer;
      this.memOwn = ownsMemory;
      if (this.memOwn) {
         this.cleanupWrapper = new SetFixClashInSameTrackRespStruct.CustomCleanupWrapper(pointer, this.memOwn);
         SetFixClashInSameTrackModuleJNI.register(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Treats a bare pointer as owned, so this handle will free that native struct.
    */
   public SetFixClashInSameTrackRespStruct(long pointer) {
      this(pointer, true);
      if (patchRedirect != null && PatchProxy.a(pointer, this, patchRedirect, false, 254976).a) {
      }

   }

   public static void deleteNativeStruct(long ptr) {
      if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 254977).a) {
         return;
      }

      SetFixClashInSameTrackModuleJNI.delete_SetFixClashInSameTrackRespStruct(ptr);
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 254975).a) {
         return;
      }

      // After the first call nativePointer is 0, so a second delete() only reaches super.delete().
      if (this.nativePointer != 0L) {
         if (this.memOwn) {
            SetFixClashInSameTrackRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }

            // Cleared even when no wrapper exists, so a later call cannot try to free again.
            this.memOwn = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   /**
    * Static nested class holding just the pointer and flag, with no link back to the handle it
    * cleans up for.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 254971).a) {
            return;
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 254972).a) {
            return;
         }

         long ptr = this.pointer;
         if (ptr != 0L) {
            // owned is dropped before the native delete and pointer zeroed after. A run that
            // follows delete() therefore sees pointer 0 and does nothing.
            if (this.owned) {
               this.owned = false;
               SetFixClashInSameTrackRespStruct.deleteNativeStruct(ptr);
            }

            this.pointer = 0L;
         }

      }
   }
}
