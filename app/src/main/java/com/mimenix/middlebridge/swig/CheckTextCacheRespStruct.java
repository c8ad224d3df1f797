/*
 * Wraps one native response struct for the text-cache check and releases it when owned. The
 * constructor keeps the raw pointer, gives RespStruct the upcast form, and for owned pointers
 * registers a CustomCleanupWrapper through CheckTextCacheModuleJNI.registerCleaner. That wrapper
 * runs after the response object becomes unreachable. An explicit delete() runs the same wrapper
 * first, leaving its pointer at zero so the later cleanup has nothing to do.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckTextCacheRespStruct extends RespStruct {
   private transient long nativePtr;
   private transient boolean cMemOwn;
   private transient CheckTextCacheRespStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect quickRedirect;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 201149).a) {
         // After the first delete() this is 0, and later calls only reach super.delete().
         if (this.nativePtr != 0L) {
            if (this.cMemOwn) {
               CheckTextCacheRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // Calling the Cleaner's own wrapper here zeroes the pointer it would later use.
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 201151).a) {
         // Frees the native response struct; the wrapper calls it only while ownership is held.
         CheckTextCacheModuleJNI.delete_CheckTextCacheRespStruct(ptr);
      }
   }

   public CheckTextCacheRespStruct(long ptr, boolean own) {
      super(CheckTextCacheModuleJNI.CheckTextCacheRespStruct_SWIGSmartPtrUpcast(ptr), own);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 201147).a) {
         this.nativePtr = ptr;
         this.cMemOwn = own;
         // A borrowed pointer (own false) gets no wrapper and is never freed here.
         if (own) {
            this.cleanupWrapper = new CheckTextCacheRespStruct.CustomCleanupWrapper(ptr, own);
            // Registering the wrapper, not this, lets the response object become unreachable so
            // the cleanup can run.
            CheckTextCacheModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public CheckTextCacheRespStruct() {
      // Allocates a fresh native response struct under this object's ownership.
      this(CheckTextCacheModuleJNI.new_CheckTextCacheRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201154).a) {
      }
   }

   /**
    * Static nested class without a reference to the outer object, holding its own pointer and
    * ownership copy.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long pointer;
      public static ChangeQuickRedirect quickRedirect;

      // Frees the native object at most once, and only while it is owned.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 201145).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  CheckTextCacheRespStruct.deleteNative(this.pointer);
               }

               // Zeroing regardless of ownership makes later runs return at once.
               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean own) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 201144).a) {
            this.owned = own;
            this.pointer = ptr;
         }
      }
   }
}
