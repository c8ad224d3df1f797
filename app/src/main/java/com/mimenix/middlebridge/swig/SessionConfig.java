/*
 * Holds a native session configuration managed through LVVEModuleJNI. The no-argument constructor
 * allocates one and owns it, and each setter writes one field by passing the stored pointer and
 * this object to a native setter. An owned instance hands a CustomCleanupWrapper to
 * LVVEModuleJNI.setupCleanup. That wrapper's run() calls deleteInner once and then zeroes its own
 * copy of the pointer. An installed quickRedirect can take over any method, which then returns
 * early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SessionConfig {
   public static ChangeQuickRedirect quickRedirect;
   protected transient boolean memOwned;
   private transient CustomCleanupWrapper cleanupWrap;
   /**
    * Address passed as the first argument to each native setter.
    */
   private transient long nativePtr;

   public static void deleteInner(long ptr) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, quickRedirect, true, 252874);
         if (result.a) {
            return;
         }
      }

      LVVEModuleJNI.delete_SessionConfig(ptr);
   }

   public void setMattingCachePath(String path) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(path, this, quickRedirect, false, 252875);
         if (result.a) {
            return;
         }
      }

      // Passing this along with the raw pointer keeps this object reachable for the whole native
      // call.
      LVVEModuleJNI.SessionConfig_matting_cache_path_set(this.nativePtr, this, path);
   }

   public void setLocalDigitalHumanFrameCachePath(String path) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(path, this, quickRedirect, false, 252880);
         if (result.a) {
            return;
         }
      }

      LVVEModuleJNI.SessionConfig_local_digital_human_frame_cache_path_set(this.nativePtr, this, path);
   }

   public void setDraftPath(String path) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(path, this, quickRedirect, false, 252878);
         if (result.a) {
            return;
         }
      }

      LVVEModuleJNI.SessionConfig_draft_path_set(this.nativePtr, this, path);
   }

   /**
    * Toggles are written straight to the native field, and no value is kept on the Java side.
    */
   public void setEnabledPictureObjectMattingModel(boolean enabled) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(enabled, this, quickRedirect, false, 252889);
         if (result.a) {
            return;
         }
      }

      LVVEModuleJNI.SessionConfig_enabled_picture_object_matting_model_set(this.nativePtr, this, enabled);
   }

   public void setEnabledVideoSequenceModel(boolean enabled) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(enabled, this, quickRedirect, false, 252893);
         if (result.a) {
            return;
         }
      }

      LVVEModuleJNI.SessionConfig_enabled_video_sequence_model_set(this.nativePtr, this, enabled);
   }

   public SessionConfig() {
      // Chains to the adopting constructor with ownership true, so the newly allocated native
      // object gets a cleanup registered.
      this(LVVEModuleJNI.new_SessionConfig(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252898);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * If the redirect handles construction, the fields keep their defaults (pointer zero, not
    * owned) and no cleanup is registered.
    */
   public SessionConfig(long nativePtr, boolean memOwned) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(nativePtr, memOwned, this, quickRedirect, false, 252885);
         if (result.a) {
            return;
         }
      }

      this.nativePtr = nativePtr;
      this.memOwned = memOwned;
      // Only owned pointers get a cleanup; an unowned pointer is never freed through this object.
      if (memOwned) {
         this.cleanupWrap = new CustomCleanupWrapper(nativePtr, memOwned);
         LVVEModuleJNI.setupCleanup(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * Keeps its own copy of the pointer and the flag, with no reference to the outer object, so it
    * can still run after that object has become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
      protected transient boolean memOwned;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252869);
            if (result.a) {
               return;
            }
         }

         if (this.nativePtr != 0L) {
            if (this.memOwned) {
               // The flag is cleared first and the pointer zeroed afterwards, so a repeat run does
               // nothing. For example, run() on pointer 700 calls deleteInner(700) once, and a
               // later run sees 0 and returns.
               this.memOwned = false;
               SessionConfig.deleteInner(this.nativePtr);
            }

            this.nativePtr = 0L;
         }

      }

      public CustomCleanupWrapper(long nativePtr, boolean memOwned) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(nativePtr, memOwned, this, quickRedirect, false, 252868);
            if (result.a) {
               return;
            }
         }

         this.memOwned = memOwned;
         this.nativePtr = nativePtr;
      }
   }
}
