/*
 * Provides a Java handle for a native green-background update parameter and passes the native
 * upcast of its pointer to ActionParam. Lifetime follows the pattern of the request structs: owned
 * pointers get a CustomCleanupWrapper registered with the cleaner, and delete() runs that wrapper
 * so the native free happens at most once. Unlike those structs, delete() here reads and clears
 * the inherited swigCMemOwn flag rather than a flag of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenBackgroundParam extends ActionParam {
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateGreenBackgroundParam(long cPtr, boolean cMemOwn) {
      // If a redirect is installed and its a flag is true, the constructor returns with swigCPtr 0
      // and no cleaner registered.
      super(UpdateGreenBackgroundParamModuleJNI.UpdateGreenBackgroundParam_SWIGUpcast(cPtr), cMemOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 270222);
         if(result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      // Only owned pointers get a wrapper; for borrowed ones getCPtr falls back to swigCPtr.
      if(cMemOwn) {
         cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
         UpdateGreenBackgroundParamModuleJNI.registerCleaner(this, cleanupWrap);
      } else {
         cleanupWrap = null;
      }
   }

   public UpdateGreenBackgroundParam() {
      // Allocates a new native param and takes ownership of it.
      this(UpdateGreenBackgroundParamModuleJNI.new_UpdateGreenBackgroundParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270232);
         if(result.a) {
            return;
         }
      }

   }

   private transient UpdateGreenBackgroundParam.CustomCleanupWrapper cleanupWrap;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 270223).a) {
         if(this.swigCPtr != 0L) {
            // Clears the inherited flag before running the wrapper, so a repeated call cannot
            // reach the wrapper a second time.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  // The wrapper checks its own flag, so it frees and zeroes its pointer here, and
                  // a later cleaner run finds 0 and frees nothing.
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         // Runs on every call, including when this pointer was already 0.
         super.delete();
      }
   }

   // Frees the native object at most once, on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 270221).a) {
            long cPtr = this.swigCPtr;
            if(cPtr != 0L) {
               // Example: built with cMemOwn true and pointer p; delete() calls run(), which
               // clears the flag, frees p and sets swigCPtr to 0; the cleaner's later run() sees 0
               // and returns.
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateGreenBackgroundParam.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 270220);
            if(result.a) {
               return;
            }
         }

         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
      }
   }

   /**
    * Returns 0 for null; otherwise the wrapper's pointer when a wrapper exists, else the object's
    * own field.
    */
   public static long getCPtr(UpdateGreenBackgroundParam param) {
      long cPtr;
      if(param == null) {
         cPtr = 0L;
      } else {
         CustomCleanupWrapper wrapper = param.cleanupWrap;
         if(wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = param.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Frees without checking, so it relies on run() to pass each owned pointer once.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 270226).a) {
         UpdateGreenBackgroundParamModuleJNI.delete_UpdateGreenBackgroundParam(cPtr);
      }
   }
}
