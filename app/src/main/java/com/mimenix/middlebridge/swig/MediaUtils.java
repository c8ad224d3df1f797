/*
 * Holds a native MediaUtils instance behind its address and forwards calls such as setGifMetaData
 * to MediaUtilsModuleJNI with that address. create() wraps the native result without taking
 * ownership. The public constructor with cMemoryOwn true instead registers a CustomCleanupWrapper
 * through setupCleanup, so the native object is freed once, by delete() or by the cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MediaUtils {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient MediaUtils.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;

   public MediaUtils(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233538);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      // Owning instances get a static runnable holding only the address, so the cleaner can still
      // run it after this object becomes unreachable.
      if (cMemoryOwn) {
         this.cleanupWrap = new MediaUtils.CustomCleanupWrapper(cPtr, cMemoryOwn);
         MediaUtilsModuleJNI.setupCleanup(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }

   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233542);
         if (result.a) {
            return;
         }
      }

      MediaUtilsModuleJNI.delete_MediaUtils(cPtr);
   }

   public static MediaUtils create() {
      long pointer;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(null, changeQuickRedirect, true, 233537);
         if (result.a) {
            return (MediaUtils)result.b;
         }
      }

      // A zero address yields null; otherwise the result is non-owning, so no cleaner is
      // registered and delete() only clears the address without freeing native memory.
      pointer = MediaUtilsModuleJNI.MediaUtils_create();
      MediaUtils utils;
      if (pointer == 0L) {
         utils = null;
      } else {
         utils = new MediaUtils(pointer, false);
      }

      return utils;
   }

   public boolean setGifMetaData(String gifPath, String key, String value) {
      boolean success;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(gifPath, key, value, this, changeQuickRedirect, false, 233547);
         if (result.a) {
            return result.e;
         }
      }

      // The boolean is the native call's result; this is passed so the wrapper stays reachable
      // during the call.
      success = MediaUtilsModuleJNI.MediaUtils_setGifMetaData(this.swigCPtr, this, gifPath, key, value);
      return success;
   }

   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233539).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         // The flag is cleared before the runnable runs, so a repeated delete() on an owning
         // instance skips straight to zeroing the address.
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            MediaUtils.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean own) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 233535).a) {
            return;
         }
         this.owned = own;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233536).a) {
            return;
         }
         // owned is reset before freeing and the address afterwards, so delete() followed by the
         // cleaner frees the native object only once.
         long pointer = this.swigCPtr;
         if (pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               MediaUtils.deleteInner(pointer);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
