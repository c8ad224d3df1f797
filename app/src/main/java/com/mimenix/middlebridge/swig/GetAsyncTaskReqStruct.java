/*
 * Wraps a native request object behind a Java handle that owns or borrows it. The ReqStruct base
 * gets an upcast pointer, while this class keeps the raw pointer. An owning handle also keeps a
 * CustomCleanupWrapper, which it hands to GetAsyncTaskModuleJNI.register. getObjPointer answers
 * through getCPointer, which reads the wrapper first, so an owning handle reports 0 once its
 * native object is freed. swigSetCMemOwn copies the ownership flag to the wrapper, and delete()
 * frees through the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAsyncTaskReqStruct extends ReqStruct {
   // Hotfix redirect; a handled dispatch skips the original method body.
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Left 0 when a hotfix redirect handles the constructor, which also leaves no wrapper.
    */
   private transient long cPointer;
   private transient GetAsyncTaskReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean memOwned;

   public GetAsyncTaskReqStruct(long cPointer, boolean memOwned) {
      super(GetAsyncTaskModuleJNI.GetAsyncTaskReqStruct_SWIGSmartPtrUpcast(cPointer), memOwned);
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(cPointer, memOwned, this, redirect, false, 214476).a)) {
         this.cPointer = cPointer;
         this.memOwned = memOwned;
         // Only owned pointers get a wrapper, so delete() never frees a pointer borrowed at
         // construction.
         if (memOwned) {
            this.cleanupWrapper = new GetAsyncTaskReqStruct.CustomCleanupWrapper(cPointer, memOwned);
            GetAsyncTaskModuleJNI.register(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(pointer, null, redirect, true, 214479).a)) {
         GetAsyncTaskModuleJNI.delete_GetAsyncTaskReqStruct(pointer);
      }
   }

   // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
   public static long getCPointer(GetAsyncTaskReqStruct struct) {
      long pointer;
      // Example: after delete() on an owning struct, the wrapper's pointer is 0, so this returns 0
      // even though the Java object still exists.
      if (struct == null) {
         pointer = 0L;
      } else {
         GetAsyncTaskReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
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
      if (redirect != null) {
         // A handled redirect returns its own pointer in result.h.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 214482);
         if (result.a) {
            return result.h;
         }
      }

      return getCPointer(this);
   }

   @Override
   public void swigSetCMemOwn(boolean memOwned) {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(memOwned, this, redirect, false, 214474).a)) {
         this.memOwned = memOwned;
         GetAsyncTaskReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         // Example: construct as owning, then pass false; the wrapper's owned becomes false, so
         // its later run() skips deleteNative and just zeroes the pointer.
         if (wrapper != null) {
            wrapper.owned = memOwned;
         }

         super.swigSetCMemOwn(memOwned);
      }
   }

   public GetAsyncTaskReqStruct() {
      // Allocates a new native object owned by this handle.
      this(GetAsyncTaskModuleJNI.new_GetAsyncTaskReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 214483).a)) {
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 214477).a)) {
         if (this.cPointer != 0L) {
            // Only an owning handle frees memory; a borrowed one just forgets its pointer.
            if (this.memOwned) {
               GetAsyncTaskReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 214472).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 214473).a) {
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
               // The flag is cleared before deleteNative so a second run() cannot free the pointer
               // twice.
               if (this.owned) {
                  this.owned = false;
                  GetAsyncTaskReqStruct.deleteNative(currentPointer);
               }

               this.pointer = 0L;
            }
         }

      }
   }
}
