/*
 * Wraps a native update-AI-emoji parameter object for Java. The constructor either adopts an
 * existing native pointer or, with no arguments, allocates a new one. When the instance owns that
 * memory, it registers a static nested cleanup Runnable with a Cleaner. The Runnable keeps its own
 * copy of the pointer and ownership flag, so an explicit delete() and garbage-collection cleanup
 * both free the native object through the same code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAiEmojiParam extends ActionParam {
   /**
    * When this is set and PatchProxy.a reports the call as handled (its a flag is true), each
    * guarded body in this class is skipped.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient UpdateAiEmojiParam.CustomCleanupWrapper cleanupWrap;

   public UpdateAiEmojiParam(long cPtr, boolean cMemoryOwn) {
      super(UpdateAiEmojiParamModuleJNI.UpdateAiEmojiParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268617).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // Only owning instances get a cleaner. The wrapper is a static nested class, so it
            // holds no reference to this object, and this object can still become unreachable and
            // trigger the cleanup.
            UpdateAiEmojiParamModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateAiEmojiParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Reads the wrapper's pointer first because run() zeroes it after freeing. So an owning
    * instance whose native side was released reports 0, and a null argument also gives 0.
    */
   public static long getCPtr(UpdateAiEmojiParam param) {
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
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 268622).a) {
         UpdateAiEmojiParamModuleJNI.delete_UpdateAiEmojiParam(cPtr);
      }

   }

   public UpdateAiEmojiParam() {
      this(UpdateAiEmojiParamModuleJNI.new_UpdateAiEmojiParam(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268627).a) {
      }

   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268619).a) {
         return;
      }

      // The inherited ownership flag is cleared before the wrapper runs. The wrapper checks only
      // its own flag, so it still frees the native object, and a later Cleaner pass finds a zero
      // pointer and does nothing.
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
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268616).a) {
            if (this.swigCPtr != 0L) {
               // The flag is cleared before the native delete, so a repeated run(), whether from
               // delete() or the Cleaner, skips the delete and only zeroes the pointer.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateAiEmojiParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268615).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
