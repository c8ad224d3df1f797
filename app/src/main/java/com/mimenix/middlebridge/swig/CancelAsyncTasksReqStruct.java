/*
 * Wraps a native request object that is reached through its address, and frees that object through
 * a single cleanup path. The constructors take a native address, either new from
 * CancelAsyncTasksModuleJNI or supplied by the caller, and pass its upcast form to ReqStruct. When
 * the wrapper owns the memory, they register a CustomCleanupWrapper with the module's cleaner.
 * delete() and the cleaner both end in CustomCleanupWrapper.run, which clears its ownership flag
 * before freeing, so a later run frees nothing. Every method first checks the static redirector
 * and returns early when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelAsyncTasksReqStruct extends ReqStruct {
   /**
    * Static hook consulted at the top of each method; when set and PatchProxy.a returns a result
    * whose a flag is true, the method returns before its own body.
    */
   public static ChangeQuickRedirect redirector;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Holds the address and ownership flag that are actually freed; stays null when the object was
    * built without ownership, and then nothing is registered for cleanup.
    */
   private transient CancelAsyncTasksReqStruct.CustomCleanupWrapper cleanupWrapper;

   public CancelAsyncTasksReqStruct() {
      // A newly created native object is marked as owned, so this wrapper is responsible for
      // freeing it.
      this(CancelAsyncTasksModuleJNI.new_CancelAsyncTasksReqStruct(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 199283);
         if (result.a) {
            return;
         }
      }

   }

   public CancelAsyncTasksReqStruct(long cPtr, boolean cMemoryOwn) {
      // ReqStruct receives the address returned by the upcast call, while this class keeps cPtr
      // itself for its own deletion.
      super(CancelAsyncTasksModuleJNI.CancelAsyncTasksReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 199276).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Only owned addresses get a cleanup action; a borrowed address is never freed from this
      // class.
      if (cMemoryOwn) {
         this.cleanupWrapper = new CancelAsyncTasksReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         // CustomCleanupWrapper is a static nested class holding only the address and flag, so the
         // cleanup action keeps no reference to this object that would stop the cleaner from
         // firing.
         CancelAsyncTasksModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 199282);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Returns 0 for null. Otherwise it prefers the wrapper's address, which run() zeroes after
    * freeing, so an owned object that has been deleted or cleaned reports 0 rather than a freed
    * address.
    */
   public static long getCPtr(CancelAsyncTasksReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CancelAsyncTasksReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 199279).a) {
            return;
         }
      }

      CancelAsyncTasksModuleJNI.delete_CancelAsyncTasksReqStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 199277).a) {
         return;
      }

      // A zero address means the object was already deleted, so repeated delete() calls only reach
      // super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            CancelAsyncTasksReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }

            // Ownership is cleared even when there is no wrapper, so this object's own state
            // records the release.
            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 199275).a) {
         return;
      }

      // run() checks the wrapper's flag, not this one, so the value is mirrored there; with
      // own=false a later cleanup leaves the native object alone, and an object built without
      // ownership has no wrapper to update.
      this.swigCMemOwn = own;
      CancelAsyncTasksReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.swigCMemOwn = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * Cleanup action run by delete() or by the cleaner once the struct is unreachable; its two
    * fields are the only state it needs.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null && PatchProxy.a(this, redirect, false, 199274).a) {
            return;
         }

         long ptr = this.swigCPtr;
         if (ptr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before the native delete, so a second run, for example
               // delete() followed by the cleaner, skips the free.
               this.swigCMemOwn = false;
               CancelAsyncTasksReqStruct.deleteNative(ptr);
            }

            // getCPtr reads this zeroed address afterwards, so it returns 0 once the object is
            // freed.
            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 199273).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
