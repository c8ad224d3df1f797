/*
 * Wraps a native request struct with a single string field, segID, read and written through
 * VideoResetCurrentAiBackgroundModuleJNI. DraftReqStruct receives the upcast pointer, while this
 * class keeps the original for its own native calls. Owning instances register a static
 * CustomCleanupWrapper with the cleaner and share it with delete(); its run() clears the ownership
 * flag and pointer, so whichever of the two runs first frees the native object and the other finds
 * nothing to do. Borrowed instances have no wrapper and never free the object from this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoResetCurrentAiBackgroundReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * Ownership flag for the derived native object; swigSetCMemOwn also forwards its value to
    * DraftReqStruct.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for borrowed instances, which makes getCPtr fall back to swigCPtr.
    */
   private transient VideoResetCurrentAiBackgroundReqStruct.CustomCleanupWrapper cleanupWrap;

   public VideoResetCurrentAiBackgroundReqStruct() {
      this(VideoResetCurrentAiBackgroundModuleJNI.new_VideoResetCurrentAiBackgroundReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 289458).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // A redirect that reports the call handled supplies the pointer from its long result h.
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289457);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public String getSegID() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289456);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Reads through swigCPtr, which equals the wrapper's copy until delete() sets both to 0.
      return VideoResetCurrentAiBackgroundModuleJNI.VideoResetCurrentAiBackgroundReqStruct_segID_get(this.swigCPtr, this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 289452).a) {
         // The pointer is zeroed whether or not this instance owned it, so repeated delete() calls
         // skip straight to super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               VideoResetCurrentAiBackgroundReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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

   public static long getCPtr(VideoResetCurrentAiBackgroundReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         VideoResetCurrentAiBackgroundReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // The wrapper's copy is preferred when present; delete() zeroes it through run(), so a
         // deleted owning instance reports 0.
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
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 289455).a) {
         // Frees unconditionally; CustomCleanupWrapper.run guards against a zero or unowned
         // pointer before calling this.
         VideoResetCurrentAiBackgroundModuleJNI.delete_VideoResetCurrentAiBackgroundReqStruct(cPtr);
      }
   }

   public void setSegID(String segId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(segId, this, redirect, false, 289454).a) {
         // A redirect that reports the call handled skips the native write, leaving segID
         // unchanged.
         VideoResetCurrentAiBackgroundModuleJNI.VideoResetCurrentAiBackgroundReqStruct_segID_set(this.swigCPtr, this, segId);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 289450).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Mirroring the flag into the wrapper matters because the cleaner consults the wrapper,
         // not this field.
         VideoResetCurrentAiBackgroundReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   public VideoResetCurrentAiBackgroundReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 289453).a) {
         ;
      }
   }

   public VideoResetCurrentAiBackgroundReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The upcast runs before the redirect check, since the superclass constructor call must come
      // first.
      super(VideoResetCurrentAiBackgroundModuleJNI.VideoResetCurrentAiBackgroundReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 289451).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Only owning instances get a cleaner; the wrapper is given the pointer, not this object,
         // so it cannot keep the instance alive.
         if (swigCMemOwnDerived) {
            VideoResetCurrentAiBackgroundReqStruct.CustomCleanupWrapper wrapper = new VideoResetCurrentAiBackgroundReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = wrapper;
            VideoResetCurrentAiBackgroundModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 289449).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before deleteInner and the pointer zeroed after, so a
                  // second run() from delete() or the cleaner does nothing.
                  this.swigCMemOwn = false;
                  VideoResetCurrentAiBackgroundReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 289448).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
