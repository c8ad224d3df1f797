/*
 * Wraps a native merge-draft parameter that extends ActionParam. The base receives the upcast
 * address from MergeDraftParam_SWIGUpcast, while this class keeps the original address for its own
 * calls. When owning, it registers a static CustomCleanupWrapper through
 * MergeDraftParamModuleJNI.setupCleanup. delete() frees owned memory through that runnable, clears
 * the address and then calls ActionParam.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeDraftParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient MergeDraftParam.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   public MergeDraftParam(long cPtr, boolean cMemoryOwn) {
      // The base constructor runs first with the upcast address; ownership is later read from the
      // inherited swigCMemOwn in delete().
      super(MergeDraftParamModuleJNI.MergeDraftParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233593).a) {
         return;
      }
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
         this.cleanupWrap = new MergeDraftParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         MergeDraftParamModuleJNI.setupCleanup(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Null yields 0; with a wrapper, the wrapper's address is returned, so after delete() or
    * cleanup this reports 0 rather than a freed address.
    */
   public static long getCPtr(MergeDraftParam param) {
      long pointer;
      if (param == null) {
         pointer = 0L;
      } else {
         MergeDraftParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
         if (wrapper != null) {
            pointer = param.cleanupWrap.swigCPtr;
         } else {
            pointer = param.swigCPtr;
         }
      }

      return pointer;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233594);
         if (result.a) {
            return;
         }
      }

      MergeDraftParamModuleJNI.delete_MergeDraftParam(cPtr);
   }

   public MergeDraftParam() {
      this(MergeDraftParamModuleJNI.new_MergeDraftParam(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233605).a);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233600);
         if (result.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         // Clearing the inherited flag before running the wrapper keeps a second delete() from
         // freeing again.
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            MergeDraftParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }

      // Runs after this level is cleared, so the base class releases its own state last.
      super.delete();
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean own) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 233591).a) {
            return;
         }
         this.owned = own;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233592).a) {
            return;
         }
         // owned is cleared before deleteInner and the address after, so an explicit delete()
         // followed by the cleaner frees only once.
         long pointer = this.swigCPtr;
         if (pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               MergeDraftParam.deleteInner(pointer);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
