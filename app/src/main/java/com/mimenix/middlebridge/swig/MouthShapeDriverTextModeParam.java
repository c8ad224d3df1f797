/*
 * Wraps the native text-mode parameter as an ActionParam. Ownership decides cleanup: an owned
 * pointer gets a CustomCleanupWrapper registered with a Cleaner, and a borrowed pointer gets none.
 * delete() can trigger the wrapper early, and the wrapper zeroes its pointer so the Cleaner's
 * later run frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeDriverTextModeParam extends ActionParam {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;
   private transient MouthShapeDriverTextModeParam.CustomCleanupWrapper cleanupWrapper;

   public MouthShapeDriverTextModeParam(long cPtr, boolean ownsMemory) {
      // The superclass holds the upcast base pointer, while nativeHandle keeps the derived
      // pointer.
      super(MouthShapeDriverTextModeParamModuleJNI.MouthShapeDriverTextModeParam_SWIGUpcast(cPtr), ownsMemory, false);
      // The body runs only when patchRedirect is null or PatchProxy.a reports the call as not
      // handled (its a flag false).
      if(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(ownsMemory)}, this, patchRedirect, false, 234781).a) {
         this.nativeHandle = cPtr;
         if(ownsMemory) {
            // Registration happens only for owned memory, and the same wrapper object is kept so
            // delete() can run it directly.
            MouthShapeDriverTextModeParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new MouthShapeDriverTextModeParam.CustomCleanupWrapper(cPtr, ownsMemory));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if(patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 234794).a) {
         if(this.nativeHandle != 0L) {
            // Ownership is dropped first, so calling delete() again cannot reach the wrapper;
            // nativeHandle becomes 0 in both cases.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if(this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }
            }

            this.nativeHandle = 0L;
         }

         super.delete();
      }
   }

   public static void deleteNative(long cPtr) {
      if(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, (Object)null, patchRedirect, true, 234782).a) {
         MouthShapeDriverTextModeParamModuleJNI.delete_MouthShapeDriverTextModeParam(cPtr);
      }
   }

   public MouthShapeDriverTextModeParam() {
      // Allocates a new native object and marks it owned, so a cleaner is always registered.
      this(MouthShapeDriverTextModeParamModuleJNI.new_MouthShapeDriverTextModeParam(), true);
      if(patchRedirect != null) {
         PatchProxy.a(new Object[0], this, patchRedirect, false, 234800);
      }

   }

   /**
    * Static, so the Cleaner's reference to this wrapper cannot keep the outer param reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(ownsMemory)}, this, patchRedirect, false, 234779).a) {
            this.owned = ownsMemory;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if(patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 234780).a) {
            if(this.nativePtr != 0L) {
               // owned is cleared before the native delete, so whichever caller runs first frees
               // the object and a later run does nothing.
               if(this.owned) {
                  this.owned = false;
                  MouthShapeDriverTextModeParam.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }
   }
}
