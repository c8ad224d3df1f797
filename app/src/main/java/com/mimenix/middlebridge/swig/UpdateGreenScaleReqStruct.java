/*
 * Wraps a native update-green-scale request struct as a DraftReqStruct and manages the lifetime of
 * its native memory. Construction hands the upcast pointer to the base class. An owning instance
 * registers a CustomCleanupWrapper, and that wrapper's run() is what frees the struct, either from
 * delete() or after the object becomes unreachable. The wrapper zeroes its pointer after the first
 * run, so the two paths do not free twice. The params accessors read and write an
 * UpdateGreenScaleParam through the original pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenScaleReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;

   private transient long swigCPtr;
   private transient UpdateGreenScaleReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   public transient volatile Object robustFieldMap;

   public UpdateGreenScaleReqStruct(long nativePtr, boolean ownsMemory) {
      // The base class sees the struct through the upcast pointer; this class stores the original
      // pointer for its own native calls.
      super(UpdateGreenScaleModuleJNI.UpdateGreenScaleReqStruct_SWIGSmartPtrUpcast(nativePtr), ownsMemory);
      // If a patch redirect is installed and reports the call handled, the constructor returns
      // before storing the pointer or registering cleanup.
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 270408).a) {
            return;
         }
      }

      this.swigCPtr = nativePtr;
      this.swigCMemOwnDerived = ownsMemory;
      // Borrowed pointers leave cleanupWrap null, so this object does not free them.
      if (ownsMemory) {
         this.cleanupWrap = new UpdateGreenScaleReqStruct.CustomCleanupWrapper(nativePtr, ownsMemory);
         // The wrapper, a static nested class, carries no reference to this object, so the cleaner
         // can still fire once this object is unreachable.
         UpdateGreenScaleModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   public UpdateGreenScaleReqStruct(long nativePtr) {
      // A pointer alone is treated as owned.
      this(nativePtr, true);
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(nativePtr, this, changeQuickRedirect, false, 270411).a) {
            return;
         }
      }
   }

   public UpdateGreenScaleReqStruct() {
      // Creates a new native struct and takes ownership of it.
      this(UpdateGreenScaleModuleJNI.new_UpdateGreenScaleReqStruct(), true);
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(this, changeQuickRedirect, false, 270414).a) {
            return;
         }
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270413);
         if (result.a) {
            return (long)result.h;
         }
      }

      // Uses getCPtr, so an owning instance returns the wrapper's current pointer, which becomes 0
      // after delete().
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(this, changeQuickRedirect, false, 270410).a) {
            return;
         }
      }

      // Order matters: the wrapper runs first and frees the struct, then ownership and swigCPtr
      // are cleared, so repeated calls only reach super.delete().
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

   public UpdateGreenScaleParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270409);
         if (result.a) {
            return (UpdateGreenScaleParam)result.b;
         }
      }

      long cPtr = UpdateGreenScaleModuleJNI.UpdateGreenScaleReqStruct_params_get(this.swigCPtr, this);
      // The result is built with ownsMemory false, so it gets no cleaner and the memory stays
      // owned by this struct; a 0 pointer gives null.
      return (UpdateGreenScaleParam)(cPtr == 0L ? null : new UpdateGreenScaleParam(cPtr, false));
   }

   public static long getCPtr(UpdateGreenScaleReqStruct obj) {
      long cPtr;
      if (obj == null) {
         cPtr = 0L;
      } else {
         // The cleanup wrapper holds the live pointer while it exists
         UpdateGreenScaleReqStruct.CustomCleanupWrapper wrap = obj.cleanupWrap;
         cPtr = wrap != null ? wrap.cPtr : obj.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Static so the wrapper can delete the struct from its pointer without holding the Java object.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270412).a) {
            return;
         }
      }

      UpdateGreenScaleModuleJNI.delete_UpdateGreenScaleReqStruct(cPtr);
   }

   public void setParams(UpdateGreenScaleParam value) {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(value, this, changeQuickRedirect, false, 270415).a) {
            return;
         }
      }

      // getCPtr turns a null value into pointer 0 before the native setter receives it.
      UpdateGreenScaleModuleJNI.UpdateGreenScaleReqStruct_params_set(this.swigCPtr, this, UpdateGreenScaleParam.getCPtr(value), value);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(own, this, changeQuickRedirect, false, 270407).a) {
            return;
         }
      }

      // Passing the flag to the wrapper makes ownership changes reach the cleaner: with own false,
      // run() only zeroes cPtr and skips deleteInner.
      this.swigCMemOwnDerived = own;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.ownsMemory = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * Keeps the pointer and ownership flag separate from the outer object so cleanup can run after
    * that object is collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPtr;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 270406).a) {
               return;
            }
         }

         // Example: delete() runs this once and frees the struct; the cleaner's later run sees
         // cPtr 0 and does nothing.
         if (this.cPtr != 0L) {
            if (this.ownsMemory) {
               this.ownsMemory = false;
               UpdateGreenScaleReqStruct.deleteInner(this.cPtr);
            }

            this.cPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 270405).a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }
   }
}
