/*
 * Wraps a native live-photo description and exposes its path, a live-photo flag, and video and
 * cover dimensions, rotations and timing as read-only getters backed by AdapterParamModuleJNI.
 * Each getter reads its value from native memory on every call. An owning instance builds a
 * CustomCleanupWrapper and passes it, together with itself, to AdapterParamModuleJNI.setupCleanup.
 * Within this class, running that wrapper is the only path to deleteInner. There are no setters,
 * and nothing here resets swigCPtr. Every method first goes through the changeQuickRedirect and
 * PatchProxy check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LivePhotoInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrap;

   /**
    * An owning instance gets a wrapper handed to setupCleanup along with this object; a borrowed
    * one keeps cleanupWrap null, and this class never frees its memory.
    */
   public LivePhotoInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 228675).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrap = new LivePhotoInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }

   }

   /**
    * Reads the wrapper's nativePtr first, so once the wrapper has run this returns 0 while
    * swigCPtr still holds the old address. Without a wrapper it returns swigCPtr, and null gives
    * 0.
    */
   public static long getCPtr(LivePhotoInfo info) {
      long ptr;
      if (info == null) {
         ptr = 0L;
      } else {
         LivePhotoInfo.CustomCleanupWrapper wrapper = info.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = info.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Static, so the wrapper can call it with just an address; calling it twice on one address
    * deletes twice, which the wrapper's owned flag guards against.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 228664).a) {
         AdapterParamModuleJNI.delete_LivePhotoInfo(cPtr);
      }
   }

   /**
    * Like every getter here, passes swigCPtr directly rather than getCPtr(this) and crosses into
    * native code on each call, so nothing is cached on the Java side.
    */
   public String getPath() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      String value;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 228687);
         if (result.a) {
            value = (String)result.b;
            return value;
         }
      }

      value = AdapterParamModuleJNI.LivePhotoInfo_path_get(this.swigCPtr, this);
      return value;
   }

   /**
    * Returns the native flag as stored; nothing here inspects the file at the path.
    */
   public boolean isLivePhoto() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      boolean value;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 228670);
         if (result.a) {
            value = result.e;
            return value;
         }
      }

      value = AdapterParamModuleJNI.LivePhotoInfo_is_live_photo_get(this.swigCPtr, this);
      return value;
   }

   /**
    * Width and height come from separate native reads, so a caller needing both makes two calls
    * and gets no combined snapshot.
    */
   public int getVideoWidth() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      int value;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 228676);
         if (result.a) {
            value = result.g;
            return value;
         }
      }

      value = AdapterParamModuleJNI.LivePhotoInfo_video_width_get(this.swigCPtr, this);
      return value;
   }

   public int getVideoHeight() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      int value;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 228663);
         if (result.a) {
            value = result.g;
            return value;
         }
      }

      value = AdapterParamModuleJNI.LivePhotoInfo_video_height_get(this.swigCPtr, this);
      return value;
   }

   /**
    * Returned as the native int with no unit conversion or range check on the Java side.
    */
   public int getVideoDuration() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      int value;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 228672);
         if (result.a) {
            value = result.g;
            return value;
         }
      }

      value = AdapterParamModuleJNI.LivePhotoInfo_video_duration_get(this.swigCPtr, this);
      return value;
   }

   /**
    * Video and cover have separate rotation fields; this returns only the video one, unnormalised.
    */
   public int getVideoRotation() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      int value;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 228680);
         if (result.a) {
            value = result.g;
            return value;
         }
      }

      value = AdapterParamModuleJNI.LivePhotoInfo_video_rotation_get(this.swigCPtr, this);
      return value;
   }

   /**
    * Cover rotation is read independently of the video rotation, so the two can differ.
    */
   public int getCoverRotation() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      int value;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 228684);
         if (result.a) {
            value = result.g;
            return value;
         }
      }

      value = AdapterParamModuleJNI.LivePhotoInfo_cover_rotation_get(this.swigCPtr, this);
      return value;
   }

   public int getCoverWidth() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      int value;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 228668);
         if (result.a) {
            value = result.g;
            return value;
         }
      }

      value = AdapterParamModuleJNI.LivePhotoInfo_cover_width_get(this.swigCPtr, this);
      return value;
   }

   public int getCoverHeight() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      int value;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 228673);
         if (result.a) {
            value = result.g;
            return value;
         }
      }

      value = AdapterParamModuleJNI.LivePhotoInfo_cover_height_get(this.swigCPtr, this);
      return value;
   }

   /**
    * Returned exactly as stored natively, with no scaling applied here.
    */
   public int getCoverTimestampMs() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      int value;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 228678);
         if (result.a) {
            value = result.g;
            return value;
         }
      }

      value = AdapterParamModuleJNI.LivePhotoInfo_cover_timestamp_ms_get(this.swigCPtr, this);
      return value;
   }

   /**
    * Allocates a new native LivePhotoInfo and owns it; because there are no Java setters, its
    * fields hold whatever native code puts there.
    */
   public LivePhotoInfo() {
      this(AdapterParamModuleJNI.new_LivePhotoInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 228689);
      }

   }

   /**
    * Static, so it holds only the address and the ownership flag and keeps no reference to the
    * LivePhotoInfo it cleans up.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 228659).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }

      }

      /**
       * Clears owned before calling deleteInner and then zeroes nativePtr, so a second run does
       * nothing; a non-owned pointer is forgotten, never freed.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 228660).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  LivePhotoInfo.deleteInner(ptr);
               }

               this.nativePtr = 0L;
            }
         }

      }
   }
}
