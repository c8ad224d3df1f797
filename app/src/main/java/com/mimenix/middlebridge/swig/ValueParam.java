/*
 * Wraps a native ValueParam as a subclass of ActionParam. The superclass receives an upcast
 * pointer, while this class keeps the original pointer for its own cleanup through
 * ValueParamModuleJNI. An owned pointer gets a CustomCleanupWrapper registered with
 * registerCleaner. delete() can release the object right away by running that same wrapper, and
 * then hands off to ActionParam's delete. getCPtr reports 0 once the wrapper has freed the native
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ValueParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrapper;
   private transient long swigCPtr;

   public ValueParam() {
      this(ValueParamModuleJNI.new_ValueParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // This check follows this(...), so the native ValueParam has already been allocated and
      // registered by the time it can return.
      if(redirect != null && PatchProxy.a(this, redirect, false, 275739).a) {
         return;
      }
   }

   public ValueParam(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the pointer converted by ValueParam_SWIGUpcast, plus the ownership
      // flag and false. This class keeps the unconverted cPtr in its own swigCPtr field.
      super(ValueParamModuleJNI.ValueParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275732).a) {
         return;
      }
      this.swigCPtr = cPtr;
      if(cMemoryOwn) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         ValueParamModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   public static long getCPtr(ValueParam param) {
      if(param == null) {
         return 0L;
      }
      // The cleanup wrapper's pointer is cleared once the native object is released.
      CustomCleanupWrapper cleanup = param.cleanupWrapper;
      // Example: an owned ValueParam at pointer p returns p until delete() or the cleaner runs the
      // wrapper, and 0 afterwards.
      return cleanup != null ? cleanup.swigCPtr : param.swigCPtr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, null, redirect, true, 275736).a) {
         return;
      }
      ValueParamModuleJNI.delete_ValueParam(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 275734).a) {
         return;
      }
      if(this.swigCPtr != 0L) {
         // Only an owning instance runs the wrapper. Reusing the registered Runnable means a later
         // cleaner run finds its pointer already zeroed and deletes nothing.
         if(this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if(wrapper != null) {
               wrapper.run();
            }
         }

         // Zeroing swigCPtr makes a second delete() skip this block and go straight to
         // super.delete().
         this.swigCPtr = 0L;
      }

      super.delete();
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275729).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 275730).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               // This runs whether it is reached from delete() or from the registered cleaner. In
               // both cases the flag and zeroed pointer keep the native free to a single call.
               ValueParam.deleteNative(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
