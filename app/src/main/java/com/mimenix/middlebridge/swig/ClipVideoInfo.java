/*
 * Holds a native clip video info object by raw pointer. When it is created as owner, it hands a
 * cleanup to MuxerModuleJNI.setupCleanup, and that cleanup deletes the native object through
 * deleteInner. The cleanup keeps its own copy of the pointer and flag and zeroes them after
 * freeing, so a second run frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipVideoInfo {
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Static so the cleanup, which holds no reference to a ClipVideoInfo, can free the native
    * object by address alone.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 202163).a) {
         MuxerModuleJNI.delete_ClipVideoInfo(ptr);
      }
   }

   public ClipVideoInfo() {
      // A freshly allocated native object is passed in as owned, so the two-argument constructor
      // builds a cleanup for it.
      this(MuxerModuleJNI.new_ClipVideoInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 202179).a) {
      }
   }

   public ClipVideoInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 202158).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // A non-owning wrapper gets no cleanup, so nothing on the Java side frees its pointer.
         if (cMemoryOwn) {
            CustomCleanupWrapper cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = cleanup;
            MuxerModuleJNI.setupCleanup(this, cleanup);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * A static nested class, so it holds only the address and flag and keeps no ClipVideoInfo
    * reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 202156).a) {
            if (this.swigCPtr != 0L) {
               // The flag is cleared before deleteInner and the pointer zeroed after, so a
               // repeated run is a no-op.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ClipVideoInfo.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 202155).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
