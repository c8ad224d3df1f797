/*
 * Wraps a native composition-replace parameter object behind a Java handle that extends
 * ActionParam. The no-arg constructor asks the native module for a new object and owns it, while
 * the (cPtr, cMemOwn) constructor adopts an existing pointer and hands the native upcast of it to
 * the parent. When the handle owns the memory, a CustomCleanupWrapper holding the pointer is
 * registered with a cleaner. The native object is then freed by whichever comes first, an explicit
 * delete() or the cleaner, and the wrapper zeroes its pointer so the other finds nothing left to
 * free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CompositionReplaceParam extends ActionParam {
   /**
    * Present only for owning handles and null otherwise; it carries the pointer and ownership flag
    * that the cleaner acts on.
    */
   private transient CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;

   public CompositionReplaceParam() {
      this(CompositionReplaceParamModuleJNI.new_CompositionReplaceParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The PatchProxy check has an empty body, so its result changes nothing after the delegated
      // constructor has already run.
      if (redirect != null && PatchProxy.a(this, redirect, false, 203820).a) {
      }

   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 203816).a) {
      } else {
         CompositionReplaceParamModuleJNI.delete_CompositionReplaceParam(cPtr);
      }
   }

   /**
    * Prefers the wrapper's pointer, which run() sets to 0 after freeing, so an owned object that
    * has been cleaned up reports 0 instead of a stale address; a null argument also gives 0.
    */
   public static long getCPtr(CompositionReplaceParam param) {
      if (param == null) {
         return 0L;
      }
      CustomCleanupWrapper wrapper = param.cleanupWrap;
      return wrapper != null ? wrapper.swigCPtr : param.swigCPtr;
   }

   public CompositionReplaceParam(long cPtr, boolean cMemOwn) {
      // The parent gets the upcast pointer, while swigCPtr keeps the original derived pointer that
      // deletion uses.
      super(CompositionReplaceParamModuleJNI.CompositionReplaceParam_SWIGUpcast(cPtr), cMemOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 203810).a) {
         this.swigCPtr = cPtr;
         if (cMemOwn) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrap = wrapper;
            CompositionReplaceParamModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 203812).a) {
      } else {
         // Only the first call frees anything, because the pointer is zeroed afterwards; later
         // calls go straight to super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before running the wrapper, and the wrapper checks its own
               // flag before freeing.
               this.swigCMemOwn = false;
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         // Runs on every call, whether or not this level had anything to free.
         super.delete();
      }
   }

   /**
    * A static nested class holds no reference to the outer object, so the cleaner can keep it
    * without keeping the outer handle reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 203809).a) {
            long cPtr = this.swigCPtr;
            // Zeroing the pointer turns a second run into a no-op, for example delete() followed
            // later by the cleaner. A non-owning wrapper forgets the pointer without freeing it.
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  CompositionReplaceParam.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 203808).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
