/*
 * Wraps a natively allocated GetAvFileInfoSync response object and exposes its result string. Each
 * constructor ends in the two-argument one, which keeps the raw pointer, gives RespStruct an
 * upcast pointer and, when the object is owned, registers a CustomCleanupWrapper. delete() runs
 * the wrapper early; otherwise the cleaner runs it after the object becomes unreachable. Each
 * method first defers to PatchProxy when quickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAvFileInfoSyncRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long nativePointer;
   private transient boolean memOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   public GetAvFileInfoSyncRespStruct(long nativePointer, boolean memOwn) {
      // The base class stores the upcast pointer, while getResult uses the raw one kept below.
      super(GetAvFileInfoSyncModuleJNI.GetAvFileInfoSyncRespStruct_SWIGSmartPtrUpcast(nativePointer), memOwn);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, memOwn, this, changeQuickRedirect, false, 214766).a) {
         this.nativePointer = nativePointer;
         this.memOwn = memOwn;
         // An owned pointer is freed by the wrapper. A borrowed one gets no wrapper and is left
         // for whoever owns it.
         if (memOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, memOwn);
            GetAvFileInfoSyncModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Adopts an existing native pointer and always takes ownership of it. Passing a pointer owned
    * elsewhere means it will be freed from Java as well.
    */
   public GetAvFileInfoSyncRespStruct(long nativePointer) {
      this(nativePointer, true);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, this, changeQuickRedirect, false, 214770).a) {
      }
   }

   public GetAvFileInfoSyncRespStruct() {
      // Allocates an empty native response and owns it.
      this(GetAvFileInfoSyncModuleJNI.new_GetAvFileInfoSyncRespStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214773).a) {
      }
   }

   /**
    * The first call frees the object through the wrapper and zeroes nativePointer. Repeated calls
    * then only reach super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214769).a) {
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
    * Frees the native object with no ownership or zero check. Those checks live in the wrapper's
    * run().
    */
   public static void destroyNative(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 214771).a) {
         GetAvFileInfoSyncModuleJNI.delete_GetAvFileInfoSyncRespStruct(pointer);
      }
   }

   /**
    * Reads the result through the native getter using nativePointer. When a redirect handles the
    * call, the patch result's b field is returned instead.
    */
   public String getResult() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 214768);
         if (proxyResult.a) {
            return (String) proxyResult.b;
         }
      }

      return GetAvFileInfoSyncModuleJNI.GetAvFileInfoSyncRespStruct_result_get(this.nativePointer, this);
   }

   // Frees the native object once, when run explicitly or by the registered cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * The nested class is static, so it holds no reference to the response. The response can
       * become unreachable and let the cleaner run this wrapper.
       */
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean memOwn;
      public transient long nativePointer;

      public CustomCleanupWrapper(long nativePointer, boolean memOwn) {
         ChangeQuickRedirect localChangeQuickRedirect = quickRedirect;
         if (localChangeQuickRedirect == null || !PatchProxy.a(nativePointer, memOwn, this, localChangeQuickRedirect, false, 214763).a) {
            this.memOwn = memOwn;
            this.nativePointer = nativePointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect localChangeQuickRedirect = quickRedirect;
         if (localChangeQuickRedirect == null || !PatchProxy.a(this, localChangeQuickRedirect, false, 214764).a) {
            if (this.nativePointer != 0L) {
               if (this.memOwn) {
                  // The flag is cleared before the free, so when delete() and the cleaner both run
                  // this wrapper, only the first call frees the object.
                  this.memOwn = false;
                  GetAvFileInfoSyncRespStruct.destroyNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }
   }
}
