/*
 * Exposes a native sticker segment to Java by keeping its raw pointer and forwarding queries to
 * SegmentStickerModuleJNI. Construction gives the Segment base an upcast pointer and, for owned
 * objects, registers a CustomCleanupWrapper whose run frees the native object through
 * deleteNative. Each method defers first to PatchProxy when patchRedirect is set, and falls
 * through to the native call only when the proxy result's a flag is false. A native pointer of
 * zero becomes null, and any other is wrapped with ownership true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentSticker extends Segment {
   public static ChangeQuickRedirect patchRedirect;
   private transient SegmentSticker.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;
   private transient boolean ownsNative;

   public SegmentSticker(long cPtr, boolean cMemoryOwn) {
      // The upcast runs before the proxy check because super must be called first, so it happens
      // on every construction.
      super(SegmentStickerModuleJNI.SegmentSticker_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 252151).a) {
         this.nativePtr = cPtr;
         this.ownsNative = cMemoryOwn;
         // only an owning wrapper frees the native object when collected
         if (cMemoryOwn) {
            // The Cleaner holds only the wrapper, which has no reference back to this object, so
            // the sticker can still be collected and trigger the cleanup.
            SegmentStickerModuleJNI.registerCleaner(this, this.cleanupWrapper = new SegmentSticker.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static so the wrapper can free memory without an instance; run calls it at most once per
    * wrapper.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 252158).a) {
         SegmentStickerModuleJNI.delete_SegmentSticker(cPtr);
      }
   }

   public Clip getClip() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252155);
         if (result.a) {
            return (Clip) result.b;
         }
      }
      long clipPtr = SegmentStickerModuleJNI.SegmentSticker_getClip(this.nativePtr, this);
      return clipPtr == 0L ? null : new Clip(clipPtr, true);
   }

   public MaterialSticker getMaterial() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252152);
         if (result.a) {
            return (MaterialSticker) result.b;
         }
      }
      long materialPtr = SegmentStickerModuleJNI.SegmentSticker_getMaterial(this.nativePtr, this);
      // For example, a native result of 0 returns null, while any non-zero pointer becomes a
      // MaterialSticker constructed with ownership true.
      return materialPtr == 0L ? null : new MaterialSticker(materialPtr, true);
   }

   @Override
   public LVVEMetaType getMetaType() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252154);
         if (result.a) {
            return (LVVEMetaType) result.b;
         }
      }
      return LVVEMetaType.swigToEnum(SegmentStickerModuleJNI.SegmentSticker_getMetaType(this.nativePtr, this));
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252163);
         if (result.a) {
            return (String) result.b;
         }
      }
      return SegmentStickerModuleJNI.SegmentSticker_getNodeName(this.nativePtr, this);
   }

   public int getRenderIndex() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252170);
         if (result.a) {
            // An int result comes back through field g of the proxy result.
            return result.g;
         }
      }
      return SegmentStickerModuleJNI.SegmentSticker_getRenderIndex(this.nativePtr, this);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 252149).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 252150).a) {
            long ptr = this.nativePtr;
            // owned is cleared before the delete and the pointer is zeroed after, so a repeated
            // run skips both steps; a non-owning wrapper only zeroes the pointer.
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  SegmentSticker.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
