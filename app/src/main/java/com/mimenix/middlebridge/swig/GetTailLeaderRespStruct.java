/*
 * Wraps a native response object in a Java handle and frees it through one release path. The
 * no-argument constructor asks GetTailLeaderModuleJNI to create the native object and takes
 * ownership of it. The two-argument constructor adopts an existing pointer; only when it owns that
 * pointer does it build a CustomCleanupWrapper and pass it, with this, to
 * GetTailLeaderModuleJNI.registerCleanup. delete() and the wrapper both free through releaseNative
 * and clear their own state afterwards, so a repeated call does nothing. Each method first checks
 * the static redirector through PatchProxy and skips its own body when that check reports true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTailLeaderRespStruct extends RespStruct {
   /**
    * Holds the raw cPtr as passed in, apart from the upcast pointer the base class receives;
    * delete() resets it to 0.
    */
   private transient long nativePtr;
   private transient boolean swigCMemOwn;
   private transient GetTailLeaderRespStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect redirector;

   public GetTailLeaderRespStruct(long cPtr, boolean cMemoryOwn) {
      super(GetTailLeaderModuleJNI.GetTailLeaderRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = redirector;
      // If this check returns early, the base class is already built but these fields keep 0,
      // false and null, so delete() only reaches super.delete().
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 220204).a) {
         return;
      }
      this.nativePtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         GetTailLeaderModuleJNI.registerCleanup(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   // Frees the native object at most once, on delete or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long peer;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect redirector;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 220201).a) {
         } else {
            this.swigCMemOwn = cMemoryOwn;
            this.peer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null && PatchProxy.a(this, redirect, false, 220202).a) {
         } else {
            long ptr = this.peer;
            // Example: with peer 42 and ownership true, the first run frees 42 and sets peer to 0.
            // A second run, from delete() or the registered cleanup, sees 0 and returns.
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  GetTailLeaderRespStruct.releaseNative(ptr);
               }

               this.peer = 0L;
            }

         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 220205).a) {
      } else {
         // A second delete() finds nativePtr already 0 and goes straight to super.delete().
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 220208).a) {
      } else {
         GetTailLeaderModuleJNI.delete_GetTailLeaderRespStruct(cPtr);
      }
   }

   public GetTailLeaderRespStruct() {
      this(GetTailLeaderModuleJNI.new_GetTailLeaderRespStruct(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 220210).a) {
      }

   }
}
