/*
 * Java handle for a native UpdateShapeAnimParam, built on ActionParam. It stores the raw native
 * pointer, and owning handles register a CustomCleanupWrapper with the module's Cleaner. The
 * wrapper frees the native object at most once, either when delete() runs it or after the handle
 * becomes unreachable. getCPtr reads the pointer through the wrapper when there is one, so a freed
 * handle reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateShapeAnimParam extends ActionParam {
   /**
    * Raw pointer as this class sees it; ActionParam receives the upcast form.
    */
   private transient long swigCPtr;
   /**
    * Null for borrowed pointers; otherwise the object the Cleaner holds.
    */
   private transient UpdateShapeAnimParam.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateShapeAnimParam() {
      // Allocates a fresh native object and takes ownership of it.
      this(UpdateShapeAnimParamModuleJNI.new_UpdateShapeAnimParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272363);
         if (!result.a) {
            return;
         }
      }

   }

   /**
    * Returns 0 for null; when a wrapper exists its cPtr is used, which reads 0 after the wrapper
    * has run.
    */
   public static long getCPtr(UpdateShapeAnimParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper;
         if ((wrapper = param.cleanupWrap) != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = param.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees with no ownership check; within this class it is called only from
    * CustomCleanupWrapper.run.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         result = PatchProxy.a(cPtr, null, redirect, true, 272357);
         if (result.a) {
            return;
         }
      }

      UpdateShapeAnimParamModuleJNI.delete_UpdateShapeAnimParam(cPtr);
   }

   // Frees the native object at most once, whether run by delete() or by the Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long cPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, swigCMemOwn, this, redirect, false, 272350);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = swigCMemOwn;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result;
            result = PatchProxy.a(this, redirect, false, 272351);
            if (result.a) {
               return;
            }
         }

         // Example: a run with cPtr X and ownership true frees X and zeroes cPtr; a second run
         // finds 0. Without ownership only the pointer is cleared.
         long ptr = this.cPtr;
         if (ptr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               UpdateShapeAnimParam.deleteInner(ptr);
            }

            this.cPtr = 0L;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         result = PatchProxy.a(this, redirect, false, 272353);
         if (result.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         // swigCMemOwn here is the field inherited from ActionParam, since this class declares no
         // ownership flag of its own.
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Running the wrapper now makes the Cleaner's later run find cPtr 0, so the object
               // is freed once.
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public UpdateShapeAnimParam(long cPtr, boolean cMemoryOwn) {
      // ActionParam gets the pointer returned by the native upcast, the ownership flag and false,
      // while this class keeps the original cPtr.
      super(UpdateShapeAnimParamModuleJNI.UpdateShapeAnimParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 272352);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      UpdateShapeAnimParam.CustomCleanupWrapper wrapper;
      // Only owned pointers get a cleaner; a borrowed pointer is never freed from Java.
      if (cMemoryOwn) {
         wrapper = new UpdateShapeAnimParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         UpdateShapeAnimParamModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }
}
