/*
 * Wraps a native time-image request struct and manages its lifetime. The constructor stores the
 * raw pointer and ownership flag and, when it owns the memory, registers a CustomCleanupWrapper
 * with the module's cleaner; delete() runs that wrapper early. getCPointer and getObjPointer
 * expose the live pointer by reading the wrapper's copy, so freed memory reads as 0.
 * swigSetCMemOwn keeps the ownership flags here, in the wrapper and in the base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoTimeImageReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long cPointer;
   private transient boolean cMemOwn;
   private transient GetVideoTimeImageReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetVideoTimeImageReqStruct(long cPtr, boolean memOwn) {
      super(GetVideoTimeImageModuleJNI.GetVideoTimeImageReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      // If the proxy takes over this body, the fields stay 0, false and null and no cleaner is
      // registered.
      if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 221220).a) {
         this.cPointer = cPtr;
         this.cMemOwn = memOwn;
         if (memOwn) {
            // The wrapper is a static nested class, so the cleaner holding it does not keep this
            // object alive.
            this.cleanupWrapper = new GetVideoTimeImageReqStruct.CustomCleanupWrapper(cPtr, memOwn);
            GetVideoTimeImageModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 221231).a) {
         // A repeated delete() finds cPointer already 0 and goes straight to the base class
         // delete.
         if (this.cPointer != 0L) {
            if (this.cMemOwn) {
               GetVideoTimeImageReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.cPointer = 0L;
         }

         super.delete();
      }
   }

   // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
   public static long getCPointer(GetVideoTimeImageReqStruct struct) {
      long pointer;
      if (struct == null) {
         // A null struct maps to 0 for native calls.
         pointer = 0L;
      } else {
         GetVideoTimeImageReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            pointer = wrapper.cPointer;
         } else {
            // Without ownership there is no wrapper, so the pointer given to the constructor is
            // returned until delete() zeroes it.
            pointer = struct.cPointer;
         }
      }

      return pointer;
   }

   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(memOwn, this, redirect, false, 221230).a) {
         this.cMemOwn = memOwn;
         GetVideoTimeImageReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // Clearing the wrapper's flag means the cleaner will only zero its pointer and will
            // not free the native struct; a non-owning struct has no wrapper, so only the flags
            // change.
            wrapper.cMemOwn = memOwn;
         }

         super.swigSetCMemOwn(memOwn);
      }
   }

   public static void releaseCPointer(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 221225).a) {
         GetVideoTimeImageModuleJNI.delete_GetVideoTimeImageReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 221226);
         if (result.a) {
            return result.h;
         }
      }

      // For example, after delete() on an owning request the wrapper's pointer is 0, so this
      // returns 0.
      return getCPointer(this);
   }

   public GetVideoTimeImageReqStruct() {
      this(GetVideoTimeImageModuleJNI.new_GetVideoTimeImageReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 221234);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean cMemOwn;
      public transient long cPointer;

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 221218).a) {
            this.cMemOwn = memOwn;
            this.cPointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 221219).a) {
            if (this.cPointer != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  GetVideoTimeImageReqStruct.releaseCPointer(this.cPointer);
               }

               this.cPointer = 0L;
            }
         }
      }
   }
}
