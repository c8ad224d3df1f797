/*
 * Wraps a native style-update parameter with the same own-or-borrow scheme as the request structs:
 * when it owns the memory, a registered CustomCleanupWrapper frees it, and delete() can run that
 * wrapper early. Unlike UpdateTextShapeReqStruct, it has no ownership field of its own. Its
 * delete() reads and clears the swigCMemOwn inherited from ActionParam, while the wrapper keeps
 * the flag it was built with. The constructor passes cMemOwn and the upcast pointer to
 * ActionParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextStyleParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient UpdateTextStyleParam.CustomCleanupWrapper cleanupWrap;

   public UpdateTextStyleParam(long swigCPtr, boolean cMemOwn) {
      super(UpdateTextStyleParamModuleJNI.UpdateTextStyleParam_SWIGUpcast(swigCPtr), cMemOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, cMemOwn, this, redirect, false, 273552).a) {
         this.swigCPtr = swigCPtr;
         if (cMemOwn) {
            UpdateTextStyleParamModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateTextStyleParam.CustomCleanupWrapper(swigCPtr, cMemOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public UpdateTextStyleParam() {
      this(UpdateTextStyleParamModuleJNI.new_UpdateTextStyleParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 273561);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 273558).a) {
         if (this.swigCPtr != 0L) {
            // The inherited flag is cleared before the wrapper runs. The wrapper still holds its
            // own swigCMemOwn from construction, so it performs the native delete.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(UpdateTextStyleParam param) {
      if (param == null) {
         return 0L;
      } else {
         // A null param maps to 0. An owning param reports the wrapper's pointer, which becomes 0
         // after cleanup.
         return param.cleanupWrap != null ? param.cleanupWrap.swigCPtr : param.swigCPtr;
      }
   }

   public static void deleteInner(long swigCPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, null, redirect, true, 273553).a) {
         // Frees the native param; nothing may use or free the pointer afterward.
         UpdateTextStyleParamModuleJNI.delete_UpdateTextStyleParam(swigCPtr);
      }
   }

   // Frees the native param once, and only while this side owns it.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 273550).a) {
            // Clearing swigCMemOwn before deleteInner and zeroing swigCPtr afterward make repeated
            // runs harmless.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateTextStyleParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 273549).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }

      }
   }
}
