/*
 * Wraps a native AddTextAudioParam so Java code can fill in its fields: the tone settings, the
 * text segment and task ids, flags such as is_auto_update, and a nested AddAudioParam. Each setter
 * writes straight through to native memory using the stored pointer. The class keeps no copies
 * except a reference to the attached AddAudioParam. When constructed as owner it registers a
 * CustomCleanupWrapper whose run() frees the native struct once, whether delete() or garbage
 * collection through the Cleaner triggers it. The base ActionParam receives the upcast pointer,
 * and delete() chains to the base's own delete() last.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextAudioParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Only the most recent value passed to setAudioParams is held; setting a new one drops the
    * earlier reference.
    */
   private AddAudioParam audioParams;
   /**
    * Derived-class pointer used by every setter; delete() sets it to 0.
    */
   private transient long cPtr;
   private transient CustomCleanupWrapper cleanupWrap;

   public AddTextAudioParam() {
      this(AddTextAudioParamModuleJNI.new_AddTextAudioParam(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186770).a) {
      }
   }

   /**
    * Uses the same lookup as the other wrappers. It returns the wrapper pointer when the instance
    * is owned, which is 0 after freeing, otherwise cPtr, and 0 for a null argument.
    */
   public static long getCPtr(AddTextAudioParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper = param.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = param.cPtr;
         }
      }

      return ptr;
   }

   /**
    * Static so the cleanup wrapper can free the struct without referencing the wrapper object.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 186777).a) {
         AddTextAudioParamModuleJNI.delete_AddTextAudioParam(ptr);
      }
   }

   // Keeps a Java reference to the audio params so they outlive the native link
   private long attachAudioParams(AddAudioParam param) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(param, this, redirect, false, 186764);
         if (result.a) {
            return result.h;
         }
      }

      // The reference is stored before the pointer is returned, so the Java object is already held
      // by the time native code records its pointer.
      this.audioParams = param;
      return AddAudioParam.getCPtr(param);
   }

   public void setIsAutoUpdate(boolean value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186753).a) {
         // Setters go straight to native memory through cPtr. Once delete() has zeroed it, each
         // call passes 0.
         AddTextAudioParamModuleJNI.AddTextAudioParam_is_auto_update_set(this.cPtr, this, value);
      }
   }

   public void setToneType(String value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186801).a) {
         AddTextAudioParamModuleJNI.AddTextAudioParam_tone_type_set(this.cPtr, this, value);
      }
   }

   public void setToneEffectId(String value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186787).a) {
         AddTextAudioParamModuleJNI.AddTextAudioParam_tone_effect_id_set(this.cPtr, this, value);
      }
   }

   public void setToneEffectName(String value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186775).a) {
         AddTextAudioParamModuleJNI.AddTextAudioParam_tone_effect_name_set(this.cPtr, this, value);
      }
   }

   public void setTextSegmentId(String value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186786).a) {
         AddTextAudioParamModuleJNI.AddTextAudioParam_text_segment_id_set(this.cPtr, this, value);
      }
   }

   public void setToneCategoryId(String value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186742).a) {
         AddTextAudioParamModuleJNI.AddTextAudioParam_tone_category_id_set(this.cPtr, this, value);
      }
   }

   public void setTonePlatform(String value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186754).a) {
         AddTextAudioParamModuleJNI.AddTextAudioParam_tone_platform_set(this.cPtr, this, value);
      }
   }

   public void setMoyinEmotion(String value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186756).a) {
         AddTextAudioParamModuleJNI.AddTextAudioParam_moyin_emotion_set(this.cPtr, this, value);
      }
   }

   public void setResourceId(String value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186804).a) {
         AddTextAudioParamModuleJNI.AddTextAudioParam_resource_id_set(this.cPtr, this, value);
      }
   }

   public void setTtsTaskId(String value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186767).a) {
         AddTextAudioParamModuleJNI.AddTextAudioParam_tts_task_id_set(this.cPtr, this, value);
      }
   }

   public void setAudioParams(AddAudioParam value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186803).a) {
         // attachAudioParams is evaluated as an argument, before the native set runs, so the Java
         // reference is recorded first. The same object is then passed again as the wrapper
         // argument.
         AddTextAudioParamModuleJNI.AddTextAudioParam_audio_params_set(this.cPtr, this, this.attachAudioParams(value), value);
      }
   }

   public void setNeedBindText(boolean value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186773).a) {
         AddTextAudioParamModuleJNI.AddTextAudioParam_need_bind_text_set(this.cPtr, this, value);
      }
   }

   public void setShouldReplace(boolean value) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 186807).a) {
         AddTextAudioParamModuleJNI.AddTextAudioParam_should_replace_set(this.cPtr, this, value);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 186805).a) {
         if (this.cPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               // If swigCMemOwn was already false, the wrapper is not run here. The native struct
               // is then left to the Cleaner, if one was registered.
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.cPtr = 0L;
         }

         super.delete();
      }
   }

   public AddTextAudioParam(long ptr, boolean ownsMemory) {
      // The base receives the native upcast of ptr, while cPtr below keeps ptr itself.
      super(AddTextAudioParamModuleJNI.AddTextAudioParam_SWIGUpcast(ptr), ownsMemory, false);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(ptr, ownsMemory, this, redirect, false, 186790).a) {
         // An early return here leaves cPtr at 0 and no cleaner registered.
         return;
      }

      this.cPtr = ptr;
      if (ownsMemory) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(ptr, ownsMemory);
         this.cleanupWrap = wrapper;
         // Registration ties the free to this object's collection. The wrapper holds only the
         // pointer, not this object.
         AddTextAudioParamModuleJNI.register(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * Static nested class, so the Cleaner's runnable holds no path back to the AddTextAudioParam.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 186741).a) {
            long ptr = this.cPtr;
            if (ptr != 0L) {
               // Clearing ownsMemory before deleteInner and zeroing cPtr after makes repeat runs
               // do nothing. For example, delete() followed later by the Cleaner frees the struct
               // only once.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  AddTextAudioParam.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 186740).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = ptr;
         }
      }
   }
}
