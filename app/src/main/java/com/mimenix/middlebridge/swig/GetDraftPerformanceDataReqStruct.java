/*
 * Java handle for the draft-performance-data request struct, with explicit and collection-driven
 * freeing of its native memory. Owned instances register a cleanup runnable, and delete() runs
 * that runnable before clearing its own state. getCPtr and getObjPointer expose the current native
 * pointer, which reads as zero once the struct has been freed. swigSetCMemOwn passes an ownership
 * change to both this object and the runnable, so delete() and the cleaner stay in agreement.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftPerformanceDataReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Pointer as given to the constructor; zeroed by delete().
    */
   private transient long nativeHandle;
   /**
    * Ownership flag mirrored in the cleanup wrapper by swigSetCMemOwn.
    */
   private transient boolean memOwned;
   /**
    * Null unless the constructor received ownership.
    */
   private transient GetDraftPerformanceDataReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetDraftPerformanceDataReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class stores the upcast pointer, while this class keeps the original one for
      // deletion and getCPtr.
      super(GetDraftPerformanceDataModuleJNI.GetDraftPerformanceDataReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215988).a) {
         this.nativeHandle = cPtr;
         this.memOwned = cMemoryOwn;
         // A cleaner is registered only when this object owns the struct.
         if (cMemoryOwn) {
            GetDraftPerformanceDataModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetDraftPerformanceDataReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Synchronized so concurrent calls free the struct at most once. The wrapper's run zeroes its
    * handle, so a later cleaner run does nothing.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 216000).a) {
         if (this.nativeHandle != 0L) {
            if (this.memOwned) {
               GetDraftPerformanceDataReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.memOwned = false;
            }

            this.nativeHandle = 0L;
         }

         super.delete();
      }
   }

   // Prefers the cleanup wrapper's handle, which is zeroed once the native object is freed.
   public static long getCPtr(GetDraftPerformanceDataReqStruct struct) {
      long ptr;
      // A null struct maps to pointer 0.
      if (struct == null) {
         ptr = 0L;
      } else {
         GetDraftPerformanceDataReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         // Owned case: after delete() or collection the wrapper's handle is 0, so this returns 0
         // rather than a stale address.
         if (wrapper != null) {
            ptr = wrapper.nativeHandle;
         } else {
            ptr = struct.nativeHandle;
         }
      }

      return ptr;
   }

   /**
    * Setting false stops both delete() and the cleaner from freeing the struct. The wrapper's flag
    * must change too, because the cleaner reads only the wrapper's flag. For example, own=false
    * followed by collection runs the wrapper, which sees memOwned false and only zeroes its
    * handle.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 215997).a) {
         this.memOwned = own;
         GetDraftPerformanceDataReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.memOwned = own;
         }

         // Keeps the base class's own ownership state in step with this object's.
         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Static so the cleanup runnable can free by handle alone.
    */
   public static void deleteNative(long handle) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(handle, null, redirect, true, 215992).a) {
         GetDraftPerformanceDataModuleJNI.delete_GetDraftPerformanceDataReqStruct(handle);
      }
   }

   @Override
   public long getObjPointer() {
      // A handled patch result supplies the pointer through its h field instead.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 215995);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public GetDraftPerformanceDataReqStruct() {
      // Allocates a new request struct and owns it.
      this(GetDraftPerformanceDataModuleJNI.new_GetDraftPerformanceDataReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 216001).a) {
      }

   }

   // Frees the native object at most once, either on delete() or when collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean memOwned;
      public transient long nativeHandle;

      public CustomCleanupWrapper(long handle, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(handle, owned, this, redirect, false, 215985).a) {
            this.memOwned = owned;
            this.nativeHandle = handle;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 215986).a) {
            long handle = this.nativeHandle;
            if (handle != 0L) {
               if (this.memOwned) {
                  // Clearing the flag first means a repeated run cannot delete the same handle
                  // twice.
                  this.memOwned = false;
                  GetDraftPerformanceDataReqStruct.deleteNative(handle);
               }

               this.nativeHandle = 0L;
            }
         }

      }
   }
}
