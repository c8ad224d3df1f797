/*
 * Declares the JNI entry points that Track relies on: the smart-pointer upcast, the type, flag,
 * name and segment getters, a diff restore and deletion. It also provides registerCleaner, which
 * attaches a cleanup action through sun.misc.Cleaner. The static block loads middle-bridge when
 * the class is first initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TrackModuleJNI {
  public static ChangeQuickRedirect redirector;

  /**
   * Track's constructor calls this inside its super(...) call, so Node receives the upcast pointer
   * rather than the Track pointer.
   */
  public static final native long Track_SWIGSmartPtrUpcast(long j);

  public static final native int Track_getAttribute(long j, Track track);

  public static final native int Track_getFlag(long j, Track track);

  public static final native boolean Track_getIsDefaultName(long j, Track track);

  public static final native String Track_getName(long j, Track track);

  public static final native String Track_getNodeName(long j, Track track);

  public static final native long Track_getSegments(long j, Track track);

  public static final native int Track_getType(long j, Track track);

  public static final native void Track_resetIsDirty(long j, Track track);

  public static final native void Track_restoreByDiff(long j, Track track, long j2, long j3,
      long j4, long j5, long j6, long j7);

  public static final native void delete_Track(long j);

  // Load the native bridge; a missing library is ignored
  static {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266965).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public TrackModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266966).a) {
    }
  }

  /**
   * Track passes itself and its static nested cleanup wrapper here; the wrapper's run() executes
   * only after the Track has become phantom-reachable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 266964).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
