/*
 * Wraps a native keyframe JSON request struct and controls when it is freed. An owning instance
 * gets a CustomCleanupWrapper, registered with a Cleaner, that holds only the pointer and an
 * ownership flag. Both that cleaner and delete() free through the wrapper, so the native struct is
 * released at most once. getCPtr and getObjPointer expose the live pointer, or 0 once it is freed.
 * swigSetCMemOwn updates ownership in this object, its wrapper and the base class together. Each
 * method first gives a hotfix redirect the chance to handle the call and skips its body if it
 * does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrentTimeKeyframeJsonReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long nativePtr;
   private transient boolean swigCMemOwn;
   private transient GetCurrentTimeKeyframeJsonReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetCurrentTimeKeyframeJsonReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class stores the pointer upcast to its own type, while nativePtr keeps the
      // derived pointer for this class's native calls.
      super(GetCurrentTimeKeyframeJsonModuleJNI.GetCurrentTimeKeyframeJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215459).a) {
         this.nativePtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         CustomCleanupWrapper wrapper;
         // Only an owner registers a cleaner; a borrowed pointer is left for its owner to free.
         if (cMemoryOwn) {
            wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            GetCurrentTimeKeyframeJsonModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static long getCPtr(GetCurrentTimeKeyframeJsonReqStruct struct) {
      long pointer;
      // Null gives 0. A wrapper's ptr takes priority because run() zeroes it after freeing, so an
      // owned struct that has been deleted reports 0 rather than a freed address.
      if (struct == null) {
         pointer = 0L;
      } else {
         GetCurrentTimeKeyframeJsonReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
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
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 215464).a) {
         this.swigCMemOwn = cMemoryOwn;
         GetCurrentTimeKeyframeJsonReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         // A non-owning instance has no wrapper, so setting true only changes the flags and no
         // cleaner is added.
         if (wrapper != null) {
            wrapper.owner = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public static void destroyNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 215461).a) {
         GetCurrentTimeKeyframeJsonModuleJNI.delete_GetCurrentTimeKeyframeJsonReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215466).a) {
         // After the first delete() zeroes nativePtr, later calls skip the free and only call
         // super.delete().
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               GetCurrentTimeKeyframeJsonReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
         // A redirect that handles the call returns its own pointer value in result.h.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 215462);
         if (result.a) {
            pointer = result.h;
            return pointer;
         }
      }

      pointer = getCPtr(this);
      return pointer;
   }

   public GetCurrentTimeKeyframeJsonReqStruct() {
      // Allocates a new native struct and owns it, so the cleaner is registered.
      this(GetCurrentTimeKeyframeJsonModuleJNI.new_GetCurrentTimeKeyframeJsonReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215469).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long ptr;
      protected transient boolean owner;

      public CustomCleanupWrapper(long ptr, boolean owner) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, owner, this, redirect, false, 215457).a) {
            this.owner = owner;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 215458).a) {
            long pointer = this.ptr;
            if (pointer != 0L) {
               // owner is cleared before destroyNative, so no later run can free the same pointer
               // a second time.
               if (this.owner) {
                  this.owner = false;
                  GetCurrentTimeKeyframeJsonReqStruct.destroyNative(pointer);
               }

               this.ptr = 0L;
            }
         }
      }
   }
}
