/*
 * Wraps a native GlobalVideoEffectRenderIndexParam as an ActionParam. The handle stores its
 * pointer at construction and, when it owns the memory, registers a CustomCleanupWrapper with a
 * Cleaner. Explicit delete() and garbage collection both end in that wrapper's run(), which calls
 * destroyNative at most once and then zeroes its pointer. getCPtr reads through the wrapper, so
 * freed owned handles report 0. A non-null changeQuickRedirect whose PatchProxy result is flagged
 * makes each method skip its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GlobalVideoEffectRenderIndexParam extends ActionParam {
   private transient long nativePtr;
   private transient GlobalVideoEffectRenderIndexParam.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect changeQuickRedirect;

   public GlobalVideoEffectRenderIndexParam(long cPtr, boolean cMemoryOwn) {
      // The upcast runs before the field assignments because a super call must come first in a
      // Java constructor.
      super(GlobalVideoEffectRenderIndexParamModuleJNI.GlobalVideoEffectRenderIndexParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221731).a) {
         this.nativePtr = cPtr;
         if (cMemoryOwn) {
            // The assignment inside the argument stores the wrapper and registers it in one step;
            // a non-owning handle gets no wrapper and no Cleaner.
            GlobalVideoEffectRenderIndexParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new GlobalVideoEffectRenderIndexParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221739).a) {
         // A handle already deleted has nativePtr 0, so this block is skipped but super.delete()
         // still runs.
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  // run() is invoked directly here, and the Cleaner may invoke it again later; its
                  // zeroed pointer makes that second call a no-op.
                  this.cleanupWrapper.run();
               }
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(GlobalVideoEffectRenderIndexParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else if (param.cleanupWrapper != null) {
         // An owned handle yields 0 after cleanup. A non-owned handle yields its own field, which
         // delete() resets to 0.
         ptr = param.cleanupWrapper.nativePtr;
      } else {
         ptr = param.nativePtr;
      }

      return ptr;
   }

   public static void destroyNative(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 221734).a) {
         GlobalVideoEffectRenderIndexParamModuleJNI.delete_GlobalVideoEffectRenderIndexParam(ptr);
      }
   }

   /**
    * The native allocation is owned, so the two-argument constructor registers a Cleaner for it.
    */
   public GlobalVideoEffectRenderIndexParam() {
      this(GlobalVideoEffectRenderIndexParamModuleJNI.new_GlobalVideoEffectRenderIndexParam(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221743).a) {

      }
   }

   /**
    * It carries its own copy of the pointer and ownership flag, so cleanup needs nothing from the
    * collected handle.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePtr;
      protected transient boolean owned;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 221729).a) {
            this.owned = owned;
            this.nativePtr = ptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221730).a) {
            long ptr = this.nativePtr;
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  // Ownership is cleared before the free, so the native delete is reached only
                  // once.
                  this.owned = false;
                  GlobalVideoEffectRenderIndexParam.destroyNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
