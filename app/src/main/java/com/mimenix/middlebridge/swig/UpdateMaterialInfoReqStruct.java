/*
 * Wraps one native update-material-info request so Java code can read and write its fields through
 * UpdateMaterialInfoModuleJNI. Each accessor passes swigCPtr and this to a native getter or
 * setter, and the type field is converted between LVVEMetaType and its int value. The lifetime of
 * the native memory is tracked by swigCMemOwnDerived and a CustomCleanupWrapper. That wrapper is
 * registered with a cleaner at construction and may also be run early by delete(). After its first
 * run it clears its own pointer, so a second run frees nothing. Every method first checks the
 * static changeQuickRedirect and, when a PatchProxy call returns a result whose a flag is true,
 * skips or replaces its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMaterialInfoReqStruct extends DraftReqStruct {
   /**
    * Static hook checked at the start of every method; while it is null, each method runs only its
    * own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public volatile transient Object robustFieldMap;
   /**
    * Set only when this instance owns the native object. getCPtr reads its cPtr in preference to
    * swigCPtr.
    */
   private transient UpdateMaterialInfoReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * This class's ownership flag. swigSetCMemOwn updates it together with the wrapper and the base
    * class, and delete() clears it once the native object has been freed.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Native address used by every field getter and setter here; delete() sets it to 0.
    */
   private transient long swigCPtr;

   /**
    * Allocates a fresh native struct and takes ownership of it, so the two-argument constructor
    * creates and registers a cleanup wrapper.
    */
   public UpdateMaterialInfoReqStruct() {
      this(UpdateMaterialInfoModuleJNI.new_UpdateMaterialInfoReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 270988);
      }

   }

   /**
    * The base class receives the pointer returned by the upcast native call, while swigCPtr keeps
    * the original cPtr for this class's field accessors. If the redirect reports the call handled,
    * no field is set, which leaves swigCPtr at 0 and registers no cleaner.
    */
   public UpdateMaterialInfoReqStruct(long cPtr, boolean cMemoryOwn) {
      super(UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 270979).a)) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // the native object is freed by the cleaner once this wrapper becomes unreachable
            this.cleanupWrap = new UpdateMaterialInfoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateMaterialInfoModuleJNI.createCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Always assumes ownership of cPtr; use the two-argument form with false for memory that must
    * not be freed here.
    */
   public UpdateMaterialInfoReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 270966);
      }

   }

   /**
    * Like every getter in this class, it returns the redirect result's value when a redirect is
    * installed and reports the call handled; otherwise it reads the field from the native struct
    * at swigCPtr.
    */
   public long getDuration() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270969);
         if (result.a) {
            return result.h;
         }
      }
      return UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_duration_get(this.swigCPtr, this);
   }

   public int getH() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270968);
         if (result.a) {
            return result.g;
         }
      }
      return UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_h_get(this.swigCPtr, this);
   }

   public boolean getHas_audio() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270971);
         if (result.a) {
            return result.e;
         }
      }
      return UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_has_audio_get(this.swigCPtr, this);
   }

   public boolean getNeed_clear_video_effects() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270980);
         if (result.a) {
            return result.e;
         }
      }
      return UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_need_clear_video_effects_get(this.swigCPtr, this);
   }

   /**
    * Returns getCPtr(this). For an owning instance this becomes 0 once delete() or the cleaner has
    * run, because the wrapper's cPtr is cleared.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      long pointer;
      if (redirect == null) {
         pointer = getCPtr(this);
      } else {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270983);
         if (result.a) {
            pointer = result.h;
         } else {
            pointer = getCPtr(this);
         }
      }

      return pointer;
   }

   public String getPath() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270987);
         if (result.a) {
            return (String)result.b;
         }
      }
      return UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_path_get(this.swigCPtr, this);
   }

   public String getSeg_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270970);
         if (result.a) {
            return (String)result.b;
         }
      }
      return UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_seg_id_get(this.swigCPtr, this);
   }

   /**
    * The native field is an int, and swigToEnum maps it back to an LVVEMetaType constant.
    */
   public LVVEMetaType getType() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270976);
         if (result.a) {
            return (LVVEMetaType)result.b;
         }
      }
      return LVVEMetaType.swigToEnum(UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_type_get(this.swigCPtr, this));
   }

   public boolean getUpdate_has_audio() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270965);
         if (result.a) {
            return result.e;
         }
      }
      return UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_update_has_audio_get(this.swigCPtr, this);
   }

   public int getW() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270964);
         if (result.a) {
            return result.g;
         }
      }
      return UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_w_get(this.swigCPtr, this);
   }

   /**
    * Frees the native object only when this instance owns it, by running the same wrapper the
    * cleaner holds. Because run() clears the wrapper's cPtr and ownsPointer, the later cleaner
    * call frees nothing. swigCPtr is zeroed in either case before the base class delete runs, and
    * a repeated delete() goes straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 270986).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateMaterialInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Returns 0 for null. When a wrapper exists its cPtr wins over swigCPtr. For example, an owning
    * struct yields 0 after delete() because run() zeroed the wrapper's cPtr, while a non-owning
    * struct has no wrapper and yields swigCPtr.
    */
   public static long getCPtr(UpdateMaterialInfoReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         UpdateMaterialInfoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            pointer = wrapper.cPtr;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   /**
    * The wrapper calls this static method while holding only the long pointer. A cleanup action
    * that referenced the struct itself would keep it reachable, and the cleaner would never fire.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 270967).a) {
         UpdateMaterialInfoModuleJNI.delete_UpdateMaterialInfoReqStruct(cPtr);
      }
   }

   /**
    * Like every setter here, it writes straight into the native struct at swigCPtr and is skipped
    * entirely when the redirect reports the call handled.
    */
   public void setDuration(long duration) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(duration, this, redirect, false, 270973).a) {
         UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_duration_set(this.swigCPtr, this, duration);
      }

   }

   public void setH(int height) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(height, this, redirect, false, 270984).a) {
         UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_h_set(this.swigCPtr, this, height);
      }

   }

   public void setHas_audio(boolean hasAudio) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(hasAudio, this, redirect, false, 270972).a) {
         UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_has_audio_set(this.swigCPtr, this, hasAudio);
      }

   }

   public void setNeed_clear_video_effects(boolean needClear) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(needClear, this, redirect, false, 270985).a) {
         UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_need_clear_video_effects_set(this.swigCPtr, this, needClear);
      }

   }

   public void setPath(String path) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(path, this, redirect, false, 270975).a) {
         UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_path_set(this.swigCPtr, this, path);
      }

   }

   public void setSeg_id(String segId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(segId, this, redirect, false, 270981).a) {
         UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_seg_id_set(this.swigCPtr, this, segId);
      }

   }

   /**
    * Stores the enum's swigValue(). A null type throws NullPointerException before any native call
    * is made.
    */
   public void setType(LVVEMetaType type) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(type, this, redirect, false, 270977).a) {
         UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_type_set(this.swigCPtr, this, type.swigValue());
      }

   }

   public void setUpdate_has_audio(boolean updateHasAudio) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(updateHasAudio, this, redirect, false, 270978).a) {
         UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_update_has_audio_set(this.swigCPtr, this, updateHasAudio);
      }

   }

   public void setW(int width) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(width, this, redirect, false, 270982).a) {
         UpdateMaterialInfoModuleJNI.UpdateMaterialInfoReqStruct_w_set(this.swigCPtr, this, width);
      }

   }

   /**
    * Keeps three ownership flags in step: this class's flag, the wrapper's ownsPointer and the
    * base class's. Setting false on an owning instance leaves the cleaner registered, but its
    * run() will then only zero cPtr without freeing. An instance created without ownership has no
    * wrapper, so only the flags change.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 270974).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         UpdateMaterialInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsPointer = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }

   }

   /**
    * Cleanup action holding just the native pointer and an ownership flag. delete() and the
    * cleaner registered in the constructor share the same instance.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPtr;
      protected transient boolean ownsPointer;

      public CustomCleanupWrapper(long cPtr, boolean ownsPointer) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsPointer, this, redirect, false, 270962).a) {
            this.ownsPointer = ownsPointer;
            this.cPtr = cPtr;
         }

      }

      /**
       * Clears ownsPointer before calling deleteInner and zeroes cPtr afterwards, so a second
       * call, from either delete() or the cleaner, sees cPtr 0 and does nothing. When ownsPointer
       * is already false, the pointer is only zeroed and not freed.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 270963).a) {
            long pointer = this.cPtr;
            if (pointer != 0L) {
               if (this.ownsPointer) {
                  this.ownsPointer = false;
                  UpdateMaterialInfoReqStruct.deleteInner(pointer);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
