/*
 * Wraps a native smart-crop update request so Java code can read and write its fields: cache path,
 * segment id, apply flag, canvas ratio, stability and track speed. Each accessor passes the stored
 * native address and this object to a static JNI call, and enum fields travel as their swig
 * integer values. Ownership is tracked in two places, swigCPtr with swigCMemOwnDerived and a
 * CustomCleanupWrapper registered for release at collection. delete, swigSetCMemOwn and getCPtr
 * keep those two in step, and delete and swigSetCMemOwn then hand on to the base request struct.
 * Every method first offers the call to an installed ChangeQuickRedirect and skips its own body
 * when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSmartCropParamReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   /**
    * Redirect hook checked at the top of every method; when it is null the method bodies run as
    * written.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Native address of this object as the subclass type; the base class is given the upcast
    * address instead.
    */
   private transient long swigCPtr;
   /**
    * True while this wrapper is responsible for freeing the native object; delete clears it after
    * releasing.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only when the object was built owning its memory, and shared with the registered cleaner,
    * so an explicit delete followed by collection frees the native object at most once.
    */
   private transient UpdateSmartCropParamReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateSmartCropParamReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The upcast gives the base struct the address as its own type, while this class keeps the
      // original address for its own accessors.
      super(UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If a redirect handles construction, the fields below stay at their defaults (pointer 0, no
      // wrapper), though the base constructor has already run.
      if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 272476).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      UpdateSmartCropParamReqStruct.CustomCleanupWrapper wrapper;
      // Only owned objects get a wrapper, so a borrowed address (false) is never freed from Java.
      if(swigCMemOwnDerived) {
         wrapper = new UpdateSmartCropParamReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
         this.cleanupWrap = wrapper;
         // Frees the native object once this wrapper becomes unreachable
         UpdateSmartCropParamModuleJNI.createCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   public UpdateSmartCropParamReqStruct() {
      // Allocates a fresh native request and claims ownership, so it is released on delete or on
      // collection.
      this(UpdateSmartCropParamModuleJNI.new_UpdateSmartCropParamReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 272493);
      }

   }

   public UpdateSmartCropParamReqStruct(long pointer) {
      // Treats the given address as owned, the same as passing true to the two-argument
      // constructor.
      this(pointer, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(pointer, this, redirect, false, 272479);
      }

   }

   public String getCache_path() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272491);
         if(result.a) {
            return (String) result.b;
         }
      }

      return UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_cache_path_get(this.swigCPtr, this);
   }

   public boolean getIs_apply() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272487);
         if(result.a) {
            return result.e;
         }
      }

      return UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_is_apply_get(this.swigCPtr, this);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272485);
         if(result.a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so an owned object answers with the wrapper's copy of the address.
      return getCPtr(this);
   }

   public LVVECanvasRatio getRatio() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272477);
         if(result.a) {
            return (LVVECanvasRatio)result.b;
         }
      }

      // The native getter yields an int that swigToEnum maps back to its LVVECanvasRatio constant.
      return LVVECanvasRatio.swigToEnum(UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_ratio_get(this.swigCPtr, this));
   }

   public String getSeg_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272483);
         if(result.a) {
            return (String) result.b;
         }
      }

      return UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_seg_id_get(this.swigCPtr, this);
   }

   public LVVESmartCropStability getStable() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272478);
         if(result.a) {
            return (LVVESmartCropStability)result.b;
         }
      }

      return LVVESmartCropStability.swigToEnum(UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_stable_get(this.swigCPtr, this));
   }

   public LVVESmartCropTrackSpeed getTrack_speed() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272489);
         if(result.a) {
            return (LVVESmartCropTrackSpeed)result.b;
         }
      }

      return LVVESmartCropTrackSpeed.swigToEnum(UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_track_speed_get(this.swigCPtr, this));
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 272490).a) {
         // A repeated call finds swigCPtr already 0 and goes straight to the base release.
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               UpdateSmartCropParamReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  // Running the wrapper frees the native object and zeroes its cPtr, so the
                  // cleaner registered at construction later finds nothing to free.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base class holds its own upcast address and releases it separately, after this
         // subclass has let go.
         super.delete();
      }

   }

   /**
    * Returns 0 for null; otherwise prefers the wrapper's address, which drops to 0 once the
    * wrapper has run, and falls back to swigCPtr for borrowed objects that have no wrapper.
    */
   public static long getCPtr(UpdateSmartCropParamReqStruct struct) {
      long pointer;
      if(struct == null) {
         pointer = 0L;
      } else {
         UpdateSmartCropParamReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            pointer = wrapper.cPtr;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   /**
    * Frees the native object at a bare address with no Java object involved;
    * CustomCleanupWrapper.run calls it.
    */
   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(pointer, null, redirect, true, 272481).a) {
         UpdateSmartCropParamModuleJNI.delete_UpdateSmartCropParamReqStruct(pointer);
      }

   }

   public void setCache_path(String cachePath) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cachePath, this, redirect, false, 272494).a) {
         UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_cache_path_set(this.swigCPtr, this, cachePath);
      }

   }

   public void setIs_apply(boolean isApply) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(isApply, this, redirect, false, 272488).a) {
         UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_is_apply_set(this.swigCPtr, this, isApply);
      }

   }

   public void setRatio(LVVECanvasRatio ratio) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(ratio, this, redirect, false, 272484).a) {
         // swigValue() is called on ratio before the native setter, so a null ratio throws
         // NullPointerException; the same holds for setStable and setTrack_speed.
         UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_ratio_set(this.swigCPtr, this, ratio.swigValue());
      }

   }

   public void setSeg_id(String segId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(segId, this, redirect, false, 272480).a) {
         UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_seg_id_set(this.swigCPtr, this, segId);
      }

   }

   public void setStable(LVVESmartCropStability stability) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(stability, this, redirect, false, 272492).a) {
         UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_stable_set(this.swigCPtr, this, stability.swigValue());
      }

   }

   public void setTrack_speed(LVVESmartCropTrackSpeed speed) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(speed, this, redirect, false, 272482).a) {
         UpdateSmartCropParamModuleJNI.UpdateSmartCropParamReqStruct_track_speed_set(this.swigCPtr, this, speed.swigValue());
      }

   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 272486).a) {
         // Updates both ownership records, the field read by delete and the flag read by the
         // wrapper's run, so passing false stops both release paths from freeing the native
         // object.
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         UpdateSmartCropParamReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         // Borrowed objects have no wrapper, so passing true to them records ownership only in the
         // field and in the base class.
         if(wrapper != null) {
            wrapper.ownsMemory = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }

   }

   /**
    * Holds the address and ownership flag apart from the struct, so it can serve as the cleanup
    * action and also be run directly by delete.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPtr;
      protected transient boolean ownsMemory;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 272474).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }

      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 272475).a) {
            return;
         }

         long pointer = this.cPtr;
         if(pointer != 0L) {
            // Ownership is cleared before freeing and cPtr is zeroed afterwards, so a second run,
            // such as the cleaner's after an explicit delete, does nothing.
            if(this.ownsMemory) {
               this.ownsMemory = false;
               UpdateSmartCropParamReqStruct.deleteInner(pointer);
            }

            // Zeroed even when not owned, so getCPtr reports 0 for this object after any run.
            this.cPtr = 0L;
         }

      }
   }
}
