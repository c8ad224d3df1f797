/*
 * Wraps the native response struct of the overlay-algorithm query and ties its lifetime to the
 * Java object. The no-argument constructor allocates a new native struct as owner, while the
 * two-argument constructor adopts a given pointer. Only an owning instance registers a
 * CustomCleanupWrapper with the module's cleaner. delete() and the cleaner both end in the
 * wrapper's run(), which calls destroyNative at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryOverlayAlgorithmInfosRespStruct extends RespStruct {
   private transient long nativePtr;
   private transient boolean cMemOwn;
   /**
    * Present only for owning instances; it keeps its own copy of the pointer and the flag so the
    * cleaner can free the struct without reaching this object.
    */
   private transient QueryOverlayAlgorithmInfosRespStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect quickRedirect;

   public QueryOverlayAlgorithmInfosRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer from the upcast call, while this class stores the
      // original cPtr below.
      super(QueryOverlayAlgorithmInfosModuleJNI.QueryOverlayAlgorithmInfosRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      // A hotfix patch may take over this method and skip the original body.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240575).a) {
         return;
      } else {
         this.nativePtr = cPtr;
         this.cMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            QueryOverlayAlgorithmInfosModuleJNI.registerCleaner(this, this.cleanupWrapper = new QueryOverlayAlgorithmInfosRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 240577).a) {
         return;
      } else {
         // Only the first call frees anything, but super.delete() runs on every call.
         if (this.nativePtr != 0L) {
            if (this.cMemOwn) {
               QueryOverlayAlgorithmInfosRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static void destroyNative(long ptr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 240579).a) {
         return;
      } else {
         QueryOverlayAlgorithmInfosModuleJNI.delete_QueryOverlayAlgorithmInfosRespStruct(ptr);
      }
   }

   public QueryOverlayAlgorithmInfosRespStruct() {
      // Ownership is true, so this struct is freed by delete() or by the cleaner once the object
      // is unreachable.
      this(QueryOverlayAlgorithmInfosModuleJNI.new_QueryOverlayAlgorithmInfosRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 240581).a) {
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePtr;
      protected transient boolean ownsMemory;
      public static ChangeQuickRedirect quickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240572).a) {
            this.ownsMemory = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 240573).a) {
            if (this.nativePtr != 0L) {
               // ownsMemory is cleared before the native delete, so a second run() from delete()
               // or the cleaner skips the delete; the pointer is zeroed even when the wrapper does
               // not own the struct.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  QueryOverlayAlgorithmInfosRespStruct.destroyNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }
   }
}
