/*
 * Holds the native response of the draft-migration-service-enable call and manages when it is
 * freed. A pointer passed in with ownership gets a cleanup runnable registered with the module's
 * cleaner. The default constructor allocates a new struct and always takes ownership. Explicit
 * delete() and garbage collection both go through that one runnable, whose cleared flag and zeroed
 * handle stop a second native delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftMigrationServiceEnableRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Original native pointer, kept separate from the upcast pointer given to the base class; zero
    * after delete().
    */
   private transient long nativeHandle;
   /**
    * Whether this object should free the native struct; cleared by delete().
    */
   private transient boolean memOwned;
   /**
    * Present only for owned pointers, and shared with the cleaner.
    */
   private transient GetDraftMigrationServiceEnableRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetDraftMigrationServiceEnableRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is constructed from the upcast pointer before this class records its own
      // fields.
      super(GetDraftMigrationServiceEnableModuleJNI.GetDraftMigrationServiceEnableRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215972).a) {
         this.nativeHandle = cPtr;
         this.memOwned = cMemoryOwn;
         // Without ownership no cleaner is registered and the struct's lifetime is left to whoever
         // owns it.
         if (cMemoryOwn) {
            GetDraftMigrationServiceEnableModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetDraftMigrationServiceEnableRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Frees through the wrapper rather than calling deleteNative directly, so the cleaner's copy of
    * the handle is zeroed too. Running it twice is harmless because the nonzero check then fails.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215974).a) {
         if (this.nativeHandle != 0L) {
            if (this.memOwned) {
               GetDraftMigrationServiceEnableRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
    * Static so the runnable can call it with a bare handle and never hold the wrapper object.
    */
   public static void deleteNative(long handle) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(handle, null, redirect, true, 215976).a) {
         GetDraftMigrationServiceEnableModuleJNI.delete_GetDraftMigrationServiceEnableRespStruct(handle);
      }
   }

   /**
    * Creates a new native struct and owns it, so it will be freed on delete() or collection.
    */
   public GetDraftMigrationServiceEnableRespStruct() {
      this(GetDraftMigrationServiceEnableModuleJNI.new_GetDraftMigrationServiceEnableRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215978).a) {
      }

   }

   // Frees the native object at most once, either on delete() or when collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean memOwned;
      public transient long nativeHandle;

      public CustomCleanupWrapper(long handle, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(handle, owned, this, redirect, false, 215969).a) {
            this.memOwned = owned;
            this.nativeHandle = handle;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 215970).a) {
            long handle = this.nativeHandle;
            if (handle != 0L) {
               // The flag is dropped before freeing, so a second pass through this runnable cannot
               // delete the same handle again.
               if (this.memOwned) {
                  this.memOwned = false;
                  GetDraftMigrationServiceEnableRespStruct.deleteNative(handle);
               }

               this.nativeHandle = 0L;
            }
         }

      }
   }
}
