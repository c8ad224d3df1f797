/*
 * Wraps a natively allocated GetAvFileInfo request object so Java code can own it, pass it to
 * native calls and free it. The constructor keeps the raw pointer and hands an upcast pointer to
 * ReqStruct. For an owned pointer it also registers a CustomCleanupWrapper, which frees the native
 * memory on delete() or when the cleaner fires, whichever comes first. getCPtr and getObjPointer
 * expose the pointer for native calls, and swigSetCMemOwn keeps ownership consistent across the
 * object, its wrapper and the base class. Each method first lets quickRedirect take over through
 * PatchProxy and skips its body when the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAvFileInfoReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long nativePointer;
   private transient boolean memOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   public GetAvFileInfoReqStruct(long nativePointer, boolean memOwn) {
      // The base class receives the pointer converted by
      // GetAvFileInfoReqStruct_SWIGSmartPtrUpcast, while this class keeps the unconverted one for
      // its own use. Both get the same ownership flag.
      super(GetAvFileInfoModuleJNI.GetAvFileInfoReqStruct_SWIGSmartPtrUpcast(nativePointer), memOwn);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, memOwn, this, changeQuickRedirect, false, 214728).a) {
         this.nativePointer = nativePointer;
         this.memOwn = memOwn;
         // Only an owned pointer gets a cleanup wrapper. A borrowed pointer (memOwn false) is
         // never freed from Java, and getCPtr then falls back to the nativePointer field.
         if (memOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, memOwn);
            GetAvFileInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public GetAvFileInfoReqStruct() {
      // Allocates a fresh native object and claims ownership with true, so delete() or the
      // registered cleanup will free it.
      this(GetAvFileInfoModuleJNI.new_GetAvFileInfoReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214735).a) {
      }
   }

   /**
    * Synchronized, so two concurrent calls cannot both run the wrapper. After the first call
    * nativePointer is 0, so later calls skip to super.delete(), which still runs on every call.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214730).a) {
         if (this.nativePointer != 0L) {
            if (this.memOwn) {
               CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
               if (customCleanupWrapper != null) {
                  // The wrapper clears its own flag and pointer before returning. When the cleaner
                  // later runs the same wrapper it finds a zero pointer and does nothing, so the
                  // native object is freed only once.
                  customCleanupWrapper.run();
               }

               this.memOwn = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   /**
    * Accepts null and returns 0 for it. The wrapper's pointer is preferred when a wrapper exists
    * because run() zeroes it, so an owned object that has been freed reports 0.
    */
   public static long getCPtr(GetAvFileInfoReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else if (struct.cleanupWrapper != null) {
         pointer = struct.cleanupWrapper.nativePointer;
      } else {
         pointer = struct.nativePointer;
      }

      return pointer;
   }

   /**
    * Keeps this object, its wrapper and ReqStruct in agreement. Setting false before delete() or
    * collection leaves the native object alive.
    */
   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(memOwn, this, changeQuickRedirect, false, 214727).a) {
         this.memOwn = memOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.memOwn = memOwn;
         }

         super.swigSetCMemOwn(memOwn);
      }
   }

   /**
    * Frees the native object with no ownership or zero check of its own. The wrapper performs both
    * checks before calling it.
    */
   public static void destroyNative(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 214733).a) {
         GetAvFileInfoModuleJNI.delete_GetAvFileInfoReqStruct(pointer);
      }
   }

   /**
    * When a redirect handles the call, returns the patch result's h value. Otherwise returns the
    * same value as getCPtr(this).
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 214734);
         if (proxyResult.a) {
            return proxyResult.h;
         }
      }

      return getCPtr(this);
   }

   // Frees the native object once, when run explicitly or by the registered cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean memOwn;
      /**
       * Public so that getCPtr can read it. run() sets it to 0 after freeing.
       */
      public transient long nativePointer;

      public CustomCleanupWrapper(long nativePointer, boolean memOwn) {
         ChangeQuickRedirect changeQuickRedirect = quickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, memOwn, this, changeQuickRedirect, false, 214725).a) {
            this.memOwn = memOwn;
            this.nativePointer = nativePointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = quickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214726).a) {
            // A zero pointer means the object was already released. A pointer that is not owned is
            // only forgotten, without being freed.
            if (this.nativePointer != 0L) {
               if (this.memOwn) {
                  this.memOwn = false;
                  GetAvFileInfoReqStruct.destroyNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }
   }
}
