/*
 * Wraps a native segment-position action parameter, managing only its creation and release. Unlike
 * the request wrappers it keeps no ownership flag of its own: delete() reads and clears the
 * inherited swigCMemOwn before running the CustomCleanupWrapper. Owned objects register that
 * wrapper through the module's registerCleaner, and the wrapper's cleared flag and zeroed pointer
 * ensure the native object is freed once whether delete() or the cleaner runs first. Each method
 * may be handled by PatchProxy first when changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChangeSegmentPositionParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Original pointer; delete() zeroes it.
    */
   private transient long swigCPtr;
   /**
    * Present only for owned objects; getCPtr returns its pointer when it exists.
    */
   private transient ChangeSegmentPositionParam.CustomCleanupWrapper cleanupWrap;

   public ChangeSegmentPositionParam() {
      // Allocates a new native parameter and owns it.
      this(ChangeSegmentPositionParamModuleJNI.new_ChangeSegmentPositionParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 200832);
      }

   }

   public ChangeSegmentPositionParam(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer returned by the upcast call plus the ownership flag;
      // this class keeps cPtr.
      super(ChangeSegmentPositionParamModuleJNI.ChangeSegmentPositionParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200823);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
         // As a static nested class the wrapper holds no reference to this object, so it does not
         // keep it alive for the cleaner.
         ChangeSegmentPositionParam.CustomCleanupWrapper wrapper = new ChangeSegmentPositionParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         ChangeSegmentPositionParamModuleJNI.registerCleaner(this, wrapper);
      } else {
         // Borrowed pointers get no wrapper and are never freed here.
         this.cleanupWrap = null;
      }
   }

   public static long getCPtr(ChangeSegmentPositionParam param) {
      long cPtr;
      if (param == null) {
         // Null maps to a 0 pointer for native setters.
         cPtr = 0L;
      } else {
         // The cleanup wrapper, when present, holds the live native pointer.
         ChangeSegmentPositionParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = param.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200825);
         if (result.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            // The inherited flag is cleared before freeing, so a later delete() skips this branch
            // even if the wrapper is absent.
            this.swigCMemOwn = false;
            ChangeSegmentPositionParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Example: owned pointer P; run() frees P and zeroes itself, and the cleaner's
               // later run() sees 0 and does nothing.
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }

      // The base delete is reached on every call, including repeated ones.
      super.delete();
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 200828);
         if (result.a) {
            return;
         }
      }

      // Frees by pointer only; called from the wrapper's run().
      ChangeSegmentPositionParamModuleJNI.delete_ChangeSegmentPositionParam(cPtr);
   }

   // Frees the native object at most once, either on explicit delete or through the registered cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200821);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 200822);
            if (result.a) {
               return;
            }
         }

         long cPtr = this.swigCPtr;
         // Pointer is zeroed even when not owned, so every later run() is a no-op.
         if (cPtr != 0L) {
            if (this.swigCMemOwn) {
               // Flag cleared before the native delete so it cannot be repeated.
               this.swigCMemOwn = false;
               ChangeSegmentPositionParam.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
