/*
 * Wraps a native request struct whose one exposed field is a SegmentIdParam, passing an upcast
 * pointer to DraftReqStruct while keeping the original pointer here. An owning instance registers
 * a static CustomCleanupWrapper that holds only the pointer and an ownership flag, so the native
 * object is freed once the Java object is unreachable; a borrowed instance gets no wrapper and
 * frees nothing. delete() and the cleaner go through the same wrapper, whose run() zeroes its
 * state, so whichever comes first frees the object and leaves the other nothing to do.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoResetBasicReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * True while this instance is responsible for freeing the native request; delete() clears it
    * after freeing.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only for owning instances; getCPtr reads the pointer from it first.
    */
   private transient VideoResetBasicReqStruct.CustomCleanupWrapper cleanupWrap;

   public VideoResetBasicReqStruct() {
      this(VideoResetBasicModuleJNI.new_VideoResetBasicReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 289433).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When a redirect reports the call handled (flag a), its long result h is returned in place
      // of the pointer.
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289432);
         if (result.a) {
            return result.h;
         }
      }

      // Returns the non-upcast pointer, not the one given to DraftReqStruct.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 289429).a) {
         if (this.swigCPtr != 0L) {
            // An owning instance frees through the shared wrapper, so the cleaner later sees a
            // zero pointer and does nothing; a borrowed pointer is just forgotten.
            if (this.swigCMemOwnDerived) {
               VideoResetBasicReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs on every delete() call, even when this class had nothing left to free.
         super.delete();
      }
   }

   public SegmentIdParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289427);
         if (result.a) {
            return (SegmentIdParam)result.b;
         }
      }

      long paramsPtr = VideoResetBasicModuleJNI.VideoResetBasicReqStruct_params_get(this.swigCPtr, this);
      // A 0 address yields null; otherwise the SegmentIdParam is made with ownership false, so it
      // never frees the member.
      return paramsPtr == 0L ? null : new SegmentIdParam(paramsPtr, false);
   }

   public static long getCPtr(VideoResetBasicReqStruct struct) {
      long ptr;
      // null gives 0, and after delete() both the wrapper's copy and the field are 0, so a deleted
      // instance also gives 0.
      if (struct == null) {
         ptr = 0L;
      } else {
         VideoResetBasicReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 289431).a) {
         VideoResetBasicModuleJNI.delete_VideoResetBasicReqStruct(cPtr);
      }
   }

   public void setParams(SegmentIdParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 289428).a) {
         VideoResetBasicModuleJNI.VideoResetBasicReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(params), params);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 289425).a) {
         // The wrapper's flag is updated too, so clearing ownership stops both delete() and the
         // cleaner from freeing the native object.
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         VideoResetBasicReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   public VideoResetBasicReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 289430).a) {
         ;
      }
   }

   public VideoResetBasicReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // DraftReqStruct receives the upcast address from
      // VideoResetBasicReqStruct_SWIGSmartPtrUpcast; this class keeps swigCPtr unchanged.
      super(VideoResetBasicModuleJNI.VideoResetBasicReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 289426).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            VideoResetBasicReqStruct.CustomCleanupWrapper wrapper = new VideoResetBasicReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = wrapper;
            VideoResetBasicModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Static, so it holds no reference to its outer instance; a cleanup action that reached the
    * owner would keep it reachable and never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 289424).a) {
            if (this.swigCPtr != 0L) {
               // Clearing the flag before deleteInner and zeroing the pointer after make any
               // second run() a no-op.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  VideoResetBasicReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 289423).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
