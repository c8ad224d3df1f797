/*
 * Wraps native remove-figure parameters, passing the upcast pointer and ownership to the
 * action-param base and keeping the raw pointer for this class. Owned instances register a
 * pointer-only cleanup runnable, so the native params are freed by delete() or by the Cleaner.
 * They are freed only once, since the runnable zeroes its pointer. Non-owned instances, such as
 * those returned by RemoveFigureReqStruct.getParams, have no wrapper, so this class's delete()
 * frees nothing for them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveFigureParams extends ActionParam {
   private transient long swigCPtr;
   /**
    * Null for non-owned instances; getCPtr prefers its pointer when it is present.
    */
   private transient RemoveFigureParams.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public RemoveFigureParams(long swigCPtr, boolean cMemoryOwn) {
      super(RemoveFigureParamsModuleJNI.RemoveFigureParams_SWIGUpcast(swigCPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 243924).a) {
         this.swigCPtr = swigCPtr;
         if (cMemoryOwn) {
            RemoveFigureParamsModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveFigureParams.CustomCleanupWrapper(swigCPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Null maps to 0, so a null argument to setParams is sent as pointer 0; owned instances report
    * the wrapper's pointer, which reads 0 once freed.
    */
   public static long getCPtr(RemoveFigureParams params) {
      long cPtr;
      if (params == null) {
         cPtr = 0L;
      } else {
         RemoveFigureParams.CustomCleanupWrapper cleanupWrap = params.cleanupWrap;
         if (cleanupWrap != null) {
            cPtr = cleanupWrap.swigCPtr;
         } else {
            cPtr = params.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243934).a) {
         if (this.swigCPtr != 0L) {
            // The base class's ownership flag gates the free here; clearing it before running the
            // wrapper keeps a second delete() from reaching the wrapper again.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               RemoveFigureParams.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
               if (cleanupWrap != null) {
                  cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243928).a) {
         RemoveFigureParamsModuleJNI.delete_RemoveFigureParams(cPtr);
      }
   }

   public RemoveFigureParams() {
      // Allocates new native params and takes ownership of them.
      this(RemoveFigureParamsModuleJNI.new_RemoveFigureParams(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243936).a) {
         ;
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 243922).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243923).a) {
            // Frees only while owning and then forgets the pointer, so a Cleaner call that comes
            // after delete() does nothing.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RemoveFigureParams.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
