/*
 * Wraps a native request whose params field is a SegmentIdParam, on top of DraftReqStruct. An
 * owning instance registers a static CustomCleanupWrapper with a Cleaner, and swigSetCMemOwn keeps
 * its flag, the wrapper's and the base's in step. delete() and the Cleaner share that wrapper,
 * whose run() frees the pointer once and zeroes it, so whichever comes second does nothing.
 * getParams hands back a non-owning view of the native params, and setParams sends a wrapper's
 * pointer down to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChangeVoiceApplyToAllReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * This class's own ownership flag, kept apart from whatever the DraftReqStruct base keeps;
    * swigSetCMemOwn updates both through its super call.
    */
   private transient boolean swigCMemOwnDerived;
   private transient ChangeVoiceApplyToAllReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * Passing the flag to the wrapper means a later Cleaner run frees the native object only if
    * this object still owns it; after swigSetCMemOwn(false) run() just zeroes its pointer.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 200871).a) {
         this.swigCMemOwnDerived = own;
         ChangeVoiceApplyToAllReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public ChangeVoiceApplyToAllReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base is built from the upcast pointer before swigCPtr is set, so the base and this
      // class each keep their own pointer.
      super(ChangeVoiceApplyToAllModuleJNI.ChangeVoiceApplyToAllReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200872).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owning wrapper gets a cleanup; without one the native request is never freed
         // from here.
         if (cMemoryOwn) {
            this.cleanupWrap = new ChangeVoiceApplyToAllReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ChangeVoiceApplyToAllModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Wraps an existing native pointer and takes ownership, so delete() or the Cleaner will free
    * it.
    */
   public ChangeVoiceApplyToAllReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 200876).a) {
      }
   }

   /**
    * Allocates a new native request and owns it.
    */
   public ChangeVoiceApplyToAllReqStruct() {
      this(ChangeVoiceApplyToAllModuleJNI.new_ChangeVoiceApplyToAllReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200879).a) {
      }
   }

   public SegmentIdParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200873);
         if (result.a) {
            return (SegmentIdParam)result.b;
         }
      }

      long paramsPtr = ChangeVoiceApplyToAllModuleJNI.ChangeVoiceApplyToAllReqStruct_params_get(this.swigCPtr, this);
      // A zero pointer becomes null; otherwise the wrapper is built with ownership false, so
      // dropping it never frees the native params.
      return paramsPtr == 0L ? null : new SegmentIdParam(paramsPtr, false);
   }

   public void setParams(SegmentIdParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 200874).a) {
         // Sends both the pointer from SegmentIdParam.getCPointer and the wrapper itself, matching
         // the pointer-then-wrapper order of the natives.
         ChangeVoiceApplyToAllModuleJNI.ChangeVoiceApplyToAllReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(params), params);
      }
   }

   /**
    * Frees an owned object through the shared wrapper, then zeroes swigCPtr; a repeat call skips
    * straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200875).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               ChangeVoiceApplyToAllReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200878);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Returns 0 for null; otherwise reads the wrapper's pointer, which run() zeroes after freeing,
    * or the field when there is no wrapper.
    */
   public static long getCPtr(ChangeVoiceApplyToAllReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         ChangeVoiceApplyToAllReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees the native request at ptr; here only run() calls it, after its nonzero and ownership
    * checks.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 200877).a) {
         ChangeVoiceApplyToAllModuleJNI.delete_ChangeVoiceApplyToAllReqStruct(ptr);
      }
   }

   /**
    * Static so it holds no reference to the outer object, which would keep it reachable and stop
    * the Cleaner from firing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 200870).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               // Clearing the flag first stops a second run() from freeing the same pointer.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ChangeVoiceApplyToAllReqStruct.deleteInner(ptr);
               }

               // Zeroed even when not owned, so getCPtr then reports 0.
               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200869).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
