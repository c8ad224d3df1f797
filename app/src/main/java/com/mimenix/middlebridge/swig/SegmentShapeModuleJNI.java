/*
 * Declares the JNI entry points behind SegmentShape and a helper that attaches cleanup actions to
 * wrapper objects. The static initializer loads the middle-bridge library and swallows
 * UnsatisfiedLinkError, so a missing library shows up only when one of these native methods is
 * first called. Every instance method takes the raw pointer together with the wrapper itself.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentShapeModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 252115).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SegmentShapeModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 252116).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 252114).a) {
         // sun.misc.Cleaner keeps the created cleaner registered on its own, so discarding the
         // return value does not cancel the cleanup, which runs once owner becomes phantom
         // reachable.
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Returns the pointer the Segment base class stores, as opposed to the raw pointer kept by
    * SegmentShape.
    */
   public static final native long SegmentShape_SWIGSmartPtrUpcast(long cPtr);

   public static final native int SegmentShape_getAdaptionModel(long cPtr, SegmentShape self);

   public static final native long SegmentShape_getAnimations(long cPtr, SegmentShape self);

   public static final native long SegmentShape_getClip(long cPtr, SegmentShape self);

   public static final native String SegmentShape_getGroupId(long cPtr, SegmentShape self);

   public static final native long SegmentShape_getMaterial(long cPtr, SegmentShape self);

   public static final native int SegmentShape_getMetaType(long cPtr, SegmentShape self);

   public static final native String SegmentShape_getNodeName(long cPtr, SegmentShape self);

   public static final native int SegmentShape_getRenderIndex(long cPtr, SegmentShape self);

   public static final native long SegmentShape_getUniformScale(long cPtr, SegmentShape self);

   public static final native long SegmentShape_getVideoTracking(long cPtr, SegmentShape self);

   public static final native void SegmentShape_resetIsDirty(long cPtr, SegmentShape self);

   public static final native void SegmentShape_restoreByDiff(long cPtr, SegmentShape self, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

   public static final native void delete_SegmentShape(long cPtr);
}
