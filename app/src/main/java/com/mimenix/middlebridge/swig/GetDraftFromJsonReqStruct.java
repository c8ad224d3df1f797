/*
 * Wraps the native request object for the JSON draft call and exposes its pointer through getCPtr
 * and getObjPointer. When constructed as owner, it registers a CustomCleanupWrapper with a
 * Cleaner. The native object is then freed by whichever of delete() or the Cleaner runs first, and
 * the wrapper's zeroed pointer turns the other call into a no-op. swigSetCMemOwn keeps the
 * wrapper's ownership flag in step with this object's flag. All methods first give the hotfix
 * proxy a chance to take over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftFromJsonReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean swigCMemOwn;
   private transient long nativePtr;
   private transient GetDraftFromJsonReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetDraftFromJsonReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is handed the upcast pointer; the raw cPtr is kept for this class's native
      // calls.
      super(GetDraftFromJsonModuleJNI.GetDraftFromJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null
         || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 215909).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.nativePtr = cPtr;
         // Only an owner registers cleanup; with cMemoryOwn false the wrapper stays null.
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetDraftFromJsonReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetDraftFromJsonModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Null gives 0. With a wrapper present, its cPtr is used, so after cleanup an owned object
    * reports 0 rather than a freed address.
    */
   public static long getCPtr(GetDraftFromJsonReqStruct obj) {
      if (obj == null) {
         return 0L;
      } else {
         return obj.cleanupWrapper != null ? obj.cleanupWrapper.cPtr : obj.nativePtr;
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      // Setting false here also clears the wrapper's flag, so a later Cleaner run zeroes its
      // pointer without deleting the native object.
      if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 215908).a) {
         this.swigCMemOwn = cMemoryOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.memOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215911).a) {
         // Guards against a second delete: nativePtr is already 0 then.
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  // Frees the native object through the shared wrapper so the Cleaner cannot free
                  // it again.
                  this.cleanupWrapper.run();
               }
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteNative(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 215914).a) {
         GetDraftFromJsonModuleJNI.delete_GetDraftFromJsonReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      if (quickRedirect != null) {
         // A patch may return the pointer directly in result.h.
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 215915);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public GetDraftFromJsonReqStruct() {
      // Allocates a new native request that this object owns.
      this(GetDraftFromJsonModuleJNI.new_GetDraftFromJsonReqStruct(), true);
      // hotfix hook only; nothing else to do here
      if (quickRedirect == null
         || !PatchProxy.a(this, quickRedirect, false, 215916).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean memOwn;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         if (quickRedirect == null
            || !PatchProxy.a(cPtr, memOwn, this, quickRedirect, false, 215906).a) {
            this.memOwn = memOwn;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215907).a) {
            // Ownership is cleared before the native delete, and the pointer is zeroed afterwards
            // in every case, so repeat calls free nothing.
            if (this.cPtr != 0L) {
               if (this.memOwn) {
                  this.memOwn = false;
                  GetDraftFromJsonReqStruct.deleteNative(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
