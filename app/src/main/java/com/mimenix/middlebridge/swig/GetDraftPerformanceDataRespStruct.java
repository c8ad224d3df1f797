/*
 * Java handle for the draft-performance-data response struct, plus a nested wrapper for its
 * combination-detail struct. Both types keep the raw native pointer and an ownership flag. When
 * they own the struct, both register a cleanup runnable that frees it once, on delete() for the
 * response or on collection for either. The response's constructor also hands an upcast pointer to
 * its base class. Each method defers to the hotfix redirect first and skips its own body when the
 * redirect reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftPerformanceDataRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Original native pointer; delete() sets it to zero.
    */
   private transient long nativeHandle;
   /**
    * True while the response must free its native struct.
    */
   private transient boolean memOwned;
   /**
    * The runnable registered with the cleaner, or null for a borrowed pointer.
    */
   private transient GetDraftPerformanceDataRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetDraftPerformanceDataRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is built from the upcast pointer before this class records the original
      // one.
      super(GetDraftPerformanceDataModuleJNI.GetDraftPerformanceDataRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 216021).a) {
         this.nativeHandle = cPtr;
         this.memOwned = cMemoryOwn;
         // Only an owned pointer is handed to the cleaner.
         if (cMemoryOwn) {
            GetDraftPerformanceDataModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetDraftPerformanceDataRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Freeing goes through the shared runnable, so its handle is zeroed and a later cleaner run is
    * a no-op. Synchronized so two callers cannot both free the struct.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 216024).a) {
         if (this.nativeHandle != 0L) {
            if (this.memOwned) {
               GetDraftPerformanceDataRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.memOwned = false;
            }

            this.nativeHandle = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static and handle-only, so the runnable can free without referencing the response object.
    */
   public static void deleteNative(long handle) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(handle, null, redirect, true, 216026).a) {
         GetDraftPerformanceDataModuleJNI.delete_GetDraftPerformanceDataRespStruct(handle);
      }
   }

   public GetDraftPerformanceDataRespStruct() {
      // Allocates a new response struct and takes ownership.
      this(GetDraftPerformanceDataModuleJNI.new_GetDraftPerformanceDataRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 216029).a) {
      }

   }

   // Frees the native object at most once, either on delete() or when collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean memOwned;
      public transient long nativeHandle;

      public CustomCleanupWrapper(long handle, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(handle, owned, this, redirect, false, 216017).a) {
            this.memOwned = owned;
            this.nativeHandle = handle;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 216018).a) {
            long handle = this.nativeHandle;
            if (handle != 0L) {
               if (this.memOwned) {
                  // Dropping ownership before the delete keeps a second run from freeing the
                  // handle again.
                  this.memOwned = false;
                  GetDraftPerformanceDataRespStruct.deleteNative(handle);
               }

               this.nativeHandle = 0L;
            }
         }

      }
   }

   /**
    * Stand-alone wrapper for the nested combination-detail struct; it has no base class and keeps
    * its pointer only in its own fields.
    */
   public static class CombinationDetail {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * Native pointer to the combination-detail struct.
       */
      private transient long nativeHandle;
      /**
       * Whether this wrapper owns the nested struct.
       */
      protected transient boolean memOwned;
      /**
       * Set only when owned; the cleaner holds the same instance.
       */
      private transient GetDraftPerformanceDataRespStruct.CombinationDetail.CustomCleanupWrapper cleanupWrapper;

      public CombinationDetail(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 216004).a) {
            this.nativeHandle = cPtr;
            this.memOwned = cMemoryOwn;
            // Registered with the module's cleaner, so the struct is freed when this wrapper is
            // collected.
            if (cMemoryOwn) {
               GetDraftPerformanceDataModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetDraftPerformanceDataRespStruct.CombinationDetail.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
               this.cleanupWrapper = null;
            }

         }
      }

      /**
       * Calls the nested struct's own native destructor, not the response's.
       */
      public static void deleteNative(long handle) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(handle, null, redirect, true, 216007).a) {
            GetDraftPerformanceDataModuleJNI.delete_GetDraftPerformanceDataRespStruct_CombinationDetail(handle);
         }
      }

      public CombinationDetail() {
         // Allocates a stand-alone combination-detail struct and owns it.
         this(GetDraftPerformanceDataModuleJNI.new_GetDraftPerformanceDataRespStruct_CombinationDetail(), true);
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 216016).a) {
         }

      }

      // Frees the native object at most once, when collected.
      private static final class CustomCleanupWrapper implements Runnable {
         public static ChangeQuickRedirect patchRedirect;
         protected transient boolean memOwned;
         public transient long nativeHandle;

         public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(handle, owned, this, redirect, false, 216002).a) {
               this.memOwned = owned;
               this.nativeHandle = handle;
            }
         }

         @Override
         public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 216003).a) {
               long handle = this.nativeHandle;
               if (handle != 0L) {
                  if (this.memOwned) {
                     // Ownership is cleared first so the handle is deleted at most once.
                     this.memOwned = false;
                     GetDraftPerformanceDataRespStruct.CombinationDetail.deleteNative(handle);
                  }

                  this.nativeHandle = 0L;
               }
            }

         }
      }
   }
}
