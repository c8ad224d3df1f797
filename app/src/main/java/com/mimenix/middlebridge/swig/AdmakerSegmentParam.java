/*
 * Wraps a native segment action parameter, built on ActionParam. The constructor passes a pointer
 * upcast and the ownership flag to ActionParam and, when owning, registers a pointer-only cleanup
 * action with a Cleaner. delete() frees through that action and then calls super.delete(). Unlike
 * the volume handles, it keeps no ownership flag of its own and reads and clears the inherited
 * swigCMemOwn instead. getCPtr exposes the native address, or 0 for null.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdmakerSegmentParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient AdmakerSegmentParam.CustomCleanupWrapper cleanupWrap;

   public AdmakerSegmentParam() {
      this(AdmakerSegmentParamModuleJNI.new_AdmakerSegmentParam(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188153).a) {
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188146).a) {
         if (this.swigCPtr != 0L) {
            // Checks the inherited swigCMemOwn, not the wrapper's flag. When it is false, run() is
            // skipped and nothing is freed here, although the registered Cleaner may still free
            // the memory later.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Returns the wrapper's pointer when one exists, since run() zeroes it after freeing; a
    * non-owning handle returns its own pointer, and null returns 0.
    */
   public static long getCPtr(AdmakerSegmentParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else if (param.cleanupWrap != null) {
         cPtr = param.cleanupWrap.swigCPtr;
      } else {
         cPtr = param.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Static so the cleanup action can free memory without a reference to the handle.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 188148).a) {
         AdmakerSegmentParamModuleJNI.delete_AdmakerSegmentParam(cPtr);
      }
   }

   public AdmakerSegmentParam(long cPtr, boolean cMemoryOwn) {
      // The upcast happens before the hook check because super must be called first; if the hook
      // takes over, swigCPtr stays 0.
      super(AdmakerSegmentParamModuleJNI.AdmakerSegmentParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 188145).a) {
         this.swigCPtr = cPtr;
         // Only owning handles get a Cleaner; a borrowed pointer is never freed by this class.
         if (cMemoryOwn) {
            this.cleanupWrap = new AdmakerSegmentParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdmakerSegmentParamModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Static and pointer-only so the Cleaner's action does not keep the handle reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 188143).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188144).a) {
            if (this.swigCPtr != 0L) {
               // Clearing the flag before deleteInner and zeroing the pointer afterwards mean
               // repeat runs free at most once, such as delete() followed by the Cleaner.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AdmakerSegmentParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
