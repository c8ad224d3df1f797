/*
 * Holds a pointer to a native bloom info object that is created and deleted through
 * AdapterParamModuleJNI. When the instance owns that memory, it passes a CustomCleanupWrapper to
 * AdapterParamModuleJNI.setupCleanup, and the wrapper frees the object through deleteInner. The
 * class has no accessors or delete() of its own, so within it the native object is released only
 * by that wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BloomInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient BloomInfo.CustomCleanupWrapper cleanupWrap;

   public BloomInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198790).a) {
         // Ownership is stored both here and in the wrapper; only the wrapper's copy decides
         // whether deleteInner runs.
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // The static nested wrapper holds copies of the pointer and flag, not a reference to
            // this object.
            BloomInfo.CustomCleanupWrapper wrapper = new BloomInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            AdapterParamModuleJNI.setupCleanup(this, wrapper);
         } else {
            // A borrowed pointer gets no wrapper, so nothing in this class frees it.
            this.cleanupWrap = null;
         }

      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 198793).a) {
         AdapterParamModuleJNI.delete_BloomInfo(cPtr);
      }
   }

   public BloomInfo() {
      // Allocates a new native object that this instance owns.
      this(AdapterParamModuleJNI.new_BloomInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 198808).a) {
      }
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198788).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 198789).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               // Clearing ownership before the delete means a second run cannot free the same
               // pointer again.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  BloomInfo.deleteInner(ptr);
               }

               // The pointer is zeroed whether or not it was owned, so every later run returns
               // without action.
               this.swigCPtr = 0L;
            }
         }
      }
   }
}
