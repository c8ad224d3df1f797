/*
 * Wraps a native pick-image-to-cover parameter object in a Java object that frees the native
 * memory once, either on delete() or after garbage collection. The constructor passes an upcast
 * pointer and a false third argument to ActionParam. It keeps the raw pointer and, when owning,
 * registers a CustomCleanupWrapper with the module's Cleaner. Ownership in delete() comes from the
 * inherited swigCMemOwn flag. getCPointer reads the wrapper's pointer when a wrapper exists. Each
 * method returns early when the static quickRedirect hook is set and its result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PcPickImageToCoverParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Raw pointer of this derived type; delete() resets it to 0.
    */
   private transient long nativeHandle;
   /**
    * Exists only for owning instances and performs the native delete.
    */
   private transient PcPickImageToCoverParam.CustomCleanupWrapper cleanupWrapper;

   public PcPickImageToCoverParam(long cPtr, boolean cMemoryOwn) {
      // ActionParam receives the pointer upcast to its own type, together with the ownership flag
      // and false.
      super(PcPickImageToCoverParamModuleJNI.PcPickImageToCoverParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 238442).a) {
         return;
      }

      this.nativeHandle = cPtr;
      // Only owners register cleanup; a borrowed pointer is never freed from Java.
      if (cMemoryOwn) {
         this.cleanupWrapper = new PcPickImageToCoverParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         PcPickImageToCoverParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Returns 0 for null. With a wrapper, it returns the wrapper's pointer, which becomes 0 after
    * run() frees it; without one, it returns nativeHandle.
    */
   public static long getCPointer(PcPickImageToCoverParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         if (param.cleanupWrapper != null) {
            cPtr = param.cleanupWrapper.pointer;
         } else {
            cPtr = param.nativeHandle;
         }
      }

      return cPtr;
   }

   /**
    * Static so the cleanup Runnable can free memory knowing only the pointer.
    */
   public static void deletePointer(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 238446).a) {
         return;
      }

      PcPickImageToCoverParamModuleJNI.delete_PcPickImageToCoverParam(cPtr);
   }

   public PcPickImageToCoverParam() {
      // Allocates a new native parameter object and owns it.
      this(PcPickImageToCoverParamModuleJNI.new_PcPickImageToCoverParam(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238455).a) {
         return;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238452).a) {
         return;
      }

      if (this.nativeHandle != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            if (this.cleanupWrapper != null) {
               this.cleanupWrapper.run();
            }
         }

         this.nativeHandle = 0L;
      }

      super.delete();
   }

   /**
    * Static nested, so the Runnable does not keep the param object reachable and the Cleaner can
    * fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 238440).a) {
            return;
         }

         this.owned = cMemoryOwn;
         this.pointer = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 238441).a) {
            return;
         }

         if (this.pointer != 0L) {
            if (this.owned) {
               // owned is reset before deletePointer, so a later run() does not free the same
               // pointer again.
               this.owned = false;
               PcPickImageToCoverParam.deletePointer(this.pointer);
            }

            this.pointer = 0L;
         }
      }
   }
}
