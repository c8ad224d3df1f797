/*
 * Java wrapper for a native image-to-cover parameter object that derives from ActionParam. It
 * keeps its own pointer and hands the upcast pointer to ActionParam. For owning instances it
 * registers a CustomCleanupWrapper with PickImageToCoverParamModuleJNI, so the native object is
 * freed by delete() or by the Cleaner, and the wrapper's flags allow only one free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PickImageToCoverParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Derived pointer, zeroed by delete().
    */
   private transient long nativePtr;
   private transient PickImageToCoverParam.CustomCleanupWrapper cleanupWrap;

   /**
    * ownsNative is false for views such as those returned by
    * PickImageToCoverReqStruct.getParams(), which must not free memory they do not own.
    */
   public PickImageToCoverParam(long nativePtr, boolean ownsNative) {
      super(PickImageToCoverParamModuleJNI.PickImageToCoverParam_SWIGUpcast(nativePtr), ownsNative, false);
      if (quickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 238570).a) {
         this.nativePtr = nativePtr;
         if (ownsNative) {
            PickImageToCoverParam.CustomCleanupWrapper wrapper = new PickImageToCoverParam.CustomCleanupWrapper(nativePtr, ownsNative);
            this.cleanupWrap = wrapper;
            PickImageToCoverParamModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public PickImageToCoverParam() {
      // Allocates a new native param and owns it.
      this(PickImageToCoverParamModuleJNI.new_PickImageToCoverParam(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 238582).a) {
         ;
      }
   }

   /**
    * Unlike the request structs, this reads ownership from the inherited swigCMemOwn flag and
    * clears it before the wrapper runs. The pointer is then zeroed, and super.delete() runs even
    * for non-owning instances.
    */
   @Override
   public synchronized void delete() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 238580).a) {
         return;
      }
      if (this.nativePtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            PickImageToCoverParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }
         }
         this.nativePtr = 0L;
      }
      super.delete();
   }

   /**
    * Returns 0 for null, and also after delete() or cleanup, because run() zeroes the wrapper's
    * pointer. A view from getParams() has no wrapper, so it returns nativePtr directly.
    */
   public static long getCPtr(PickImageToCoverParam param) {
      if (param == null) {
         return 0L;
      }
      PickImageToCoverParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
      return wrapper != null ? wrapper.nativePtr : param.nativePtr;
   }

   /**
    * Static so that cleanup needs only the pointer and no reference to the Java object.
    */
   public static void deleteInner(long nativePtr) {
      if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 238574).a) {
         return;
      }
      PickImageToCoverParamModuleJNI.delete_PickImageToCoverParam(nativePtr);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         if (CustomCleanupWrapper.quickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, CustomCleanupWrapper.quickRedirect, false, 238568).a) {
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
         }
      }

      @Override
      public final void run() {
         // Frees only when the pointer is non-zero and ownsNative is set, clearing the flag first.
         // A delete() followed by the Cleaner therefore frees once.
         if (CustomCleanupWrapper.quickRedirect == null || !PatchProxy.a(this, CustomCleanupWrapper.quickRedirect, false, 238569).a) {
            if (this.nativePtr != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  PickImageToCoverParam.deleteInner(this.nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
