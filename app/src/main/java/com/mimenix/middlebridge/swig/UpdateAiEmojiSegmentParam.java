/*
 * Wraps a native update-AI-emoji segment parameter for Java, adopting an existing pointer or
 * allocating a new one through the JNI class. An owning instance registers a static nested cleanup
 * Runnable with a Cleaner. That Runnable carries its own pointer and ownership flag, so delete()
 * and garbage collection share one release path, and getCPtr reports 0 once the native object is
 * gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAiEmojiSegmentParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * Non-null only when the instance owns its native memory. getCPtr and delete() both treat a
    * null wrapper as the non-owning case.
    */
   private transient UpdateAiEmojiSegmentParam.CustomCleanupWrapper cleanupWrap;

   public UpdateAiEmojiSegmentParam(long cPtr, boolean cMemoryOwn) {
      super(UpdateAiEmojiSegmentParamModuleJNI.UpdateAiEmojiSegmentParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268658).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // Being static nested, the wrapper holds no reference to this object, so the object
            // can still become unreachable and let the Cleaner run.
            UpdateAiEmojiSegmentParamModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateAiEmojiSegmentParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * The wrapper's pointer takes priority because run() zeroes it after freeing. For example,
    * after delete() on an owning instance, the result is 0. A null argument also gives 0.
    */
   public static long getCPtr(UpdateAiEmojiSegmentParam param) {
      long pointer;
      if (param == null) {
         pointer = 0L;
      } else if (param.cleanupWrap != null) {
         pointer = param.cleanupWrap.swigCPtr;
      } else {
         pointer = param.swigCPtr;
      }

      return pointer;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 268662).a) {
         UpdateAiEmojiSegmentParamModuleJNI.delete_UpdateAiEmojiSegmentParam(cPtr);
      }

   }

   public UpdateAiEmojiSegmentParam() {
      this(UpdateAiEmojiSegmentParamModuleJNI.new_UpdateAiEmojiSegmentParam(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268675).a) {
      }

   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268672).a) {
         return;
      }

      // Clearing the inherited flag first does not stop the release, because the wrapper checks
      // its own flag. Any later Cleaner run then sees a zero pointer and returns.
      if (this.swigCPtr != 0L) {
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

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268657).a) {
            if (this.swigCPtr != 0L) {
               // The flag is cleared before deleteInner, so a second call skips the native delete
               // and only zeroes the pointer.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateAiEmojiSegmentParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268656).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
