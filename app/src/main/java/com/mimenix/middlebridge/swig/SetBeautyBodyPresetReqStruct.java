/*
 * Wraps one native beauty body preset request and exposes its face_id, preset_id and seg_id
 * strings through accessors that pass swigCPtr to the module's native functions. Construction
 * either allocates a new native struct, which this object owns, or adopts a given pointer.
 * Ownership decides whether a CustomCleanupWrapper is registered with a Cleaner. The native memory
 * is then freed by delete() or after collection, and the wrapper clears its state so a second run
 * frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetBeautyBodyPresetReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   private transient SetBeautyBodyPresetReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * Each accessor reads swigCPtr directly rather than through getCPtr, so it passes 0 once
    * delete() has run.
    */
   public String getFace_id() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253461);
         if (result.a) {
            return (String) result.b;
         }
      }
      return SetBeautyBodyPresetModuleJNI.SetBeautyBodyPresetReqStruct_face_id_get(this.swigCPtr, this);
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253467);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public String getPreset_id() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253465);
         if (result.a) {
            return (String) result.b;
         }
      }
      return SetBeautyBodyPresetModuleJNI.SetBeautyBodyPresetReqStruct_preset_id_get(this.swigCPtr, this);
   }

   public String getSeg_id() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253466);
         if (result.a) {
            return (String) result.b;
         }
      }
      return SetBeautyBodyPresetModuleJNI.SetBeautyBodyPresetReqStruct_seg_id_get(this.swigCPtr, this);
   }

   /**
    * Adopts a native pointer and takes ownership of it, so delete() or the Cleaner frees it.
    */
   public SetBeautyBodyPresetReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253462).a) {
         ;
      }
   }

   public SetBeautyBodyPresetReqStruct(long cPtr, boolean cMemOwn) {
      // The base class gets the upcast pointer, while this class keeps the raw one for its field
      // accessors.
      super(SetBeautyBodyPresetModuleJNI.SetBeautyBodyPresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253460).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            this.cleanupWrap = new SetBeautyBodyPresetReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            SetBeautyBodyPresetModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public SetBeautyBodyPresetReqStruct() {
      this(SetBeautyBodyPresetModuleJNI.new_SetBeautyBodyPresetReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253471).a) {
         ;
      }
   }

   @Override
   public synchronized void delete() {
      // Runs the wrapper rather than calling deleteInner directly, so the wrapper's flag is
      // cleared and the pending Cleaner frees nothing later. The derived pointer is released
      // before super.delete() handles the base pointer.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253470).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public void setFace_id(String value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 253472).a) {
         SetBeautyBodyPresetModuleJNI.SetBeautyBodyPresetReqStruct_face_id_set(this.swigCPtr, this, value);
      }
   }

   public void setPreset_id(String value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 253469).a) {
         SetBeautyBodyPresetModuleJNI.SetBeautyBodyPresetReqStruct_preset_id_set(this.swigCPtr, this, value);
      }
   }

   public void setSeg_id(String value) {
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 253463).a) {
         SetBeautyBodyPresetModuleJNI.SetBeautyBodyPresetReqStruct_seg_id_set(this.swigCPtr, this, value);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      // The Cleaner consults only the wrapper's copy of the flag, so it must change together with
      // the field. With false, neither this class's delete() nor the Cleaner frees the derived
      // struct.
      if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 253468).a) {
         this.swigCMemOwnDerived = cMemOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public static long getCPtr(SetBeautyBodyPresetReqStruct struct) {
      long ptr;
      // Example: for an owning struct on pointer P, the wrapper's copy is read, giving P until the
      // wrapper runs and 0 after. A struct built without ownership has no wrapper and returns its
      // field, and null gives 0.
      if (struct == null) {
         ptr = 0L;
      } else if (struct.cleanupWrap != null) {
         ptr = struct.cleanupWrap.swigCPtr;
      } else {
         ptr = struct.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253464).a) {
         SetBeautyBodyPresetModuleJNI.delete_SetBeautyBodyPresetReqStruct(cPtr);
      }
   }

   /**
    * Static nested class, so it holds no reference to the outer struct and the Cleaner registered
    * on that struct can still see it become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253458).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253459).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Clearing the flag before deleteInner means a second call, from delete() or the
                  // Cleaner, reaches no native delete; the pointer is zeroed either way.
                  this.swigCMemOwn = false;
                  SetBeautyBodyPresetReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
