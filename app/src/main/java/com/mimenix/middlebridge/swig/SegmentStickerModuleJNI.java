/*
 * Holds the JNI declarations for SegmentSticker, covering the getters SegmentSticker calls and
 * several more, plus dirty-state reset, diff restore and deletion, all taking the raw pointer. The
 * static initializer loads middle-bridge and ignores UnsatisfiedLinkError, so any link failure
 * surfaces only when a native method is first invoked. registerCleaner ties a cleanup Runnable to
 * an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentStickerModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // When the proxy handles class initialization, the library is not loaded here at all.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 252173).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SegmentStickerModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 252174).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 252172).a) {
         // The Cleaner registers itself internally, so the returned object need not be stored; the
         // Runnable runs once owner is phantom reachable.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long SegmentSticker_SWIGSmartPtrUpcast(long cPtr);

   public static final native int SegmentSticker_getAdaptionModel(long cPtr, SegmentSticker self);

   public static final native long SegmentSticker_getAnimations(long cPtr, SegmentSticker self);

   public static final native long SegmentSticker_getClip(long cPtr, SegmentSticker self);

   public static final native String SegmentSticker_getGroupId(long cPtr, SegmentSticker self);

   public static final native long SegmentSticker_getKeyframes(long cPtr, SegmentSticker self);

   public static final native long SegmentSticker_getMaterial(long cPtr, SegmentSticker self);

   public static final native int SegmentSticker_getMetaType(long cPtr, SegmentSticker self);

   public static final native long SegmentSticker_getMultiLanguageMaterialRefs(long cPtr, SegmentSticker self);

   public static final native String SegmentSticker_getNodeName(long cPtr, SegmentSticker self);

   public static final native int SegmentSticker_getRenderIndex(long cPtr, SegmentSticker self);

   public static final native long SegmentSticker_getResponsiveLayout(long cPtr, SegmentSticker self);

   public static final native long SegmentSticker_getUniformScale(long cPtr, SegmentSticker self);

   public static final native long SegmentSticker_getVideoTracking(long cPtr, SegmentSticker self);

   public static final native void SegmentSticker_resetIsDirty(long cPtr, SegmentSticker self);

   public static final native void SegmentSticker_restoreByDiff(long cPtr, SegmentSticker self, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

   /**
    * Reached through SegmentSticker.deleteNative, which the cleanup wrapper calls.
    */
   public static final native void delete_SegmentSticker(long cPtr);
}
