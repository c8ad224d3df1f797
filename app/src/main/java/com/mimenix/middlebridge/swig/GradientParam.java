/*
 * Wraps a native GradientParam as an ActionParam. Ownership set at construction decides whether a
 * CustomCleanupWrapper is registered with the Cleaner. delete() and collection both free the
 * native object through that wrapper's run(), which calls destroyNative once and then zeroes its
 * pointer. The changeQuickRedirect hook can take over any method when PatchProxy flags the call as
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GradientParam extends ActionParam {
   private transient long nativePtr;
   private transient GradientParam.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect changeQuickRedirect;

   public GradientParam(long cPtr, boolean cMemoryOwn) {
      // ActionParam receives the upcast base pointer; the derived pointer is kept in nativePtr for
      // this class.
      super(GradientParamModuleJNI.GradientParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221768).a) {
         this.nativePtr = cPtr;
         if (cMemoryOwn) {
            GradientParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new GradientParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221777).a) {
         if (this.nativePtr != 0L) {
            // Clearing ownership first keeps repeated delete() calls from freeing twice; a
            // non-owned handle only has its pointer reset.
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

   /**
    * Called only with a pointer this handle owned, from the wrapper's run().
    */
   public static void destroyNative(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 221769).a) {
         GradientParamModuleJNI.delete_GradientParam(ptr);
      }
   }

   public GradientParam() {
      this(GradientParamModuleJNI.new_GradientParam(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221785).a) {

      }
   }

   /**
    * The static nested class has no link back to the handle, so the handle can be collected and
    * the Cleaner can run it.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePtr;
      protected transient boolean owned;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 221766).a) {
            this.owned = owned;
            this.nativePtr = ptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221767).a) {
            // The pointer is read before the check and zeroed afterwards, so a second run() from
            // the other cleanup path finds 0 and returns.
            long ptr = this.nativePtr;
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GradientParam.destroyNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
