/*
 * Wraps a native matting stroke parameter object, reached through a raw pointer held as a long, as
 * an ActionParam. A constructor either allocates the native object and owns it, or adopts a given
 * pointer. An owning instance registers a CustomCleanupWrapper with the Cleaner, so the native
 * object is freed once the Java object is unreachable, and delete() frees it earlier through the
 * same wrapper. The setters forward each value with the pointer to
 * VideoMattingStrokeParamModuleJNI. Most methods first check changeQuickRedirect, and when
 * PatchProxy reports the call handled they return before their own body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoMattingStrokeParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient VideoMattingStrokeParam.CustomCleanupWrapper cleanupWrapper;
   private transient long swigCPtr;

   public VideoMattingStrokeParam() {
      // Allocates a new native object and claims ownership, so the constructor below registers
      // cleanup for it.
      this(VideoMattingStrokeParamModuleJNI.new_VideoMattingStrokeParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 288903).a) {
            ;
         }
      }
   }

   public VideoMattingStrokeParam(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer converted by the upcast native, while swigCPtr keeps the
      // unconverted one that the setters and deleteNative use.
      super(VideoMattingStrokeParamModuleJNI.VideoMattingStrokeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288884).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      // A borrowed pointer (cMemoryOwn false) gets no wrapper and is not freed by this class, so
      // the native side must outlive this object.
      if (cMemoryOwn) {
         // The wrapper is a static nested class that holds only the pointer, not this object; a
         // cleanup action that reached this object would keep it reachable, and the cleanup would
         // never run.
         VideoMattingStrokeParam.CustomCleanupWrapper wrapper = new VideoMattingStrokeParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         VideoMattingStrokeParamModuleJNI.registerCleanup(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   // Prefers the pointer held by the cleanup wrapper, which is reset once the native object is freed.
   public static long getCPtr(VideoMattingStrokeParam param) {
      long cPtr;
      // Null gives 0; a borrowed instance built from pointer p has no wrapper and returns p
      // itself.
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
         if (PatchProxy.a(cPtr, null, redirect, true, 288889).a) {
            return;
         }
      }

      VideoMattingStrokeParamModuleJNI.delete_VideoMattingStrokeParam(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 288899).a) {
            return;
         }
      }

      // Clearing the inherited swigCMemOwn before running the wrapper, together with the wrapper
      // clearing its own flag, means a second delete() or a later Cleaner run finds nothing to
      // free.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            VideoMattingStrokeParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
         }

         // Once this is 0, later setter calls pass a zero pointer to native code.
         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public void setAdjustParams(VectorOfAdjustSingleParam adjustParams) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(adjustParams, this, redirect, false, 288897).a) {
            return;
         }
      }

      // Passing this, and the vector object, alongside the raw pointers keeps both Java objects
      // reachable for the length of the native call, so the Cleaner cannot free either native
      // object while the setter runs.
      VideoMattingStrokeParamModuleJNI.VideoMattingStrokeParam_adjust_params_set(this.swigCPtr, this, VectorOfAdjustSingleParam.getCPtr(adjustParams), adjustParams);
   }

   public void setColor(VectorOfDouble color) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(color, this, redirect, false, 288895).a) {
            return;
         }
      }

      VideoMattingStrokeParamModuleJNI.VideoMattingStrokeParam_color_set(this.swigCPtr, this, VectorOfDouble.nativeAddress(color), color);
   }

   public void setPath(String path) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(path, this, redirect, false, 288894).a) {
            return;
         }
      }

      VideoMattingStrokeParamModuleJNI.VideoMattingStrokeParam_path_set(this.swigCPtr, this, path);
   }

   public void setResourceId(String resourceId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(resourceId, this, redirect, false, 288896).a) {
            return;
         }
      }

      VideoMattingStrokeParamModuleJNI.VideoMattingStrokeParam_resource_id_set(this.swigCPtr, this, resourceId);
   }

   public void setResourceName(String resourceName) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(resourceName, this, redirect, false, 288898).a) {
            return;
         }
      }

      VideoMattingStrokeParamModuleJNI.VideoMattingStrokeParam_resource_name_set(this.swigCPtr, this, resourceName);
   }

   public void setSourcePlatform(int sourcePlatform) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(sourcePlatform, this, redirect, false, 288885).a) {
            return;
         }
      }

      VideoMattingStrokeParamModuleJNI.VideoMattingStrokeParam_source_platform_set(this.swigCPtr, this, sourcePlatform);
   }

   public void setThirdResourceId(String thirdResourceId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(thirdResourceId, this, redirect, false, 288886).a) {
            return;
         }
      }

      VideoMattingStrokeParamModuleJNI.VideoMattingStrokeParam_third_resource_id_set(this.swigCPtr, this, thirdResourceId);
   }

   /**
    * Both delete() and the Cleaner may run this. Only the first run on a nonzero owned pointer
    * frees memory.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      /**
       * Public so that getCPtr can read it. It drops to 0 after run, which is how getCPtr reports
       * a freed object.
       */
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 288882).a) {
               return;
            }
         }

         // Example: the first run with pointer p and ownsMemory true frees p and sets both fields
         // to false and 0; a second run sees 0 and does nothing.
         if (this.swigCPtr != 0L) {
            if (this.ownsMemory) {
               this.ownsMemory = false;
               VideoMattingStrokeParam.deleteNative(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288881).a) {
               return;
            }
         }

         this.ownsMemory = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
