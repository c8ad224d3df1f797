/*
 * Wraps a native make-segment-group request as a DraftReqStruct, with its own native pointer,
 * ownership flag and a Cleaner-registered CustomCleanupWrapper. Construction either allocates a
 * new owned native request or wraps a given pointer, and getParams and setParams read and write
 * the request's SegmentsGroupParam through the JNI layer. The native memory is freed by an
 * explicit delete or by the Cleaner, both through the wrapper's run. swigSetCMemOwn keeps this
 * class's flag and the wrapper's flag in step, so a request whose ownership was released is not
 * freed here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MakeSegmentGroupReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient MakeSegmentGroupReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public MakeSegmentGroupReqStruct(long cPtr, boolean cMemoryOwn) {
      // DraftReqStruct gets the upcast pointer, while cPtr itself is kept below for this class's
      // native calls.
      super(MakeSegmentGroupModuleJNI.MakeSegmentGroupReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229620).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if(cMemoryOwn) {
         MakeSegmentGroupReqStruct.CustomCleanupWrapper wrapper = new MakeSegmentGroupReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         MakeSegmentGroupModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   public MakeSegmentGroupReqStruct(long cPtr) {
      // A bare pointer is taken as owned, so a Cleaner is registered for it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, this, redirect, false, 229622).a) {
            return;
         }
      }

   }

   public static long getCPtr(MakeSegmentGroupReqStruct struct) {
      long cPtr;
      if(struct == null) {
         cPtr = 0L;
      } else {
         MakeSegmentGroupReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            // Reading through the wrapper makes this return 0 once the native request has been
            // cleaned up, even though swigCPtr is unchanged. Example: for owned pointer P, getCPtr
            // gives P, and after the Cleaner runs it gives 0.
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, null, redirect, true, 229623).a) {
            return;
         }
      }

      MakeSegmentGroupModuleJNI.delete_MakeSegmentGroupReqStruct(cPtr);
   }

   /**
    * Synchronized so concurrent calls cannot both see an owned, nonzero pointer. The wrapper runs
    * before swigCMemOwnDerived is cleared; run clears its own flag and zeroes its pointer, so a
    * later Cleaner call does nothing. super.delete is called on every call that gets past the
    * redirect check, so the DraftReqStruct delete logic runs as well.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 229621).a) {
            return;
         }
      }

      long cPtr = this.swigCPtr;
      if(cPtr != 0L) {
         // If ownership was given up through swigSetCMemOwn(false), only the pointer is zeroed.
         if(this.swigCMemOwnDerived) {
            MakeSegmentGroupReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if(wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Returns getCPtr(this) rather than swigCPtr, so the result drops to 0 after cleanup.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 229625);
         if(result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public MakeSegmentGroupReqStruct() {
      // Allocates a new native request that this wrapper owns; the redirect check below runs only
      // after construction has finished.
      this(MakeSegmentGroupModuleJNI.new_MakeSegmentGroupReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 229626).a) {
            return;
         }
      }

   }

   public void setParams(SegmentsGroupParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(params, this, redirect, false, 229624).a) {
            return;
         }
      }

      // The native side receives the param's raw pointer together with the object itself.
      MakeSegmentGroupModuleJNI.MakeSegmentGroupReqStruct_params_set(this.swigCPtr, this, SegmentsGroupParam.getCPtr(params), params);
   }

   public SegmentsGroupParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 229627);
         if(result.a) {
            return (SegmentsGroupParam)result.b;
         }
      }

      // A 0 pointer maps to null; otherwise the result is a SegmentsGroupParam created with
      // ownership false.
      long paramsPtr = MakeSegmentGroupModuleJNI.MakeSegmentGroupReqStruct_params_get(this.swigCPtr, this);
      SegmentsGroupParam params;
      if(paramsPtr == 0L) {
         params = null;
      } else {
         params = new SegmentsGroupParam(paramsPtr, false);
      }

      return params;
   }

   /**
    * Updating the wrapper's flag decides whether the Cleaner or delete frees the native request.
    * Example: after swigSetCMemOwn(false), a later run only zeroes the pointer and skips
    * deleteInner. If the object was built without ownership there is no wrapper, so passing true
    * changes only the flags and adds no Cleaner.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cMemoryOwn, this, redirect, false, 229619).a) {
            return;
         }
      }

      this.swigCMemOwnDerived = cMemoryOwn;
      MakeSegmentGroupReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if(wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * Holds just the pointer and flag, never the owning struct, so the Cleaner can still fire;
    * getCPtr reads its pointer and swigSetCMemOwn writes its flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            if(PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229617).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            if(PatchProxy.a(this, redirect, false, 229618).a) {
               return;
            }
         }

         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            if(this.swigCMemOwn) {
               // Clearing the flag before deleteInner ensures a single native delete for each
               // pointer.
               this.swigCMemOwn = false;
               MakeSegmentGroupReqStruct.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
