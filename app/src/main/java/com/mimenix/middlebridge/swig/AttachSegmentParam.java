/*
 * Wraps a native attach-segment parameter as an ActionParam, around either an existing pointer or
 * one newly created on the native side. Owned pointers are released either explicitly through
 * delete or, failing that, by a Cleaner running CustomCleanupWrapper. Both routes end in the same
 * run method, whose guards limit the native delete to one call. getCPtr reads the wrapper's
 * pointer first, so it yields zero after release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachSegmentParam extends ActionParam {
   public static ChangeQuickRedirect patchRedirect = null;
   private transient long nativePtr;
   private transient CustomCleanupWrapper cleanupWrapper;

   public AttachSegmentParam(long cPtr, boolean cMemoryOwn) {
      super(AttachSegmentParamModuleJNI.AttachSegmentParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 190177).a) {
         this.nativePtr = cPtr;
         if (cMemoryOwn) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            AttachSegmentParamModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public static long getCPtr(AttachSegmentParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper = param.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = param.nativePtr;
         }
      }

      return ptr;
   }

   public static void destroy(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 190182).a) {
         AttachSegmentParamModuleJNI.delete_AttachSegmentParam(cPtr);
      }
   }

   public AttachSegmentParam() {
      // Allocates a fresh native object and claims ownership, so the delegated constructor
      // registers a cleaner for it.
      this(AttachSegmentParamModuleJNI.new_AttachSegmentParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 190187).a) {
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 190179).a) {
         if (this.nativePtr != 0L) {
            // Example: with nativePtr nonzero and swigCMemOwn set, the first delete clears the
            // flag and runs the wrapper, which destroys the native object; a second delete finds
            // nativePtr zero and goes straight to super.delete.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }
            }

            this.nativePtr = 0L;
         }

         // Reached on every unpatched call, even when this level had nothing to release.
         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect = null;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 190176).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  // If the Cleaner fires after an explicit delete, owned is already false and
                  // nativePtr zero, so nothing is freed twice.
                  AttachSegmentParam.destroy(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 190175).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }
}
