/*
 * Wraps a native response struct for the draft-from-JSON-string call and ties its lifetime to the
 * Java object. The constructor records the native pointer. When the object owns that memory, the
 * constructor also registers a cleanup runnable with a cleaner. delete() runs the same runnable
 * early, and the runnable's own flag and handle make the native delete happen at most once,
 * whichever path comes first. Each method first offers the call to the hotfix redirect and skips
 * its own body when the redirect reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftFromJsonStrRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw pointer to the native struct; reset to zero by delete().
    */
   private transient long nativeHandle;
   /**
    * True while this Java object is responsible for freeing the native struct.
    */
   private transient boolean memOwned;
   /**
    * Null for a borrowed pointer; otherwise the same runnable the cleaner holds, so delete() and
    * collection share one set of flags.
    */
   private transient GetDraftFromJsonStrRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetDraftFromJsonStrRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer returned by the native upcast function, while this class
      // keeps the original cPtr for its own deletion.
      super(GetDraftFromJsonStrModuleJNI.GetDraftFromJsonStrRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215947).a) {
         this.nativeHandle = cPtr;
         this.memOwned = cMemoryOwn;
         // Only owned pointers get a cleaner, so a borrowed struct is never freed from Java.
         if (cMemoryOwn) {
            GetDraftFromJsonStrModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetDraftFromJsonStrRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Synchronized so two callers cannot both pass the nonzero check. Running the wrapper zeroes
    * its handle, so a later cleaner run finds 0 and does nothing.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215949).a) {
         if (this.nativeHandle != 0L) {
            if (this.memOwned) {
               GetDraftFromJsonStrRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
    * Static and taking only a handle, so the cleanup runnable can free the struct without keeping
    * this object reachable.
    */
   public static void deleteNative(long handle) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(handle, null, redirect, true, 215951).a) {
         GetDraftFromJsonStrModuleJNI.delete_GetDraftFromJsonStrRespStruct(handle);
      }
   }

   public GetDraftFromJsonStrRespStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(GetDraftFromJsonStrModuleJNI.new_GetDraftFromJsonStrRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215954).a) {
      }

   }

   // Frees the native object at most once, either on delete() or when collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean memOwned;
      public transient long nativeHandle;

      public CustomCleanupWrapper(long handle, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(handle, owned, this, redirect, false, 215944).a) {
            this.memOwned = owned;
            this.nativeHandle = handle;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 215945).a) {
            long handle = this.nativeHandle;
            if (handle != 0L) {
               if (this.memOwned) {
                  // Ownership is cleared before the native delete, so a repeated run skips the
                  // delete even if it reads the handle first.
                  this.memOwned = false;
                  GetDraftFromJsonStrRespStruct.deleteNative(handle);
               }

               this.nativeHandle = 0L;
            }
         }

      }
   }
}
