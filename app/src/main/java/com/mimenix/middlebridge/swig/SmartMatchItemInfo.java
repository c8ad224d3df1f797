/*
 * Holds one native match-item record and frees it when the Java object is collected. Its native
 * calls live in SmartMatchParamModuleJNI, which allocates and deletes the record and registers its
 * cleaner. getCPtr lets other wrappers pass this record to native code, and it returns zero once
 * the record has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartMatchItemInfo {
   public static ChangeQuickRedirect patchRedirect;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   public SmartMatchItemInfo() {
      // Allocates a new native record and marks it as owned, so the cleanup wrapper is created.
      this(SmartMatchParamModuleJNI.new_SmartMatchItemInfo(), true);
      ChangeQuickRedirect patchRedirect = SmartMatchItemInfo.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 260032).a) {
      }
   }

   public static long getCPtr(SmartMatchItemInfo obj) {
      // With a wrapper, the live pointer is read from it, because run() zeroes that pointer after
      // deletion. Without one (borrowed memory), swigCPtr is returned, and a null object maps to
      // 0.
      return obj == null ? 0L : (obj.cleanupWrapper != null ? obj.cleanupWrapper.swigPointer : obj.swigCPtr);
   }

   public static void deleteNative(long cptr) {
      ChangeQuickRedirect patchRedirect = SmartMatchItemInfo.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(cptr, null, patchRedirect, true, 260002).a) {
         SmartMatchParamModuleJNI.delete_SmartMatchItemInfo(cptr);
      }
   }

   public SmartMatchItemInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect patchRedirect = SmartMatchItemInfo.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 260014).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper, not this object, is handed to the Cleaner, so the action holds no
            // reference back to the record.
            SmartMatchParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long swigPointer;
      protected transient boolean ownsPointer;

      @Override
      public final void run() {
         ChangeQuickRedirect patchRedirect = CustomCleanupWrapper.patchRedirect;
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 260001).a) {
            // ownsPointer is cleared before the delete and the pointer is zeroed afterwards, so
            // running twice frees the record only once.
            if (this.swigPointer != 0L) {
               if (this.ownsPointer) {
                  this.ownsPointer = false;
                  SmartMatchItemInfo.deleteNative(this.swigPointer);
               }

               this.swigPointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cptr, boolean ownmem) {
         ChangeQuickRedirect patchRedirect = CustomCleanupWrapper.patchRedirect;
         if (patchRedirect == null || !PatchProxy.a(cptr, ownmem, this, patchRedirect, false, 260000).a) {
            this.ownsPointer = ownmem;
            this.swigPointer = cptr;
         }
      }
   }
}
