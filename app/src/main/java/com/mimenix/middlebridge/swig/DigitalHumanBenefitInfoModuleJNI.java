/*
 * Declares the native functions behind DigitalHumanBenefitInfo: SWIGSmartPtrUpcast, getters for
 * the benefit log extra, benefit log id and node name, restoreByDiff and delete. Each member
 * function takes the raw pointer and its Java proxy, so the proxy stays reachable through the
 * call. The static block loads middle-bridge before first use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanBenefitInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long DigitalHumanBenefitInfo_SWIGSmartPtrUpcast(long ptr);

  public static final native String DigitalHumanBenefitInfo_getBenefitLogExtra(long ptr, DigitalHumanBenefitInfo digitalHumanBenefitInfo);

  public static final native String DigitalHumanBenefitInfo_getBenefitLogId(long ptr, DigitalHumanBenefitInfo digitalHumanBenefitInfo);

  public static final native String DigitalHumanBenefitInfo_getNodeName(long ptr, DigitalHumanBenefitInfo digitalHumanBenefitInfo);

  public static final native void DigitalHumanBenefitInfo_restoreByDiff(long ptr, DigitalHumanBenefitInfo digitalHumanBenefitInfo, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

  public static final native void delete_DigitalHumanBenefitInfo(long ptr);

  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 207355).a) {
      try {
        // Load failure is ignored; later native calls throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public DigitalHumanBenefitInfoModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 207356).a) {
    }
  }
}
