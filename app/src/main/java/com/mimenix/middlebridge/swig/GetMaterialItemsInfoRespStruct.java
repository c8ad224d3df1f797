/*
 * Wraps a native material items info response in a Java handle whose native memory is released by
 * delete or by a cleaner. The owning constructor keeps cPtr. Only when it owns the memory does it
 * create a CustomCleanupWrapper with a copy of the pointer and register it through
 * GetMaterialItemsInfoModuleJNI.registerCleaner, which uses Cleaner.create. delete and the cleaner
 * both run that wrapper, which destroys the object and zeroes its pointer. Each method first asks
 * PatchProxy, when quickRedirect is set, and skips its body if the result flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMaterialItemsInfoRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long nativePointer;
   private transient boolean ownsNative;
   private transient GetMaterialItemsInfoRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetMaterialItemsInfoRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer for cPtr, while nativePointer keeps cPtr
      // itself.
      super(GetMaterialItemsInfoModuleJNI.GetMaterialItemsInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217717).a) {
         this.nativePointer = cPtr;
         this.ownsNative = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetMaterialItemsInfoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The static nested wrapper has no outer reference, so this object can still become
            // phantom reachable and trigger the cleaner.
            GetMaterialItemsInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217719).a) {
         // A zero pointer marks an already deleted handle, so a second delete goes straight to
         // super.delete.
         if (this.nativePointer != 0L) {
            if (this.ownsNative) {
               if (this.cleanupWrapper != null) {
                  // The cleaner holds this same wrapper, so after this run its pointer is 0 and a
                  // later cleaner run frees nothing.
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
      if (quickRedirect == null || !PatchProxy.a(cPtr, (Object)null, quickRedirect, true, 217721).a) {
         // This is the only call in the file that frees the native object, reached from the
         // wrapper's run.
         GetMaterialItemsInfoModuleJNI.delete_GetMaterialItemsInfoRespStruct(cPtr);
      }
   }

   public GetMaterialItemsInfoRespStruct() {
      // Passing true makes this instance own the newly created native object, so a cleaner is
      // registered.
      this(GetMaterialItemsInfoModuleJNI.new_GetMaterialItemsInfoRespStruct(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217723).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePointer;
      protected transient boolean ownsNative;
      public static ChangeQuickRedirect quickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217714).a) {
            this.ownsNative = cMemoryOwn;
            this.nativePointer = cPtr;
         }

      }

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217715).a) {
            long pointer = this.nativePointer;
            if (pointer != 0L) {
               if (this.ownsNative) {
                  // The flag drops before destroy, so running again with the same pointer skips
                  // freeing.
                  this.ownsNative = false;
                  GetMaterialItemsInfoRespStruct.destroy(pointer);
               }

               this.nativePointer = 0L;
            }
         }
      }
   }
}
