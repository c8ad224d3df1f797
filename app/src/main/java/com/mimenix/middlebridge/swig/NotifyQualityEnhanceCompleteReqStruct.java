/*
 * Keeps a native quality-enhance-complete request struct behind a raw pointer and decides who
 * frees it. The owning constructor builds a CustomCleanupWrapper and registers it with
 * NotifyQualityEnhanceCompleteModuleJNI.registerCleaner. delete() runs that wrapper early, and
 * swigSetCMemOwn copies the ownership flag into it. Because the wrapper zeroes its pointer after
 * running, the native delete happens at most once through it. Each method body is skipped when
 * quickRedirect is set and the PatchProxy result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifyQualityEnhanceCompleteReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Unwrapped pointer. getCPtr falls back to it only when cleanupWrapper is null.
    */
   private transient long nativePtr;
   private transient boolean memOwn;
   /**
    * Non-null only when constructed as owner. As a static nested class it cannot reach this
    * object, so the Cleaner can still fire.
    */
   private transient NotifyQualityEnhanceCompleteReqStruct.CustomCleanupWrapper cleanupWrapper;

   public NotifyQualityEnhanceCompleteReqStruct(long cPtr, boolean cMemoryOwn) {
      // super is built from the upcast result, not from cPtr.
      super(NotifyQualityEnhanceCompleteModuleJNI.NotifyQualityEnhanceCompleteReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, redirect, false, 237068).a) {
         this.nativePtr = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            NotifyQualityEnhanceCompleteReqStruct.CustomCleanupWrapper wrapper = new NotifyQualityEnhanceCompleteReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            NotifyQualityEnhanceCompleteModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 237079).a) {
         // Once the pointer is 0, later calls do no native work, yet super.delete() still runs
         // each time.
         if (this.nativePtr != 0L) {
            if (this.memOwn) {
               NotifyQualityEnhanceCompleteReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // Frees the struct if still owned and zeroes the wrapper's pointer, so the
                  // Cleaner's later run is a no-op.
                  wrapper.run();
               }

               // With memOwn set but no wrapper, this method frees nothing natively.
               this.memOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Prefers the wrapper's pointer, which becomes 0 after cleanup. For example, after delete() on
    * an owned instance built at 0x20, this returns 0 rather than 0x20. A null struct gives 0.
    */
   public static long getCPtr(NotifyQualityEnhanceCompleteReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         NotifyQualityEnhanceCompleteReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = struct.nativePtr;
         }
      }

      return ptr;
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{new Boolean(cMemoryOwn)}, this, redirect, false, 237077).a) {
         // Setting false on an owned instance stops both delete() and the Cleaner from freeing the
         // memory. Setting true on an unowned one creates no wrapper, so no Cleaner is registered.
         this.memOwn = cMemoryOwn;
         NotifyQualityEnhanceCompleteReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static so the cleanup wrapper can call it holding only the pointer.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, redirect, true, 237070).a) {
         NotifyQualityEnhanceCompleteModuleJNI.delete_NotifyQualityEnhanceCompleteReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 237074);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public NotifyQualityEnhanceCompleteReqStruct() {
      // Creates a new native struct and passes true, so this instance owns it and gets a
      // registered cleaner.
      this(NotifyQualityEnhanceCompleteModuleJNI.new_NotifyQualityEnhanceCompleteReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(new Object[0], this, redirect, false, 237080);
      }

   }

   /**
    * Shared cleanup action for delete() and the Cleaner, holding just the pointer and the owned
    * flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(new Object[]{new Long(pointer), new Boolean(owned)}, this, redirect, false, 237066).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 237067).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  // Clearing the flag first means a repeated run() cannot delete the pointer
                  // twice.
                  this.owned = false;
                  NotifyQualityEnhanceCompleteReqStruct.deleteNative(this.pointer);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
