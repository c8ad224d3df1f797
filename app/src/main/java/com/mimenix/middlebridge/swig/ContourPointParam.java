/*
 * Wraps one native contour point whose fields are read and written through
 * ContourPathParamModuleJNI. An owned instance creates a nested Runnable carrying the address and
 * an owned flag, and registers it with sun.misc.Cleaner, so the point is freed after this wrapper
 * becomes unreachable. getCPointer consults that Runnable first, so its answer turns to 0 once the
 * point has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ContourPointParam {
   public static ChangeQuickRedirect patchRedirect;
   protected transient boolean cMemOwn;
   private transient long nativePointer;
   private transient CustomCleanupWrapper cleanupWrapper;

   public static long getCPointer(ContourPointParam param) {
      long pointer;
      if (param == null) {
         pointer = 0L;
      } else {
         // The wrapper's pointer is cleared once the native object has been freed.
         CustomCleanupWrapper wrapper = param.cleanupWrapper;
         long current;
         if (wrapper != null) {
            // The wrapper's value wins even when it is 0, so a freed point is reported as 0 while
            // nativePointer still holds the old address.
            current = wrapper.pointer;
         } else {
            current = param.nativePointer;
         }

         pointer = current;
      }

      return pointer;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 204030).a) {
         ContourPathParamModuleJNI.delete_ContourPointParam(cPtr);
      }
   }

   public ContourPointParam() {
      // Allocates a new native point and owns it, so getCPointer later reads the address through
      // the cleanup wrapper.
      this(ContourPathParamModuleJNI.new_ContourPointParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 204041).a) {
      }

   }

   public ContourPointParam(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 204024).a) {
         this.nativePointer = cPtr;
         this.cMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            ContourPathParamModuleJNI.setCleaner(this, this.cleanupWrapper);
         } else {
            // Without ownership there is no wrapper, so getCPointer falls back to nativePointer
            // and nothing in this class frees the point.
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
         if (redirect == null || !PatchProxy.a(this, redirect, false, 204023).a) {
            long current = this.pointer;
            if (current != 0L) {
               // Clearing owned before the native delete, and zeroing pointer after it, makes a
               // second run do nothing.
               if (this.owned) {
                  this.owned = false;
                  ContourPointParam.deleteNative(current);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean own) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, own, this, redirect, false, 204022).a) {
            this.owned = own;
            this.pointer = cPtr;
         }

      }
   }
}
