package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MuteMusicIfExceedCopyrightDurationLimitModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236281).a) {
      try {
        // A load failure is caught and ignored, so initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object o, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 236280).a) {
      return;
    }
    // The runnable runs once o is only phantom reachable, so it must not hold a reference to o.
    Cleaner.create(o, runnable);
  }

  public final static native String kMuteMusicIfExceedCopyrightDurationLimit_get();
  public final static native long new_MuteMusicIfExceedCopyrightDurationLimitReqStruct();
  public final static native void delete_MuteMusicIfExceedCopyrightDurationLimitReqStruct(long jarg1);
  public final static native long MuteMusicIfExceedCopyrightDurationLimitReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_MuteMusicIfExceedCopyrightDurationLimitRespStruct();
  public final static native void delete_MuteMusicIfExceedCopyrightDurationLimitRespStruct(long jarg1);
  public final static native long MuteMusicIfExceedCopyrightDurationLimitRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public MuteMusicIfExceedCopyrightDurationLimitModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236282).a) {
      return;
    }
  }

}
