/*
 * Wraps a native mouth-shape-driver request for Java. Instances either allocate a new native
 * object or adopt a pointer, with or without taking ownership. An owner keeps a
 * CustomCleanupWrapper registered through SetMouthShapeDriverModuleJNI.registerCleaner. That
 * wrapper frees the object on the first of an explicit delete() or garbage collection, and any
 * later call does nothing. getParams and setParams move the MouthShapeDriverParam in and out
 * through native accessors, keyed by this object's pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMouthShapeDriverReqStruct extends DraftReqStruct {
   /**
    * When set, each method defers to PatchProxy and returns early if the proxy result's flag a is
    * true.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Derived-type native pointer; reset to 0 by delete().
    */
   private transient long swigCPtr;
   /**
    * Whether this wrapper must free the native object; kept in sync with the cleanup wrapper by
    * swigSetCMemOwn.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for owning instances.
    */
   private transient CustomCleanupWrapper cleanupWrap;

   /**
    * Synchronized so concurrent deletes cannot both free the object. The owned branch runs the
    * cleanup wrapper before zeroing, and unowned pointers are just forgotten. super.delete()
    * always runs last so the base class drops its handle too.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = SetMouthShapeDriverReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256154);
         if (proxy.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               // After this call the wrapper's pointer is 0, so the registered cleaner later finds
               // nothing to free.
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Goes through getCPtr, so the result is 0 after the wrapper has freed the object.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = SetMouthShapeDriverReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256157);
         if (proxy.a) {
            return proxy.h;
         }
      }

      return getCPtr(this);
   }

   // Frees the native object once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Turned off before deleteInner runs, which prevents a second free.
       */
      protected transient boolean ownsNative;
      /**
       * Zeroed after the first run whether or not a free happened, so repeated runs are harmless.
       */
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256149);
            if (proxy.a) {
               return;
            }
         }

         long ptr = this.nativePtr;
         if (ptr != 0L) {
            if (this.ownsNative) {
               this.ownsNative = false;
               SetMouthShapeDriverReqStruct.deleteInner(ptr);
            }

            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 256148);
            if (proxy.a) {
               return;
            }
         }

         this.ownsNative = ownsNative;
         this.nativePtr = nativePtr;
      }
   }

   /**
    * Allocates a new native object and owns it.
    */
   public SetMouthShapeDriverReqStruct() {
      this(SetMouthShapeDriverModuleJNI.new_SetMouthShapeDriverReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = SetMouthShapeDriverReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256158);
         if (proxy.a) {
            return;
         }
      }
   }

   /**
    * Takes ownership of the given pointer: (p) is the same as (p, true).
    */
   public SetMouthShapeDriverReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = SetMouthShapeDriverReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 256155);
         if (proxy.a) {
            return;
         }
      }
   }

   /**
    * The base class is given the upcast pointer, and this class stores the original for its own
    * accessors and for freeing.
    */
   public SetMouthShapeDriverReqStruct(long cPtr, boolean cMemoryOwn) {
      super(SetMouthShapeDriverModuleJNI.SetMouthShapeDriverReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = SetMouthShapeDriverReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 256151);
         if (proxy.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         // The registered action is the wrapper rather than this object, because a cleanup that
         // referenced its owner would keep it reachable forever.
         SetMouthShapeDriverModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * Returns 0 for null, the wrapper's pointer for an owner, and otherwise swigCPtr. For an owner
    * freed by delete(), this gives 0.
    */
   public static long getCPtr(SetMouthShapeDriverReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         if (cleanupWrap != null) {
            ptr = cleanupWrap.nativePtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Static, so the cleanup wrapper can free by pointer alone.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect changeQuickRedirect = SetMouthShapeDriverReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(ptr, null, changeQuickRedirect, true, 256156);
         if (proxy.a) {
            return;
         }
      }

      SetMouthShapeDriverModuleJNI.delete_SetMouthShapeDriverReqStruct(ptr);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect changeQuickRedirect = SetMouthShapeDriverReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 256150);
         if (proxy.a) {
            return;
         }
      }

      // Updates the derived flag, the wrapper flag and the base flag together so delete() and the
      // cleaner act alike.
      this.swigCMemOwnDerived = own;
      CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
         cleanupWrap.ownsNative = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * Returns null when native code reports pointer 0. Otherwise the wrapper is created with
    * ownership false, so it never frees the params.
    */
   public MouthShapeDriverParam getParams() {
      ChangeQuickRedirect changeQuickRedirect = SetMouthShapeDriverReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256152);
         if (proxy.a) {
            return (MouthShapeDriverParam)proxy.b;
         }
      }

      long ptr = SetMouthShapeDriverModuleJNI.SetMouthShapeDriverReqStruct_params_get(this.swigCPtr, this);
      MouthShapeDriverParam param;
      if (ptr == 0L) {
         param = null;
      } else {
         param = new MouthShapeDriverParam(ptr, false);
      }

      return param;
   }

   public void setParams(MouthShapeDriverParam param) {
      ChangeQuickRedirect changeQuickRedirect = SetMouthShapeDriverReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(param, this, changeQuickRedirect, false, 256153);
         if (proxy.a) {
            return;
         }
      }

      // A null param is sent as pointer 0.
      SetMouthShapeDriverModuleJNI.SetMouthShapeDriverReqStruct_params_set(this.swigCPtr, this, MouthShapeDriverParam.getCPtr(param), param);
   }
}
