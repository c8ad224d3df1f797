/*
 * Wraps a native request object behind a Java handle that either owns or borrows it. Construction
 * stores the raw pointer and gives the ReqStruct base an upcast pointer. An owning handle also
 * pairs the object with a CustomCleanupWrapper, which it passes to the module's register call.
 * delete() and the wrapper's run() both clear their flags and pointers after use, so repeating
 * either one does not reach the native delete again. swigSetCMemOwn keeps the wrapper's flag in
 * step with the handle's, and getCPointer reads the wrapper's pointer first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAsyncTaskPersistDirReqStruct extends ReqStruct {
   // Hotfix redirect; a handled dispatch skips the original method body.
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Stays 0 if a hotfix redirect handles the constructor, because the assignments in its body are
    * then skipped.
    */
   private transient long cPointer;
   private transient GetAsyncTaskPersistDirReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean memOwned;

   public GetAsyncTaskPersistDirReqStruct(long cPointer, boolean memOwned) {
      // Java runs the super call first, so the base gets the upcast pointer before the redirect
      // check; this class keeps the pointer as given.
      super(GetAsyncTaskPersistDirModuleJNI.GetAsyncTaskPersistDirReqStruct_SWIGSmartPtrUpcast(cPointer), memOwned);
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(cPointer, memOwned, this, redirect, false, 214428).a)) {
         this.cPointer = cPointer;
         this.memOwned = memOwned;
         // Only an owning handle gets a wrapper, so delete() never frees a pointer that was
         // borrowed at construction.
         if (memOwned) {
            this.cleanupWrapper = new GetAsyncTaskPersistDirReqStruct.CustomCleanupWrapper(cPointer, memOwned);
            GetAsyncTaskPersistDirModuleJNI.register(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(pointer, null, redirect, true, 214431).a)) {
         GetAsyncTaskPersistDirModuleJNI.delete_GetAsyncTaskPersistDirReqStruct(pointer);
      }
   }

   // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
   public static long getCPointer(GetAsyncTaskPersistDirReqStruct struct) {
      long pointer;
      // Example: an owning struct on pointer P yields P until delete() runs the wrapper, then 0; a
      // null struct also yields 0.
      if (struct == null) {
         pointer = 0L;
      } else {
         GetAsyncTaskPersistDirReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            pointer = wrapper.pointer;
         } else {
            pointer = struct.cPointer;
         }
      }

      return pointer;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      // A handled redirect supplies the pointer through result.h instead of getCPointer.
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 214434);
         if (result.a) {
            return result.h;
         }
      }

      return getCPointer(this);
   }

   @Override
   public void swigSetCMemOwn(boolean memOwned) {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(memOwned, this, redirect, false, 214427).a)) {
         this.memOwned = memOwned;
         // The wrapper's flag decides whether its run() frees memory; after passing false, run()
         // only zeroes the pointer and skips deleteNative.
         GetAsyncTaskPersistDirReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = memOwned;
         }

         super.swigSetCMemOwn(memOwned);
      }
   }

   public GetAsyncTaskPersistDirReqStruct() {
      // Allocates a new native object and claims ownership, so the delegated constructor registers
      // a wrapper for it.
      this(GetAsyncTaskPersistDirModuleJNI.new_GetAsyncTaskPersistDirReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 214435).a)) {
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 214429).a)) {
         // A zero pointer marks an earlier delete, so a repeat call goes straight to the base
         // delete.
         if (this.cPointer != 0L) {
            if (this.memOwned) {
               GetAsyncTaskPersistDirReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.memOwned = false;
            }

            this.cPointer = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 214425).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 214426).a) {
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
               if (this.owned) {
                  // Clearing the flag before the native delete keeps a second run() from freeing
                  // the same pointer.
                  this.owned = false;
                  GetAsyncTaskPersistDirReqStruct.deleteNative(currentPointer);
               }

               this.pointer = 0L;
            }
         }

      }
   }
}
