/*
 * Wraps a native combo-parameters object that has no Java base class. Construction records the
 * pointer and, when it owns the memory, registers a cleanup wrapper with the cleaner. The setters
 * write the combo name and the commit-immediately flag into native memory through the stored
 * pointer. getCPtr and getObjPointer report the pointer as the wrapper currently sees it, so they
 * return 0 once an owned object has been freed. With no delete() here, the class leaves the owned
 * object's release to the wrapper run by the cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftComboParams {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient DraftComboParams.CustomCleanupWrapper cleanupWrap;

   public DraftComboParams() {
      // Allocates a new native object and owns it.
      this(DraftComboParamsModuleJNI.new_DraftComboParams(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 208245).a) {
      }
   }

   /**
    * Ownership is fixed here: only owning instances get a wrapper and cleaner, and a non-owning
    * instance never frees the pointer itself.
    */
   public DraftComboParams(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 208225).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // The wrapper holds no reference to this object, so registering it with this object as
            // owner does not keep the owner reachable.
            this.cleanupWrap = new DraftComboParams.CustomCleanupWrapper(cPtr, cMemoryOwn);
            DraftComboParamsModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 208233);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Example: an owned instance with pointer p returns the wrapper's p, and 0 after the wrapper
    * has run; a non-owning instance has no wrapper and returns its own p; null returns 0.
    */
   public static long getCPtr(DraftComboParams params) {
      long cPtr;
      if (params == null) {
         cPtr = 0L;
      } else {
         DraftComboParams.CustomCleanupWrapper wrapper = params.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = params.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Static so the wrapper can free the object by raw pointer alone.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 208228).a) {
         DraftComboParamsModuleJNI.delete_DraftComboParams(cPtr);
      }
   }

   /**
    * Passes the pointer stored at construction, plus this object, to native code; the wrapper's
    * run() does not update this field.
    */
   public void setComboName(String comboName) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(comboName, this, redirect, false, 208236).a) {
         DraftComboParamsModuleJNI.DraftComboParams_combo_name_set(this.swigCPtr, this, comboName);
      }
   }

   public void setCommitImmediately(boolean commitImmediately) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(commitImmediately, this, redirect, false, 208226).a) {
         DraftComboParamsModuleJNI.DraftComboParams_commit_immediately_set(this.swigCPtr, this, commitImmediately);
      }
   }

   // Deletes the owned native object at most once, whether run directly or by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * Clears ownership before freeing and zeroes the pointer afterwards, so a second run finds 0
       * and does nothing; a non-owning wrapper would only zero the pointer.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 208223).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  DraftComboParams.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 208222).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
