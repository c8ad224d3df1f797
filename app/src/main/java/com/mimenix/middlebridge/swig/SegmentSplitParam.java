/*
 * Wraps a native split parameter that Java code can either create itself or receive by pointer.
 * The no-argument constructor allocates a native object and takes ownership of it. getCPtr hands
 * the current pointer back for native calls. delete frees an owned object early and disarms the
 * Cleaner by running the same CustomCleanupWrapper, whose pointer reset makes any later run a
 * no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentSplitParam extends ActionParam {
   public static ChangeQuickRedirect patchRedirect;
   private transient SegmentSplitParam.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;

   public SegmentSplitParam() {
      // The native allocation happens in this delegated call, before the proxy check below, so it
      // occurs on every construction through this constructor.
      this(SegmentSplitParamModuleJNI.new_SegmentSplitParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 252137).a) {
      }
   }

   public SegmentSplitParam(long cPtr, boolean cMemoryOwn) {
      super(SegmentSplitParamModuleJNI.SegmentSplitParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 252119).a) {
         this.nativePtr = cPtr;
         // only an owning wrapper frees the native object when collected
         if (cMemoryOwn) {
            SegmentSplitParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new SegmentSplitParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 252123).a) {
         SegmentSplitParamModuleJNI.delete_SegmentSplitParam(cPtr);
      }
   }

   public static long getCPtr(SegmentSplitParam param) {
      if (param == null) {
         return 0L;
      } else {
         SegmentSplitParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
         // A null param gives 0; otherwise the wrapper's pointer is preferred, and delete has
         // zeroed it by running the wrapper.
         return wrapper != null ? wrapper.nativePtr : param.nativePtr;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 252131).a) {
         // A second call finds nativePtr at 0 and goes straight to super.delete(), while a
         // non-owning instance just drops its pointer without freeing.
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               // swigCMemOwn is cleared before the wrapper runs, and the wrapper clears its own
               // owned flag, so the native delete happens once even if the Cleaner fires later.
               this.swigCMemOwn = false;
               SegmentSplitParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 252117).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 252118).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  SegmentSplitParam.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
