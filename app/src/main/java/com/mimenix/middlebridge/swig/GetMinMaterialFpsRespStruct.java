/*
 * Wraps a native minimum fps response in a Java handle whose native memory is released by delete
 * or by a cleaner. A CustomCleanupWrapper with a copy of the pointer exists only for instances
 * built owning their memory, and it is registered through
 * GetMinMaterialFpsModuleJNI.registerCleaner. Running that wrapper destroys the object and zeroes
 * its pointer, so delete and the cleaner share one release path. Each method first asks
 * PatchProxy, when quickRedirect is set, and skips its body if the result flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMinMaterialFpsRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long nativePointer;
   private transient boolean ownsNative;
   private transient GetMinMaterialFpsRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetMinMaterialFpsRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer for cPtr, while nativePointer stores cPtr
      // unchanged.
      super(GetMinMaterialFpsModuleJNI.GetMinMaterialFpsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217749).a) {
         this.nativePointer = cPtr;
         this.ownsNative = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetMinMaterialFpsRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper holds only the pointer and flag, so registering it keeps no reference
            // back to this response.
            GetMinMaterialFpsModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217751).a) {
         // A pointer already at zero means deleted, so a second delete only reaches super.delete.
         if (this.nativePointer != 0L) {
            if (this.ownsNative) {
               if (this.cleanupWrapper != null) {
                  // Running the wrapper the cleaner also holds zeroes its pointer, so the
                  // cleaner's later run frees nothing.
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
      if (quickRedirect == null || !PatchProxy.a(cPtr, (Object)null, quickRedirect, true, 217753).a) {
         GetMinMaterialFpsModuleJNI.delete_GetMinMaterialFpsRespStruct(cPtr);
      }
   }

   public GetMinMaterialFpsRespStruct() {
      // Passing true makes this instance own the fresh native object, so a cleaner is registered.
      this(GetMinMaterialFpsModuleJNI.new_GetMinMaterialFpsRespStruct(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217755).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePointer;
      protected transient boolean ownsNative;
      public static ChangeQuickRedirect quickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217745).a) {
            this.ownsNative = cMemoryOwn;
            this.nativePointer = cPtr;
         }

      }

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217746).a) {
            long pointer = this.nativePointer;
            if (pointer != 0L) {
               if (this.ownsNative) {
                  // Clearing the flag first keeps a repeated run from freeing the same pointer
                  // twice.
                  this.ownsNative = false;
                  GetMinMaterialFpsRespStruct.destroy(pointer);
               }

               this.nativePointer = 0L;
            }
         }
      }
   }
}
