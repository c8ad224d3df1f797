/*
 * Wraps the native alignment-layer segment request and adds an accessor for its segment-alignment
 * parameters on top of the base draft request's ownership scheme. Owned instances get a
 * CustomCleanupWrapper registered through AlignmentLayerSegmentModuleJNI.registerCleaner. The
 * native struct is then deleted either by delete() or once this object becomes unreachable, and
 * the wrapper's zeroed pointer prevents a double delete. Ownership changes go through
 * swigSetCMemOwn, which updates this class, the wrapper and the superclass together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlignmentLayerSegmentReqStruct extends DraftReqStruct {
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient AlignmentLayerSegmentReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public AlignmentLayerSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class stores the upcast pointer; this class keeps cPtr itself for the params
      // accessors and for freeing.
      super(AlignmentLayerSegmentModuleJNI.AlignmentLayerSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 189237).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         this.swigCPtr = cPtr;
         // A cleaner is registered only for owned memory; with cMemoryOwn false, cleanupWrap stays
         // null and the native struct is never freed from here.
         if (cMemoryOwn) {
            AlignmentLayerSegmentModuleJNI.registerCleaner(this, this.cleanupWrap = new AlignmentLayerSegmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 189242);
         if (result.a) {
            long patchedPointer = result.h;
            return patchedPointer;
         }
      }

      long pointer = AlignmentLayerSegmentReqStruct.getCPtr(this);
      return pointer;
   }

   public static long getCPtr(AlignmentLayerSegmentReqStruct obj) {
      // For an owned struct created at 42, this returns 42 through the wrapper until delete() or
      // the cleaner zeroes it, and 0 after that. A borrowed struct returns swigCPtr, and null
      // returns 0.
      long pointer = obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.nativePointer : obj.swigCPtr);
      return pointer;
   }

   public static void deleteInner(long self) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(self, null, redirect, true, 189241).a) {
         AlignmentLayerSegmentModuleJNI.delete_AlignmentLayerSegmentReqStruct(self);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 189236).a) {
         // Updating this flag, the wrapper's flag and the base class's flag together keeps the
         // cleaner from freeing memory that now belongs elsewhere.
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 189239).a) {
         // Once swigCPtr is 0, a repeat call skips the native free and only forwards to
         // super.delete().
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

   public void setParams(SegmentAlignmentParam value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 189244).a) {
         // Both the raw pointers and their Java wrapper objects are handed to the native setter.
         AlignmentLayerSegmentModuleJNI.AlignmentLayerSegmentReqStruct_params_set(this.swigCPtr, this, SegmentAlignmentParam.getCPointer(value), value);
      }
   }

   public SegmentAlignmentParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 189238);
         if (result.a) {
            SegmentAlignmentParam patchedParams = (SegmentAlignmentParam)result.b;
            return patchedParams;
         }
      }

      long paramsPointer = AlignmentLayerSegmentModuleJNI.AlignmentLayerSegmentReqStruct_params_get(this.swigCPtr, this);
      // The result is a non-owning view (own false), so it never frees the params memory; a zero
      // pointer maps to null.
      SegmentAlignmentParam params = paramsPointer == 0L ? null : new SegmentAlignmentParam(paramsPointer, false);
      return params;
   }

   public AlignmentLayerSegmentReqStruct() {
      // Creates a fresh native struct and owns it, which registers a cleaner through the
      // two-argument constructor.
      this(AlignmentLayerSegmentModuleJNI.new_AlignmentLayerSegmentReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 189243);
      }
   }

   public AlignmentLayerSegmentReqStruct(long addr) {
      // Treats addr as owned, so a cleaner is registered and this object will free it.
      this(addr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(addr, this, redirect, false, 189240);
      }
   }

   // Frees the native object at most once, whether from delete() or the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Set to 0 after the first run, which turns any later run into a no-op.
       */
      public transient long nativePointer;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 189235).a) {
            if (this.nativePointer != 0L) {
               if (this.ownsMemory) {
                  // Ownership is dropped before deleteInner, so a run after a failed or repeated
                  // attempt cannot reach the native delete again.
                  this.ownsMemory = false;
                  AlignmentLayerSegmentReqStruct.deleteInner(this.nativePointer);
               }

               this.nativePointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long addr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(addr, own, this, redirect, false, 189234).a) {
            this.ownsMemory = own;
            this.nativePointer = addr;
         }
      }
   }
}
