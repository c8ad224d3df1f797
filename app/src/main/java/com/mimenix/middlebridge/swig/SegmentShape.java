/*
 * Wraps a native shape segment for Java callers by holding its pointer and forwarding each query
 * to SegmentShapeModuleJNI. The constructor hands an upcast pointer to the Segment base and keeps
 * the raw pointer for its own native calls. When it owns the object, it also registers a
 * CustomCleanupWrapper. Each method first asks PatchProxy whether patchRedirect takes over the
 * call, and runs the native path only when it does not. Getters that return wrapper objects turn a
 * zero pointer into null and wrap any other pointer in a new owning wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentShape extends Segment {
   /**
    * When non-null, every method passes its arguments and a numeric id to PatchProxy, and a result
    * whose a flag is true replaces the normal body.
    */
   public static ChangeQuickRedirect patchRedirect;
   private transient SegmentShape.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;
   private transient boolean ownsNative;

   public SegmentShape(long cPtr, boolean cMemoryOwn) {
      super(SegmentShapeModuleJNI.SegmentShape_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      // If the proxy handles construction, the fields stay at their defaults: pointer 0, not
      // owning and no cleanup wrapper.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 252096).a) {
         this.nativePtr = cPtr;
         this.ownsNative = cMemoryOwn;
         // only an owning wrapper frees the native object when collected
         if (cMemoryOwn) {
            // The wrapper is a static nested class holding only the pointer and flag, so the
            // Cleaner's reference to it does not keep this object reachable.
            SegmentShapeModuleJNI.registerCleaner(this, this.cleanupWrapper = new SegmentShape.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 252102).a) {
         SegmentShapeModuleJNI.delete_SegmentShape(cPtr);
      }
   }

   public Clip getClip() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252099);
         if (result.a) {
            return (Clip) result.b;
         }
      }
      long clipPtr = SegmentShapeModuleJNI.SegmentShape_getClip(this.nativePtr, this);
      // A zero pointer yields null; otherwise the Clip is built with ownership true.
      return clipPtr == 0L ? null : new Clip(clipPtr, true);
   }

   public MaterialShape getMaterial() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252113);
         if (result.a) {
            return (MaterialShape) result.b;
         }
      }
      long materialPtr = SegmentShapeModuleJNI.SegmentShape_getMaterial(this.nativePtr, this);
      return materialPtr == 0L ? null : new MaterialShape(materialPtr, true);
   }

   @Override
   public LVVEMetaType getMetaType() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252098);
         if (result.a) {
            return (LVVEMetaType) result.b;
         }
      }
      return LVVEMetaType.swigToEnum(SegmentShapeModuleJNI.SegmentShape_getMetaType(this.nativePtr, this));
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252106);
         if (result.a) {
            return (String) result.b;
         }
      }
      return SegmentShapeModuleJNI.SegmentShape_getNodeName(this.nativePtr, this);
   }

   public int getRenderIndex() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252112);
         if (result.a) {
            // For an int result the proxy supplies the value in field g rather than b.
            return result.g;
         }
      }
      return SegmentShapeModuleJNI.SegmentShape_getRenderIndex(this.nativePtr, this);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 252094).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 252095).a) {
            long ptr = this.nativePtr;
            // Clearing owned before deleteNative and zeroing the pointer afterwards make a second
            // run, from the Cleaner or elsewhere, do nothing.
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  SegmentShape.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
