/*
 * Holds a native contour-path info record by address. When the instance owns that record, its
 * release is tied to a nested Runnable handed to AdapterParamModuleJNI.setupCleanup together with
 * this instance. The Runnable keeps its own copy of the pointer and owned flag. It frees the
 * record through deleteNative while still owned and zeroes its copy afterwards, so a second run
 * does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ContourPathInfo {
   public static ChangeQuickRedirect patchRedirect;
   protected transient boolean cMemOwn;
   private transient long nativePointer;
   private transient CustomCleanupWrapper cleanupWrapper;

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 203988).a) {
         AdapterParamModuleJNI.delete_ContourPathInfo(cPtr);
      }
   }

   public ContourPathInfo() {
      // Allocates a new native record and takes ownership, so the cleanup wrapper is set up for
      // default-constructed instances.
      this(AdapterParamModuleJNI.new_ContourPathInfo(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 203997).a) {
      }

   }

   public ContourPathInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 203986).a) {
         this.nativePointer = cPtr;
         this.cMemOwn = cMemoryOwn;
         // Non-owning instances get no wrapper, so nothing in this class frees their address.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 203984).a) {
            long current = this.pointer;
            if (current != 0L) {
               if (this.owned) {
                  // Clearing owned first and zeroing pointer afterwards leaves the wrapper in a
                  // state where a repeated run skips the native delete.
                  this.owned = false;
                  ContourPathInfo.deleteNative(current);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean own) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, own, this, redirect, false, 203983).a) {
            this.owned = own;
            this.pointer = cPtr;
         }

      }
   }
}
