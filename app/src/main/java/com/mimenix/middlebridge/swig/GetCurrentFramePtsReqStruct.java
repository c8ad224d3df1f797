/*
 * Wraps a native frame-PTS request struct behind a raw pointer and decides who frees it. An owning
 * instance registers a CustomCleanupWrapper with a Cleaner. That wrapper holds only the pointer
 * and an ownership flag, so the native struct is freed either by an explicit delete() or after
 * this object is collected, and run() makes sure the free happens at most once. getCPtr and
 * getObjPointer hand the current pointer to callers. swigSetCMemOwn keeps the ownership flag in
 * step across this object, its wrapper and the base class. Each method first asks a hotfix
 * redirect and skips its body when the redirect handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrentFramePtsReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long nativePtr;
   private transient boolean swigCMemOwn;
   private transient GetCurrentFramePtsReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetCurrentFramePtsReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer upcast to its own type, while nativePtr keeps the derived
      // pointer that this class's native calls need.
      super(GetCurrentFramePtsModuleJNI.GetCurrentFramePtsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215408).a) {
         this.nativePtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         CustomCleanupWrapper wrapper;
         // Only an owning instance gets a cleaner; a borrowed pointer is never freed from this
         // class.
         if (cMemoryOwn) {
            wrapper = new GetCurrentFramePtsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            GetCurrentFramePtsModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static long getCPtr(GetCurrentFramePtsReqStruct struct) {
      long pointer;
      // Null yields 0. When a wrapper exists its ptr wins, because run() zeroes it after freeing,
      // so a deleted owned struct returns 0 here rather than a freed address.
      if (struct == null) {
         pointer = 0L;
      } else {
         GetCurrentFramePtsReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            pointer = wrapper.ptr;
         } else {
            pointer = struct.nativePtr;
         }
      }

      return pointer;
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 215407).a) {
         this.swigCMemOwn = cMemoryOwn;
         GetCurrentFramePtsReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         // An instance built as non-owner has no wrapper, so passing true here only updates the
         // flags and registers no cleaner.
         if (wrapper != null) {
            wrapper.owner = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public static void destroyNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 215411).a) {
         GetCurrentFramePtsModuleJNI.delete_GetCurrentFramePtsReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215409).a) {
         // A second delete() finds nativePtr already 0, skips the free and only reaches
         // super.delete().
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               GetCurrentFramePtsReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      long pointer;
      if (redirect != null) {
         // A redirect that handles the call supplies the pointer itself through result.h.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 215413);
         if (result.a) {
            pointer = result.h;
            return pointer;
         }
      }

      pointer = getCPtr(this);
      return pointer;
   }

   public GetCurrentFramePtsReqStruct() {
      // Allocates a fresh native struct and takes ownership, so the cleaner is registered.
      this(GetCurrentFramePtsModuleJNI.new_GetCurrentFramePtsReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215414).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long ptr;
      protected transient boolean owner;

      public CustomCleanupWrapper(long ptr, boolean owner) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, owner, this, redirect, false, 215405).a) {
            this.owner = owner;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 215406).a) {
            long pointer = this.ptr;
            if (pointer != 0L) {
               // owner is cleared before destroyNative, so a later run, from delete() or the
               // cleaner, cannot free the same pointer twice.
               if (this.owner) {
                  this.owner = false;
                  GetCurrentFramePtsReqStruct.destroyNative(pointer);
               }

               this.ptr = 0L;
            }
         }
      }
   }
}
