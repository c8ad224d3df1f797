/*
 * Java handle for a native lock-object pause request, built on ReqStruct. The constructor gives
 * the base an upcast handle and keeps the original here; when it owns the native object, a static
 * CustomCleanupWrapper registered through a Cleaner frees it if delete never runs. The ownership
 * flag lives in this object, its wrapper and the base class, and swigSetCMemOwn updates all three
 * so that delete and the cleaner free the memory once between them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PauseLockObjectReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient PauseLockObjectReqStruct.CustomCleanupWrapper cleanupWrap;

   public PauseLockObjectReqStruct(long swigCPtr, boolean swigCMemOwn) {
      // Must come first in Java, so the base is set up before the redirect is consulted.
      super(PauseLockObjectModuleJNI.PauseLockObjectReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(swigCPtr, swigCMemOwn, this, redirect, false, 238345).handled) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwn = swigCMemOwn;
         // A borrowed handle gets no cleaner and is never freed from Java.
         if (swigCMemOwn) {
            PauseLockObjectReqStruct.CustomCleanupWrapper wrapper;
            PauseLockObjectModuleJNI.registerCleaner(this, wrapper = new PauseLockObjectReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwn));
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * The wrapper's run frees the native object only while owning; the handle is zeroed either way
    * and super.delete always runs, so the base can release its own state.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238346).handled) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               PauseLockObjectReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * The wrapper's handle takes precedence over the field; null yields 0.
    */
   public static long getCPtr(PauseLockObjectReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else {
         PauseLockObjectReqStruct.CustomCleanupWrapper wrapper = obj.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = obj.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * The wrapper's flag decides whether run frees memory, so it is changed together with this
    * object's flag and the base's.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(own, this, redirect, false, 238344).handled) {
         this.swigCMemOwn = own;
         PauseLockObjectReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Static, so the cleanup runnable needs only the handle.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(ptr, null, redirect, true, 238348).handled) {
         PauseLockObjectModuleJNI.delete_PauseLockObjectReqStruct(ptr);
      }
   }

   /**
    * Unless patched, reports this level's original handle, not the upcast one.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      PatchProxyResult patchResult;
      return redirect != null && (patchResult = PatchProxy.dispatch(this, redirect, false, 238351)).handled ? patchResult.longResult : getCPtr(this);
   }

   /**
    * A fresh native request is created and owned, so a cleaner is registered.
    */
   public PauseLockObjectReqStruct() {
      this(PauseLockObjectModuleJNI.new_PauseLockObjectReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238352).handled) {
      }
   }

   /**
    * Static nested so the Cleaner's action cannot keep the request reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.dispatch(swigCPtr, swigCMemOwn, this, redirect, false, 238342).handled) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }

      /**
       * The flag is cleared before deleting and the handle zeroed after, so a repeat call from
       * either delete or the cleaner finds 0 and returns.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238343).handled) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  PauseLockObjectReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }

      }
   }
}
