/*
 * Java handle for a native digital-human local-render pause request, built on ReqStruct: the base
 * receives an upcast handle, while this class keeps the original one. When it owns the native
 * object it registers a static CustomCleanupWrapper with a Cleaner, so the memory is freed either
 * by an explicit delete or after the object becomes unreachable, never by both. delete and
 * swigSetCMemOwn update this level first and then forward to the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PauseDigitalHumanLocalRenderReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient PauseDigitalHumanLocalRenderReqStruct.CustomCleanupWrapper cleanupWrap;

   public PauseDigitalHumanLocalRenderReqStruct(long swigCPtr, boolean swigCMemOwn) {
      // Java requires super first, so this runs before the redirect check; the base gets the
      // handle converted by SWIGSmartPtrUpcast and the same ownership flag.
      super(PauseDigitalHumanLocalRenderModuleJNI.PauseDigitalHumanLocalRenderReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(swigCPtr, swigCMemOwn, this, redirect, false, 238320).handled) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwn = swigCMemOwn;
         // Only owning requests get a cleaner, so Java never frees a borrowed native object.
         if (swigCMemOwn) {
            PauseDigitalHumanLocalRenderReqStruct.CustomCleanupWrapper wrapper;
            PauseDigitalHumanLocalRenderModuleJNI.registerCleaner(this, wrapper = new PauseDigitalHumanLocalRenderReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwn));
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Runs the wrapper's deletion only while owning, then zeroes the handle; super.delete is called
    * on every call, even when this level was already cleared.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238321).handled) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               PauseDigitalHumanLocalRenderReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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

   /**
    * Null gives 0; when a wrapper exists its handle wins, which reads 0 after the wrapper has run.
    */
   public static long getCPtr(PauseDigitalHumanLocalRenderReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else {
         PauseDigitalHumanLocalRenderReqStruct.CustomCleanupWrapper wrapper = obj.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = obj.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Keeps three flags in step: this object's, the wrapper's (the one run checks before freeing)
    * and the base class's.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(own, this, redirect, false, 238319).handled) {
         this.swigCMemOwn = own;
         PauseDigitalHumanLocalRenderReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Static so the cleaner's runnable can free memory from the handle alone.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(ptr, null, redirect, true, 238323).handled) {
         PauseDigitalHumanLocalRenderModuleJNI.delete_PauseDigitalHumanLocalRenderReqStruct(ptr);
      }
   }

   /**
    * Unless a patch supplies a value, the result is this level's handle through getCPtr, not the
    * upcast one passed to the base.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult patchResult;
      return redirect != null && (patchResult = PatchProxy.dispatch(this, redirect, false, 238324)).handled ? patchResult.longResult : getCPtr(this);
   }

   /**
    * A new native request is created and owned, so the chained constructor registers its cleaner.
    */
   public PauseDigitalHumanLocalRenderReqStruct() {
      this(PauseDigitalHumanLocalRenderModuleJNI.new_PauseDigitalHumanLocalRenderReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238325).handled) {
      }
   }

   /**
    * Static nested, so it holds no reference to the request; otherwise the Cleaner could never
    * fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.dispatch(swigCPtr, swigCMemOwn, this, redirect, false, 238317).handled) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }

      /**
       * Clears the flag before deleting and zeroes the handle after, so whether delete or the
       * cleaner runs it first, the native request is freed once.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238318).handled) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  PauseDigitalHumanLocalRenderReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }

      }
   }
}
