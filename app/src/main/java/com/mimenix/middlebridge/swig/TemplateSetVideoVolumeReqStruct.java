/*
 * Holds a pointer to a native request struct and exposes its params field as an AdjustVolumeParam.
 * The base DraftReqStruct receives the upcast pointer, while this class keeps the derived one.
 * When it owns the native object, it also keeps a CustomCleanupWrapper registered with the
 * cleaner. Explicit delete() and the cleaner both free through that wrapper, so the free happens
 * once. When changeQuickRedirect is non-null, each method hands its call to PatchProxy first and
 * returns early if the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateSetVideoVolumeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Ownership as seen by delete(); the cleanup wrapper keeps its own copy, which swigSetCMemOwn
    * updates.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   /**
    * Only set for owned pointers. Being static nested, it keeps no strong reference to this object
    * once registered with the cleaner.
    */
   private transient TemplateSetVideoVolumeReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public TemplateSetVideoVolumeReqStruct(long cPtr, boolean ownsMemory) {
      // Java forces the super call before the PatchProxy check; a handled call leaves the fields
      // below at their defaults.
      super(TemplateSetVideoVolumeModuleJNI.TemplateSetVideoVolumeReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 264682).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = ownsMemory;
         if (ownsMemory) {
            // the native object is released when this wrapper becomes unreachable
            TemplateSetVideoVolumeReqStruct.CustomCleanupWrapper wrapper = new TemplateSetVideoVolumeReqStruct.CustomCleanupWrapper(cPtr, ownsMemory);
            this.cleanupWrap = wrapper;
            TemplateSetVideoVolumeModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Null gives 0. With a cleanup wrapper, the wrapper's pointer is used, which becomes 0 once
    * run() has freed the object; without one, the stored field is used.
    */
   public static long getCPtr(TemplateSetVideoVolumeReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         TemplateSetVideoVolumeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      long pointer;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264687);
         if (result.a) {
            pointer = result.h;
            return pointer;
         }
      }

      pointer = getCPtr(this);
      return pointer;
   }

   /**
    * Static entry used by the cleanup wrapper, which has no reference to an outer instance.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 264686).a) {
         TemplateSetVideoVolumeModuleJNI.delete_TemplateSetVideoVolumeReqStruct(cPtr);
      }
   }

   public TemplateSetVideoVolumeReqStruct() {
      // The struct is created natively and owned, so delete() or the cleaner frees it.
      this(TemplateSetVideoVolumeModuleJNI.new_TemplateSetVideoVolumeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 264688).a) {
         return;
      }
   }

   public TemplateSetVideoVolumeReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 264685).a) {
         return;
      }
   }

   public AdjustVolumeParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264683);
         if (result.a) {
            return (AdjustVolumeParam)result.b;
         }
      }

      // Uses this object's stored pointer. A returned 0 maps to null; otherwise the
      // AdjustVolumeParam is a non-owning view, so discarding it does not free the native params.
      long paramsPtr = TemplateSetVideoVolumeModuleJNI.TemplateSetVideoVolumeReqStruct_params_get(this.swigCPtr, this);
      AdjustVolumeParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new AdjustVolumeParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(AdjustVolumeParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 264689).a) {
         // Sends both the argument's native pointer and the Java object itself to the native
         // setter.
         TemplateSetVideoVolumeModuleJNI.TemplateSetVideoVolumeReqStruct_params_set(this.swigCPtr, this, AdjustVolumeParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ownsMemory, this, redirect, false, 264681).a) {
         // Updating only one flag would let the other path still free the object; for example,
         // ownership given away with false must stop both delete() and the cleaner.
         this.swigCMemOwnDerived = ownsMemory;
         TemplateSetVideoVolumeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 264684).a) {
         // Synchronized, and a zero pointer makes later calls skip to super.delete(). Only an
         // owned object runs the wrapper; a borrowed one is just zeroed, leaving the native memory
         // alone.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               TemplateSetVideoVolumeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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

   // Frees the native object at most once, if it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 264679).a) {
            this.swigCMemOwn = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 264680).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  TemplateSetVideoVolumeReqStruct.deleteInner(cPtr);
               }

               // Zeroing here also means getCPtr on the outer object now returns 0.
               this.swigCPtr = 0L;
            }
         }
      }
   }
}
