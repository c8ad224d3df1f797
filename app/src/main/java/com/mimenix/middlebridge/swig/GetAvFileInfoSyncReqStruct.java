/*
 * Wraps a natively allocated GetAvFileInfoSync request object and lets Java set its path. The
 * constructor keeps the raw pointer and gives ReqStruct an upcast pointer. For an owned pointer it
 * registers a CustomCleanupWrapper through GetAvFileInfoSyncModuleJNI.registerCleaner, so the
 * native memory is freed by delete() or by the cleaner, whichever runs first. getCPtr and
 * getObjPointer hand the pointer to native calls, and swigSetCMemOwn keeps ownership aligned
 * across the object, its wrapper and the base class. Each method first lets quickRedirect
 * intercept through PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAvFileInfoSyncReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long nativePointer;
   private transient boolean memOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   public GetAvFileInfoSyncReqStruct(long nativePointer, boolean memOwn) {
      // The upcast runs before any field is set, and only the base class receives its result. The
      // raw pointer is stored below for setPath and for freeing.
      super(GetAvFileInfoSyncModuleJNI.GetAvFileInfoSyncReqStruct_SWIGSmartPtrUpcast(nativePointer), memOwn);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, memOwn, this, changeQuickRedirect, false, 214755).a) {
         this.nativePointer = nativePointer;
         this.memOwn = memOwn;
         // The wrapper exists only when the object owns the native memory. Borrowed pointers are
         // never freed from Java.
         if (memOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, memOwn);
            GetAvFileInfoSyncModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public GetAvFileInfoSyncReqStruct() {
      // Allocates a new native request and claims it with true, which triggers cleanup
      // registration in the other constructor.
      this(GetAvFileInfoSyncModuleJNI.new_GetAvFileInfoSyncReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214762).a) {
      }
   }

   /**
    * Synchronized and repeatable. The first call frees the object through the wrapper and zeroes
    * nativePointer, so later calls only reach super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214757).a) {
         if (this.nativePointer != 0L) {
            if (this.memOwn) {
               CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
               if (customCleanupWrapper != null) {
                  // run() zeroes the wrapper's own pointer and flag, so the cleaner finds nothing
                  // to free afterwards.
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
    * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which run() sets to 0, so an
    * owned request that has been freed reports 0.
    */
   public static long getCPtr(GetAvFileInfoSyncReqStruct struct) {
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
    * Pushes the new flag to the wrapper as well. If the wrapper's flag were left true, it would
    * still free memory that now belongs elsewhere.
    */
   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(memOwn, this, changeQuickRedirect, false, 214754).a) {
         this.memOwn = memOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.memOwn = memOwn;
         }

         super.swigSetCMemOwn(memOwn);
      }
   }

   /**
    * Performs the actual native free with no checks. The wrapper guards it with its zero-pointer
    * and ownership tests.
    */
   public static void destroyNative(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 214760).a) {
         GetAvFileInfoSyncModuleJNI.delete_GetAvFileInfoSyncReqStruct(pointer);
      }
   }

   /**
    * A redirect result's h value replaces the pointer. Without one, this matches getCPtr(this).
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 214761);
         if (proxyResult.a) {
            return proxyResult.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Passes nativePointer and this to the native path setter. This class has no matching getter,
    * so the path is read back only on the native side.
    */
   public void setPath(String path) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(path, this, changeQuickRedirect, false, 214756).a) {
         GetAvFileInfoSyncModuleJNI.GetAvFileInfoSyncReqStruct_path_set(this.nativePointer, this, path);
      }
   }

   // Frees the native object once, when run explicitly or by the registered cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean memOwn;
      /**
       * Read by getCPtr and zeroed by run() once the object is released.
       */
      public transient long nativePointer;

      public CustomCleanupWrapper(long nativePointer, boolean memOwn) {
         ChangeQuickRedirect changeQuickRedirect = quickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, memOwn, this, changeQuickRedirect, false, 214752).a) {
            this.memOwn = memOwn;
            this.nativePointer = nativePointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = quickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214753).a) {
            // A zero pointer means the object is already released. A pointer that is not owned is
            // dropped without being freed.
            if (this.nativePointer != 0L) {
               if (this.memOwn) {
                  this.memOwn = false;
                  GetAvFileInfoSyncReqStruct.destroyNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }
   }
}
