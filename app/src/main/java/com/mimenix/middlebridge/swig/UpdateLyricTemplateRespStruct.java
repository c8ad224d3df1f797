/*
 * Wraps a native response object reached through a raw pointer, pairing it with a cleanup runnable
 * so the native memory is freed either by an explicit delete() or when the garbage collector finds
 * the wrapper unreachable. The constructor hands the base class an upcast pointer while keeping
 * the derived pointer here, and the ownership flag decides whether a cleaner is registered. Every
 * method body first checks the hotfix hook and runs only when no redirect is installed or the hook
 * reports it did not handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateLyricTemplateRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient UpdateLyricTemplateRespStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public UpdateLyricTemplateRespStruct() {
      // Allocates a fresh native object and takes ownership of it, so a cleaner is registered for
      // it.
      this(UpdateLyricTemplateModuleJNI.new_UpdateLyricTemplateRespStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270874).a) {
         ;
      }
   }

   public UpdateLyricTemplateRespStruct(long cPtr, boolean cMemOwn) {
      // The base class receives the pointer converted by the native upcast, while this class keeps
      // the unconverted one for its own deletion.
      super(UpdateLyricTemplateModuleJNI.UpdateLyricTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 270867).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemOwn;
         // Only owned pointers get a cleaner; a borrowed pointer (cMemOwn false) is never freed
         // from this side.
         if (cMemOwn) {
            UpdateLyricTemplateRespStruct.CustomCleanupWrapper wrapper = new UpdateLyricTemplateRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrap = wrapper;
            UpdateLyricTemplateModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270870).a) {
         UpdateLyricTemplateModuleJNI.delete_UpdateLyricTemplateRespStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270868).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // The wrapper zeroes its own pointer after freeing, so running it here and later
               // from the cleaner frees the native object only once.
               UpdateLyricTemplateRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 270864).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270865).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateLyricTemplateRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
