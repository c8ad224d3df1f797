/*
 * Wraps a native GlobalFilterReplaceParam as an ActionParam subclass. The constructor keeps the
 * raw pointer. When the handle owns the native memory, it also registers a CustomCleanupWrapper
 * with a Cleaner. Whichever runs first, delete() or the Cleaner, frees the memory through
 * destroyNative. Either path then leaves the wrapper's pointer at 0, so a later run does nothing.
 * Every method first consults the static changeQuickRedirect hook and skips its own body when
 * PatchProxy reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GlobalFilterReplaceParam extends ActionParam {
   private transient long nativePtr;
   private transient GlobalFilterReplaceParam.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * The base class gets the pointer produced by the native upcast, while nativePtr keeps the
    * original one. If the hook intercepts, nativePtr stays 0 and no Cleaner is registered.
    */
   public GlobalFilterReplaceParam(long cPtr, boolean cMemoryOwn) {
      super(GlobalFilterReplaceParamModuleJNI.GlobalFilterReplaceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221676).a) {
         this.nativePtr = cPtr;
         if (cMemoryOwn) {
            GlobalFilterReplaceParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new GlobalFilterReplaceParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221678).a) {
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before the free, so a second delete() skips it. The
               // still-registered Cleaner later finds the wrapper's pointer at 0 and does nothing.
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }
            }

            this.nativePtr = 0L;
         }

         // The base class is always told to delete, even when this handle never owned the memory.
         super.delete();
      }
   }

   /**
    * A null param gives 0. An owned handle reports the wrapper's pointer, which becomes 0 once the
    * native object has been freed by either path.
    */
   public static long getCPtr(GlobalFilterReplaceParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else if (param.cleanupWrapper != null) {
         ptr = param.cleanupWrapper.nativePtr;
      } else {
         ptr = param.nativePtr;
      }

      return ptr;
   }

   public static void destroyNative(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 221680).a) {
         GlobalFilterReplaceParamModuleJNI.delete_GlobalFilterReplaceParam(ptr);
      }
   }

   public GlobalFilterReplaceParam() {
      this(GlobalFilterReplaceParamModuleJNI.new_GlobalFilterReplaceParam(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221685).a) {

      }
   }

   /**
    * Being a static nested class, it holds no reference to the handle. That lets the handle become
    * unreachable so its Cleaner can fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePtr;
      protected transient boolean owned;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 221674).a) {
            this.owned = owned;
            this.nativePtr = ptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221675).a) {
            long ptr = this.nativePtr;
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GlobalFilterReplaceParam.destroyNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
