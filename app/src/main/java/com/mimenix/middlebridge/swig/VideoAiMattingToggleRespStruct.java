/*
 * Wraps the native response struct for the AI matting toggle and manages the lifetime of its
 * native memory; it has no field accessors. The constructor passes an upcast pointer to
 * DraftRespStruct, keeps the raw pointer, and for an owning instance registers a
 * CustomCleanupWrapper with the cleaner. delete() and the cleaner share that wrapper, and
 * whichever runs first zeroes its pointer so the other frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoAiMattingToggleRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient VideoAiMattingToggleRespStruct.CustomCleanupWrapper cleanupWrap;

   public VideoAiMattingToggleRespStruct(long cPtr, boolean cMemoryOwn) {
      super(VideoAiMattingToggleModuleJNI.VideoAiMattingToggleRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When the redirect handles construction the fields stay 0 and null, so a later delete()
      // only reaches super.delete().
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 287957).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         // the native object is released once this wrapper becomes unreachable
         this.cleanupWrap = new VideoAiMattingToggleRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         VideoAiMattingToggleModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   public VideoAiMattingToggleRespStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 287959).a) {
      }
   }

   public VideoAiMattingToggleRespStruct() {
      // Allocates a fresh native struct and takes ownership of it, so it is freed by delete() or
      // by the cleaner.
      this(VideoAiMattingToggleModuleJNI.new_VideoAiMattingToggleRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 287962).a) {
      }
   }

   /**
    * Frees without any ownership check; the wrapper calls it only after confirming its own flag.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 287960).a) {
         return;
      }
      VideoAiMattingToggleModuleJNI.delete_VideoAiMattingToggleRespStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 287958).a) {
         return;
      }
      // Example: an owning instance calls delete(); run() frees the struct and zeroes the wrapper
      // pointer, the flag and swigCPtr are cleared, and a second call skips all of this.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            VideoAiMattingToggleRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Copies the pointer and flag instead of referencing the outer object, which would keep it
    * reachable and stop the cleaner from ever firing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 287954).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 287955).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            // The flag is cleared before the free and the pointer after it, so a second run does
            // nothing.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VideoAiMattingToggleRespStruct.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
