/*
 * Wraps a native observer injector and passes the pointer from ObserverInjector_SWIGSmartPtrUpcast
 * to IFunctionInjector. It keeps its own pointer and ownership flag beside those it hands to the
 * superclass. When the wrapper owns the native object, the constructor registers a
 * CustomCleanupWrapper through CloudDraftModuleJNI.setupCleanup, and that wrapper's run calls
 * deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ObserverInjector extends IFunctionInjector {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient ObserverInjector.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public ObserverInjector(long cPtr, boolean cMemoryOwn) {
      super(CloudDraftModuleJNI.ObserverInjector_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 237383).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Without ownership no cleanup is registered, so this class never frees the native
         // object.
         if (cMemoryOwn) {
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap = new ObserverInjector.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 237384).a) {
         CloudDraftModuleJNI.delete_ObserverInjector(ptr);
      }
   }

   public ObserverInjector() {
      // Creates a new native injector owned by this wrapper, which registers the cleanup.
      this(CloudDraftModuleJNI.new_ObserverInjector(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 237394).a) {
      }
   }

   // Frees the native object once, when run by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 237381).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         // After the first run the pointer is 0, so any further run does nothing.
         if ((redirect == null || !PatchProxy.a(this, redirect, false, 237382).a) && this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before the native delete, so the native delete is reached at
               // most once.
               this.swigCMemOwn = false;
               ObserverInjector.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
