/*
 * Gives Java a handle on one native preview-brush request struct, created through
 * SetManualDeformationPreviewBrushModuleJNI or adopted from an address. Owning handles free the
 * struct at most once, either through delete() or through a Cleaner-run runnable when the handle
 * is collected; the two paths share the runnable and its owned flag. Bodies run unless
 * patchRedirect is set and PatchProxy.a returns a result whose a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetManualDeformationPreviewBrushReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean ownsMemory;
   /**
    * Raw request address as passed to the constructor, not the upcast one given to the base;
    * zeroed by delete().
    */
   private transient long nativePointer;
   private transient SetManualDeformationPreviewBrushReqStruct.CustomCleanupWrapper cleanupWrapper;

   @Override
   public void swigSetCMemOwn(boolean own) {
      // Ownership changes reach the runnable as well, so it frees only while still owning.
      if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 255858).a) {
         this.ownsMemory = own;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   // The cleanup wrapper's pointer takes precedence over the struct's own one.
   public static long getCPtr(SetManualDeformationPreviewBrushReqStruct struct) {
      // Null maps to 0; owning handles report the runnable's copy, which drops to 0 once freed.
      return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePointer : struct.nativePointer);
   }

   public static void deleteNative(long pointer) {
      if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 255854).a) {
         SetManualDeformationPreviewBrushModuleJNI.delete_SetManualDeformationPreviewBrushReqStruct(pointer);
      }
   }

   @Override
   public long getObjPointer() {
      // When the patch result's a is set, its h field replaces the computed address.
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 255855);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public SetManualDeformationPreviewBrushReqStruct(long cPtr, boolean cMemoryOwn) {
      super(SetManualDeformationPreviewBrushModuleJNI.SetManualDeformationPreviewBrushReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 255847).a) {
         this.nativePointer = cPtr;
         this.ownsMemory = cMemoryOwn;
         if (cMemoryOwn) {
            SetManualDeformationPreviewBrushModuleJNI.registerCleaner(this, this.cleanupWrapper = new SetManualDeformationPreviewBrushReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public SetManualDeformationPreviewBrushReqStruct() {
      // The new native struct is owned from the start, so it gets a runnable and a Cleaner
      // registration.
      this(SetManualDeformationPreviewBrushModuleJNI.new_SetManualDeformationPreviewBrushReqStruct(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255863).a) {
         ;
      }
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 255861).a) {
         // Example: an owning handle deleted twice frees once; the first call runs the runnable
         // and zeroes nativePointer, the second finds 0 and only calls super.delete().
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

   /**
    * Kept static with primitive fields only, so registering it does not keep the handle reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePointer;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 255846).a) {
            if (this.nativePointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  SetManualDeformationPreviewBrushReqStruct.deleteNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         // Takes the raw cPtr, the same address delete_SetManualDeformationPreviewBrushReqStruct
         // later receives.
         if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 255845).a) {
            this.owned = cMemoryOwn;
            this.nativePointer = cPtr;
         }
      }
   }
}
