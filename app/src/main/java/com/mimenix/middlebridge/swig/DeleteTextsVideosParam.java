/*
 * Wraps a native delete-texts-videos action parameter and frees it either explicitly or through a
 * registered cleaner. An owning constructor creates a CustomCleanupWrapper and passes it to
 * DeleteTextsVideosParamModuleJNI.registerCleaner. delete() clears the inherited swigCMemOwn flag
 * and runs the same wrapper. Because the wrapper zeroes its pointer once it has freed the struct,
 * a later run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteTextsVideosParam extends ActionParam {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   private transient com.mimenix.middlebridge.swig.DeleteTextsVideosParam.CustomCleanupWrapper cleanupWrap;

   public DeleteTextsVideosParam(long cPtr, boolean cMemOwn) {
      // Unlike the request structs, this class keeps no ownership flag of its own. Ownership goes
      // to the base class, and the wrapper gets its own copy.
      super(DeleteTextsVideosParamModuleJNI.DeleteTextsVideosParam_SWIGUpcast(cPtr), cMemOwn, false);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 206803).a) {
         this.swigCPtr = cPtr;
         if (cMemOwn) {
            this.cleanupWrap = new DeleteTextsVideosParam.CustomCleanupWrapper(cPtr, cMemOwn);
            DeleteTextsVideosParamModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public DeleteTextsVideosParam() {
      this(DeleteTextsVideosParamModuleJNI.new_DeleteTextsVideosParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206814).a) {
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 206805).a) {
         DeleteTextsVideosParamModuleJNI.delete_DeleteTextsVideosParam(cPtr);
      }
   }

   // Prefers the pointer held by the cleanup wrapper when one is registered.
   public static long getCPtr(DeleteTextsVideosParam param) {
      // Returns 0 for null. For an owned param, both stored pointers are 0 after delete().
      return param == null ? 0L : (param.cleanupWrap != null ? param.cleanupWrap.swigCPtr : param.swigCPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206810).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               DeleteTextsVideosParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static, so the cleanup action holds no reference back to the param and the cleaner can still
    * fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwnDerived;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 206801).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwnDerived) {
                  // Clearing first means a second run cannot reach deleteInner with the same
                  // pointer.
                  this.swigCMemOwnDerived = false;
                  DeleteTextsVideosParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 206800).a) {
            this.swigCMemOwnDerived = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
