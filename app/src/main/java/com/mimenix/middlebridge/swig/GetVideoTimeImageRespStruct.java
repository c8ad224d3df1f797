/*
 * Manages the lifetime of a native time-image response struct. An owning instance keeps a
 * CustomCleanupWrapper with its own copy of the pointer and flag and registers it with the
 * module's cleaner; delete() runs the same wrapper early. The wrapper frees the struct through
 * releaseCPointer only while its pointer is nonzero and its flag is set, then clears both, so the
 * native struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoTimeImageRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long cPointer;
   private transient boolean cMemOwn;
   private transient GetVideoTimeImageRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetVideoTimeImageRespStruct(long cPtr, boolean memOwn) {
      // The base class is built from the native upcast of cPtr, while this class keeps the
      // original pointer for freeing.
      super(GetVideoTimeImageModuleJNI.GetVideoTimeImageRespStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      // When the proxy handles construction, the fields keep their defaults and nothing is
      // registered for cleanup.
      if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 221240).a) {
         this.cPointer = cPtr;
         this.cMemOwn = memOwn;
         if (memOwn) {
            this.cleanupWrapper = new GetVideoTimeImageRespStruct.CustomCleanupWrapper(cPtr, memOwn);
            GetVideoTimeImageModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 221241).a) {
         if (this.cPointer != 0L) {
            if (this.cMemOwn) {
               GetVideoTimeImageRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // Frees the struct now and zeroes the wrapper's pointer, so the later cleaner
                  // run does nothing.
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.cPointer = 0L;
         }

         super.delete();
      }
   }

   public static void releaseCPointer(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 221244).a) {
         GetVideoTimeImageModuleJNI.delete_GetVideoTimeImageRespStruct(cPtr);
      }
   }

   public GetVideoTimeImageRespStruct() {
      // Passing true makes this instance own the freshly allocated native struct and register its
      // cleanup.
      this(GetVideoTimeImageModuleJNI.new_GetVideoTimeImageRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 221246);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean cMemOwn;
      public transient long cPointer;

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 221237).a) {
            this.cMemOwn = memOwn;
            this.cPointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 221238).a) {
            if (this.cPointer != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  GetVideoTimeImageRespStruct.releaseCPointer(this.cPointer);
               }

               // The pointer is zeroed even when the struct is not owned, so a later run never
               // touches it again.
               this.cPointer = 0L;
            }
         }
      }
   }
}
