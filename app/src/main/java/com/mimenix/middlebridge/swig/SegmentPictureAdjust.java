/*
 * Java handle for a native segment reached through a smart-pointer upcast. The constructor hands
 * the base address to Segment and keeps its own address for the native calls here. Queries go
 * straight to SegmentPictureAdjustModuleJNI with that address: getMetaType maps the returned int
 * through LVVEMetaType.swigToEnum, and getMaterial wraps a returned material address. Owning
 * handles register a static CustomCleanupWrapper with the Cleaner, which calls releaseNative once
 * the handle is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentPictureAdjust extends Segment {
  public static ChangeQuickRedirect patchRedirect;
   /**
    * Set from the constructor; release decisions use the wrapper's own copy of this flag.
    */
   private transient boolean ownsNative;
   private transient long nativePtr;
   private transient CustomCleanupWrapper cleanupWrapper;

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         // With a redirect set and the result's flag true, its value b is returned in place of the
         // native name.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251987);
         if (result.a) {
            return (String)result.b;
         }
      }

      return SegmentPictureAdjustModuleJNI.SegmentPictureAdjust_getNodeName(nativePtr, this);
   }

   @Override
   public LVVEMetaType getMetaType() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251980);
         if (result.a) {
            return (LVVEMetaType)result.b;
         }
      }

      return LVVEMetaType.swigToEnum(SegmentPictureAdjustModuleJNI.SegmentPictureAdjust_getMetaType(nativePtr, this));
   }

   public MaterialPictureAdjust getMaterial() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251990);
         if (result.a) {
            return (MaterialPictureAdjust)result.b;
         }
      }

      // Address 0 means no material and yields null; any other address becomes a
      // MaterialPictureAdjust built with ownership true.
      long materialPtr = SegmentPictureAdjustModuleJNI.SegmentPictureAdjust_getMaterial(nativePtr, this);
      MaterialPictureAdjust material;
      if (materialPtr == 0L) {
         material = null;
      } else {
         material = new MaterialPictureAdjust(materialPtr, true);
      }
      return material;
   }

   /**
    * Static so the cleanup wrapper can free the record without a handle instance.
    */
   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 251983).a) {
            return;
         }
      }

      SegmentPictureAdjustModuleJNI.delete_SegmentPictureAdjust(cPtr);
   }

   public SegmentPictureAdjust(long cPtr, boolean cMemoryOwn) {
      // Segment receives the smart-pointer upcast result, while nativePtr keeps cPtr for the
      // accessors and delete_SegmentPictureAdjust.
      super(SegmentPictureAdjustModuleJNI.SegmentPictureAdjust_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 251979).a) {
            return;
         }
      }

      this.nativePtr = cPtr;
      this.ownsNative = cMemoryOwn;
      // With cMemoryOwn false nothing is registered, and the record's lifetime stays with whoever
      // supplied cPtr.
      if (cMemoryOwn) {
        cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        SegmentPictureAdjustModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
   }

   /**
    * Static nested and holding only a copy of the address, so the Cleaner's reference to it does
    * not keep the handle alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 251978).a) {
            return;
         }
         long ptr = this.nativePtr;
         if (ptr != 0L) {
            // A wrapper made with (42, true) frees 42 on its first run, then finds 0 and does
            // nothing on any later run.
            if (ownsNative) {
               ownsNative = false;
               SegmentPictureAdjust.releaseNative(ptr);
            }
            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 251977).a) {
            return;
         }
         this.ownsNative = ownsNative;
         this.nativePtr = nativePtr;
      }
   }
}
