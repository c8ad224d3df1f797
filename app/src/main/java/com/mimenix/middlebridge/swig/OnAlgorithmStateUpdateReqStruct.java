/*
 * Wraps a native algorithm-state-update request. It hands the pointer from
 * OnAlgorithmStateUpdateReqStruct_SWIGSmartPtrUpcast to ReqStruct while keeping its own pointer
 * and ownership flag. An owning wrapper registers a CustomCleanupWrapper with the cleaner.
 * delete() runs that wrapper early and then calls super.delete(). swigSetCMemOwn pushes a new
 * ownership value to this class, its cleanup wrapper and the superclass together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnAlgorithmStateUpdateReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwn;
   private transient OnAlgorithmStateUpdateReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   public OnAlgorithmStateUpdateReqStruct(long cPtr, boolean cMemoryOwn) {
      super(OnAlgorithmStateUpdateModuleJNI.OnAlgorithmStateUpdateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 237403).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The runnable holds only a copy of the pointer, so it does not keep this wrapper
            // reachable for the cleaner.
            OnAlgorithmStateUpdateModuleJNI.setupCleanup(this, this.cleanupWrap = new OnAlgorithmStateUpdateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 237412).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         // The cleanup wrapper clears its own flag before freeing, so the cleaner's later run
         // frees nothing. This class's flag is cleared after the run.
         if (this.swigCMemOwn) {
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }
            this.swigCMemOwn = false;
         }

         // A zero pointer marks this wrapper as deleted, so a repeated call skips straight to
         // super.delete().
         this.swigCPtr = 0L;
      }

      // Called even when the pointer was already zero, so every delete call also reaches the
      // superclass.
      super.delete();
   }

   public static long getCPtr(OnAlgorithmStateUpdateReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else if (obj.cleanupWrap != null) {
         ptr = obj.cleanupWrap.swigCPtr;
      } else {
         ptr = obj.swigCPtr;
      }

      return ptr;
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 237410).a) {
         this.swigCMemOwn = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
         }

         // The superclass gets the same value, so the base-class side keeps the same ownership
         // view.
         super.swigSetCMemOwn(own);
      }
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 237406).a) {
         OnAlgorithmStateUpdateModuleJNI.delete_OnAlgorithmStateUpdateReqStruct(ptr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         if ((result = PatchProxy.a(this, redirect, false, 237407)).a) {
            // When redirected, the proxy result's value is returned in place of the pointer.
            return result.h;
         }
      }

      // Goes through getCPtr, so the result reads 0 once the native object has been freed.
      return getCPtr(this);
   }

   public OnAlgorithmStateUpdateReqStruct() {
      // Uses the no-argument native constructor and takes ownership, which registers the cleanup.
      this(OnAlgorithmStateUpdateModuleJNI.new_OnAlgorithmStateUpdateReqStruct__SWIG_0(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 237415).a) {
      }
   }

   // Frees the native object once, whether run by the cleaner or by delete().
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 237401).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         // A zero pointer means the object was already freed, so a second run does nothing.
         if ((redirect == null || !PatchProxy.a(this, redirect, false, 237402).a) && this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               OnAlgorithmStateUpdateReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
