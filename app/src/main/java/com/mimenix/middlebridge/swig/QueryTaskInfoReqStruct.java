/*
 * Wraps the native request struct of the task-info query; native calls read its pointer through
 * getCPtr or getObjPointer. Ownership decides cleanup. An owning instance, which the no-argument
 * constructor produces, registers a CustomCleanupWrapper with
 * QueryTaskInfoModuleJNI.registerCleaner. An adopted pointer with cMemoryOwn false is not freed by
 * this class. delete(), the cleaner and swigSetCMemOwn all act on that one wrapper, which holds
 * the ownership flag and frees the struct through destroyNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryTaskInfoReqStruct extends ReqStruct {
   /**
    * Kept separate from the base class's pointer, which is the value returned by
    * QueryTaskInfoReqStruct_SWIGSmartPtrUpcast.
    */
   private transient long nativePtr;
   private transient boolean cMemOwn;
   private transient QueryTaskInfoReqStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect quickRedirect;

   public QueryTaskInfoReqStruct(long cPtr, boolean cMemoryOwn) {
      super(QueryTaskInfoModuleJNI.QueryTaskInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      // A hotfix patch may take over this method and skip the original body.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240616).a) {
         return;
      } else {
         this.nativePtr = cPtr;
         this.cMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            QueryTaskInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new QueryTaskInfoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * For example, an owning struct after delete() has a wrapper whose nativePtr is 0, so this
    * returns 0. A non-owning struct has no wrapper and returns nativePtr, which delete() also sets
    * to 0.
    */
   public static long getCPtr(QueryTaskInfoReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         ptr = struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePtr : struct.nativePtr;
      }

      return ptr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 240617).a) {
         return;
      } else {
         if (this.nativePtr != 0L) {
            if (this.cMemOwn) {
               QueryTaskInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // run() frees the struct and zeroes the wrapper's pointer, so a later cleaner
                  // invocation finds nothing to free.
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Giving up ownership, for example passing false after handing the struct to native code,
    * clears the wrapper's flag too. The cleaner's run() then only zeroes its pointer instead of
    * freeing memory this object no longer owns.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 240615).a) {
         return;
      } else {
         this.cMemOwn = cMemoryOwn;
         QueryTaskInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static so the wrapper can free the struct without holding a reference to any proxy object.
    */
   public static void destroyNative(long ptr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 240620).a) {
         return;
      } else {
         QueryTaskInfoModuleJNI.delete_QueryTaskInfoReqStruct(ptr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 240621);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public QueryTaskInfoReqStruct() {
      // The new native struct is owned, so a cleaner is registered for it.
      this(QueryTaskInfoModuleJNI.new_QueryTaskInfoReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 240622).a) {
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long nativePtr;
      protected transient boolean ownsMemory;
      public static ChangeQuickRedirect quickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240613).a) {
            this.ownsMemory = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 240614).a) {
            if (this.nativePtr != 0L) {
               // Clearing the flag before the native delete makes any further run() skip freeing.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  QueryTaskInfoReqStruct.destroyNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }
   }
}
