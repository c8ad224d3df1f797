/*
 * Wraps a native request object as a Java ReqStruct by holding its raw pointer as a long, together
 * with a flag for whether Java owns that memory. The constructor passes the upcast pointer to the
 * superclass and keeps the unconverted one. When it owns the memory, it builds a
 * CustomCleanupWrapper and registers it through ReleaseClipflowTaskModuleJNI.registerCleaner. Both
 * delete() and the wrapper end in deleteNative. The wrapper's owned flag and zeroed pointer stop
 * the native delete from running twice. Every method first checks patchRedirect, and a patch
 * result can skip the method's body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReleaseClipflowTaskReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Pointer to this class's own native object, before the upcast given to the superclass;
    * delete() zeroes it.
    */
   private transient long swigPointer;
   private transient boolean ownsCMemory;
   /**
    * Non-null only when the instance was built owning its native memory; run() reads the pointer
    * and owned flag it holds.
    */
   private transient ReleaseClipflowTaskReqStruct.CustomCleanupWrapper cleanupWrapper;

   public ReleaseClipflowTaskReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the pointer converted by the native upcast, while swigPointer below
      // keeps the original cPtr.
      super(ReleaseClipflowTaskModuleJNI.ReleaseClipflowTaskReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      // The body runs only when patchRedirect is null or the patch result's flag is false;
      // otherwise these fields keep their defaults of 0, false and null.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242583).a) {
         this.swigPointer = cPtr;
         this.ownsCMemory = cMemoryOwn;
         // A borrowed pointer (cMemoryOwn false) gets no wrapper, so nothing in this class deletes
         // native memory it does not own.
         if (cMemoryOwn) {
            this.cleanupWrapper = new ReleaseClipflowTaskReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ReleaseClipflowTaskModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 242585).a) {
         if (this.swigPointer != 0L) {
            if (this.ownsCMemory) {
               if (this.cleanupWrapper != null) {
                  // run() clears the wrapper's owned flag and zeroes its pointer, so a later
                  // cleaner run finds nothing to delete.
                  this.cleanupWrapper.run();
               }

               this.ownsCMemory = false;
            }

            this.swigPointer = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(ReleaseClipflowTaskReqStruct obj) {
      if (obj == null) {
         return 0L;
      } else {
         // Prefers the wrapper's pointer when a wrapper exists; after the wrapper has run, that
         // pointer is 0, so a deleted owning instance reports 0.
         return obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.swigPointer;
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 242582).a) {
         // Keeps the wrapper's flag in step, so passing false stops run() from freeing the native
         // object; a non-owning instance has no wrapper to update.
         this.ownsCMemory = cMemoryOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public static void deleteNative(long token) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(token, null, redirect, true, 242588).a) {
         ReleaseClipflowTaskModuleJNI.delete_ReleaseClipflowTaskReqStruct(token);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 242591);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public ReleaseClipflowTaskReqStruct() {
      // Allocates a fresh native object and takes ownership, so a cleanup wrapper is always
      // registered for it.
      this(ReleaseClipflowTaskModuleJNI.new_ReleaseClipflowTaskReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 242592);
      }
   }

   /**
    * A static class, so it holds only the pointer and flag and no reference to the outer object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242580).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 242581).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  // The flag is cleared before the native delete, so a second run() skips the
                  // delete.
                  this.owned = false;
                  ReleaseClipflowTaskReqStruct.deleteNative(this.pointer);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
