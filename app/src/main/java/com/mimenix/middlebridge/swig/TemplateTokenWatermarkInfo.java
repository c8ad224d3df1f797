/*
 * Wraps a native watermark info object for the token-watermark module. The no-argument constructor
 * asks the JNI module for a new native object and takes ownership of it. Owning instances register
 * a static cleanup wrapper, which frees the native object by address through deleteInner the first
 * time it runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateTokenWatermarkInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient TemplateTokenWatermarkInfo.CustomCleanupWrapper cleanupWrap;
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public TemplateTokenWatermarkInfo() {
      this(AddTemplateTokenWatermarkModuleJNI.new_TemplateTokenWatermarkInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 264774);
      }

   }

   /**
    * Static entry point the wrapper uses to free the native object by raw address.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, redirect, true, 264734);
         if (result.a) {
            return;
         }
      }

      AddTemplateTokenWatermarkModuleJNI.delete_TemplateTokenWatermarkInfo(ptr);
   }

   /**
    * Only owning instances get a wrapper registered through registerCleaner; with swigCMemOwn
    * false the wrapper stays null and nothing here frees the native object.
    */
   public TemplateTokenWatermarkInfo(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 264751);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = swigCPtr;
      this.swigCMemOwn = swigCMemOwn;
      if (swigCMemOwn) {
         TemplateTokenWatermarkInfo.CustomCleanupWrapper wrapper = new TemplateTokenWatermarkInfo.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
         this.cleanupWrap = wrapper;
         AddTemplateTokenWatermarkModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Holds its own copy of the pointer and flag and no reference to the outer object, so
    * registering it as the cleanup action does not keep the owner reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 264730);
            if (result.a) {
               return;
            }
         }

         // The flag is cleared before the native delete and the pointer zeroed after, so any later
         // run does nothing; a non-owning wrapper just zeroes its pointer.
         long ptr = this.swigCPtr;
         if (ptr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               TemplateTokenWatermarkInfo.deleteInner(ptr);
            }

            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 264729);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
      }
   }
}
