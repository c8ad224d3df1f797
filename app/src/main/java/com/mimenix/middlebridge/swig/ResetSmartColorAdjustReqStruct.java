/*
 * Wraps a native request struct that resets smart color adjustment. It stores the pointer and
 * ownership flag, and hands an upcast pointer to the base request class. Owned structs register a
 * cleanup wrapper through registerCleaner, which uses Cleaner.create, so the native struct is
 * freed either by delete() or after this object becomes unreachable. Both paths go through one
 * wrapper whose flags allow a single native delete. Every method defers to the static patch
 * redirect when its result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetSmartColorAdjustReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Used by this class's native field accessors, and zeroed once delete() runs.
    */
   private transient long swigCPtr;
   /**
    * Tracks whether this object must free the native struct. swigSetCMemOwn keeps it equal to the
    * wrapper's ownsMemory.
    */
   private transient boolean swigCMemOwnDerived;
   private transient ResetSmartColorAdjustReqStruct.CustomCleanupWrapper cleanupWrap;

   public ResetSmartColorAdjustReqStruct(long cPtr, boolean cMemoryOwn) {
      // The pointer is converted for the base class, which tracks its own part separately; this
      // class keeps the unconverted cPtr.
      super(ResetSmartColorAdjustModuleJNI.ResetSmartColorAdjustReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 247510).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // Only owned structs are registered with the Cleaner. A borrowed pointer is never
            // freed from the Java side.
            this.cleanupWrap = new ResetSmartColorAdjustReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ResetSmartColorAdjustModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public ResetSmartColorAdjustReqStruct() {
      this(ResetSmartColorAdjustModuleJNI.new_ResetSmartColorAdjustReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 247517).a) {
      }
   }

   public ResetSmartColorAdjustReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 247514).a) {
      }
   }

   /**
    * Null gives 0. When a wrapper exists, its nativePtr is read; run() resets it to 0, so freed
    * structs report 0 whether freed by delete() or by the Cleaner.
    */
   public static long getCPtr(ResetSmartColorAdjustReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         ResetSmartColorAdjustReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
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
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 247516);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Static, so the wrapper can call it while holding only the pointer, leaving the struct
    * collectable.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 247515).a) {
         ResetSmartColorAdjustModuleJNI.delete_ResetSmartColorAdjustReqStruct(cPtr);
      }
   }

   /**
    * Example: an owned struct with nonzero swigCPtr runs the wrapper, which frees the struct, and
    * then clears the ownership flag and swigCPtr. A second call skips straight to super.delete(),
    * and a later Cleaner run finds nativePtr at 0 and does nothing.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 247513).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               ResetSmartColorAdjustReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Called whenever the body runs, even if this part was already cleared, so the base part
         // is released too.
         super.delete();
      }
   }

   /**
    * A 0 pointer from the native getter becomes null. A nonzero one is wrapped with ownership
    * false.
    */
   public SegmentIdWithValueParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 247512);
         if (result.a) {
            return (SegmentIdWithValueParam)result.b;
         }
      }

      long paramsPtr = ResetSmartColorAdjustModuleJNI.ResetSmartColorAdjustReqStruct_params_get(this.swigCPtr, this);
      SegmentIdWithValueParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new SegmentIdWithValueParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(SegmentIdWithValueParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 247511).a) {
         ResetSmartColorAdjustModuleJNI.ResetSmartColorAdjustReqStruct_params_set(this.swigCPtr, this, SegmentIdWithValueParam.getCPointer(params), params);
      }
   }

   /**
    * When ownership passes to native code (false), the wrapper's flag also drops, so a later
    * Cleaner run only zeroes its pointer instead of freeing memory it no longer owns.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 247509).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         ResetSmartColorAdjustReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * As a static nested class it holds no reference to the outer struct, which the Cleaner needs
    * in order to ever run it.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
      protected transient boolean ownsMemory;

      public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, redirect, false, 247507).a) {
            this.ownsMemory = ownsMemory;
            this.nativePtr = nativePtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 247508).a) {
            long pointer = this.nativePtr;
            if (pointer != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  ResetSmartColorAdjustReqStruct.deleteInner(pointer);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
