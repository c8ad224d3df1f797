/*
 * Wraps a native keyframe parameter object for Java code. The constructor stores the pointer and,
 * for owned memory, registers a CustomCleanupWrapper with a Cleaner. Native memory is then freed
 * either by delete() or after the object is unreachable, and only the first of these frees,
 * because run() zeroes its pointer. getCPtr supplies the address to native calls and returns 0
 * once the memory is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveCommonKeyframeParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;

   private transient long swigCPtr;
   private transient CustomCleanupWrapper cleanupWrap;

   public RemoveCommonKeyframeParam(long cPtr, boolean cMemoryOwn) {
      // The base object is built from the upcast pointer before the patch check. When a patch
      // takes over, swigCPtr stays 0 and no cleaner is registered.
      super(RemoveCommonKeyframeParamModuleJNI.RemoveCommonKeyframeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243570).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // The static wrapper holds only the pointer and the flag, so registering it does not
            // keep this object reachable.
            RemoveCommonKeyframeParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            // A borrowed pointer gets no wrapper and is never freed from here.
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243581).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Ownership is dropped before the free, so a repeated delete() cannot free twice.
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            // From here on getCPtr reads 0, and a later delete() only reaches super.delete().
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(RemoveCommonKeyframeParam obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else {
         // The wrapper's pointer is read first because run() sets it to 0 when it frees.
         RemoveCommonKeyframeParam.CustomCleanupWrapper wrapper = obj.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = obj.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 243574).a) {
         RemoveCommonKeyframeParamModuleJNI.delete_RemoveCommonKeyframeParam(ptr);
      }
   }

   public RemoveCommonKeyframeParam() {
      this(RemoveCommonKeyframeParamModuleJNI.new_RemoveCommonKeyframeParam(), true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 243583);
      }

   }

   /**
    * Carries the pointer and ownership flag for the Cleaner without referring to the outer object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243568).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243569).a) {
            // Example: delete() calls this with pointer p and ownership true, so p is freed and
            // the field becomes 0. The Cleaner's later call then stops at this check.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RemoveCommonKeyframeParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
