/*
 * Holds a Java handle to a native VideoParam, a subclass of ActionParam. Its JNI setters cover
 * path, timing, material metadata, enum-typed fields and the nested clip and size structs, and it
 * has a getter for size. Construction follows the same ownership pattern as the other handles. An
 * owned pointer gets a CustomCleanupWrapper registered through registerCleaner, and delete() runs
 * that wrapper. setClip and setSize route the argument through private helpers, which store the
 * Java object in a field before its pointer goes to the native setter. Unlike handles that keep
 * their own ownership flag, delete() here checks and clears the base class's swigCMemOwn.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoParam extends ActionParam {
   /**
    * When it is non-null, every method first offers its arguments to PatchProxy.a. A set a flag on
    * the result makes the method return early, or return the patched value for getters.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient VideoParam.CustomCleanupWrapper cleanupWrap;
   /**
    * These fields hold the last Java objects given to setClip and setSize. Because this handle
    * references them, they stay reachable for as long as it does.
    */
   private ClipParam clip;
   private SizeParam size;
   private transient long swigCPtr;

   public VideoParam(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast pointer, and this class keeps the raw cPtr in swigCPtr for
      // the VideoParamModuleJNI calls.
      super(VideoParamModuleJNI.VideoParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      // A hotfix patch may take over this method; its result then replaces the body.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 289039).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      // Ownership decides cleanup. An owned pointer gets a wrapper registered through
      // registerCleaner, while a non-owned one leaves cleanupWrap null, and getCPtr then uses
      // swigCPtr.
      if (cMemoryOwn) {
         VideoParam.CustomCleanupWrapper wrapper = new VideoParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         VideoParamModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   public void setPath(String path) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(path, this, redirect, false, 288980).a) {
            return;
         }
      }

      // The string is passed to the native setter unchanged, with no null or empty check on this
      // side.
      VideoParamModuleJNI.VideoParam_path_set(this.swigCPtr, this, path);
   }

   public void setHasAudio(boolean hasAudio) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(hasAudio, this, redirect, false, 289027).a) {
            return;
         }
      }

      VideoParamModuleJNI.VideoParam_has_audio_set(this.swigCPtr, this, hasAudio);
   }

   public VideoParam() {
      // A freshly allocated native VideoParam is owned by this handle, so a cleanup wrapper gets
      // registered.
      this(VideoParamModuleJNI.new_VideoParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // The patch result is ignored here, because construction has already finished in
         // this(...).
         PatchProxy.a(this, redirect, false, 289014);
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 289055).a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         // Ownership is read from the base class, and that flag is cleared before the wrapper
         // runs. For example, a handle built with true has the base flag and the wrapper flag both
         // set, so the wrapper frees the native object and zeroes its pointer. A second delete
         // then sees swigCPtr as 0.
         if (super.swigCMemOwn) {
            super.swigCMemOwn = false;
            VideoParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }

      // The base runs after this class has cleared its pointer and the shared ownership flag.
      super.delete();
   }

   public SizeParam getSize() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 288999);
         if (result.a) {
            return (SizeParam)result.b;
         }
      }

      // A null result maps to null. Any other pointer is wrapped as non-owning, because it points
      // into this VideoParam, and it becomes invalid once this object is deleted.
      long sizePtr = VideoParamModuleJNI.VideoParam_size_get(this.swigCPtr, this);
      SizeParam sizeParam;
      if (sizePtr == 0L) {
         sizeParam = null;
      } else {
         sizeParam = new SizeParam(sizePtr, false);
      }

      return sizeParam;
   }

   /**
    * Returns 0 for null. When a wrapper exists, its pointer is used, and that pointer becomes 0
    * after the wrapper has run.
    */
   public static long getCPtr(VideoParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else if (param.cleanupWrap != null) {
         cPtr = param.cleanupWrap.swigCPtr;
      } else {
         cPtr = param.swigCPtr;
      }

      return cPtr;
   }

   // Keeps a reference to the clip so it outlives the native assignment.
   private long getClipCPtr(ClipParam clipParam) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(clipParam, this, redirect, false, 289058);
         if (result.a) {
            return result.h;
         }
      }

      // Java evaluates the arguments of setClip left to right, so this field is assigned before
      // VideoParam_clip_set runs.
      this.clip = clipParam;
      return ClipParam.getCPtr(clipParam);
   }

   public void setClip(ClipParam clipParam) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(clipParam, this, redirect, false, 289053).a) {
            return;
         }
      }

      // The setter receives both the pointer and the ClipParam object, and the helper has already
      // stored that object in clip.
      VideoParamModuleJNI.VideoParam_clip_set(this.swigCPtr, this, getClipCPtr(clipParam), clipParam);
   }

   public void setStartTime(long startTime) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(startTime, this, redirect, false, 288968).a) {
            return;
         }
      }

      // The value is passed through as a long, with no range or sign check on the Java side. The
      // same holds for the other three timing setters.
      VideoParamModuleJNI.VideoParam_start_time_set(this.swigCPtr, this, startTime);
   }

   public void setSourceStartTime(long sourceStartTime) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(sourceStartTime, this, redirect, false, 289035).a) {
            return;
         }
      }

      VideoParamModuleJNI.VideoParam_source_start_time_set(this.swigCPtr, this, sourceStartTime);
   }

   public void setSourceDuration(long sourceDuration) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(sourceDuration, this, redirect, false, 289011).a) {
            return;
         }
      }

      VideoParamModuleJNI.VideoParam_source_duration_set(this.swigCPtr, this, sourceDuration);
   }

   public void setDuration(long duration) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(duration, this, redirect, false, 289029).a) {
            return;
         }
      }

      VideoParamModuleJNI.VideoParam_duration_set(this.swigCPtr, this, duration);
   }

   public void setOriginMaterialId(String originMaterialId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(originMaterialId, this, redirect, false, 289037).a) {
            return;
         }
      }

      // Like the other string setters, this one forwards the value to its native field without any
      // checks.
      VideoParamModuleJNI.VideoParam_origin_material_id_set(this.swigCPtr, this, originMaterialId);
   }

   public void setRequestId(String requestId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(requestId, this, redirect, false, 289042).a) {
            return;
         }
      }

      VideoParamModuleJNI.VideoParam_request_id_set(this.swigCPtr, this, requestId);
   }

   public void setLocalMaterialFrom(String localMaterialFrom) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(localMaterialFrom, this, redirect, false, 289050).a) {
            return;
         }
      }

      VideoParamModuleJNI.VideoParam_local_material_from_set(this.swigCPtr, this, localMaterialFrom);
   }

   // Keeps a reference to the size so it outlives the native assignment.
   private long getSizeCPtr(SizeParam sizeParam) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(sizeParam, this, redirect, false, 289012);
         if (result.a) {
            return result.h;
         }
      }

      this.size = sizeParam;
      return SizeParam.getCPtr(sizeParam);
   }

   public void setCategoryId(String categoryId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(categoryId, this, redirect, false, 288979).a) {
            return;
         }
      }

      VideoParamModuleJNI.VideoParam_category_id_set(this.swigCPtr, this, categoryId);
   }

   public void setMaterialId(String materialId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(materialId, this, redirect, false, 288969).a) {
            return;
         }
      }

      VideoParamModuleJNI.VideoParam_material_id_set(this.swigCPtr, this, materialId);
   }

   public void setMaterialName(String materialName) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(materialName, this, redirect, false, 289051).a) {
            return;
         }
      }

      VideoParamModuleJNI.VideoParam_material_name_set(this.swigCPtr, this, materialName);
   }

   public void setTeamId(String teamId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(teamId, this, redirect, false, 289009).a) {
            return;
         }
      }

      VideoParamModuleJNI.VideoParam_team_id_set(this.swigCPtr, this, teamId);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, (Object)null, redirect, true, 289025).a) {
            return;
         }
      }

      // Frees the native object at cPtr directly, without reading any handle state. It is called
      // only by the wrapper's run method, after the wrapper has cleared its ownership flag.
      VideoParamModuleJNI.delete_VideoParam(cPtr);
   }

   public void setAigcType(LVVEAIGCType aigcType) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(aigcType, this, redirect, false, 288990).a) {
            return;
         }
      }

      // The enum becomes its integer swigValue before the JNI call, so a null aigcType throws
      // NullPointerException and nothing reaches the native side. The same holds for the other
      // enum setters.
      VideoParamModuleJNI.VideoParam_aigc_type_set(this.swigCPtr, this, aigcType.swigValue());
   }

   public void setCategoryName(String categoryName) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(categoryName, this, redirect, false, 289031).a) {
            return;
         }
      }

      VideoParamModuleJNI.VideoParam_category_name_set(this.swigCPtr, this, categoryName);
   }

   public void setSourcePlatform(LVVEMaterialPlatformType sourcePlatform) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(sourcePlatform, this, redirect, false, 288987).a) {
            return;
         }
      }

      // This passes the integer swigValue of the platform type, so a null argument fails in Java
      // before the native call.
      VideoParamModuleJNI.VideoParam_source_platform_set(this.swigCPtr, this, sourcePlatform.swigValue());
   }

   public void setCopyBackground(boolean copyBackground) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(copyBackground, this, redirect, false, 289018).a) {
            return;
         }
      }

      VideoParamModuleJNI.VideoParam_copy_background_set(this.swigCPtr, this, copyBackground);
   }

   public void setSource(LVVEMaterialSourceType source) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(source, this, redirect, false, 289032).a) {
            return;
         }
      }

      // This converts the source enum to its swigValue, which the native setter receives as an
      // int.
      VideoParamModuleJNI.VideoParam_source_set(this.swigCPtr, this, source.swigValue());
   }

   public void setType(LVVEMetaType type) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(type, this, redirect, false, 288991).a) {
            return;
         }
      }

      // This converts the meta type to its swigValue, so a null type throws before the native
      // setter runs.
      VideoParamModuleJNI.VideoParam_type_set(this.swigCPtr, this, type.swigValue());
   }

   public void setSize(SizeParam sizeParam) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(sizeParam, this, redirect, false, 289005).a) {
            return;
         }
      }

      // getSizeCPtr stores sizeParam in the size field before VideoParam_size_set receives its
      // pointer.
      VideoParamModuleJNI.VideoParam_size_set(this.swigCPtr, this, getSizeCPtr(sizeParam), sizeParam);
   }

   // Frees the native object at most once, if it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Cleared before deleteInner runs, so a repeated run or a later delete cannot free the same
       * pointer again.
       */
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288966).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 288967).a) {
               return;
            }
         }

         // If the pointer is nonzero and owned, it is freed once. The pointer is then zeroed
         // either way, so getCPtr returns 0 afterwards.
         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VideoParam.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
