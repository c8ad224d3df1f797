/*
 * Wraps one native ReplaceAudioParams object, seen by the superclass as an ActionParam, and
 * decides whether Java must free it. An owning instance builds a CustomCleanupWrapper holding the
 * address and registers it with a Cleaner. The native object is then freed by whichever comes
 * first, an explicit delete() or collection of the wrapper. The wrapper clears its flag and zeroes
 * its address when it runs, which makes the second path a no-op, and getCPtr reads from the
 * wrapper so it reflects a free done by either path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceAudioParams extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long nativePtr;
   private transient ReplaceAudioParams.CustomCleanupWrapper cleanupWrap;

   public ReplaceAudioParams() {
      // Allocates a fresh native object and takes ownership of it, so it is freed by delete() or
      // by the Cleaner.
      this(ReplaceAudioParamsModuleJNI.new_ReplaceAudioParams(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.dispatch(this, redirect, false, 245698).isSupported) {
      }
   }

   public ReplaceAudioParams(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the upcast base address, while nativePtr keeps the derived address
      // that deletion needs.
      super(ReplaceAudioParamsModuleJNI.ReplaceAudioParams_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(cPtr, cMemoryOwn, this, redirect, false, 245686).isSupported) {
         this.nativePtr = cPtr;
         if (cMemoryOwn) {
            // Only owning instances get a cleanup wrapper, so a borrowed object is never freed
            // from Java.
            this.cleanupWrap = new ReplaceAudioParams.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ReplaceAudioParamsModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Returns 0 for null. Example: new ReplaceAudioParams(p, false) has no wrapper and returns p
    * until delete() zeroes nativePtr; an owning instance returns 0 once its wrapper has run.
    */
   public static long getCPtr(ReplaceAudioParams params) {
      long cPtr;
      if (params == null) {
         cPtr = 0L;
      } else {
         ReplaceAudioParams.CustomCleanupWrapper wrapper = params.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.cPtr;
         } else {
            cPtr = params.nativePtr;
         }
      }

      return cPtr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 245694).isSupported) {
         // Frees only when the inherited swigCMemOwn flag says Java owns the memory; clearing it
         // before running the wrapper stops a repeated delete() from freeing again.
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.nativePtr = 0L;
         }

         // The superclass still gets its own delete() call, after this class has dropped its
         // derived address.
         super.delete();
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(cPtr, null, redirect, true, 245675).isSupported) {
         ReplaceAudioParamsModuleJNI.delete_ReplaceAudioParams(cPtr);
      }
   }

   /**
    * Static nested class, so it keeps no reference to the outer wrapper that would stop the
    * Cleaner from ever running.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.dispatch(cPtr, cMemoryOwn, this, redirect, false, 245672).isSupported) {
            this.swigCMemOwn = cMemoryOwn;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 245673).isSupported) {
            // cPtr is zeroed even when memory was not owned, so a second run, such as the Cleaner
            // firing after delete(), does nothing.
            if (this.cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ReplaceAudioParams.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
