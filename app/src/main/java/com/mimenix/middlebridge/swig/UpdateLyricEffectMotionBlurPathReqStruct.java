/*
 * Wraps a native request struct holding a lyric effect group id and a motion blur path, and
 * exposes both as string getters and setters that go through JNI. The constructor passes the
 * upcast pointer to DraftReqStruct and keeps the raw pointer for field access. When the instance
 * owns the memory, the constructor also registers a CustomCleanupWrapper with a cleaner. Native
 * memory is released once, either by delete() running that wrapper or by the cleaner after the
 * object becomes unreachable. swigSetCMemOwn keeps the wrapper's ownership flag in step, so
 * neither path frees memory that has been handed to another owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateLyricEffectMotionBlurPathReqStruct extends DraftReqStruct {
   /**
    * When this static is set and PatchProxy reports the call as handled, a method that checks it
    * returns the patched result or skips its body. While it is null, those methods always take
    * their normal JNI path.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw native pointer used by the field accessors; delete() sets it to 0.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   /**
    * Set only when this instance owned its native memory at construction. Being a static nested
    * class, the wrapper holds no reference back to this object, so the object can still become
    * unreachable and let the cleaner fire.
    */
   private transient UpdateLyricEffectMotionBlurPathReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Tracks whether this subclass owns the native struct; delete() clears it and swigSetCMemOwn
    * changes it.
    */
   private transient boolean swigCMemOwnDerived;

   public UpdateLyricEffectMotionBlurPathReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class receives the pointer converted by the upcast call, while this class keeps
      // the original pointer for its own accessors.
      super(UpdateLyricEffectMotionBlurPathModuleJNI.UpdateLyricEffectMotionBlurPathReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 270821).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Only owned memory gets a cleaner; a borrowed pointer (false) leaves cleanupWrap null,
         // so nothing in this class frees it.
         if (swigCMemOwnDerived) {
            this.cleanupWrap = new UpdateLyricEffectMotionBlurPathReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            UpdateLyricEffectMotionBlurPathModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static long getCPtr(UpdateLyricEffectMotionBlurPathReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // The wrapper's pointer is preferred because run() zeroes it. For an owned struct built
         // from pointer p this returns p until delete() or the cleaner runs, then 0; for a null
         // struct it returns 0.
         UpdateLyricEffectMotionBlurPathReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees the native struct directly; in this class it is called only from
    * CustomCleanupWrapper.run().
    */
   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 270827).a) {
         UpdateLyricEffectMotionBlurPathModuleJNI.delete_UpdateLyricEffectMotionBlurPathReqStruct(ptr);
      }
   }

   public String getLyric_effect_group_id() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270822);
         if (result.a) {
            return (String) result.b;
         }
      }

      return UpdateLyricEffectMotionBlurPathModuleJNI.UpdateLyricEffectMotionBlurPathReqStruct_lyric_effect_group_id_get(this.swigCPtr, this);
   }

   public String getMotion_blur_path() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270823);
         if (result.a) {
            return (String) result.b;
         }
      }

      return UpdateLyricEffectMotionBlurPathModuleJNI.UpdateLyricEffectMotionBlurPathReqStruct_motion_blur_path_get(this.swigCPtr, this);
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270829);
         if (result.a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so it reports 0 once the wrapper has released the memory.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270825).a) {
         // A second delete() finds swigCPtr at 0 and only repeats the base delete.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateLyricEffectMotionBlurPathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // run() clears the wrapper's flag and pointer, so a later run by the cleaner on
                  // the same wrapper does nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            // Zeroed even when not owning, so a borrowed pointer is dropped without being freed.
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public void setLyric_effect_group_id(String value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270828).a) {
         UpdateLyricEffectMotionBlurPathModuleJNI.UpdateLyricEffectMotionBlurPathReqStruct_lyric_effect_group_id_set(this.swigCPtr, this, value);
      }
   }

   public void setMotion_blur_path(String value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270824).a) {
         UpdateLyricEffectMotionBlurPathModuleJNI.UpdateLyricEffectMotionBlurPathReqStruct_motion_blur_path_set(this.swigCPtr, this, value);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 270820).a) {
         // The wrapper's flag must change too, because the cleaner reads ownsMemory when it runs;
         // passing false here stops it from freeing memory that another owner now holds.
         this.swigCMemOwnDerived = swigCMemOwn;
         UpdateLyricEffectMotionBlurPathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = swigCMemOwn;
         }

         super.swigSetCMemOwn(swigCMemOwn);
      }
   }

   public UpdateLyricEffectMotionBlurPathReqStruct() {
      // Allocates a fresh native struct and takes ownership, so it is freed by delete() or by the
      // cleaner.
      this(UpdateLyricEffectMotionBlurPathModuleJNI.new_UpdateLyricEffectMotionBlurPathReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270830).a) {
         ;
      }
   }

   public UpdateLyricEffectMotionBlurPathReqStruct(long swigCPtr) {
      // Assumes ownership of the given pointer, so the caller must not free it elsewhere.
      this(swigCPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 270826).a) {
         ;
      }
   }

   // Releases the native struct once, when run by the cleaner or by delete().
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long nativePtr;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270819).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  // The flag is cleared before the native delete, so a repeated run never frees
                  // the same pointer twice.
                  this.ownsMemory = false;
                  UpdateLyricEffectMotionBlurPathReqStruct.deleteInner(ptr);
               }

               // The pointer is zeroed whether or not memory was owned, so getCPtr reports 0
               // afterwards.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
         if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 270818).a) {
            this.ownsMemory = ownsMemory;
            this.nativePtr = nativePtr;
         }
      }
   }
}
