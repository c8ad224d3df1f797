/*
 * Wraps a native AdjustSingleParam derived from ActionParam and writes its adjust key, adjust
 * value and default value straight into native memory through AdjustSingleParamModuleJNI. The
 * constructor passes the upcast pointer to ActionParam and keeps the derived one for the setters.
 * An owning instance registers a CustomCleanupWrapper through registerCleanup, so collection frees
 * the struct. delete() runs that wrapper first and then defers to ActionParam.delete(), and the
 * wrapper's own flag stops the native delete from happening twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustSingleParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Derived pointer used by every setter; delete() zeroes it, after which the setters pass 0 to
    * native code.
    */
   private transient long swigCPtr;
   private transient AdjustSingleParam.CustomCleanupWrapper cleanupWrap;

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187942).a) {
         if (this.swigCPtr != 0L) {
            // swigCMemOwn is the inherited flag; it is cleared first so a second delete() does not
            // reach the wrapper again.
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

   /**
    * After the wrapper has run, its pointer reads 0, so this returns 0 even if the instance field
    * is still set.
    */
   public static long getCPtr(AdjustSingleParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else if (param.cleanupWrap != null) {
         ptr = param.cleanupWrap.swigCPtr;
      } else {
         ptr = param.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 187936).a) {
         AdjustSingleParamModuleJNI.delete_AdjustSingleParam(ptr);
      }
   }

   /**
    * Setters write only into the native struct; no value is kept on the Java side.
    */
   public void setAdjustValue(double value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 187939).a) {
         AdjustSingleParamModuleJNI.AdjustSingleParam_adjust_value_set(this.swigCPtr, this, value);
       }
   }

   public void setDefaultValue(double value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 187946).a) {
         AdjustSingleParamModuleJNI.AdjustSingleParam_default_value_set(this.swigCPtr, this, value);
       }
   }

   /**
    * Passed as a Java String; converting it to native form is left to the native setter.
    */
   public void setAdjustKey(String key) {
      if (changeQuickRedirect == null || !PatchProxy.a(key, this, changeQuickRedirect, false, 187941).a) {
         AdjustSingleParamModuleJNI.AdjustSingleParam_adjust_key_set(this.swigCPtr, this, key);
       }
   }

   public AdjustSingleParam() {
      this(AdjustSingleParamModuleJNI.new_AdjustSingleParam(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187945).a) {
       }
   }

   public AdjustSingleParam(long ptr, boolean own) {
      // ActionParam receives the upcast pointer and the same ownership flag, keeping its own view
      // of the native object.
      super(AdjustSingleParamModuleJNI.AdjustSingleParam_SWIGUpcast(ptr), own, false);
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 187934).a) {
         this.swigCPtr = ptr;
         if (own) {
            // Only owning instances get a wrapper; it captures ptr and own, never this.
            this.cleanupWrap = new AdjustSingleParam.CustomCleanupWrapper(ptr, own);
            AdjustSingleParamModuleJNI.registerCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

       }
   }

   /**
    * Static, so the Cleaner's reference to it does not keep the AdjustSingleParam reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187933).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Dropped before deleteInner, so a later delete() or Cleaner run finds nothing
                  // to free.
                  this.swigCMemOwn = false;
                  AdjustSingleParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean own) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 187932).a) {
            this.swigCMemOwn = own;
            this.swigCPtr = ptr;
         }
      }
   }
}
