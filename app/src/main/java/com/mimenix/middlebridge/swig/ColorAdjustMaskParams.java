/*
 * Wraps native colour-adjust mask parameters as an ActionParam. Unlike the struct wrappers, it
 * declares no ownership field of its own. The inherited swigCMemOwn flag decides whether delete()
 * frees memory. For owned pointers, a cleanup runnable with its own flag is registered, so the
 * Cleaner can free the native params if delete() is never called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorAdjustMaskParams extends ActionParam {
   public static ChangeQuickRedirect patchRedirect;
   private transient ColorAdjustMaskParams.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePointer;

   public ColorAdjustMaskParams() {
      this(ColorAdjustMaskParamsModuleJNI.new_ColorAdjustMaskParams(), true);
      // Hotfix dispatch; nothing follows, so the result is not used.
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 202956).a) {
      }
   }

   /**
    * The base class gets the upcast pointer and false as its third argument; this class keeps the
    * original pointer for freeing.
    */
   public ColorAdjustMaskParams(long cPtr, boolean cMemoryOwn) {
      super(ColorAdjustMaskParamsModuleJNI.ColorAdjustMaskParams_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 202981).a) {
         return;
      }
      this.nativePointer = cPtr;
      if (cMemoryOwn) {
         ColorAdjustMaskParamsModuleJNI.registerCleaner(this, this.cleanupWrapper = new ColorAdjustMaskParams.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 202990).a) {
         return;
      }
      if (this.nativePointer != 0L) {
         if (this.swigCMemOwn) {
            // The inherited flag is cleared first, and the runnable then checks and clears its own
            // flag, so a Cleaner run that comes later frees nothing.
            this.swigCMemOwn = false;
            if (this.cleanupWrapper != null) {
               this.cleanupWrapper.run();
            }
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   /**
    * Frees the native params at cPtr; callers must pass a pointer that has not already been
    * deleted.
    */
   public static void deleteNativeParams(long cPtr) {
      if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 202963).a) {
         return;
      }
      ColorAdjustMaskParamsModuleJNI.delete_ColorAdjustMaskParams(cPtr);
   }

   /**
    * Static, so it holds no reference to the outer params object, and the Cleaner can still fire
    * when that object becomes unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsNativeMemory;
      public transient long nativePointer;

      @Override
      public final void run() {
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 202925).a) {
            return;
         }
         if (this.nativePointer != 0L) {
            if (this.ownsNativeMemory) {
               // Dropped before the native delete, so a repeated run skips it.
               this.ownsNativeMemory = false;
               ColorAdjustMaskParams.deleteNativeParams(this.nativePointer);
            }

            this.nativePointer = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePointer, boolean ownsNativeMemory) {
         if (patchRedirect != null && PatchProxy.a(nativePointer, ownsNativeMemory, this, patchRedirect, false, 202924).a) {
            return;
         }
         this.ownsNativeMemory = ownsNativeMemory;
         this.nativePointer = nativePointer;
      }
   }
}
