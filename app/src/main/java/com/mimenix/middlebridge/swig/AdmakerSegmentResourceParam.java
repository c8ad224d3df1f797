/*
 * Wraps a native resource entry of the kind held in a segment parameter's resource vector,
 * extending ActionParam the same way AdmakerSegmentParam does. Construction upcasts the pointer
 * for ActionParam and, for owned memory only, registers a CustomCleanupWrapper with a Cleaner.
 * delete() frees through that wrapper when the inherited swigCMemOwn is set, zeroes the local
 * pointer and then calls super.delete(). Since both paths go through the wrapper, the native free
 * happens at most once, whichever path reaches it first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdmakerSegmentResourceParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient AdmakerSegmentResourceParam.CustomCleanupWrapper cleanupWrap;

   public AdmakerSegmentResourceParam() {
      this(AdmakerSegmentResourceParamModuleJNI.new_AdmakerSegmentResourceParam(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188173).a) {
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188170).a) {
         if (this.swigCPtr != 0L) {
            // The inherited flag is cleared before run() and swigCPtr is zeroed after it, so a
            // second delete() goes straight to super.delete().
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
    * Example: an owning handle over address P returns P until delete() runs the wrapper, then 0; a
    * non-owning handle returns its stored pointer; null returns 0.
    */
   public static long getCPtr(AdmakerSegmentResourceParam param) {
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
    * Takes a raw pointer so the static wrapper can call it after the handle is gone.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 188163).a) {
         AdmakerSegmentResourceParamModuleJNI.delete_AdmakerSegmentResourceParam(cPtr);
      }
   }

   public AdmakerSegmentResourceParam(long cPtr, boolean cMemoryOwn) {
      // Because super must be called first, the upcast happens before the hook check; if the hook
      // then takes over, swigCPtr stays 0 and no Cleaner is registered.
      super(AdmakerSegmentResourceParamModuleJNI.AdmakerSegmentResourceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 188161).a) {
         this.swigCPtr = cPtr;
         // Borrowed pointers (cMemoryOwn false) get no wrapper, so getCPtr falls back to swigCPtr.
         if (cMemoryOwn) {
            this.cleanupWrap = new AdmakerSegmentResourceParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdmakerSegmentResourceParamModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Kept static with only the pointer and flag so the Cleaner does not hold the handle alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 188159).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188160).a) {
            if (this.swigCPtr != 0L) {
               // The flag is cleared before freeing and the pointer zeroed after, so a second run
               // does nothing, such as delete() followed by the Cleaner.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AdmakerSegmentResourceParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
