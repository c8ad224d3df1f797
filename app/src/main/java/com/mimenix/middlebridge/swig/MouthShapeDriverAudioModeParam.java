/*
 * Wraps a native audio-mode parameter object as an ActionParam. The two-argument constructor keeps
 * the derived native pointer and, when it owns that memory, registers a CustomCleanupWrapper with
 * a Cleaner, so the native object is freed after the Java object becomes unreachable. delete() can
 * run the same wrapper early. The wrapper then zeroes its pointer, so the later Cleaner run does
 * nothing and the object is not freed twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeDriverAudioModeParam extends ActionParam {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;
   private transient MouthShapeDriverAudioModeParam.CustomCleanupWrapper cleanupWrapper;

   public MouthShapeDriverAudioModeParam(long cPtr, boolean ownsMemory) {
      // The base class gets the pointer converted by the native upcast, while nativeHandle below
      // keeps the original derived pointer.
      super(MouthShapeDriverAudioModeParamModuleJNI.MouthShapeDriverAudioModeParam_SWIGUpcast(cPtr), ownsMemory, false);
      // The body runs only when patchRedirect is null or the PatchProxy.a result has its a flag
      // false; every method here uses the same guard.
      if(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(ownsMemory)}, this, patchRedirect, false, 234700).a) {
         this.nativeHandle = cPtr;
         if(ownsMemory) {
            // Only owned pointers get a cleaner; a borrowed pointer is left for its owner to free.
            MouthShapeDriverAudioModeParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new MouthShapeDriverAudioModeParam.CustomCleanupWrapper(cPtr, ownsMemory));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if(patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 234701).a) {
         if(this.nativeHandle != 0L) {
            // Ownership is cleared before the wrapper runs, so a second delete() call skips the
            // free; nativeHandle is zeroed either way.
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
      if(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, (Object)null, patchRedirect, true, 234704).a) {
         MouthShapeDriverAudioModeParamModuleJNI.delete_MouthShapeDriverAudioModeParam(cPtr);
      }
   }

   public MouthShapeDriverAudioModeParam() {
      // A freshly allocated native object is passed as owned, so this constructor always takes the
      // cleaner path.
      this(MouthShapeDriverAudioModeParamModuleJNI.new_MouthShapeDriverAudioModeParam(), true);
      if(patchRedirect != null) {
         PatchProxy.a(new Object[0], this, patchRedirect, false, 234708);
      }

   }

   /**
    * Static, so it holds no reference to the outer param; a reference back would keep the owner
    * reachable, and the Cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(ownsMemory)}, this, patchRedirect, false, 234698).a) {
            this.owned = ownsMemory;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if(patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 234699).a) {
            if(this.nativePtr != 0L) {
               // Clearing owned before the native delete makes run idempotent whether the Cleaner
               // or delete() calls it first.
               if(this.owned) {
                  this.owned = false;
                  MouthShapeDriverAudioModeParam.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }
   }
}
