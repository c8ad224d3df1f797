/*
 * Wraps a native video frame detection request for Java on top of the generic request wrapper. The
 * constructor converts the native pointer for the base class but keeps the original here, and when
 * owning it registers a CustomCleanupWrapper with the module's cleaner. getObjPointer,
 * swigSetCMemOwn and delete act on this class's own pointer and flag, keeping them in step with
 * the cleanup wrapper. swigSetCMemOwn and delete then pass on to the base. The wrapper zeroes its
 * pointer after freeing, so deleting and a later cleanup do not free twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DetectVideoFrameReqStruct extends ReqStruct {
   private transient DetectVideoFrameReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   public static ChangeQuickRedirect changeQuickRedirect;

   public DetectVideoFrameReqStruct() {
      this(DetectVideoFrameModuleJNI.new_DetectVideoFrameReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 207237);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Returns this class's pointer rather than the base class's converted one.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 207236);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 207233);
         if (result.a) {
            return;
         }
      }

      // A zero pointer means already deleted or never set, so only the base delete runs.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            if (this.cleanupWrap != null) {
               // Frees through the wrapper, which zeroes its copy so the cleaner's later run does
               // nothing.
               this.cleanupWrap.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Returns 0 for null. Otherwise it returns the wrapper's pointer when one exists, since that is
    * the copy cleanup zeroes, or swigCPtr for a borrowed pointer.
    */
   public static long getCPtr(DetectVideoFrameReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else if (obj.cleanupWrap != null) {
         CustomCleanupWrapper ccw = obj.cleanupWrap;
         ptr = ccw.swigCPtr;
      } else {
         ptr = obj.swigCPtr;
      }

      return ptr;
   }

   /**
    * Static so the cleanup runnable can free without holding the outer instance.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 207235);
         if (result.a) {
            return;
         }
      }

      DetectVideoFrameModuleJNI.delete_DetectVideoFrameReqStruct(cPtr);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(own, this, redirect, false, 207230);
         if (result.a) {
            return;
         }
      }

      // The cleaner checks only the wrapper's flag, so that flag must change too for a release of
      // ownership to stop the free.
      this.swigCMemOwn = own;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = own;
      }

      // The base updates its own flag for its converted pointer.
      super.swigSetCMemOwn(own);
   }

   public DetectVideoFrameReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base gets the converted pointer; this class keeps cPtr for its own calls and cleanup.
      super(DetectVideoFrameModuleJNI.DetectVideoFrameReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 207231);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Only owned pointers get a cleaner; borrowed ones leave cleanupWrap null.
      if (cMemoryOwn) {
         this.cleanupWrap = new DetectVideoFrameReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         DetectVideoFrameModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }

      this.swigCMemOwn = cMemoryOwn;
   }

   /**
    * Static with copied fields, so the cleaner holds no reference to the request wrapper itself.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 207229);
            if (result.a) {
               return;
            }
         }

         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Cleared before the native delete so a second run cannot free the same pointer.
               this.swigCMemOwn = false;
               DetectVideoFrameReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 207228);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = false;
         this.swigCPtr = 0L;
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
