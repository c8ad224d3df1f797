/*
 * Exposes a native fetch-input record through read-only accessors for a path, a material id and
 * two enum values, the enums converted with swigToEnum from what FetcherModuleJNI returns. It has
 * no superclass, so it keeps its own pointer and ownership flag. An owning instance creates a
 * static CustomCleanupWrapper holding copies of both and hands it, with itself, to
 * FetcherModuleJNI.setupCleanup; a borrowed instance gets no wrapper. Each accessor returns the
 * redirect's result b instead when changeQuickRedirect is set and PatchProxy.a reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoResourceFetchInput {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Present only for owning instances; getCPtr reads the pointer from it first.
    */
   private transient CustomCleanupWrapper cleanupWrap;

   public VideoResourceFetchInput() {
      // The newly created native record is owned, so a cleanup wrapper is set up for it.
      this(FetcherModuleJNI.new_VideoResourceFetchInput(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 289488).a) {
         ;
      }
   }

   public String getPath() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289485);
         if (result.a) {
            return (String)result.b;
         }
      }

      return FetcherModuleJNI.VideoResourceFetchInput_path_get(this.swigCPtr, this);
   }

   public LVVEMaterialPlatformType getSourcePlatform() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289473);
         if (result.a) {
            return (LVVEMaterialPlatformType)result.b;
         }
      }

      return LVVEMaterialPlatformType.swigToEnum(FetcherModuleJNI.VideoResourceFetchInput_source_platform_get(this.swigCPtr, this));
   }

   public LVVEMetaType getType() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289482);
         if (result.a) {
            return (LVVEMetaType)result.b;
         }
      }

      return LVVEMetaType.swigToEnum(FetcherModuleJNI.VideoResourceFetchInput_type_get(this.swigCPtr, this));
   }

   public String getMaterialId() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289477);
         if (result.a) {
            return (String)result.b;
         }
      }

      return FetcherModuleJNI.VideoResourceFetchInput_material_id_get(this.swigCPtr, this);
   }

   public static long getCPtr(VideoResourceFetchInput input) {
      long ptr;
      // null gives 0; an owning instance's pointer comes from the wrapper, whose run() sets it to
      // 0, while a borrowed one is read from swigCPtr.
      if (input == null) {
         ptr = 0L;
      } else {
         VideoResourceFetchInput.CustomCleanupWrapper wrapper = input.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = input.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Frees without checks; CustomCleanupWrapper.run confirms a nonzero, owned pointer first.
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 289475).a) {
         FetcherModuleJNI.delete_VideoResourceFetchInput(cPtr);
      }
   }

   public VideoResourceFetchInput(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // There is no superclass call, so if a redirect reports this constructor handled, swigCPtr
      // stays 0 and no cleanup is set up.
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 289470).a) {
         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
         if (swigCMemOwn) {
            VideoResourceFetchInput.CustomCleanupWrapper wrapper = new VideoResourceFetchInput.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            this.cleanupWrap = wrapper;
            FetcherModuleJNI.setupCleanup(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Static, so it references only its copied pointer and flag, never the VideoResourceFetchInput
    * it cleans up after.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 289469).a) {
            if (this.swigCPtr != 0L) {
               // Clearing the flag before deleteInner and zeroing the pointer after make a
               // repeated run() do nothing.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  VideoResourceFetchInput.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 289468).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
