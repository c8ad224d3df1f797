/*
 * Wraps a native body reshape info record that is allocated and freed through
 * BodyReshapeInfoModuleJNI. An owning instance registers a CustomCleanupWrapper with
 * registerCleaner, which frees the record once this object is unreachable. getCPtr reads the
 * pointer from that wrapper, so it reports 0 after the free. Borrowed instances carry no wrapper
 * and are never freed here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BodyReshapeInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient BodyReshapeInfo.CustomCleanupWrapper cleanupWrap;

   public BodyReshapeInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198829).a) {
         // Ownership is kept both here and in the wrapper; the wrapper's copy is the one that
         // controls freeing.
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // The static nested wrapper copies the pointer and flag, so the cleaner does not keep
            // this object reachable.
            BodyReshapeInfo.CustomCleanupWrapper wrapper = new BodyReshapeInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            BodyReshapeInfoModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Returns 0 for null. An owned instance answers from its wrapper, so a freed record gives 0
    * rather than a stale address. A borrowed instance returns swigCPtr unchanged.
    */
   public static long getCPtr(BodyReshapeInfo info) {
      long ptr = 0L;
      if (info != null) {
         if (info.cleanupWrap != null) {
            ptr = info.cleanupWrap.swigCPtr;
         } else {
            ptr = info.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 198833).a) {
         BodyReshapeInfoModuleJNI.delete_BodyReshapeInfo(cPtr);
      }
   }

   public BodyReshapeInfo() {
      // Allocates a new native record that this instance owns, which triggers cleaner
      // registration.
      this(BodyReshapeInfoModuleJNI.new_BodyReshapeInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 198843).a) {
      }
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198827).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 198828).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               // Ownership is cleared before the delete, so the record is freed at most once.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  BodyReshapeInfo.deleteInner(ptr);
               }

               // The pointer is zeroed even when it was not owned, so getCPtr on the outer object
               // reports 0 afterwards.
               this.swigCPtr = 0L;
            }
         }
      }
   }
}
