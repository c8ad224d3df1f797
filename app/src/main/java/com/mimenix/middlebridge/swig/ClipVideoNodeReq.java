/*
 * Wraps a native clip video node request as a subclass of ClipflowNodeReq. The constructor passes
 * an upcast pointer and the ownership flag to the superclass and keeps the original pointer
 * itself. When owning, it registers a Cleaner action that deletes the native object through
 * deleteInner. The action clears its flag and zeroes its pointer, so it frees nothing on a second
 * run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipVideoNodeReq extends ClipflowNodeReq {
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Static so the cleanup can free the native request by address alone.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 202228).a) {
         ClipVideoNodeDataModuleJNI.delete_ClipVideoNodeReq(ptr);
      }
   }

   public ClipVideoNodeReq() {
      // A freshly allocated native object is passed in as owned, so a cleanup is registered for
      // it.
      this(ClipVideoNodeDataModuleJNI.new_ClipVideoNodeReq(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 202251).a) {
      }
   }

   public ClipVideoNodeReq(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the base-class pointer and the same flag; swigCPtr below keeps the
      // derived pointer.
      super(ClipVideoNodeDataModuleJNI.ClipVideoNodeReq_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 202237).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            CustomCleanupWrapper cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = cleanup;
            // The cleanup keeps no reference to this request, so it does not hold the request
            // reachable, and it runs once the request becomes phantom reachable.
            ClipVideoNodeDataModuleJNI.registerCleaner(this, cleanup);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 202226).a) {
            // A zero pointer means already freed; the flag is cleared before deleteInner and the
            // pointer zeroed after.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ClipVideoNodeReq.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 202225).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
