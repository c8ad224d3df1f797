/*
 * Declares the JNI entry points for a native TrackInfo: a smart-pointer upcast, getters for flags,
 * type codes, strings and nested-object pointers, a dirty-state reset, a diff restore and
 * deletion. TrackInfo.getNodeName calls TrackInfo_getNodeName from here. The static block loads
 * middle-bridge when the class is first initialised. The public constructor does nothing except
 * offer the call to PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TrackInfoModuleJNI {
  public static ChangeQuickRedirect redirector;

  /**
   * Every instance entry takes the raw handle first and the Java wrapper second; getters that
   * return long hand back raw native pointers rather than Java objects.
   */
  public static final native long TrackInfo_SWIGSmartPtrUpcast(long j);

  public static final native boolean TrackInfo_getIsStartFromText(long j, TrackInfo trackInfo);

  public static final native int TrackInfo_getItemType(long j, TrackInfo trackInfo);

  public static final native String TrackInfo_getNodeName(long j, TrackInfo trackInfo);

  public static final native int TrackInfo_getSmartMatchType(long j, TrackInfo trackInfo);

  public static final native long TrackInfo_getSplitScreenInfo(long j, TrackInfo trackInfo);

  public static final native long TrackInfo_getSubtitleBatchEditingInfo(long j, TrackInfo trackInfo);

  public static final native String TrackInfo_getTemplateId(long j, TrackInfo trackInfo);

  public static final native long TrackInfo_getTransferPaths(long j, TrackInfo trackInfo);

  public static final native long TrackInfo_getTutorialInfo(long j, TrackInfo trackInfo);

  public static final native void TrackInfo_resetIsDirty(long j, TrackInfo trackInfo);

  public static final native void TrackInfo_restoreByDiff(long j, TrackInfo trackInfo, long j2,
      long j3, long j4, long j5, long j6, long j7);

  public static final native void delete_TrackInfo(long j);

  // Load the native bridge; a missing library is ignored
  static {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266890).a) {
      // Because a failed load is swallowed, the problem shows up later as an UnsatisfiedLinkError
      // when one of these native methods is first called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public TrackInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266891).a) {
    }
  }
}
