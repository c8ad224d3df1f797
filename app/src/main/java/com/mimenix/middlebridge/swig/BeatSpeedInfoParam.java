/*
 * Wraps a native BeatSpeedInfoParam as an ActionParam and tracks whether Java owns its memory. The
 * pointer constructor passes the upcast pointer to ActionParam and, when owning, registers a
 * CustomCleanupWrapper so that deleteNative frees the native object once this wrapper is
 * unreachable. An explicit delete() runs the same wrapper first, and because the wrapper zeroes
 * itself, the later Cleaner run does nothing. getCPtr reads through the wrapper when one exists,
 * so a released object reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeatSpeedInfoParam extends ActionParam {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw address of the native object; delete() zeroes it, but getCPtr ignores it while a cleanup
    * wrapper exists.
    */
   private transient long nativePtr;
   /**
    * Set only for owned pointers; it keeps its own copy of the address and ownership flag, and is
    * what actually frees the memory.
    */
   private transient BeatSpeedInfoParam.CustomCleanupWrapper cleanupWrapper;

   public BeatSpeedInfoParam() {
      this(BeatSpeedInfoParamModuleJNI.new_BeatSpeedInfoParam(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 198285).a) {
         return;
      }
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 198278).a) {
         if(this.nativePtr != 0L){
            // swigCMemOwn is inherited from ActionParam; clearing it before freeing stops a later
            // delete() from freeing the same memory again.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if(this.cleanupWrapper != null){
                  this.cleanupWrapper.run();
               }
            }
            this.nativePtr = 0L;
         }
         // ActionParam releases its own part after this class has released the derived object.
         super.delete();
         return;
      }
   }

   public static long getCPtr(BeatSpeedInfoParam param) {
      long ptr;
      if (param == null) {
          ptr = 0L;
      } else if (param.cleanupWrapper != null) {
          ptr = param.cleanupWrapper.nativePtr;
      } else {
          ptr = param.nativePtr;
      }
       return ptr;
   }

   public static void deleteNative(long ptr) {
      if (patchRedirect == null || !PatchProxy.a(ptr, null, patchRedirect, true, 198281).a) {
         BeatSpeedInfoParamModuleJNI.delete_BeatSpeedInfoParam(ptr);
         return;
      }
   }

   public BeatSpeedInfoParam(long cPtr, boolean cMemoryOwn) {
      // Java requires super() first, so the upcast and base setup happen before the patch check
      // can return.
      super(BeatSpeedInfoParamModuleJNI.BeatSpeedInfoParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 198277).a) {
         return;
      }
      this.nativePtr = cPtr;
      // A borrowed pointer gets no Cleaner, so its lifetime stays with its owner.
      if(cMemoryOwn){
         this.cleanupWrapper = new BeatSpeedInfoParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         BeatSpeedInfoParamModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Static so it holds no reference to the outer object, which would otherwise stay reachable and
    * the Cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 198275).a) {
            return;
         }
         // Clearing owned and zeroing the pointer make run() idempotent: after delete() has called
         // it, the Cleaner's later call finds nativePtr 0 and skips deleteNative.
         if(this.nativePtr != 0L){
            if (this.owned) {
               this.owned = false;
               BeatSpeedInfoParam.deleteNative(nativePtr);
            }
            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 198274).a) {
            return;
         }
         this.owned = cMemoryOwn;
         this.nativePtr = cPtr;
      }
   }
}
