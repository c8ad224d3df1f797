/*
 * Wraps a native video frame detection response for Java on top of the generic response wrapper.
 * It pairs this class's own pointer and ownership flag with a static CustomCleanupWrapper,
 * registered with the module's cleaner when the pointer is owned. Construction converts the
 * pointer for the base class. delete() frees through the wrapper before the base class's delete,
 * and the wrapper's zeroed pointer keeps a later cleaner run from freeing again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DetectVideoFrameRespStruct extends RespStruct {
   private transient DetectVideoFrameRespStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   public static ChangeQuickRedirect changeQuickRedirect;

   public DetectVideoFrameRespStruct() {
      // Allocates a fresh native response and takes ownership of it.
      this(DetectVideoFrameModuleJNI.new_DetectVideoFrameRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 207250);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 207244);
         if (result.a) {
            return;
         }
      }

      // A zero pointer skips straight to the base delete, so a repeated call only reaches the base
      // class.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            if (this.cleanupWrap != null) {
               // Runs the same runnable the cleaner holds; afterwards the wrapper's pointer is 0,
               // so the cleaner's run does nothing.
               this.cleanupWrap.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Static so cleanup can free by pointer alone.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 207246);
         if (result.a) {
            return;
         }
      }

      DetectVideoFrameModuleJNI.delete_DetectVideoFrameRespStruct(cPtr);
   }

   public DetectVideoFrameRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the converted pointer while this class keeps cPtr.
      super(DetectVideoFrameModuleJNI.DetectVideoFrameRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 207242);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwn = false;
      this.swigCPtr = 0L;
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Only an owned pointer registers a cleaner; a borrowed one leaves cleanupWrap null and is
      // never freed by this class.
      if (cMemoryOwn) {
         this.cleanupWrap = new DetectVideoFrameRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         DetectVideoFrameModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Holds copies of the pointer and flag rather than the response object, so the cleaner does not
    * keep that object reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 207240);
            if (result.a) {
               return;
            }
         }

         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before freeing. For example, delete() frees and zeroes the
               // pointer, and the cleaner's later run sees 0 and skips.
               this.swigCMemOwn = false;
               DetectVideoFrameRespStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         this.swigCMemOwn = false;
         this.swigCPtr = 0L;
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 207239);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
