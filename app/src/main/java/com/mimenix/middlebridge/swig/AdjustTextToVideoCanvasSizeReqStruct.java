/*
 * Wraps a native draft request for the text-to-video canvas-size action, whose params field is
 * read and written as an AdjustTextToVideoCanvasSizeParam through the module's JNI calls. The
 * DraftReqStruct base holds the upcast pointer, while this class keeps the derived pointer for its
 * own field access. An owning instance registers a static CustomCleanupWrapper with the module's
 * Cleaner. Whichever of delete() and that cleanup runs first frees the native object, and the
 * other finds a zeroed pointer. Most methods first let an installed patch redirect handle the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustTextToVideoCanvasSizeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Derived pointer used for the params calls; delete() resets it to 0.
    */
   private transient long swigCPtr;
   /**
    * This class's own ownership flag, kept beside the base's flag; delete() consults only this one
    * before running the cleanup.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only when the instance owns its native object; it carries the same pointer that the
    * Cleaner will free.
    */
   private transient AdjustTextToVideoCanvasSizeReqStruct.CustomCleanupWrapper cleanupWrap;

   public AdjustTextToVideoCanvasSizeReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base is constructed with the upcast pointer, so both levels refer to one native object
      // through differently typed pointers.
      super(AdjustTextToVideoCanvasSizeModuleJNI.AdjustTextToVideoCanvasSizeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When a patch redirect reports it handled construction, the pointer stays 0 and no cleanup
      // is registered.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 188009).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Borrowed pointers get no cleanup, so this wrapper never frees memory it did not take
         // ownership of.
         if (cMemoryOwn) {
            this.cleanupWrap = new AdjustTextToVideoCanvasSizeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The Cleaner receives the static wrapper, which does not refer to this instance, so
            // this instance can still become unreachable.
            AdjustTextToVideoCanvasSizeModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         if ((result = PatchProxy.a(this, redirect, false, 188014)).a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so after the cleanup has run, an owning instance reports 0.
      return getCPtr(this);
   }

   public AdjustTextToVideoCanvasSizeReqStruct() {
      // Allocates a new native request and owns it.
      this(AdjustTextToVideoCanvasSizeModuleJNI.new_AdjustTextToVideoCanvasSizeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 188015).a) {
         ;
      }
   }

   public AdjustTextToVideoCanvasSizeReqStruct(long cPtr) {
      // Treats the supplied pointer as owned: the Cleaner or delete() will free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 188012).a) {
         ;
      }
   }

   public static long getCPtr(AdjustTextToVideoCanvasSizeReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else if (struct.cleanupWrap != null) {
         ptr = struct.cleanupWrap.swigCPtr;
      } else {
         ptr = struct.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, (Object)null, redirect, true, 188013).a) {
         // Reached here from CustomCleanupWrapper.run, which zeroes its pointer right after, so
         // each wrapper sends a given pointer here at most once.
         AdjustTextToVideoCanvasSizeModuleJNI.delete_AdjustTextToVideoCanvasSizeReqStruct(ptr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 188011).a) {
         // A repeated call finds the pointer already 0 and goes straight to the base. Example: the
         // first delete() on an owning instance runs the wrapper (freeing the object), clears
         // ownership and zeroes swigCPtr.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Always reached, so the base releases its own upcast pointer even when nothing was freed
         // here.
         super.delete();
      }
   }

   public AdjustTextToVideoCanvasSizeParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         if ((result = PatchProxy.a(this, redirect, false, 188010)).a) {
            return (AdjustTextToVideoCanvasSizeParam)result.b;
         }
      }

      long paramsPtr;
      // Returns null when native reports 0; otherwise it returns a non-owning view that registers
      // no cleanup and so never frees the params.
      return (paramsPtr = AdjustTextToVideoCanvasSizeModuleJNI.AdjustTextToVideoCanvasSizeReqStruct_params_get(this.swigCPtr, this)) == 0L ? null : new AdjustTextToVideoCanvasSizeParam(paramsPtr, false);
   }

   public void setParams(AdjustTextToVideoCanvasSizeParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 188016).a) {
         // A null param is sent as pointer 0 via getCPtr, together with the Java object itself.
         AdjustTextToVideoCanvasSizeModuleJNI.AdjustTextToVideoCanvasSizeReqStruct_params_set(this.swigCPtr, this, AdjustTextToVideoCanvasSizeParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 188008).a) {
         // The cleanup wrapper's flag must follow this one, since it alone decides whether the
         // Cleaner frees anything. Example: swigSetCMemOwn(false) leaves the native object unfreed
         // by both delete() and the Cleaner.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Holds only a pointer and a flag, so it can run after the request wrapper is gone.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 188007).a) {
            if (this.swigCPtr != 0L) {
               // Ownership is cleared before the free and the pointer zeroed after it, making
               // later runs no-ops.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AdjustTextToVideoCanvasSizeReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 188006).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
