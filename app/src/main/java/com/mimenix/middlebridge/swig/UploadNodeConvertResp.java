/*
 * Wraps the native UploadNodeConvertResp, giving ClipflowNodeResp the upcast pointer and keeping
 * the original pointer for this class. An owned instance registers a CustomCleanupWrapper through
 * UploadNodeConvertDataModuleJNI.registerCleaner. The wrapper's run frees the native object via
 * deleteInner when the Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UploadNodeConvertResp extends ClipflowNodeResp {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Native pointer as this type, distinct from the upcast pointer the superclass receives.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient UploadNodeConvertResp.CustomCleanupWrapper cleanupWrap;

   public UploadNodeConvertResp(long cPtr, boolean cMemoryOwn) {
      // The upcast runs inside the super call, before any field here is set.
      super(UploadNodeConvertDataModuleJNI.UploadNodeConvertResp_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275095).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Ownership decides whether a cleaner exists; a non-owning wrapper never frees the pointer
      // from this class.
      if (cMemoryOwn) {
         UploadNodeConvertResp.CustomCleanupWrapper wrapper = new UploadNodeConvertResp.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         UploadNodeConvertDataModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   public UploadNodeConvertResp() {
      // Allocates a fresh native response and owns it.
      this(UploadNodeConvertDataModuleJNI.new_UploadNodeConvertResp(), true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 275116);
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, (Object) null, changeQuickRedirect, true, 275098).a) {
         return;
      }
      UploadNodeConvertDataModuleJNI.delete_UploadNodeConvertResp(cPtr);
   }

   // Frees the native object at most once when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275093).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275094).a) {
            return;
         }
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Ownership is dropped before the delete so a repeated run cannot free twice; the
               // pointer is zeroed afterwards.
               this.swigCMemOwn = false;
               UploadNodeConvertResp.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
