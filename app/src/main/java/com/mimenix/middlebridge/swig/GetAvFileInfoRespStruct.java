/*
 * Wraps a natively allocated GetAvFileInfo response object and ties its native memory to the Java
 * object's lifetime. The constructor keeps the raw pointer and passes an upcast pointer to
 * RespStruct. For an owned pointer it registers a CustomCleanupWrapper. delete() runs that wrapper
 * early; otherwise the cleaner runs it once the object becomes unreachable. Each method first
 * defers to PatchProxy when quickRedirect is set, and skips its body if the patch reports that it
 * handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAvFileInfoRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long nativePointer;
   private transient boolean memOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   public GetAvFileInfoRespStruct(long nativePointer, boolean memOwn) {
      super(GetAvFileInfoModuleJNI.GetAvFileInfoRespStruct_SWIGSmartPtrUpcast(nativePointer), memOwn);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, memOwn, this, changeQuickRedirect, false, 214739).a) {
         this.nativePointer = nativePointer;
         this.memOwn = memOwn;
         // A pointer that is not owned gets no wrapper and no cleanup, so Java never frees its
         // native object.
         if (memOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, memOwn);
            GetAvFileInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public GetAvFileInfoRespStruct() {
      // Owned from the start: new_GetAvFileInfoRespStruct allocates the object, and true makes
      // this wrapper responsible for freeing it.
      this(GetAvFileInfoModuleJNI.new_GetAvFileInfoRespStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214746).a) {
      }
   }

   /**
    * Repeated calls are harmless. The first call frees the object through the wrapper and zeroes
    * nativePointer, so later calls only reach super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214742).a) {
         if (this.nativePointer != 0L) {
            if (this.memOwn) {
               CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
               if (customCleanupWrapper != null) {
                  customCleanupWrapper.run();
               }

               this.memOwn = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   /**
    * Frees the native object with no ownership or zero check of its own. The wrapper supplies both
    * checks before calling it.
    */
   public static void destroyNative(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 214744).a) {
         GetAvFileInfoModuleJNI.delete_GetAvFileInfoRespStruct(pointer);
      }
   }

   // Frees the native object once, when run explicitly or by the registered cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * The nested class is static, so it holds no reference to the outer struct. The struct can
       * therefore become unreachable and let the cleaner run this wrapper.
       */
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean memOwn;
      public transient long nativePointer;

      public CustomCleanupWrapper(long nativePointer, boolean memOwn) {
         ChangeQuickRedirect localChangeQuickRedirect = quickRedirect;
         if (localChangeQuickRedirect == null || !PatchProxy.a(nativePointer, memOwn, this, localChangeQuickRedirect, false, 214736).a) {
            this.memOwn = memOwn;
            this.nativePointer = nativePointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect localChangeQuickRedirect = quickRedirect;
         if (localChangeQuickRedirect == null || !PatchProxy.a(this, localChangeQuickRedirect, false, 214737).a) {
            if (this.nativePointer != 0L) {
               // memOwn is cleared before the free. If run is called twice, first by delete() and
               // then by the cleaner, the second call cannot free the object again.
               if (this.memOwn) {
                  this.memOwn = false;
                  GetAvFileInfoRespStruct.destroyNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }
   }
}
