/*
 * Owning Java wrapper for a native transition parameter block. The no-argument constructor
 * allocates a native object and takes ownership of it, while the two-argument form wraps an
 * address it is given. An owned address is released by a CustomCleanupWrapper that is registered
 * with a Cleaner. delete runs that same wrapper instance, so once delete has freed the object, the
 * wrapper's zeroed address makes a later Cleaner run do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialTransitionParam extends ActionParam {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Null when the native object is not owned. Otherwise it is the same instance that was
    * registered with the Cleaner.
    */
   private transient MaterialTransitionParam.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePointer;

   public MaterialTransitionParam() {
      this(MaterialTransitionParamModuleJNI.new_MaterialTransitionParam(), true);
      // The patch dispatch is only run for its effect.
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 232882).a) {
      }
   }

   public MaterialTransitionParam(long nativePointer, boolean ownsNative) {
      // The superclass gets the value returned by the upcast call, not the raw address. The super
      // call runs before the patch check, so a patch cannot skip it.
      super(MaterialTransitionParamModuleJNI.MaterialTransitionParam_SWIGUpcast(nativePointer), ownsNative, false);
      if (patchRedirect == null || !PatchProxy.a(nativePointer, ownsNative, this, patchRedirect, false, 232870).a) {
         this.nativePointer = nativePointer;
         if (ownsNative) {
            this.cleanupWrapper = new MaterialTransitionParam.CustomCleanupWrapper(nativePointer, ownsNative);
            MaterialTransitionParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public static void deleteNative(long nativePointer) {
      if (patchRedirect == null || !PatchProxy.a(nativePointer, null, patchRedirect, true, 232858).a) {
         MaterialTransitionParamModuleJNI.delete_MaterialTransitionParam(nativePointer);
      }
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 232879).a) {
         return;
      }
      // The zero guard means a second delete only reaches super.delete. Clearing swigCMemOwn
      // before running the wrapper stops a repeat free through this path.
      if (this.nativePointer != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            MaterialTransitionParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
         }

         this.nativePointer = 0L;
      }
      super.delete();
   }

   /**
    * Static, and holds only the address and the ownership flag, so the registered cleanup keeps no
    * reference to the wrapper object. If it did, the Cleaner's referent would stay reachable and
    * never be cleaned.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsNative;
      public transient long nativePointer;

      public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
         if (patchRedirect == null || !PatchProxy.a(nativePointer, ownsNative, this, patchRedirect, false, 232855).a) {
            this.ownsNative = ownsNative;
            this.nativePointer = nativePointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 232856).a) {
            if (this.nativePointer != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  MaterialTransitionParam.deleteNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }
         }
      }
   }
}
