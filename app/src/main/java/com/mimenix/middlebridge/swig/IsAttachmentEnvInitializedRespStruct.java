/*
 * Wraps a native response struct by pointer and ties its release to either an explicit delete or
 * garbage collection. An owning instance registers a CustomCleanupWrapper with a Cleaner via
 * registerCleaner, and delete runs that same wrapper directly. Because the wrapper zeroes its
 * pointer after running, whichever path comes first frees the native struct and the other finds
 * nothing to do.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsAttachmentEnvInitializedRespStruct extends RespStruct {
   private transient long cPtr;
   // Hotfix hook: when set and a patch handles the method, the original body is skipped.
   public static ChangeQuickRedirect redirectHook;
   private transient boolean cMemOwn;
   private transient IsAttachmentEnvInitializedRespStruct.CustomCleanupWrapper cleanupWrapper;

   public IsAttachmentEnvInitializedRespStruct(long cPtr, boolean cMemOwn) {
      // Converting the pointer for the base class happens before any patch check, so the
      // superclass is set up on every construction path.
      super(IsAttachmentEnvInitializedModuleJNI.IsAttachmentEnvInitializedRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(cPtr, cMemOwn, this, hook, false, 225035).a) {
         this.cPtr = cPtr;
         this.cMemOwn = cMemOwn;
         // Only owned pointers are tied to the Cleaner. For a borrowed pointer the wrapper stays
         // null and nothing in this class frees it.
         if (cMemOwn) {
            this.cleanupWrapper = new IsAttachmentEnvInitializedRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            IsAttachmentEnvInitializedModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(this, hook, false, 225037).a) {
         if (this.cPtr != 0L) {
            if (this.cMemOwn) {
               // Running the wrapper directly leaves the Cleaner registered, but its later run
               // sees a zero pointer and skips the native delete.
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.cMemOwn = false;
            }

            this.cPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Frees the native response struct. Being static, it is callable from the wrapper without any
    * reference to the Java object.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(cPtr, null, hook, true, 225039).a) {
         IsAttachmentEnvInitializedModuleJNI.delete_IsAttachmentEnvInitializedRespStruct(cPtr);
      }
   }

   public IsAttachmentEnvInitializedRespStruct() {
      // Creates a new native struct owned by this instance, so it is freed on delete or after
      // collection.
      this(IsAttachmentEnvInitializedModuleJNI.new_IsAttachmentEnvInitializedRespStruct(), true);
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(this, hook, false, 225042).a) {

      }
   }

   /**
    * Static, with only the pointer captured, so the Cleaner's action does not keep the struct
    * reachable and collection can trigger it.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long cPtr;
      public static ChangeQuickRedirect redirectHook;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect hook = redirectHook;
         if (hook == null || !PatchProxy.a(cPtr, owned, this, hook, false, 225032).a) {
            this.owned = owned;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect hook = redirectHook;
         if (hook == null || !PatchProxy.a(this, hook, false, 225033).a) {
            if (this.cPtr != 0L) {
               // Clearing owned before deleteNative makes a second run, such as the Cleaner firing
               // after delete, a no-op on native memory.
               if (this.owned) {
                  this.owned = false;
                  IsAttachmentEnvInitializedRespStruct.deleteNative(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
