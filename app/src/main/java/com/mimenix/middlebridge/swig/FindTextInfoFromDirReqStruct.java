/*
 * Wraps a native request for the find-text-info-from-dir call and controls when that native object
 * is freed. If it owns the object, it creates a CustomCleanupWrapper with the pointer and
 * ownership flag and registers it with the module's cleaner. delete() and the cleaner both free
 * through that wrapper's run(). run() zeroes the pointer after freeing, so whichever path comes
 * second does nothing. getCPtr and getObjPointer read the pointer from the wrapper when there is
 * one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FindTextInfoFromDirReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw native address, kept apart from the upcast one held by the base class; zero once deleted.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Non-null only when this instance owns the native object; the cleaner holds the same instance.
    */
   private transient FindTextInfoFromDirReqStruct.CustomCleanupWrapper cleanupWrapper;

   public FindTextInfoFromDirReqStruct() {
      // New native request, owned by this object.
      this(FindTextInfoFromDirModuleJNI.new_FindTextInfoFromDirReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212192).a) {
      }
   }

   /**
    * Null gives 0. An owning instance reads the wrapper's pointer, so after delete() it reports 0;
    * a non-owning one returns the stored pointer.
    */
   public static long getCPtr(FindTextInfoFromDirReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         FindTextInfoFromDirReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      // If a patch redirect is installed and PatchProxy.a reports the call handled, the method
      // returns without its own body; each method here starts with this check.
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 212189).a) {
         return;
      }

      FindTextInfoFromDirModuleJNI.delete_FindTextInfoFromDirReqStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212187).a) {
         return;
      }

      // Zero pointer means already deleted, so nothing is freed twice.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            FindTextInfoFromDirReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Freeing via the wrapper zeroes its state too, which keeps the cleaner from
               // deleting the same address again.
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 212184).a) {
         return;
      }

      // Keeps the wrapper's flag in step so the cleaner skips the free once ownership is handed
      // away, for example after own=false. Without a wrapper only this flag and the base class are
      // updated.
      this.swigCMemOwn = own;
      FindTextInfoFromDirReqStruct.CustomCleanupWrapper cleanup_wrapper = this.cleanupWrapper;
      if (cleanup_wrapper != null) {
         cleanup_wrapper.swigCMemOwn = own;
      }

      super.swigSetCMemOwn(own);
   }

   public FindTextInfoFromDirReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is built from the upcast pointer; this class stores cPtr unchanged.
      super(FindTextInfoFromDirModuleJNI.FindTextInfoFromDirReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 212185).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         FindTextInfoFromDirReqStruct.CustomCleanupWrapper cleanup_wrapper = new FindTextInfoFromDirReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = cleanup_wrapper;
         // The cleaner's run frees the native request once this object is unreachable.
         FindTextInfoFromDirModuleJNI.registerCleaner(this, cleanup_wrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212191);
         if (result.a) {
            return result.h;
         }
      }

      // Resolved through getCPtr, which yields 0 for a deleted owning instance.
      return getCPtr(this);
   }

   /**
    * A static class with no outer reference, so registering it does not keep the owner alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(ptr, memoryOwn, this, redirect, false, 212182).a) {
            return;
         }

         this.swigCMemOwn = memoryOwn;
         this.swigCPtr = ptr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 212183).a) {
            return;
         }

         long ptr;
         // The flag drops before the native delete and the pointer is zeroed after, so repeat
         // calls are no-ops.
         if ((ptr = this.swigCPtr) != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               FindTextInfoFromDirReqStruct.deleteNative(ptr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
