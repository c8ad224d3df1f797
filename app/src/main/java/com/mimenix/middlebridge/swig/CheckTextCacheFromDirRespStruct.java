/*
 * Wraps one native response struct for the text-cache-from-directory call and frees it under the
 * same ownership rules as the matching request wrapper. The constructor records the raw pointer
 * and gives RespStruct the upcast pointer. For owned pointers it also creates a
 * CustomCleanupWrapper and passes it to the module's SWIG_addCleaner. delete() runs that same
 * wrapper, so whichever of delete() or the cleanup acts first leaves a zero pointer for the other.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckTextCacheFromDirRespStruct extends RespStruct {
   private transient long nativePtr;
   private transient boolean cMemOwn;
   private transient CheckTextCacheFromDirRespStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect quickRedirect;

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 201114).a) {
         // This is zero after a first delete(), so repeated calls only reach super.delete().
         if (this.nativePtr != 0L) {
            if (this.cMemOwn) {
               CheckTextCacheFromDirRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // Running the shared wrapper zeroes its pointer, so a later cleanup run has
                  // nothing to free.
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
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 201116).a) {
         // Frees the native response struct at the given raw pointer; the wrapper calls it only
         // while ownership is held.
         CheckTextCacheFromDirModuleJNI.delete_CheckTextCacheFromDirRespStruct(ptr);
      }
   }

   public CheckTextCacheFromDirRespStruct(long ptr, boolean own) {
      super(CheckTextCacheFromDirModuleJNI.CheckTextCacheFromDirRespStruct_SWIGSmartPtrUpcast(ptr), own);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 201112).a) {
         this.nativePtr = ptr;
         this.cMemOwn = own;
         // With own false, no wrapper is made and the native struct is left for its actual owner
         // to free.
         if (own) {
            this.cleanupWrapper = new CheckTextCacheFromDirRespStruct.CustomCleanupWrapper(ptr, own);
            CheckTextCacheFromDirModuleJNI.SWIG_addCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public CheckTextCacheFromDirRespStruct() {
      // Allocates a new native response struct and passes true, so this object owns and later
      // frees it.
      this(CheckTextCacheFromDirModuleJNI.new_CheckTextCacheFromDirRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201119).a) {
      }
   }

   /**
    * Keeps its own copy of the pointer and ownership and no reference to the outer object, so it
    * can still free the struct once that object is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long pointer;
      public static ChangeQuickRedirect quickRedirect;

      // Frees the native object at most once, and only while it is owned.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 201110).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  CheckTextCacheFromDirRespStruct.deleteNative(this.pointer);
               }

               // Clearing the pointer whether or not the struct was owned makes every later run a
               // no-op.
               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean own) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 201109).a) {
            this.owned = own;
            this.pointer = ptr;
         }
      }
   }
}
