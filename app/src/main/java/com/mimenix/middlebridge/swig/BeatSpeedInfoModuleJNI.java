/*
 * Declares the native entry points for a native BeatSpeedInfo object: a smart-pointer upcast,
 * deletion, getters for type, gear and node name, and restoreByDiff, which takes the object's
 * address and wrapper plus six more long arguments. The static initializer loads the middle-bridge
 * library so that these methods bind, and registerCleaner ties a cleanup action to an object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeatSpeedInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;
   public final static native long BeatSpeedInfo_SWIGSmartPtrUpcast(long jarg1);
   public final static native void delete_BeatSpeedInfo(long jarg1);
   public final static native String BeatSpeedInfo_getType(long jarg1, BeatSpeedInfo jarg1_);
   public final static native int BeatSpeedInfo_getGear(long jarg1, BeatSpeedInfo jarg1_);
   public final static native void BeatSpeedInfo_restoreByDiff(long jarg1, BeatSpeedInfo jarg1_, long jarg2, long jarg3, 
      long jarg4, long jarg5, long jarg6, long jarg7);
   public final static native String BeatSpeedInfo_getNodeName(long jarg1, BeatSpeedInfo jarg1_);

   static {
      // The load is skipped only when a patch redirect is installed and PatchProxy reports the
      // call handled; a missing library is swallowed, so the failure first shows as
      // UnsatisfiedLinkError on a native call.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 198272).a) {
         try {
            System.loadLibrary("middle-bridge");
         } 
         catch (UnsatisfiedLinkError unused) {
         }
      }
   }

   public BeatSpeedInfoModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 198273).a) {
         return;
      }
   }

   public static void registerCleaner(Object obj, Runnable cleanupAction) {
      if (patchRedirect == null || !PatchProxy.a(obj, cleanupAction, null, patchRedirect, true, 198271).a) {
         // Cleaner runs cleanupAction once obj becomes phantom-reachable; the returned Cleaner is
         // dropped, so the action cannot be triggered early from here.
         Cleaner.create(obj, cleanupAction);
         return;
      }
   }
}
