/*
 * Presents a native benefit-info object as a Node and, when it owns the native memory, frees it
 * through a wrapper that a cleaner runs after this object is collected. The constructor gives Node
 * the upcast address, keeps the raw one, and creates and registers the wrapper for owned memory.
 * getNodeName reads from the native side. Each method checks the static quickRedirect first and
 * returns early when it is set and the result flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentBenefitInfo extends Node {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Records the constructor's flag; the wrapper's owned field governs actual deletion.
    */
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Non-null exactly when this object owns the native memory.
    */
   private transient AttachmentBenefitInfo.CustomCleanupWrapper swigSmartPtr;

   /**
    * Makes a new native object and owns it, so it is released after collection.
    */
   public AttachmentBenefitInfo() {
      this(AttachmentBenefitInfoModuleJNI.new_AttachmentBenefitInfo__SWIG_3(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191774).a) {
      }

   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         // On a true result flag the result's value is returned in place of the native call.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 191764);
         if (result.a) {
            return (String)result.b;
         }
      }

      return AttachmentBenefitInfoModuleJNI.AttachmentBenefitInfo_getNodeName(this.swigCPtr, this);
   }

   /**
    * Deletes at cPtr; the wrapper calls this only while it still owns the address.
    */
   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 191760).a) {
         return;
      }

      AttachmentBenefitInfoModuleJNI.delete_AttachmentBenefitInfo(cPtr);
   }

   /**
    * With cMemoryOwn false there is no wrapper and no cleaner, and the native owner stays
    * responsible for freeing.
    */
   public AttachmentBenefitInfo(long cPtr, boolean cMemoryOwn) {
      // Node is built on the upcast address, while swigCPtr keeps cPtr unchanged.
      super(AttachmentBenefitInfoModuleJNI.AttachmentBenefitInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 191756).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         AttachmentBenefitInfo.CustomCleanupWrapper wrapper;
         if (cMemoryOwn) {
            wrapper = new AttachmentBenefitInfo.CustomCleanupWrapper(this.swigCPtr, cMemoryOwn);
            // The wrapper registered here holds no reference to this object, so this object can
            // still become unreachable.
            AttachmentBenefitInfoModuleJNI.registerCleaner(this, wrapper);
         } else {
            wrapper = null;
         }

         this.swigSmartPtr = wrapper;
      }
   }

   // Deletes the owned native object once, when run by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 191754).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  // Cleared before the delete so that later runs skip it.
                  this.owned = false;
                  AttachmentBenefitInfo.releaseNative(this.nativePtr);
               }

               // Zeroed in both cases, so later runs skip the whole body.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, owned, this, redirect, false, 191753).a) {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
