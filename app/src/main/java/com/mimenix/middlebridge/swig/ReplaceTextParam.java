/*
 * Wraps a native ReplaceTextParam and frees it at most once. An owning instance creates a static
 * CustomCleanupWrapper and registers it through ReplaceTextParamModuleJNI.registerCleaner.
 * delete() uses the inherited swigCMemOwn flag to decide whether to run that wrapper, and getCPtr
 * reads the wrapper's pointer so a freed object reports 0. Each method is first offered to
 * PatchProxy when changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceTextParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Pointer to this derived object, kept apart from the upcast pointer passed to ActionParam; 0
    * after delete().
    */
   private transient long swigCPtr;
   /**
    * Set only for owning instances, so non-owning ones never free their memory through cleanup.
    */
   private transient ReplaceTextParam.CustomCleanupWrapper cleanupWrap;

   public ReplaceTextParam(long cPtr, boolean cMemoryOwn) {
      // The parent receives the pointer converted by the upcast native, while this class keeps the
      // original for getCPtr and delete().
      super(ReplaceTextParamModuleJNI.ReplaceTextParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246317).a) {
         this.swigCPtr = cPtr;
         // Only an owned pointer gets a cleanup action; a borrowed one must stay alive for its
         // real owner.
         if (cMemoryOwn) {
            ReplaceTextParamModuleJNI.registerCleaner(this, this.cleanupWrap = new ReplaceTextParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public ReplaceTextParam() {
      this(ReplaceTextParamModuleJNI.new_ReplaceTextParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 246328).a) {
      }
   }

   /**
    * Example: an owned param at address p yields p until its wrapper runs, then 0; a non-owning
    * one yields swigCPtr, and null yields 0.
    */
   public static long getCPtr(ReplaceTextParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else {
         ReplaceTextParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = param.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 246318).a) {
         ReplaceTextParamModuleJNI.delete_ReplaceTextParam(cPtr);
      }
   }

   /**
    * Synchronized so concurrent calls cannot both free; the inherited swigCMemOwn flag is cleared
    * before the wrapper runs, so a repeated call skips freeing.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 246324).a) {
      } else {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               ReplaceTextParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         // The base is always asked to release its state, even when this level freed nothing.
         super.delete();
      }
   }

   /**
    * Static, so it keeps only the pointer and flag and no reference to the param object it cleans
    * up for.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 246315).a) {
            long ptr = this.swigCPtr;
            // Clearing the flag before deleteInner and zeroing the pointer afterwards makes every
            // run after the first do nothing.
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ReplaceTextParam.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246314).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
