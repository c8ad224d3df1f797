/*
 * Manages the lifetime of a native preview-watermark response; this class declares no field
 * accessors. An owning instance registers a CustomCleanupWrapper through
 * AddPreviewWatermarkModuleJNI.registerCleaner. delete() and that cleaner both end in the
 * wrapper's run(), which frees the struct through delete_AddPreviewWatermarkRespStruct at most
 * once. The superclass receives the upcast address with the same ownership flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddPreviewWatermarkRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient AddPreviewWatermarkRespStruct.CustomCleanupWrapper cleanupWrap;

   public AddPreviewWatermarkRespStruct(long cPtr, boolean memOwn) {
      // The upcast address goes to the superclass while the original is kept here; the wrapper is
      // created only when memOwn is true and is otherwise left null.
      super(AddPreviewWatermarkModuleJNI.AddPreviewWatermarkRespStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, memOwn, this, redirect, false, 185943).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = memOwn;
      if (memOwn) {
         AddPreviewWatermarkRespStruct.CustomCleanupWrapper wrapper = new AddPreviewWatermarkRespStruct.CustomCleanupWrapper(cPtr, memOwn);
         this.cleanupWrap = wrapper;
         // The wrapper holds no reference to this object, so the cleaner can run once the response
         // becomes unreachable.
         AddPreviewWatermarkModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 185946).a) {
         return;
      }

      AddPreviewWatermarkModuleJNI.delete_AddPreviewWatermarkRespStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 185944).a) {
         return;
      }

      // Only an owned, still-live address triggers the wrapper's cleanup; the address is then
      // zeroed so a later call only reaches super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public AddPreviewWatermarkRespStruct(long cPtr) {
      // Defaults to owning cPtr, so the caller hands over responsibility for freeing it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 185945).a) {
      }

   }

   public AddPreviewWatermarkRespStruct() {
      // Allocates a new native response and owns it.
      this(AddPreviewWatermarkModuleJNI.new_AddPreviewWatermarkRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 185948).a) {
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean memOwn;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 185941).a) {
            return;
         }

         // Frees only when the address is nonzero and ownership is held, and always zeroes the
         // address, so a second run(), from the cleaner after delete(), does nothing.
         if (this.pointer != 0L) {
            if (this.memOwn) {
               this.memOwn = false;
               AddPreviewWatermarkRespStruct.deleteInner(this.pointer);
            }

            this.pointer = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean memOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(pointer, memOwn, this, redirect, false, 185940).a) {
            return;
         }

         this.memOwn = memOwn;
         this.pointer = pointer;
      }
   }
}
