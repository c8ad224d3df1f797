/*
 * Wraps a native keywords-info action parameter that either owns its native object or only borrows
 * it. An owning instance registers a CustomCleanupWrapper with a Cleaner, so the native object is
 * freed by delete() or once the instance becomes unreachable; whichever comes first zeroes the
 * handle so the other does nothing. ActionParam receives the upcast handle, while this class keeps
 * the subclass handle for its own calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleKeywordsInfoParam extends ActionParam {
   public static ChangeQuickRedirect redirector;
   private transient long nativeHandle;
   /**
    * Keeps the handle and ownership flag apart from this object so the Cleaner's task holds no
    * reference back to it; null when the instance does not own its native object.
    */
   private transient SubtitleKeywordsInfoParam.CustomCleanupWrapper cleanupWrapper;

   /**
    * Creates a fresh native object and takes ownership; the redirector check runs only after
    * this(...) returns, so it cannot skip the creation.
    */
   public SubtitleKeywordsInfoParam() {
      this(SubtitleKeywordsInfoParamModuleJNI.new_SubtitleKeywordsInfoParam(), true);
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 263285);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 263279).a) {
         if (this.nativeHandle != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SubtitleKeywordsInfoParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
            }

            this.nativeHandle = 0L;
         }

         super.delete();
      }
   }

   /**
    * Prefers the wrapper's handle, which run() zeroes after freeing: an owned param built from
    * handle 16 returns 16, then 0 after delete(); a null param returns 0.
    */
   public static long getCPtr(SubtitleKeywordsInfoParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         SubtitleKeywordsInfoParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.nativeHandle;
         } else {
            cPtr = param.nativeHandle;
         }
      }

      return cPtr;
   }

   public static void delete(long handle) {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(handle, null, quickRedirect, true, 263281).a) {
         SubtitleKeywordsInfoParamModuleJNI.delete_SubtitleKeywordsInfoParam(handle);
      }
   }

   /**
    * super(...) always receives the upcast handle because the redirector check follows it; with
    * owned false no cleaner is registered and the native object is left to its owner.
    */
   public SubtitleKeywordsInfoParam(long nativeHandle, boolean owned) {
      super(SubtitleKeywordsInfoParamModuleJNI.SubtitleKeywordsInfoParam_SWIGUpcast(nativeHandle), owned, false);
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(nativeHandle, owned, this, quickRedirect, false, 263276).a) {
         this.nativeHandle = nativeHandle;
         if (owned) {
            SubtitleKeywordsInfoParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new SubtitleKeywordsInfoParam.CustomCleanupWrapper(nativeHandle, owned));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static nested class, so it carries no hidden reference to the owning param and cannot keep it
    * reachable from the Cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      protected transient boolean owned;
      public transient long nativeHandle;

      @Override
      public final void run() {
         ChangeQuickRedirect quickRedirect = redirector;
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 263275).a) {
            long handle = this.nativeHandle;
            if (handle != 0L) {
               if (this.owned) {
                  this.owned = false;
                  SubtitleKeywordsInfoParam.delete(handle);
               }

               this.nativeHandle = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativeHandle, boolean owned) {
         ChangeQuickRedirect quickRedirect = redirector;
         if (quickRedirect == null || !PatchProxy.a(nativeHandle, owned, this, quickRedirect, false, 263274).a) {
            this.owned = owned;
            this.nativeHandle = nativeHandle;
         }
      }
   }
}
