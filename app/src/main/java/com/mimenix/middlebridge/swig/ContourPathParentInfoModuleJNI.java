/*
 * Declares native accessors for a contour-path parent record's apply-parent id and segment, plus
 * its allocation and deletion. It also provides the Cleaner hookup that ContourPathParentInfo uses
 * for owned records. The static block loads middle-bridge when the class initialises.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ContourPathParentInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String ContourPathParentInfo_applyParentId_get(long cPtr, ContourPathParentInfo self);

   public static final native void ContourPathParentInfo_applyParentId_set(long cPtr, ContourPathParentInfo self, String value);

   public static final native long ContourPathParentInfo_seg_get(long cPtr, ContourPathParentInfo self);

   /**
    * The segment setter takes both the segment's address and the Segment object itself.
    */
   public static final native void ContourPathParentInfo_seg_set(long cPtr, ContourPathParentInfo self, long segPtr, Segment seg);

   public static final native void delete_ContourPathParentInfo(long cPtr);

   public static final native long new_ContourPathParentInfo();

   public ContourPathParentInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 204021).a) {
      }

   }

   public static void setCleaner(Object obj, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(obj, cleanup, null, redirect, true, 204019).a) {
         Cleaner.create(obj, cleanup);
      }

   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 204020).a) {
         // A missing native library is tolerated here.
         try {
            // Failures are ignored, so a missing library only shows up as UnsatisfiedLinkError on
            // the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }
}
