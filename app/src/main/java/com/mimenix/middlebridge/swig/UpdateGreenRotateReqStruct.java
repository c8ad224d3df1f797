/*
 * Wraps a native update-green-rotate request struct in a Java object that extends DraftReqStruct,
 * and manages the lifetime of the native memory. A constructor takes a native pointer and an
 * ownership flag. It gives the base class the upcast pointer. When it owns the memory, it
 * registers a CustomCleanupWrapper with the JNI module. That wrapper's run() frees the struct,
 * either from an explicit delete() or once the object becomes unreachable. After its first run the
 * wrapper zeroes its pointer, so the second path finds nothing to free. The params field is read
 * and written through native accessors on the original pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenRotateReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;

   private transient long swigCPtr;
   private transient UpdateGreenRotateReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   public transient volatile Object robustFieldMap;

   public UpdateGreenRotateReqStruct(long nativePtr, boolean ownsMemory) {
      // The base class gets the pointer converted to its own type by the native upcast, while this
      // class keeps the original pointer for its accessors and cleanup.
      super(UpdateGreenRotateModuleJNI.UpdateGreenRotateReqStruct_SWIGSmartPtrUpcast(nativePtr), ownsMemory);
      // When a patch redirect is installed and PatchProxy reports the call handled, the
      // constructor returns before recording the pointer, leaving the fields at their defaults.
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 270366).a) {
            return;
         }
      }

      this.swigCPtr = nativePtr;
      this.swigCMemOwnDerived = ownsMemory;
      // Only an owning instance gets a wrapper; a borrowed pointer leaves cleanupWrap null, so
      // neither delete() nor the cleaner frees it.
      if (ownsMemory) {
         this.cleanupWrap = new UpdateGreenRotateReqStruct.CustomCleanupWrapper(nativePtr, ownsMemory);
         // The cleaner holds the wrapper rather than this object, and the wrapper is a static
         // nested class with no outer reference, so registering it does not keep this object
         // reachable.
         UpdateGreenRotateModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   public UpdateGreenRotateReqStruct(long nativePtr) {
      // A bare pointer is taken as owned, so this object will free it.
      this(nativePtr, true);
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(nativePtr, this, changeQuickRedirect, false, 270369).a) {
            return;
         }
      }
   }

   public UpdateGreenRotateReqStruct() {
      // Allocates a fresh native struct that this object owns.
      this(UpdateGreenRotateModuleJNI.new_UpdateGreenRotateReqStruct(), true);
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(this, changeQuickRedirect, false, 270372).a) {
            return;
         }
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270371);
         if (result.a) {
            return (long)result.h;
         }
      }

      // Goes through getCPtr, so an owning instance reports the wrapper's pointer, which is 0
      // after delete().
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(this, changeQuickRedirect, false, 270368).a) {
            return;
         }
      }

      // The first call runs the wrapper, which frees the struct and zeroes its pointer, then
      // clears ownership and swigCPtr; a second call skips straight to super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // Reached on every call, so the base class's delete() runs even when this object held no
      // pointer.
      super.delete();
   }

   public UpdateGreenRotateParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270367);
         if (result.a) {
            return (UpdateGreenRotateParam)result.b;
         }
      }

      long cPtr = UpdateGreenRotateModuleJNI.UpdateGreenRotateReqStruct_params_get(this.swigCPtr, this);
      // The param is created non-owning (false), so it gets no cleaner of its own and the field's
      // memory stays with this struct; a 0 pointer yields null.
      return (UpdateGreenRotateParam)(cPtr == 0L ? null : new UpdateGreenRotateParam(cPtr, false));
   }

   public static long getCPtr(UpdateGreenRotateReqStruct obj) {
      long cPtr;
      if (obj == null) {
         cPtr = 0L;
      } else {
         // The cleanup wrapper holds the live pointer while it exists
         UpdateGreenRotateReqStruct.CustomCleanupWrapper wrap = obj.cleanupWrap;
         cPtr = wrap != null ? wrap.cPtr : obj.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Static, so the wrapper can free the struct from the pointer alone, without a reference to the
    * Java object.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270370).a) {
            return;
         }
      }

      UpdateGreenRotateModuleJNI.delete_UpdateGreenRotateReqStruct(cPtr);
   }

   public void setParams(UpdateGreenRotateParam value) {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(value, this, changeQuickRedirect, false, 270365).a) {
            return;
         }
      }

      // A null value is sent as pointer 0, since getCPtr maps null to 0.
      UpdateGreenRotateModuleJNI.UpdateGreenRotateReqStruct_params_set(this.swigCPtr, this, UpdateGreenRotateParam.getCPtr(value), value);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect != null) {
         if (PatchProxy.a(own, this, changeQuickRedirect, false, 270364).a) {
            return;
         }
      }

      // Keeps the flag and the wrapper in step: with own false, a later run() of the wrapper
      // zeroes its pointer without calling deleteInner.
      this.swigCMemOwnDerived = own;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.ownsMemory = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * Holds the pointer and ownership flag apart from the outer object, so the cleaner can still
    * free the struct after that object is gone.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPtr;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 270363).a) {
               return;
            }
         }

         // Example: an owning wrapper run twice frees once, because the first run clears
         // ownsMemory before deleteInner and zeroes cPtr afterwards, so the second run returns at
         // the 0 check.
         if (this.cPtr != 0L) {
            if (this.ownsMemory) {
               this.ownsMemory = false;
               UpdateGreenRotateReqStruct.deleteInner(this.cPtr);
            }

            this.cPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 270362).a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }
   }
}
