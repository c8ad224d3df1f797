/*
 * Wraps a native noise reduction parameter object, reached through a raw pointer, as an
 * ActionParam. A constructor either allocates and owns the native object or adopts a given
 * pointer. An owning instance registers a CustomCleanupWrapper with the Cleaner, so the native
 * object is freed once this object is unreachable, and delete() frees it earlier through the same
 * wrapper. The wrapper's flags make the free happen at most once, whichever path runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoNoiseReductionParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient VideoNoiseReductionParam.CustomCleanupWrapper cleanupWrapper;
   private transient long swigCPtr;

   public VideoNoiseReductionParam() {
      // Claims ownership, so the constructor below registers cleanup.
      this(VideoNoiseReductionParamModuleJNI.new_VideoNoiseReductionParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 288941).a) {
            ;
         }
      }

   }

   public VideoNoiseReductionParam(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast pointer, while swigCPtr keeps the unconverted one that
      // deleteNative frees.
      super(VideoNoiseReductionParamModuleJNI.VideoNoiseReductionParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288932).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
         // The wrapper holds the pointer rather than this object, so registering it does not keep
         // this object alive.
         VideoNoiseReductionParam.CustomCleanupWrapper wrapper = new VideoNoiseReductionParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         VideoNoiseReductionParamModuleJNI.registerCleanup(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   // Prefers the pointer held by the cleanup wrapper, which is reset once the native object is freed.
   public static long getCPtr(VideoNoiseReductionParam param) {
      long cPtr;
      // Null gives 0, and an owning instance reports 0 once its wrapper has run.
      if (param == null) {
         cPtr = 0L;
      } else if (param.cleanupWrapper != null) {
         cPtr = param.cleanupWrapper.swigCPtr;
      } else {
         cPtr = param.swigCPtr;
      }

      return cPtr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 288936).a) {
            return;
         }
      }

      VideoNoiseReductionParamModuleJNI.delete_VideoNoiseReductionParam(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 288933).a) {
            return;
         }
      }

      // Running the wrapper here, rather than calling deleteNative directly, clears its ownership
      // flag and stops the Cleaner from freeing the same pointer a second time.
      if (this.swigCPtr != 0L) {
         // swigCMemOwn is inherited; clearing it first means a second delete() skips the free.
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            VideoNoiseReductionParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 288931).a) {
               return;
            }
         }

         // Example: with pointer p owned, the first run frees p and leaves ownsMemory false and
         // swigCPtr 0; any later run finds 0 and returns.
         if (this.swigCPtr != 0L) {
            if (this.ownsMemory) {
               this.ownsMemory = false;
               VideoNoiseReductionParam.deleteNative(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288930).a) {
               return;
            }
         }

         this.ownsMemory = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
