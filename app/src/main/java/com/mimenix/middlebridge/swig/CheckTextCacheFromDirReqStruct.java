/*
 * Wraps one native request struct for the text-cache-from-directory call and controls when that
 * native memory is freed. A constructor takes a raw pointer and an ownership flag and passes an
 * upcast form of the pointer to ReqStruct. When the instance owns the pointer, the constructor
 * builds a CustomCleanupWrapper holding the same pointer and hands it to the module's
 * SWIG_addCleaner. delete() and that wrapper share one pointer and one ownership state, so once
 * either has freed the native struct the other finds a zero pointer. Most methods first offer the
 * call to quickRedirect and run their own body only when no redirect is set or the redirect
 * reports the call unhandled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckTextCacheFromDirReqStruct extends ReqStruct {
   /**
    * Holds the raw pointer exactly as passed to the constructor, not the upcast one given to the
    * base class; delete() zeroes it.
    */
   private transient long nativePtr;
   private transient boolean cMemOwn;
   /**
    * Stays null unless the instance owns its native struct; once it is set, getCPointer reads the
    * pointer from the wrapper instead of nativePtr.
    */
   private transient CheckTextCacheFromDirReqStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect quickRedirect;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         // When a redirect handles the call, the long it carries is returned in place of the
         // pointer lookup.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 201104);
         if (result.a) {
            return result.h;
         }
      }

      return getCPointer(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 201101).a) {
         // A second delete() sees 0 here and goes straight to super.delete(), so this path does
         // not free the native struct again.
         if (this.nativePtr != 0L) {
            if (this.cMemOwn) {
               CheckTextCacheFromDirReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // This is the same wrapper object the cleaner was given, so running it here
                  // zeroes the shared pointer and a later cleanup run frees nothing.
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPointer(CheckTextCacheFromDirReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         CheckTextCacheFromDirReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            // After the wrapper has run, its pointer is 0. For example, an owned struct at pointer
            // P reports P here, but after delete() it reports 0.
            pointer = wrapper.pointer;
         } else {
            pointer = struct.nativePtr;
         }
      }

      return pointer;
   }

   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 201103).a) {
         CheckTextCacheFromDirModuleJNI.delete_CheckTextCacheFromDirReqStruct(ptr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 201098).a) {
         this.cMemOwn = own;
         CheckTextCacheFromDirReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // Keeps the wrapper in step, so a later run frees the native struct only while
            // ownership is still held; with own false, a run only zeroes the pointer.
            wrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public CheckTextCacheFromDirReqStruct(long ptr, boolean own) {
      // The base class receives the pointer after the JNI upcast, while this class keeps the
      // original pointer in nativePtr.
      super(CheckTextCacheFromDirModuleJNI.CheckTextCacheFromDirReqStruct_SWIGSmartPtrUpcast(ptr), own);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 201099).a) {
         this.nativePtr = ptr;
         this.cMemOwn = own;
         if (own) {
            // Only owning instances get a wrapper; a borrowed pointer passed with own false is
            // never freed by this object.
            this.cleanupWrapper = new CheckTextCacheFromDirReqStruct.CustomCleanupWrapper(ptr, own);
            CheckTextCacheFromDirModuleJNI.SWIG_addCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public CheckTextCacheFromDirReqStruct() {
      // Allocates a fresh native struct and takes ownership of it, so delete() or the registered
      // cleanup frees it.
      this(CheckTextCacheFromDirModuleJNI.new_CheckTextCacheFromDirReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201105).a) {
      }
   }

   /**
    * As a static nested class it holds no reference back to the struct, only its own copy of the
    * pointer and ownership, so it can free the native memory without touching the Java object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long pointer;
      public static ChangeQuickRedirect quickRedirect;

      // Frees the native object at most once, and only while it is owned.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 201097).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  CheckTextCacheFromDirReqStruct.deleteNative(this.pointer);
               }

               // Zeroed even when not owned, so later runs and getCPointer treat the struct as
               // gone.
               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean own) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 201096).a) {
            this.owned = own;
            this.pointer = ptr;
         }
      }
   }
}
