/*
 * Builds a native speed-change parameter from Java by writing mode, normal speed and segment id
 * into it through VideoSpeedParamModuleJNI. Unlike the request structs, it declares no ownership
 * flag of its own. delete() tests and clears the inherited swigCMemOwn, then runs the
 * CustomCleanupWrapper. That wrapper's own copy of the pointer and flag also drives the cleaner
 * registered in the constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoSpeedParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Derived pointer used by the setters; the ActionParam part receives the upcast value.
    */
   private transient long swigCPtr;
   /**
    * Non-null only for owning instances, and read by getCPtr in preference to swigCPtr.
    */
   private transient VideoSpeedParam.CustomCleanupWrapper cleanupWrap;

   public VideoSpeedParam() {
      this(VideoSpeedParamModuleJNI.new_VideoSpeedParam(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289911).a);
   }

   /**
    * Ownership is cleared before the wrapper runs, and the wrapper checks its own flag, so the
    * struct is freed only if it was built owning. Afterwards swigCPtr is 0 and
    * ActionParam.delete() runs; a repeated call skips straight to that.
    */
   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289907).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VideoSpeedParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * 0 for null; otherwise the wrapper's pointer when one exists, so this returns 0 after the
    * wrapper runs, and swigCPtr when there is no wrapper.
    */
   public static long getCPtr(VideoSpeedParam obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else {
         VideoSpeedParam.CustomCleanupWrapper wrapper = obj.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = obj.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289888).a) {
         VideoSpeedParamModuleJNI.delete_VideoSpeedParam(cPtr);
      }
   }

   /**
    * The double is written as given; no range check is made in Java.
    */
   public void setNormalSpeed(double speed) {
      if (changeQuickRedirect == null || !PatchProxy.a(speed, this, changeQuickRedirect, false, 289895).a) {
         VideoSpeedParamModuleJNI.VideoSpeedParam_normal_speed_set(this.swigCPtr, this, speed);
      }

   }

   /**
    * mode must be non-null, because its swigValue integer is what gets stored.
    */
   public void setMode(LVVESpeedMode mode) {
      if (changeQuickRedirect == null || !PatchProxy.a(mode, this, changeQuickRedirect, false, 289891).a) {
         VideoSpeedParamModuleJNI.VideoSpeedParam_mode_set(this.swigCPtr, this, mode.swigValue());
      }

   }

   public void setSegId(String segId) {
      if (changeQuickRedirect == null || !PatchProxy.a(segId, this, changeQuickRedirect, false, 289900).a) {
         VideoSpeedParamModuleJNI.VideoSpeedParam_seg_id_set(this.swigCPtr, this, segId);
      }

   }

   /**
    * ActionParam receives the upcast pointer, the ownership flag and a fixed false. The wrapper
    * and cleaner exist only when cMemoryOwn is true.
    */
   public VideoSpeedParam(long cPtr, boolean cMemoryOwn) {
      super(VideoSpeedParamModuleJNI.VideoSpeedParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289897).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            VideoSpeedParamModuleJNI.registerCleaner(this, this.cleanupWrap = new VideoSpeedParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * Frees through deleteInner only while its flag is set, clearing the flag first and the
       * pointer last, so any further run does nothing.
       */
      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289886).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  VideoSpeedParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289885).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
