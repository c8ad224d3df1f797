/*
 * Wraps a native injector object, derived from IFunctionInjector, in a Java handle. Construction
 * passes the upcast pointer to the base class and keeps the original pointer here. For an owned
 * pointer it also registers a CustomCleanupWrapper through CloudDraftModuleJNI.setupCleanup, so
 * deleteInner deletes the native object once the handle is collected. The no-arg constructor
 * allocates the native object itself and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PlatformCompatibleInjector extends IFunctionInjector {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient PlatformCompatibleInjector.CustomCleanupWrapper cleanupWrap;

   public PlatformCompatibleInjector(long cPtr, boolean cMemoryOwn) {
      // The upcast runs before the hook check, so the hook never skips it.
      super(CloudDraftModuleJNI.PlatformCompatibleInjector_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238671).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owned pointers get a wrapper; with cMemoryOwn false, cleanupWrap stays null and
         // nothing here frees the object.
         if (cMemoryOwn) {
            this.cleanupWrap = new PlatformCompatibleInjector.CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238674).a) {
         // Must only receive a pointer this side owns; the wrapper calls it once, guarded by its
         // ownership flag.
         CloudDraftModuleJNI.delete_PlatformCompatibleInjector(cPtr);
      }
   }

   public PlatformCompatibleInjector() {
      // A newly allocated native injector is always owned, so a wrapper is always registered.
      this(CloudDraftModuleJNI.new_PlatformCompatibleInjector(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238677).a) {
         ;
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238668).a) {
            ;
         } else {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238669).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared before the native delete, so a second run cannot free the pointer
                  // twice.
                  this.swigCMemOwn = false;
                  PlatformCompatibleInjector.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
