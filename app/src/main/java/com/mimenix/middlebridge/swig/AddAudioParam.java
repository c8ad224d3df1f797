/*
 * Wraps a native add-audio parameter block, a subtype of ActionParam, and offers write-only
 * setters that copy each value straight into the native struct through AddAudioParamModuleJNI.
 * Ownership follows the same pattern as AddAudioBeatReqStruct: an owning instance registers a
 * CustomCleanupWrapper with the cleaner, and delete() runs that wrapper at most once before
 * handing off to ActionParam. Unlike that class, this one keeps no ownership flag of its own and
 * reads the inherited swigCMemOwn instead. Every method except getCPtr first offers the call to
 * changeQuickRedirect and skips its body when the result reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAudioParam extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Non-null only for owning instances; getCPtr prefers its pointer, which drops to 0 once the
    * native param has been freed.
    */
   private transient AddAudioParam.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   public AddAudioParam() {
      // Allocates a new native param and takes ownership, so delete() or the cleaner frees it.
      this(AddAudioParamModuleJNI.new_AddAudioParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 184121).a) {
      }
   }

   public AddAudioParam(long cPtr, boolean ownMemory) {
      // ActionParam receives the upcast pointer, while this class keeps the original for its
      // setters.
      super(AddAudioParamModuleJNI.AddAudioParam_SWIGUpcast(cPtr), ownMemory, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, ownMemory, this, redirect, false, 184134).a) {
         this.swigCPtr = cPtr;
         if (ownMemory) {
            AddAudioParam.CustomCleanupWrapper wrapper = new AddAudioParam.CustomCleanupWrapper(cPtr, ownMemory);
            this.cleanupWrap = wrapper;
            // The cleanup captures only the wrapper, not this object, so this object stays
            // collectable and the cleaner can fire.
            AddAudioParamModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public static long getCPtr(AddAudioParam param) {
      if (param == null) {
         return 0L;
      } else {
         // For example, an instance returned by AddAudioBeatReqStruct.getParams has no wrapper, so
         // its own swigCPtr is returned.
         return param.cleanupWrap != null ? param.cleanupWrap.cPtr : param.swigCPtr;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 184140).a) {
         if (this.swigCPtr != 0L) {
            // The ownership flag here is the one inherited from ActionParam, which the constructor
            // passed on; a non-owning instance only clears its pointer.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

         // ActionParam's cleanup runs on every call, including calls made after the pointer was
         // already cleared.
         super.delete();
      }
   }

   /**
    * Within this file it is called only by CustomCleanupWrapper.run, after that method has checked
    * that the pointer is non-zero and owned.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 184177).a) {
         AddAudioParamModuleJNI.delete_AddAudioParam(cPtr);
      }
   }

   /**
    * Every setter writes through swigCPtr, which delete() resets to 0, so calls made after
    * delete() no longer address the freed param; none of them reads a value back.
    */
   public void setVolume(double volume) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(volume, this, redirect, false, 184122).a) {
         AddAudioParamModuleJNI.AddAudioParam_volume_set(this.swigCPtr, this, volume);
      }
   }

   public void setStartTime(long startTime) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(startTime, this, redirect, false, 184087).a) {
         AddAudioParamModuleJNI.AddAudioParam_start_time_set(this.swigCPtr, this, startTime);
      }
   }

   public void setSourceStartTime(long sourceStartTime) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(sourceStartTime, this, redirect, false, 184186).a) {
         AddAudioParamModuleJNI.AddAudioParam_source_start_time_set(this.swigCPtr, this, sourceStartTime);
      }
   }

   public void setSourceDuration(long sourceDuration) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(sourceDuration, this, redirect, false, 184118).a) {
         AddAudioParamModuleJNI.AddAudioParam_source_duration_set(this.swigCPtr, this, sourceDuration);
      }
   }

   public void setDuration(long duration) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(duration, this, redirect, false, 184181).a) {
         AddAudioParamModuleJNI.AddAudioParam_duration_set(this.swigCPtr, this, duration);
      }
   }

   public void setAudioPath(String audioPath) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(audioPath, this, redirect, false, 184128).a) {
         AddAudioParamModuleJNI.AddAudioParam_audio_path_set(this.swigCPtr, this, audioPath);
      }
   }

   public void setAudioTitle(String audioTitle) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(audioTitle, this, redirect, false, 184146).a) {
         AddAudioParamModuleJNI.AddAudioParam_audio_title_set(this.swigCPtr, this, audioTitle);
      }
   }

   public void setResourceId(String resourceId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(resourceId, this, redirect, false, 184199).a) {
         AddAudioParamModuleJNI.AddAudioParam_resource_id_set(this.swigCPtr, this, resourceId);
      }
   }

   public void setMusicSource(String musicSource) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(musicSource, this, redirect, false, 184109).a) {
         AddAudioParamModuleJNI.AddAudioParam_music_source_set(this.swigCPtr, this, musicSource);
      }
   }

   public void setTargetTrackIndex(int targetTrackIndex) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(targetTrackIndex, this, redirect, false, 184138).a) {
         AddAudioParamModuleJNI.AddAudioParam_target_track_index_set(this.swigCPtr, this, targetTrackIndex);
      }
   }

   /**
    * A null type throws NullPointerException at swigValue() before any native call, and only the
    * enum's integer value crosses into native code.
    */
   public void setType(LVVEMetaType type) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(type, this, redirect, false, 184159).a) {
         AddAudioParamModuleJNI.AddAudioParam_type_set(this.swigCPtr, this, type.swigValue());
      }
   }

   public void setAudioId(String audioId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(audioId, this, redirect, false, 184129).a) {
         AddAudioParamModuleJNI.AddAudioParam_audio_id_set(this.swigCPtr, this, audioId);
      }
   }

   public void setExtrackMusic(boolean extrackMusic) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(extrackMusic, this, redirect, false, 184193).a) {
         AddAudioParamModuleJNI.AddAudioParam_extrack_music_set(this.swigCPtr, this, extrackMusic);
      }
   }

   // Frees the native param at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPtr;
      protected transient boolean ownMemory;

      public CustomCleanupWrapper(long cPtr, boolean ownMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownMemory, this, redirect, false, 184085).a) {
            this.ownMemory = ownMemory;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 184086).a) {
            long pointer = this.cPtr;
            if (pointer != 0L) {
               if (this.ownMemory) {
                  // Ownership is cleared before the native free, so a cleaner run after an
                  // explicit delete() finds nothing to free.
                  this.ownMemory = false;
                  AddAudioParam.deleteInner(pointer);
               }

               // Zeroing the pointer also makes getCPtr report 0 for this param from now on.
               this.cPtr = 0L;
            }
         }
      }
   }
}
