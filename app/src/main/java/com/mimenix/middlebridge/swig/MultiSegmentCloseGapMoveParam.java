/*
 * Wraps a native close-gap move parameter for multiple segments, built on the action-param base.
 * An owning instance registers a cleanup wrapper through registerCleaner. That wrapper frees the
 * native object once, whether delete() or that registration triggers it. Unlike the request
 * wrappers, delete() here uses the ownership flag inherited from the base class instead of a field
 * of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiSegmentCloseGapMoveParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Null for a borrowed pointer; otherwise the one object that frees the native memory.
    */
   private transient MultiSegmentCloseGapMoveParam.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   public MultiSegmentCloseGapMoveParam() {
      this(MultiSegmentCloseGapMoveParamModuleJNI.new_MultiSegmentCloseGapMoveParam(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235812).a) {
      }

   }

   public MultiSegmentCloseGapMoveParam(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer and the ownership flag, and this class keeps
      // the unconverted pointer in swigCPtr.
      super(MultiSegmentCloseGapMoveParamModuleJNI.MultiSegmentCloseGapMoveParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235804).a) {
         this.swigCPtr = cPtr;
         // Only owned memory gets a wrapper, so a borrowed pointer is never freed from Java.
         if (cMemoryOwn) {
            MultiSegmentCloseGapMoveParam.CustomCleanupWrapper wrapper = new MultiSegmentCloseGapMoveParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            MultiSegmentCloseGapMoveParamModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Null gives 0. The wrapper's pointer is preferred because it becomes 0 after the free; without
    * a wrapper swigCPtr is returned.
    */
   public static long getCPtr(MultiSegmentCloseGapMoveParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         MultiSegmentCloseGapMoveParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = param.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Frees the native object unconditionally; in this class only the wrapper's run() calls it,
    * after its own zero and ownership checks.
    */
   public static void deleteInner(long cPtr) {
      boolean handled;
      if (changeQuickRedirect != null) {
         handled = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235808).a;
      } else {
         handled = false;
      }

      if (!handled) {
         MultiSegmentCloseGapMoveParamModuleJNI.delete_MultiSegmentCloseGapMoveParam(cPtr);
      }

   }

   /**
    * The inherited flag is cleared before the wrapper runs, while the wrapper still frees because
    * it checks its own flag, set when it was built. Zeroing swigCPtr makes repeat calls go
    * straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235806).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               MultiSegmentCloseGapMoveParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   // Frees the native object once, and only while it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Cleared before deleteInner is called so a second run() cannot free the same pointer again.
       */
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         boolean handled;
         if (changeQuickRedirect != null) {
            handled = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235801).a;
         } else {
            handled = false;
         }

         if (!handled) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         boolean handled;
         if (changeQuickRedirect != null) {
            handled = PatchProxy.a(this, changeQuickRedirect, false, 235802).a;
         } else {
            handled = false;
         }

         if (!handled) {
            // A zero pointer means already released; an unowned pointer is only forgotten.
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  MultiSegmentCloseGapMoveParam.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
