/*
 * Wraps a native merge-adjust parameter object whose allocation and deletion go through
 * AdapterParamModuleJNI. The no-argument constructor allocates a new native object and owns it,
 * which registers a static CustomCleanupWrapper. When that runnable runs, it calls deleteInner at
 * most once for the stored address and then zeroes it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeAdjustParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient MergeAdjustParam.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;

   public MergeAdjustParam(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233566);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      // Non-owning wrappers get no cleanup, leaving the native memory to its creator.
      if (cMemoryOwn) {
         this.cleanupWrap = new MergeAdjustParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }

   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233555);
         if (result.a) {
            return;
         }
      }

      AdapterParamModuleJNI.delete_MergeAdjustParam(cPtr);
   }

   public MergeAdjustParam() {
      // new_MergeAdjustParam allocates the native side, and true makes this wrapper responsible
      // for freeing it.
      this(AdapterParamModuleJNI.new_MergeAdjustParam(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233583).a);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean own) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 233553).a) {
            return;
         }
         this.owned = own;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233554).a) {
            return;
         }
         // Clearing owned before deleteInner and the address after makes repeated runs harmless: a
         // second call sees address 0 and returns.
         long pointer = this.swigCPtr;
         if (pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               MergeAdjustParam.deleteInner(pointer);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
