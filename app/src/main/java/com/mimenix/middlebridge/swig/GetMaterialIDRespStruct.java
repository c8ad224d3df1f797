/*
 * Wraps a native response object in a Java handle that frees its native memory through delete or a
 * registered cleaner. Ownership decides everything. A CustomCleanupWrapper exists and is
 * registered only when the constructor is told it owns cPtr. The wrapper's run frees the object
 * and zeroes its own pointer, so delete and the cleaner share one release path. Each method first
 * asks PatchProxy, when quickRedirect is set, and skips its body if the result flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMaterialIDRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long nativePointer;
   private transient boolean ownsNative;
   private transient GetMaterialIDRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetMaterialIDRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast view of cPtr, and this class stores cPtr unchanged.
      super(GetMaterialIDModuleJNI.GetMaterialIDRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217692).a) {
         this.nativePointer = cPtr;
         this.ownsNative = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetMaterialIDRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper holds no reference to this object, so registering it does not keep the
            // response reachable.
            GetMaterialIDModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217693).a) {
         // Zero means already released, so calling delete twice reaches only super.delete the
         // second time.
         if (this.nativePointer != 0L) {
            if (this.ownsNative) {
               if (this.cleanupWrapper != null) {
                  // Running the shared wrapper here zeroes its pointer, so the cleaner's later
                  // call finds nothing to free.
                  this.cleanupWrapper.run();
               }

               this.ownsNative = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   public static void destroy(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, (Object)null, quickRedirect, true, 217695).a) {
         GetMaterialIDModuleJNI.delete_GetMaterialIDRespStruct(cPtr);
      }
   }

   public GetMaterialIDRespStruct() {
      // The new native object is owned (true), which triggers wrapper creation and cleaner
      // registration.
      this(GetMaterialIDModuleJNI.new_GetMaterialIDRespStruct(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217699).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePointer;
      protected transient boolean ownsNative;
      public static ChangeQuickRedirect quickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217689).a) {
            this.ownsNative = cMemoryOwn;
            this.nativePointer = cPtr;
         }

      }

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217690).a) {
            long pointer = this.nativePointer;
            if (pointer != 0L) {
               if (this.ownsNative) {
                  // Clearing the flag before destroy keeps a repeated run from freeing the same
                  // pointer twice.
                  this.ownsNative = false;
                  GetMaterialIDRespStruct.destroy(pointer);
               }

               this.nativePointer = 0L;
            }
         }
      }
   }
}
