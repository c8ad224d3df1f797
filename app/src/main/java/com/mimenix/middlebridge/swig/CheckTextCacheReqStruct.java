/*
 * Wraps one native request struct carrying the text-cache check fields and decides who frees its
 * memory. Construction stores the raw pointer, hands an upcast pointer to ReqStruct, and for owned
 * pointers registers a CustomCleanupWrapper through CheckTextCacheModuleJNI.registerCleaner.
 * Through that registration, the wrapper runs after the struct becomes unreachable. delete() calls
 * the same wrapper directly, so explicit and automatic release share one pointer and ownership
 * flag. Most methods defer first to quickRedirect and skip their body when the redirect reports
 * the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckTextCacheReqStruct extends ReqStruct {
   /**
    * Holds the original pointer, not the upcast form the base class keeps; delete() sets it to 0.
    */
   private transient long nativePtr;
   private transient boolean cMemOwn;
   /**
    * Non-null only for owning instances; getCPointer then takes the pointer from here.
    */
   private transient CheckTextCacheReqStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect quickRedirect;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         // A handling redirect supplies the long returned in place of getCPointer.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 201133);
         if (result.a) {
            return result.h;
         }
      }

      return getCPointer(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 201139).a) {
         // Once zeroed, later delete() calls only forward to super.delete().
         if (this.nativePtr != 0L) {
            if (this.cMemOwn) {
               CheckTextCacheReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // Frees through the same object the Cleaner holds; its zeroed pointer makes the
                  // Cleaner's later run do nothing.
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPointer(CheckTextCacheReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         CheckTextCacheReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            // The wrapper's pointer drops to 0 when it runs, so an owned struct at address P
            // reports P before delete() and 0 after.
            pointer = wrapper.pointer;
         } else {
            pointer = struct.nativePtr;
         }
      }

      return pointer;
   }

   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 201130).a) {
         CheckTextCacheModuleJNI.delete_CheckTextCacheReqStruct(ptr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 201136).a) {
         this.cMemOwn = own;
         CheckTextCacheReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // Without this, the Cleaner would still free memory whose ownership was given away;
            // with own false, a run just clears the pointer.
            wrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public CheckTextCacheReqStruct(long ptr, boolean own) {
      // The upcast conversion happens before ownership is recorded, and only its result goes to
      // the base class.
      super(CheckTextCacheModuleJNI.CheckTextCacheReqStruct_SWIGSmartPtrUpcast(ptr), own);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 201127).a) {
         this.nativePtr = ptr;
         this.cMemOwn = own;
         if (own) {
            this.cleanupWrapper = new CheckTextCacheReqStruct.CustomCleanupWrapper(ptr, own);
            // Passing the static nested wrapper rather than this keeps the struct collectable, so
            // the Cleaner can fire.
            CheckTextCacheModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public CheckTextCacheReqStruct() {
      // Allocates a new native request struct and owns it.
      this(CheckTextCacheModuleJNI.new_CheckTextCacheReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201141).a) {
      }
   }

   /**
    * Static nested, so it holds no hidden reference to the struct that would keep the Cleaner from
    * ever running.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long pointer;
      public static ChangeQuickRedirect quickRedirect;

      // Frees the native object at most once, and only while it is owned.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 201126).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  CheckTextCacheReqStruct.deleteNative(this.pointer);
               }

               // Cleared even when not owned, so repeat runs are no-ops.
               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean own) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 201125).a) {
            this.owned = own;
            this.pointer = ptr;
         }
      }
   }
}
