/*
 * Declares the native functions for SegmentTailLeader, a smaller set than the other segment
 * modules. Its static initializer loads middle-bridge and ignores UnsatisfiedLinkError, so
 * failures appear at the first native call. registerCleaner attaches a cleanup Runnable to an
 * owner via sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentTailLeaderModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 252189).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SegmentTailLeaderModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 252190).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 252188).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Converts the raw pointer to the one the Segment base class keeps.
    */
   public static final native long SegmentTailLeader_SWIGSmartPtrUpcast(long cPtr);

   public static final native long SegmentTailLeader_getMaterial(long cPtr, SegmentTailLeader self);

   public static final native int SegmentTailLeader_getMetaType(long cPtr, SegmentTailLeader self);

   public static final native String SegmentTailLeader_getNodeName(long cPtr, SegmentTailLeader self);

   public static final native void SegmentTailLeader_resetIsDirty(long cPtr, SegmentTailLeader self);

   public static final native void SegmentTailLeader_restoreByDiff(long cPtr, SegmentTailLeader self, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

   /**
    * Invoked via SegmentTailLeader.deleteNative when an owning wrapper is cleaned up.
    */
   public static final native void delete_SegmentTailLeader(long cPtr);
}
