/*
 * Holds the static native bindings for MattingInfo objects. Each takes the native object's address
 * as a long and, for instance operations, the Java wrapper as well. A static initializer loads the
 * middle-bridge library before any binding is used, unless a patch redirect intercepts it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MattingInfoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long MattingInfo_SWIGSmartPtrUpcast(long jarg1);

   public static final native long MattingInfo_getChroma(long jarg1, MattingInfo jarg1_);

   public static final native long MattingInfo_getCommonKeyframes(long jarg1, MattingInfo jarg1_);

   public static final native long MattingInfo_getMatting(long jarg1, MattingInfo jarg1_);

   public static final native String MattingInfo_getNodeName(long jarg1, MattingInfo jarg1_);

   public static final native void MattingInfo_resetIsDirty(long jarg1, MattingInfo jarg1_);

   public static final native void MattingInfo_restoreByDiff(
      long jarg1, MattingInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7
   );

   public static final native void delete_MattingInfo(long jarg1);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // A failed load is caught and ignored, so class initialization still finishes but the native
      // methods above stay unbound.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 233157).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public MattingInfoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 233158).a) {
      }
   }
}
