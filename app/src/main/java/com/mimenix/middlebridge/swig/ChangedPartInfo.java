/*
 * Wraps a native changed-part record and, when it owns that record, frees it through a Cleaner.
 * The constructor stores the pointer and, for an owned object, registers a static
 * CustomCleanupWrapper whose run() deletes the pointer once and then zeroes it. A pointer wrapped
 * with cMemoryOwn false is never freed from here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChangedPartInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * Protected so subclasses can read it; the wrapper keeps its own copy, set only when the
    * wrapper is built.
    */
   protected transient boolean swigCMemOwn;
   /**
    * Null unless the object was built owning its native memory.
    */
   private transient ChangedPartInfo.CustomCleanupWrapper cleanupWrap;

   public ChangedPartInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200919).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only an owning instance registers a cleanup, so a non-owning wrapper can be dropped
         // without freeing anything.
         if (cMemoryOwn) {
            this.cleanupWrap = new ChangedPartInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ChangedPartInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Allocates a new native record through new_ChangedPartInfo and takes ownership of it.
    */
   public ChangedPartInfo() {
      this(ChangedPartInfoModuleJNI.new_ChangedPartInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200935).a) {
      }
   }

   /**
    * Frees the native record at ptr; the wrapper's run() calls it only for a nonzero pointer it
    * still owns.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 200920).a) {
         ChangedPartInfoModuleJNI.delete_ChangedPartInfo(ptr);
      }
   }

   /**
    * Static so it holds no reference to the outer object; such a reference would keep that object
    * reachable and the Cleaner would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 200918).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               // Clearing the flag before freeing means a repeated run() cannot free the same
               // pointer twice.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ChangedPartInfo.deleteInner(ptr);
               }

               // Zeroed whether or not the record was owned, so a later run() finds 0 and does
               // nothing.
               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200917).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
