/*
 * Wraps a native watermark init info struct created by AigcWatermarkInitInfoModuleJNI. An owning
 * instance registers a CustomCleanupWrapper through registerCleaner, so the struct is deleted when
 * the Java object becomes unreachable. A borrowing instance stores the address without any
 * cleanup. The wrapper keeps its own copy of the address and an ownership flag, and clears both on
 * its first run so that a second run frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AigcWatermarkInitInfo {
   public static ChangeQuickRedirect patchRedirect;
   private transient CustomCleanupWrapper cleanupWrapper;
   protected transient boolean ownsMemory;
   private transient long swigCPtr;

   public AigcWatermarkInitInfo() {
      // The no-argument constructor creates the struct and claims ownership of it.
      this(AigcWatermarkInitInfoModuleJNI.new_AigcWatermarkInitInfo(), true);
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 188514).a) {
         
      }
   }

   /**
    * This is static, so the cleanup wrapper can free a struct without referencing the
    * AigcWatermarkInitInfo object. Such a reference would keep the object reachable, and its
    * cleaner would never run.
    */
   public static void deleteNative(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 188502).a) {
         AigcWatermarkInitInfoModuleJNI.delete_AigcWatermarkInitInfo(cPtr);
      }
   }

   public AigcWatermarkInitInfo(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 188496).a) {
         this.swigCPtr = cPtr;
         this.ownsMemory = cMemoryOwn;
         if (cMemoryOwn) {
            AigcWatermarkInitInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 188494).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  AigcWatermarkInitInfo.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
         if (patchRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, patchRedirect, false, 188493).a) {
            this.ownsMemory = ownsMemory;
            this.nativePtr = ptr;
         }
      }
   }
}
