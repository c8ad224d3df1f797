/*
 * Wraps a native request struct with three fields: a meta type, a part index and a volume. Each
 * getter and setter passes swigCPtr to the matching native accessor, converting the meta type
 * between LVVEMetaType and its int value. An owning instance registers a CustomCleanupWrapper with
 * the cleaner, and delete() runs that wrapper early. Because the wrapper zeroes its address and
 * clears its flag, the native object is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdCubeAdjustVolumeForAllReqStruct extends DraftReqStruct {
   /**
    * Patch hook checked at the top of each method except getCPtr. When it is set and its result's
    * a field is true, the method skips its body or returns the value the hook supplies.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw address used by every field accessor; delete() sets it to 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for owning instances, and shared between delete() and the cleaner.
    */
   private transient AdCubeAdjustVolumeForAllReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public AdCubeAdjustVolumeForAllReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The upcast address goes to the base class; the original address is kept here for field
      // access.
      super(AdCubeAdjustVolumeForAllModuleJNI.AdCubeAdjustVolumeForAllReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 183371).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      if (swigCMemOwnDerived) {
         // the native object is released by the cleanup wrapper once this instance is collected
         AdCubeAdjustVolumeForAllModuleJNI.registerCleaner(this, this.cleanupWrap = new AdCubeAdjustVolumeForAllReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
      } else {
         // Non-owning instances register no cleaner in this class.
         this.cleanupWrap = null;
      }
   }

   /**
    * Takes ownership of an existing native address.
    */
   public AdCubeAdjustVolumeForAllReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 183375).a) {
      }
   }

   public static long getCPtr(AdCubeAdjustVolumeForAllReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         AdCubeAdjustVolumeForAllReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         // Once the wrapper has run, its cPtr is 0, so an owning instance reports 0 from then on;
         // a null argument also yields 0.
         cPtr = cleanupWrap != null ? cleanupWrap.cPtr : struct.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Static and instance-free so the cleanup wrapper can call it without holding the Java object.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183377).a) {
         return;
      }
      AdCubeAdjustVolumeForAllModuleJNI.delete_AdCubeAdjustVolumeForAllReqStruct(cPtr);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183378);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public LVVEMetaType getMetaType() {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183372);
         if (result.a) {
            return (LVVEMetaType) result.b;
         }
      }
      // The native field holds an int, mapped back to a constant by LVVEMetaType.swigToEnum;
      // setMetaType stores swigValue(), so the two form a round trip.
      return LVVEMetaType.swigToEnum(AdCubeAdjustVolumeForAllModuleJNI.AdCubeAdjustVolumeForAllReqStruct_metaType_get(this.swigCPtr, this));
   }

   public int getPartIndex() {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183376);
         if (result.a) {
            return result.g;
         }
      }
      // Read from native memory on every call, with no copy kept on the Java side.
      return AdCubeAdjustVolumeForAllModuleJNI.AdCubeAdjustVolumeForAllReqStruct_partIndex_get(this.swigCPtr, this);
   }

   public double getVolume() {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183373);
         if (result.a) {
            return result.i;
         }
      }
      // Returned as native code holds it; nothing here clamps or range-checks the value.
      return AdCubeAdjustVolumeForAllModuleJNI.AdCubeAdjustVolumeForAllReqStruct_volume_get(this.swigCPtr, this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183380).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            AdCubeAdjustVolumeForAllReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               // Running the wrapper, rather than calling deleteInner directly, leaves it with
               // cPtr 0 and ownsPointer false, so the cleaner's later run does nothing.
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public void setMetaType(LVVEMetaType type) {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(type, this, changeQuickRedirect, false, 183383).a) {
         return;
      }
      // A null type throws NullPointerException at swigValue() before native code is reached.
      AdCubeAdjustVolumeForAllModuleJNI.AdCubeAdjustVolumeForAllReqStruct_metaType_set(this.swigCPtr, this, type.swigValue());
   }

   public void setPartIndex(int partIndex) {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(partIndex, this, changeQuickRedirect, false, 183381).a) {
         return;
      }
      // No range check happens on the Java side; the index is passed through as given.
      AdCubeAdjustVolumeForAllModuleJNI.AdCubeAdjustVolumeForAllReqStruct_partIndex_set(this.swigCPtr, this, partIndex);
   }

   public void setVolume(double volume) {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(volume, this, changeQuickRedirect, false, 183374).a) {
         return;
      }
      // Stored as given, with no clamping on the Java side.
      AdCubeAdjustVolumeForAllModuleJNI.AdCubeAdjustVolumeForAllReqStruct_volume_set(this.swigCPtr, this, volume);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 183379).a) {
         return;
      }
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      AdCubeAdjustVolumeForAllReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
         cleanupWrap.ownsPointer = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   public AdCubeAdjustVolumeForAllReqStruct() {
      // Allocates a new native struct and owns it.
      this(AdCubeAdjustVolumeForAllModuleJNI.new_AdCubeAdjustVolumeForAllReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183382).a) {
      }
   }

   /**
    * Static nested class holding just the address and the flag, never the owning instance, since a
    * cleaner action that referenced its owner would keep it reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsPointer;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsPointer) {
         ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsPointer, this, changeQuickRedirect, false, 183369).a) {
            return;
         }
         this.ownsPointer = ownsPointer;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = AdCubeAdjustVolumeForAllReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183370).a) {
            return;
         }
         long cPtr = this.cPtr;
         if (cPtr != 0L) {
            if (this.ownsPointer) {
               // The flag is cleared before deleting, so whichever of delete() and the cleaner
               // runs second finds nothing to free.
               this.ownsPointer = false;
               AdCubeAdjustVolumeForAllReqStruct.deleteInner(cPtr);
            }

            // Zeroed whether or not this run owned the address, so getCPtr on the owner reports 0
            // afterwards.
            this.cPtr = 0L;
         }
      }
   }
}
