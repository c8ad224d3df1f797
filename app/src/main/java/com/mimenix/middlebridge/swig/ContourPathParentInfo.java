/*
 * Wraps a native record that ties a contour path to a parent; the native side exposes an
 * apply-parent id and a segment. An owned instance registers a nested Runnable with
 * sun.misc.Cleaner through setCleaner. getCPointer reads that Runnable's pointer in preference to
 * the stored one, so once the Runnable has freed the record, callers receive 0 rather than a stale
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ContourPathParentInfo {
   public static ChangeQuickRedirect patchRedirect;
   protected transient boolean cMemOwn;
   private transient long nativePointer;
   private transient CustomCleanupWrapper cleanupWrapper;

   public static long getCPointer(ContourPathParentInfo info) {
      long pointer;
      // A null argument yields address 0 instead of throwing.
      if (info == null) {
         pointer = 0L;
      } else {
         // The wrapper's pointer is cleared once the native object has been freed.
         CustomCleanupWrapper wrapper = info.cleanupWrapper;
         long current;
         if (wrapper != null) {
            current = wrapper.pointer;
         } else {
            // Instances that never owned their memory have no wrapper, so the address given to
            // their constructor is returned unchanged.
            current = info.nativePointer;
         }

         pointer = current;
      }

      return pointer;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 204012).a) {
         ContourPathParentInfoModuleJNI.delete_ContourPathParentInfo(cPtr);
      }
   }

   public ContourPathParentInfo() {
      this(ContourPathParentInfoModuleJNI.new_ContourPathParentInfo(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 204017).a) {
      }

   }

   public ContourPathParentInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 204007).a) {
         this.nativePointer = cPtr;
         this.cMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The Cleaner holds the wrapper rather than this instance, so the record can be freed
            // after this object is collected.
            ContourPathParentInfoModuleJNI.setCleaner(this, this.cleanupWrapper);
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
         if (redirect == null || !PatchProxy.a(this, redirect, false, 204006).a) {
            long current = this.pointer;
            if (current != 0L) {
               if (this.owned) {
                  this.owned = false;
                  // Example: a wrapper built with (p, true) frees p on its first run and ends with
                  // pointer 0. After that, getCPointer on the owner returns 0.
                  ContourPathParentInfo.deleteNative(current);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean own) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, own, this, redirect, false, 204005).a) {
            this.owned = own;
            this.pointer = cPtr;
         }

      }
   }
}
