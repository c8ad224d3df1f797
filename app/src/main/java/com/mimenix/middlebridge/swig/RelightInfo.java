/*
 * Holds a native object by raw pointer and records at construction whether Java owns it. An owning
 * instance creates a CustomCleanupWrapper and registers it with
 * AdapterParamModuleJNI.setupCleanup. That wrapper's run() calls deleteNative once and then zeroes
 * its copy of the pointer. getCPtr reads that copy, so it reports 0 after cleanup. The no-argument
 * constructor allocates a native object and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RelightInfo {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigPointer;
   /**
    * Ownership as given at construction; the wrapper tracks its own flag separately.
    */
   protected transient boolean owned;
   private transient RelightInfo.CustomCleanupWrapper cleanupWrapper;

   public RelightInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242736).a) {
         this.swigPointer = cPtr;
         this.owned = cMemoryOwn;
         // A borrowed pointer gets no wrapper, so this class never deletes memory it did not
         // receive ownership of.
         if (cMemoryOwn) {
            this.cleanupWrapper = new RelightInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Returns 0 for null. An owning instance returns the wrapper's pointer, which becomes 0 once
    * run() has executed. Any other instance returns the pointer it was built with.
    */
   public static long getCPtr(RelightInfo obj) {
      if (obj == null) {
         return 0L;
      } else {
         return obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.swigPointer;
      }
   }

   /**
    * Frees the native object at token through AdapterParamModuleJNI; the wrapper calls it at most
    * once per pointer.
    */
   public static void deleteNative(long token) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(token, null, redirect, true, 242716).a) {
         AdapterParamModuleJNI.delete_RelightInfo(token);
      }
   }

   public RelightInfo() {
      // Allocates the native object first, then delegates with cMemoryOwn true so that cleanup is
      // registered.
      this(AdapterParamModuleJNI.new_RelightInfo(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 242749);
      }
   }

   /**
    * Static, so the wrapper keeps only the pointer and flag, not the outer instance.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242713).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 242714).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  // The flag is reset before the native call, so a second run() cannot delete the
                  // pointer again.
                  this.owned = false;
                  RelightInfo.deleteNative(this.pointer);
               }

               // Zeroing here makes getCPtr return 0 for an owning instance after cleanup.
               this.pointer = 0L;
            }

         }
      }
   }
}
