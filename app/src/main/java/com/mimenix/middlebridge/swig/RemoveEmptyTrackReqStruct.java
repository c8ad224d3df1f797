/*
 * Wraps a native request struct, holding its raw pointer and whether this Java object owns that
 * memory. Owned instances register a pointer-only cleanup runnable with a Cleaner, so the native
 * struct is freed by delete() or after this object becomes unreachable. It is freed only once,
 * because the runnable zeroes its pointer after freeing. The params field lives on the native side
 * and is read and written by pointer. Each method first offers the call to a patch hook and skips
 * its own body when the hook reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveEmptyTrackReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * Ownership of the derived part, kept separate from the superclass's flag; swigSetCMemOwn
    * copies it into the cleanup wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   private transient RemoveEmptyTrackReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public RemoveEmptyTrackReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // Java runs the superclass constructor first, so the base wrapper gets the pointer as
      // converted by the upcast call before this class stores the raw one.
      super(RemoveEmptyTrackModuleJNI.RemoveEmptyTrackReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 243900).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // The runnable holds only the pointer and flag, not this object, since a Cleaner
            // action that referred to its target would keep it reachable and never run.
            RemoveEmptyTrackModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveEmptyTrackReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243905);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Returns 0 for null; otherwise the wrapper's pointer wins, so an owned struct already freed by
    * the wrapper reports 0 rather than a stale address.
    */
   public static long getCPtr(RemoveEmptyTrackReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         RemoveEmptyTrackReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         if (cleanupWrap != null) {
            cPtr = cleanupWrap.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 243899).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         RemoveEmptyTrackReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
         if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   @Override
   public synchronized void delete() {
      // run() clears the wrapper's flag and pointer, so a later Cleaner run or a repeated delete()
      // frees nothing; super.delete() is still called when this pointer is already 0.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243902).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               RemoveEmptyTrackReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
               if (cleanupWrap != null) {
                  cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243904).a) {
         RemoveEmptyTrackModuleJNI.delete_RemoveEmptyTrackReqStruct(cPtr);
      }
   }

   public RemoveEmptyTrackReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 243903).a) {
         ;
      }
   }

   public RemoveEmptyTrackReqStruct() {
      this(RemoveEmptyTrackModuleJNI.new_RemoveEmptyTrackReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243906).a) {
         ;
      }
   }

   public void setParams(RemoveEmptyTrackParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 243901).a) {
         // Passes the raw field rather than getCPtr, plus the param's pointer (0 for null) and the
         // param object itself.
         RemoveEmptyTrackModuleJNI.RemoveEmptyTrackReqStruct_params_set(this.swigCPtr, this, RemoveEmptyTrackParam.getCPtr(param), param);
      }
   }

   public RemoveEmptyTrackParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243907);
         if (result.a) {
            return (RemoveEmptyTrackParam)result.b;
         }
      }

      long cPtr = RemoveEmptyTrackModuleJNI.RemoveEmptyTrackReqStruct_params_get(this.swigCPtr, this);
      // A 0 pointer maps to null; otherwise the result is wrapped without ownership.
      return cPtr == 0L ? null : new RemoveEmptyTrackParam(cPtr, false);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 243897).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243898).a) {
            // Zeroing the pointer afterward makes any later call a no-op; a non-owning wrapper
            // just forgets the pointer.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RemoveEmptyTrackReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
