/*
 * Holds a native mapper-parameter object created through MigrationDraftUpgradeModuleJNI and frees
 * it through a CustomCleanupWrapper when Java owns it. The no-argument constructor creates the
 * native object with ownership; the two-argument constructor records the pointer and, when owning,
 * registers the wrapper with MigrationDraftUpgradeModuleJNI.registerCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EffectResourceIdMapperParam {
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public EffectResourceIdMapperParam() {
      // The patch proxy is told of this call but its result is not checked, so construction always
      // goes ahead with ownership true.
      this(MigrationDraftUpgradeModuleJNI.new_EffectResourceIdMapperParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 210064);
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 210060).a) {
         MigrationDraftUpgradeModuleJNI.delete_EffectResourceIdMapperParam(cPtr);
      }
   }

   /**
    * When the patch proxy handles this call, the pointer stays 0 and no wrapper is made. Without
    * ownership there is no wrapper, so nothing here ever frees the native object.
    */
   public EffectResourceIdMapperParam(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 210055).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            MigrationDraftUpgradeModuleJNI.registerCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long cPtr;
      protected transient boolean cMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 210054).a) {
            if (this.cPtr != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  EffectResourceIdMapperParam.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 210053).a) {
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
         }
      }
   }
}
