/*
 * Wraps a native subtitle-template action parameter that either owns its native object or only
 * borrows it. Owning instances register a CustomCleanupWrapper so the native object is freed
 * either by an explicit delete() or once the instance becomes unreachable, and whichever comes
 * first zeroes the handle so the other does nothing. ActionParam gets the upcast handle; the
 * subclass handle is kept here and reported through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleTemplateParam extends ActionParam {
   public static ChangeQuickRedirect redirector;
   private transient long nativeHandle;
   /**
    * Kept separate from this object so the cleanup task holds no reference back to it; null when
    * this instance does not own its native object.
    */
   private transient SubtitleTemplateParam.CustomCleanupWrapper cleanupWrapper;

   /**
    * Creates a fresh native object and owns it; the redirector check follows this(...), so it can
    * only run after construction.
    */
   public SubtitleTemplateParam() {
      this(SubtitleTemplateParamModuleJNI.new_SubtitleTemplateParam(), true);
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 263340);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 263337).a) {
         if (this.nativeHandle != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SubtitleTemplateParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
    * Reads the wrapper's handle when one exists: an owned param made from handle 32 reports 32
    * until delete() runs the wrapper, then 0; a borrowed param reports its own field; null gives
    * 0.
    */
   public static long getCPtr(SubtitleTemplateParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         SubtitleTemplateParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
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
      if (quickRedirect == null || !PatchProxy.a(handle, null, quickRedirect, true, 263324).a) {
         SubtitleTemplateParamModuleJNI.delete_SubtitleTemplateParam(handle);
      }
   }

   /**
    * super(...) always runs with the upcast handle because the redirector check comes after it;
    * only an owning instance gets a cleaner.
    */
   public SubtitleTemplateParam(long nativeHandle, boolean owned) {
      super(SubtitleTemplateParamModuleJNI.SubtitleTemplateParam_SWIGUpcast(nativeHandle), owned, false);
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(nativeHandle, owned, this, quickRedirect, false, 263319).a) {
         this.nativeHandle = nativeHandle;
         if (owned) {
            SubtitleTemplateParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new SubtitleTemplateParam.CustomCleanupWrapper(nativeHandle, owned));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      protected transient boolean owned;
      public transient long nativeHandle;

      @Override
      public final void run() {
         ChangeQuickRedirect quickRedirect = redirector;
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 263318).a) {
            long handle = this.nativeHandle;
            if (handle != 0L) {
               if (this.owned) {
                  this.owned = false;
                  SubtitleTemplateParam.delete(handle);
               }

               this.nativeHandle = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativeHandle, boolean owned) {
         ChangeQuickRedirect quickRedirect = redirector;
         if (quickRedirect == null || !PatchProxy.a(nativeHandle, owned, this, quickRedirect, false, 263317).a) {
            this.owned = owned;
            this.nativeHandle = nativeHandle;
         }
      }
   }
}
