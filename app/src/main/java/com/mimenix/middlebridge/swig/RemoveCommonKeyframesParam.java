/*
 * Wraps a native parameter block for removing common keyframes, reached through a raw pointer. The
 * no-argument constructor allocates and owns a native instance, while the two-argument form adopts
 * an existing pointer, as RemoveCommonKeyframesReqStruct.getParams does with ownership false.
 * Owned instances register a CustomCleanupWrapper with the cleaner. delete() frees the native
 * object early through that same wrapper, so the memory is freed once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveCommonKeyframesParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient RemoveCommonKeyframesParam.CustomCleanupWrapper cleanupWrap;

   public RemoveCommonKeyframesParam(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast pointer, while swigCPtr keeps the unconverted one for this
      // class's own native calls.
      super(RemoveCommonKeyframesParamModuleJNI.RemoveCommonKeyframesParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243615).a) {
         this.swigCPtr = cPtr;
         // Only an owning instance gets a cleaner. A borrowed pointer is left for its owner to
         // free.
         if (cMemoryOwn) {
            this.cleanupWrap = new RemoveCommonKeyframesParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RemoveCommonKeyframesParamModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243626).a) {
         if (this.swigCPtr != 0L) {
            // Uses the ownership flag inherited from the base class rather than a separate one. It
            // is cleared before the wrapper runs, so a second delete() cannot free the memory
            // again.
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

   public static long getCPtr(RemoveCommonKeyframesParam obj) {
      if (obj == null) {
         return 0L;
      } else {
         RemoveCommonKeyframesParam.CustomCleanupWrapper wrapper = obj.cleanupWrap;
         // After the wrapper has run, its pointer is 0, so this returns 0 for a deleted owning
         // instance.
         return wrapper != null ? wrapper.swigCPtr : obj.swigCPtr;
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243618).a) {
         RemoveCommonKeyframesParamModuleJNI.delete_RemoveCommonKeyframesParam(cPtr);
      }
   }

   public RemoveCommonKeyframesParam() {
      // The freshly allocated native object is always owned here.
      this(RemoveCommonKeyframesParamModuleJNI.new_RemoveCommonKeyframesParam(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243629).a) {
         ;
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243613).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243614).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before freeing, so a repeat run by the cleaner after
                  // delete() only zeroes the pointer again.
                  this.swigCMemOwn = false;
                  RemoveCommonKeyframesParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
