/*
 * Wraps a native GlobalVideoEffectParam, using the same ownership scheme as the other ActionParam
 * wrappers. Ownership decides whether a CustomCleanupWrapper is registered with the Cleaner.
 * delete() and the Cleaner share that wrapper, and its run() frees the native object once and then
 * zeroes its pointer. Each method is bypassed when the changeQuickRedirect hook reports that it
 * handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GlobalVideoEffectParam extends ActionParam {
   private transient long nativePtr;
   private transient GlobalVideoEffectParam.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect changeQuickRedirect;

   public GlobalVideoEffectParam(long cPtr, boolean cMemoryOwn) {
      // The super call hands ActionParam the upcast base pointer, while this class keeps the
      // derived pointer it was given.
      super(GlobalVideoEffectParamModuleJNI.GlobalVideoEffectParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221710).a) {
         this.nativePtr = cPtr;
         if (cMemoryOwn) {
            // The wrapper is both stored and registered, so an explicit delete() and a later
            // collection run the same one-shot cleanup.
            GlobalVideoEffectParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new GlobalVideoEffectParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221721).a) {
         if (this.nativePtr != 0L) {
            // For a borrowed handle only nativePtr is zeroed here; the native object is left
            // alive.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(GlobalVideoEffectParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else if (param.cleanupWrapper != null) {
         // Once the object is freed, this reads 0, so callers cannot pass a stale pointer for an
         // owned handle.
         ptr = param.cleanupWrapper.nativePtr;
      } else {
         ptr = param.nativePtr;
      }

      return ptr;
   }

   public static void destroyNative(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 221704).a) {
         GlobalVideoEffectParamModuleJNI.delete_GlobalVideoEffectParam(ptr);
      }
   }

   /**
    * Allocates a new native object and takes ownership of it, which registers a Cleaner.
    */
   public GlobalVideoEffectParam() {
      this(GlobalVideoEffectParamModuleJNI.new_GlobalVideoEffectParam(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221725).a) {

      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePtr;
      protected transient boolean owned;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 221699).a) {
            this.owned = owned;
            this.nativePtr = ptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221700).a) {
            // The check and the zeroing make this idempotent: whether called from delete() or the
            // Cleaner, destroyNative runs at most once.
            long ptr = this.nativePtr;
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GlobalVideoEffectParam.destroyNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
