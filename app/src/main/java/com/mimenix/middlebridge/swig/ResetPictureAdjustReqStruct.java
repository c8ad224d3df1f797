/*
 * Wraps a native request struct for resetting a segment's picture adjustment. The constructor
 * keeps the raw pointer and an ownership flag, and passes an upcast pointer to the base request
 * class. When the object owns the memory, it registers a cleanup wrapper through the module class.
 * Explicit delete() and that registration share the wrapper, and its flags let the native delete
 * run at most once. Each method first asks the static patch redirect and skips its own body when
 * the redirect's result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetPictureAdjustReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * This is the pointer used for this class's own native calls. delete() zeroes it, and getters
    * and setters then pass 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for owned structs; it holds the same pointer that the registered cleanup frees.
    */
   private transient ResetPictureAdjustReqStruct.CustomCleanupWrapper cleanupWrap;

   public ResetPictureAdjustReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer converted to its own type, while swigCPtr keeps the
      // original value for this class's native getters and setters.
      super(ResetPictureAdjustModuleJNI.ResetPictureAdjustReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 247462).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // Only owned memory gets a wrapper, so dropping a wrapper around a borrowed pointer
            // never frees anything.
            this.cleanupWrap = new ResetPictureAdjustReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ResetPictureAdjustModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public ResetPictureAdjustReqStruct() {
      this(ResetPictureAdjustModuleJNI.new_ResetPictureAdjustReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 247469).a) {
      }
   }

   public ResetPictureAdjustReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 247466).a) {
      }
   }

   /**
    * Returns 0 for null. For owned structs it reads the wrapper's pointer, which run() zeroes
    * after freeing, so a freed struct reports 0 rather than a stale address.
    */
   public static long getCPtr(ResetPictureAdjustReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         ResetPictureAdjustReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            pointer = wrapper.nativePtr;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 247468);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Static so that the cleanup wrapper can free the struct without holding the Java object.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 247467).a) {
         ResetPictureAdjustModuleJNI.delete_ResetPictureAdjustReqStruct(cPtr);
      }
   }

   /**
    * Trace for an owned struct: swigCPtr is nonzero and ownership is true, so run() frees and
    * zeroes its pointer, then both fields here are cleared. A second call finds swigCPtr at 0 and
    * goes straight to super.delete(). Synchronized, so two calls on one object cannot both pass
    * the nonzero check.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 247465).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               ResetPictureAdjustReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Returns null when the native getter yields 0. Otherwise it returns a wrapper built with
    * ownership false.
    */
   public SegmentIdParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 247463);
         if (result.a) {
            return (SegmentIdParam)result.b;
         }
      }

      long paramsPtr = ResetPictureAdjustModuleJNI.ResetPictureAdjustReqStruct_params_get(this.swigCPtr, this);
      SegmentIdParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new SegmentIdParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(SegmentIdParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 247464).a) {
         ResetPictureAdjustModuleJNI.ResetPictureAdjustReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(params), params);
      }
   }

   /**
    * The wrapper must be updated too, because the cleanup reads ownsMemory. After passing false,
    * run() only zeroes its pointer and does not free.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 247461).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         ResetPictureAdjustReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
      protected transient boolean ownsMemory;

      public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, redirect, false, 247459).a) {
            this.ownsMemory = ownsMemory;
            this.nativePtr = nativePtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 247460).a) {
            long pointer = this.nativePtr;
            if (pointer != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  ResetPictureAdjustReqStruct.deleteInner(pointer);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
